/*
 * Wraps a list of TokenTriple items. getValue flattens it by appending the first, second and third
 * part of each triple in list order, with no separators, and getRaw returns the list unchanged.
 * The static block creates the IndexedValueFactory (index 23) and the type tag.
 */
package app.config;

import factories.IndexedValueFactory;

import schema.ValueKind;

import tokens.TokenTriple;

import java.util.List;

public final class TripleListValue extends Value {
    public static final IndexedValueFactory factory;
    public final List tokens;
    public static final TypeTag type;

    static {
        factory = new IndexedValueFactory(23, 0);
        type = new TypeTag(ValueKind.V_2, null, 1);
    }

    public TripleListValue(List list) {
        this.tokens = list;
    }

    @Override
    public final String getValue() {
        StringBuilder sb = new StringBuilder();
        // Triples (a, b, c) and (d, e, f) yield "abcdef". Because the parts run together,
        // different lists can produce the same text.
        for (TokenTriple token : (List<TokenTriple>) this.tokens) {
            sb.append(token.first);
            sb.append(token.second);
            sb.append(token.third);
        }
        return sb.toString();
    }

    @Override
    public final Object getRaw() {
        return this.tokens;
    }
}
