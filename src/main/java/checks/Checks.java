package checks;

/** Other name of app.util.Intrinsics. */
public final class Checks extends app.util.Intrinsics {
    private Checks() {
    }
}
