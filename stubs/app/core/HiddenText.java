// Stand-in for the carriers of the library's hidden strings (app.core.RegexFragment etc.): the
// text is not in this source; get() returns a value supplied at run time and fails when none is.
package app.core;

public abstract class HiddenText {
    public volatile String value;

    public String get() {
        String text = value;
        if (text == null) {
            throw new IllegalStateException(getClass().getSimpleName() + " is not available");
        }
        return text;
    }
}
