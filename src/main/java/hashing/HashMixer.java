package hashing;

import app.ui.handlers.PanaListUtils;

/** Other name of PanaListUtils.hashCombine / hashCombineInt. */
public final class HashMixer {
    private HashMixer() {
    }

    public static int combine(Object o, int acc, int m) {
        return PanaListUtils.hashCombine(o, acc, m);
    }

    public static int combineInt(int v, int acc, int m) {
        return PanaListUtils.hashCombineInt(v, acc, m);
    }
}
