package security

import android.util.Base64

/**
 * Stored settings values are kept as Base64 of their UTF-8 text (APPVERSIONS: the version list
 * as JSON); [encodeValue] stores a text that way and [decodeValue] gives it back.
 */
object CryptoUtils {
    @JvmStatic
    fun encodeValue(value: String): String =
        Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    @JvmStatic
    fun decodeValue(value: String): String =
        String(Base64.decode(value, Base64.DEFAULT), Charsets.UTF_8)
}
