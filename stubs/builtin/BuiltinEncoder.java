// Stand-in for firebase-encoders-proto's built-in encoders under the renamed package `builtin`:
// kind 1 writes a map entry (key as field 1, value as field 2), kind 2 is the protobuf
// configurator (registers the map-entry encoder for Map.Entry).
package builtin;

import java.io.IOException;
import java.util.Map;

import config.Configurator;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import protobuf.encoding.Protobuf;
import protobuf.encoding.ProtobufImpl;

public final class BuiltinEncoder implements ObjectEncoder, Configurator {
    private static final FieldDescriptor KEY = FieldDescriptor.builder("key")
            .withProperty(new ProtobufImpl(1, Protobuf.IntEncoding.DEFAULT)).build();
    private static final FieldDescriptor VALUE = FieldDescriptor.builder("value")
            .withProperty(new ProtobufImpl(2, Protobuf.IntEncoding.DEFAULT)).build();

    public final int kind;

    public BuiltinEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, ObjectEncoderContext context) throws IOException {
        if (kind != 1) {
            throw new EncodingException("No encoder for " + value.getClass());
        }
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
        context.add(KEY, entry.getKey());
        context.add(VALUE, entry.getValue());
    }

    @Override
    public void configure(Map<Class<?>, Object> registry) {
        registry.put(Map.Entry.class, new BuiltinEncoder(1));
    }
}
