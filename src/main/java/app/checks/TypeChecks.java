package app.checks;

/** Other name of app.utils.PanaGroupUtils (checkItem). */
public final class TypeChecks extends app.utils.PanaGroupUtils {
    private TypeChecks() {
    }
}
