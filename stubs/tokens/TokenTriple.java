// Stand-in for the device-fingerprint library's three-string record (package `tokens`).
package tokens;

public final class TokenTriple {
    public final String first;
    public final String second;
    public final String third;

    public TokenTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
