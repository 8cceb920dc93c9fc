// Stand-in for androidx.activity's ActivityResult under a shrunk name: k result code, l data.
package androidx.activity.result;

import android.content.Intent;

public class b_2 {
    public final int k;
    public final Intent l;

    public b_2(int resultCode, Intent data) {
        this.k = resultCode;
        this.l = data;
    }
}
