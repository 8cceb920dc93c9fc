// Stand-in for Gson's TypeAdapter under a shrunk name (b = read), as used by app.binding.RecyclerStateHelper.
package com.google.gson;

import java.io.IOException;

import json.TokenReader;

public class x_2 {
    public final TypeAdapter<?> adapter;

    public x_2(TypeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public Object b(TokenReader in) {
        try {
            in.reader.setLenient(in.lenient);
            return adapter.read(in.reader);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
