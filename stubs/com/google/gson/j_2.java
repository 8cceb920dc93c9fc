// Stand-in for Gson's main object under a shrunk name, as read by app.binding.RecyclerStateHelper (field j = lenient).
package com.google.gson;

public class j_2 {
    public final Gson gson;
    public boolean j;

    public j_2(Gson gson) {
        this.gson = gson;
    }
}
