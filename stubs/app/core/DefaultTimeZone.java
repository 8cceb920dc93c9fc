// Stand-in for a hidden-string carrier of the library (its text is not decoded; see HiddenText).
package app.core;

public final class DefaultTimeZone extends HiddenText {
    public static final DefaultTimeZone INSTANCE = new DefaultTimeZone();
}
