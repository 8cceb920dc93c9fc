package strings;

/** Other name of app.utils.PanaGroupUtils (concat). */
public final class StringConcat extends app.utils.PanaGroupUtils {
    private StringConcat() {
    }
}
