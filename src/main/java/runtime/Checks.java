package runtime;

/** Other name of app.util.Intrinsics (plus requireNonNull). */
public final class Checks extends app.util.Intrinsics {
    private Checks() {
    }

    public static <T> T requireNonNull(T value) {
        checkNotNull(value);
        return value;
    }
}
