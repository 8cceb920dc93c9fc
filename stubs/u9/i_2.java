// Stand-in for kotlin.collections.ArraysKt under a shrunk name: l0 = joinToString("") of bytes.
package u9;

import kotlin.jvm.functions.Function1;

public final class i_2 {
    private i_2() {
    }

    public static String l0(byte[] bytes, Function1<? super Byte, ? extends CharSequence> transform) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(transform.invoke(b));
        }
        return sb.toString();
    }
}
