/*
 * A comparator that delegates to a two-argument function and turns its Number result into the int
 * order value. Both kinds compare the same way and differ only in which class's DEFAULT_INT they
 * read.
 */
package app.auth.listeners;

import app.util.Intrinsics;
import com.bririzo.activity.LoginWithOtpActivity;
import com.bririzo.fragments.HomeFragment;
import kotlin.jvm.functions.Function2;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final int kind;
    public final Function2 function;

    public FunctionComparator(Function2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0: {
                int defaultInt = LoginWithOtpActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The function must return a Number. A Long of 4294967297 narrows to 1 through
                // intValue, and a null result throws NullPointerException.
                Number result = (Number) function.invoke(first, second);
                return result.intValue();
            }

            default: {
                int defaultInt = HomeFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Number result = (Number) function.invoke(first, second);
                return result.intValue();
            }
        }

    }
}
