/*
 * Single-use context handed to value encoders: it forwards exactly one value to the parent
 * ProtobufEncoder under the field and default rule that the parent set beforehand. The written
 * flag rejects a second value until the parent resets it for the next field.
 */
package protobuf.encoding;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class ProtobufValueContext implements ValueEncoderContext {
    public final ProtobufEncoder parent;
    /**
     * Set by ProtobufEncoder.encodeObject immediately before the value encoder runs.
     */
    public FieldDescriptor fieldDescriptor;
    public boolean written = false;
    public boolean ignoreDefault = false;

    public ProtobufValueContext(ProtobufEncoder parent) {
        this.parent = parent;
    }

    @SuppressWarnings("RedundantThrows")
    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        if (this.written) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // Marked before delegating, so a failure inside the parent still counts as the one value.
        this.written = true;
        this.parent.encodeObject(this.fieldDescriptor, value, this.ignoreDefault);
        return this;
    }

    @SuppressWarnings("RedundantThrows")
    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        if (this.written) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.written = true;
        // Written as varint 1 or 0; false is omitted when ignoreDefault is set.
        this.parent.encodeInt(this.fieldDescriptor, value ? 1 : 0, this.ignoreDefault);
        return this;
    }
}
