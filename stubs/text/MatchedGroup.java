// Stand-in for kotlin.text.MatchGroup (package `text`): one captured group's value.
package text;

public final class MatchedGroup {
    public final String value;

    public MatchedGroup(String value) {
        this.value = value;
    }
}
