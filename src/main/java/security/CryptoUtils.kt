package security

import android.util.Base64

/**
 * Stored settings values are kept as Base64 of their UTF-8 text (APPVERSIONS: the version list
 * as JSON); [decodeValue] gives the text back.
 */
object CryptoUtils {
    @JvmStatic
    fun decodeValue(value: String): String =
        String(Base64.decode(value, Base64.DEFAULT), Charsets.UTF_8)
}
