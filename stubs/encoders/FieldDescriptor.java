// Stand-in for firebase-encoders' FieldDescriptor under the renamed package `encoders`: a field
// name and its annotations (read as the field `annotations` by protobuf.encoding.ProtobufEncoder).
package encoders;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

import descriptors.FieldDescriptorBuilder;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Annotation> annotations;

    public FieldDescriptor(String name, Map<Class<?>, Annotation> annotations) {
        this.name = name;
        this.annotations = Collections.unmodifiableMap(annotations);
    }

    public static FieldDescriptorBuilder builder(String name) {
        return new FieldDescriptorBuilder(name);
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + ", properties=" + annotations.values() + "}";
    }
}
