// Stand-in for Gson's ObjectConstructor under its shrunk name (the real one names its method
// construct()); app.binding.OptionalConverter implements it.
package com.google.gson.internal;

public interface o_2 {
    Object c();
}
