package checks;

/** Other name of app.util.Intrinsics. */
public final class NullChecks extends app.util.Intrinsics {
    private NullChecks() {
    }
}
