// Stand-in for firebase-encoders' FieldDescriptor.Builder under the renamed package
// `descriptors`: collects the annotations of one field.
package descriptors;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import encoders.FieldDescriptor;

public final class FieldDescriptorBuilder {
    private final String name;
    private final Map<Class<?>, Annotation> annotations = new HashMap<>();

    public FieldDescriptorBuilder(String name) {
        this.name = name;
    }

    public <T extends Annotation> FieldDescriptorBuilder withProperty(T property) {
        annotations.put(property.annotationType(), property);
        return this;
    }

    public FieldDescriptor build() {
        return new FieldDescriptor(name, new HashMap<>(annotations));
    }
}
