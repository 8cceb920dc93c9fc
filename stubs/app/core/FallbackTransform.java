// Stand-in for a hidden-string carrier of the library (its text is not decoded; see HiddenText).
package app.core;

public final class FallbackTransform extends HiddenText {
    public static final FallbackTransform INSTANCE = new FallbackTransform();
}
