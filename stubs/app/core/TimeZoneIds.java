// Stand-in for a hidden-string carrier of the library (its text is not decoded; see HiddenText).
package app.core;

public final class TimeZoneIds extends HiddenText {
    public static final TimeZoneIds INSTANCE = new TimeZoneIds();
}
