package app.ui.handlers;

import android.widget.EditText;

import java.util.List;

import descriptors.FieldDescriptorBuilder;
import encoders.FieldDescriptor;
import support.ProtobufBuilder;

/** hashCode pieces of the data classes, and the check of an input against a list of options. */
public class PanaListUtils {
    protected PanaListUtils() {
    }

    /** (acc + hash of o) * m */
    public static int hashCombine(Object o, int acc, int m) {
        return (acc + (o == null ? 0 : o.hashCode())) * m;
    }

    /** (acc + v) * m */
    public static int hashCombineInt(int v, int acc, int m) {
        return (acc + v) * m;
    }

    public static int hashWithString(Object o, int acc, int m) {
        return hashCombine(o, acc, m);
    }

    public static int hashWithInt(int v, int acc, int m) {
        return hashCombineInt(v, acc, m);
    }

    /** Whether the list holds the input's trimmed text. */
    public static boolean containsInput(EditText input, List<String> options) {
        return options.contains(input.getText().toString().trim());
    }

    /** The field descriptor of builder with the @Protobuf config of protobuf. */
    public static FieldDescriptor protobuf(ProtobufBuilder protobuf, FieldDescriptorBuilder builder) {
        return builder.withProperty(protobuf.build()).build();
    }
}
