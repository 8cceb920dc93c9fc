// Stand-in for kotlin.text.MatcherMatchResult (package `text`): a match over its input.
package text;

import java.util.regex.Matcher;

public final class MatchResultWrapper {
    public final Matcher matcher;
    public final String input;
    public final MatchGroups groups;

    public MatchResultWrapper(Matcher matcher, String input) {
        this.matcher = matcher;
        this.input = input;
        this.groups = new MatchGroups(matcher);
    }
}
