package strings;

/** Other name of app.utils.PanaGroupUtils (concat), plus the three-part concat. */
public final class TextUtil extends app.utils.PanaGroupUtils {
    private TextUtil() {
    }

    public static String concatThree(String first, String second, String third) {
        return concat(concat(first, second), third);
    }
}
