package text;

/** Other name of app.utils.PanaGroupUtils (appendAndBuild). */
public final class StringBuilders extends app.utils.PanaGroupUtils {
    private StringBuilders() {
    }
}
