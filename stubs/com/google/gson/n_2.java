// Stand-in for Gson's JsonIOException under a shrunk name, as thrown by app.binding.RecyclerStateHelper.
package com.google.gson;

public class n_2 extends JsonParseException {
    public n_2(String message) {
        super(message);
    }
}
