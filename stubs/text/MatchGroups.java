// Stand-in for kotlin.text.MatchGroupCollection (package `text`): the groups of one match.
package text;

import java.util.regex.Matcher;

public final class MatchGroups {
    private final Matcher matcher;

    public MatchGroups(Matcher matcher) {
        this.matcher = matcher;
    }

    /** The group at index, or null when it did not take part in the match. */
    public MatchedGroup get(int index) {
        if (index < 0 || index > matcher.groupCount()) {
            return null;
        }
        String value = matcher.group(index);
        return value == null ? null : new MatchedGroup(value);
    }
}
