// Stand-in for the device-fingerprint library's labelled string list record (package `tokens`).
package tokens;

import java.util.List;

public final class TokenGroup {
    public final String label;
    public final List<String> values;

    public TokenGroup(String label, List<String> values) {
        this.label = label;
        this.values = values;
    }
}
