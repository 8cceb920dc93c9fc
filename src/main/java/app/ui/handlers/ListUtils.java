package app.ui.handlers;

/** Other name of PanaListUtils.hashCombineInt. */
public final class ListUtils {
    private ListUtils() {
    }

    public static int mixHash(int v, int acc, int m) {
        return PanaListUtils.hashCombineInt(v, acc, m);
    }
}
