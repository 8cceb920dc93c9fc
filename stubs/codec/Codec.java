// Stand-in for a shrunk payload codec of the fingerprint SDK (renamed `codec`): Base64 text of bytes.
package codec;

import android.util.Base64;

public class Codec {
    public String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
