// Stand-in for the device-fingerprint library's key/value pair record (package `tokens`).
package tokens;

public final class TokenPair {
    public final String key;
    public final String value;

    public TokenPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
