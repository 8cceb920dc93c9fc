package app.utils;

/** Null checks left where casts were removed, and the pieces of the data classes' toString. */
public class PanaGroupUtils {
    protected PanaGroupUtils() {
    }

    /** Throws NullPointerException when the value is null. */
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkResponse(Object value) {
        check(value);
    }

    public static void validate(Object value) {
        check(value);
    }

    public static void checkResult(Object value) {
        check(value);
    }

    public static void checkItem(Object value) {
        check(value);
    }

    public static void checkCast(Object value) {
        check(value);
    }

    public static void bindItem(Object value) {
        check(value);
    }

    public static void bindResult(Object value) {
        check(value);
    }

    public static void validate(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static String buildString(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendToString(StringBuilder sb, Object value, String suffix) {
        return buildString(sb, value, suffix);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return buildString(sb, value, suffix);
    }

    public static String buildIntString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
