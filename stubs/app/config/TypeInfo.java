// Stand-in for the device-fingerprint library's signal type descriptor of the second signal family.
package app.config;

public class TypeInfo extends TypeTag {
    public TypeInfo(model.ValueKind primary, model.ValueKind secondary, int version) {
        super(primary, secondary, version);
    }
}
