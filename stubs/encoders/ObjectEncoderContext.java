// Stand-in for firebase-encoders' ObjectEncoderContext under the renamed package `encoders`
// (the five add overloads that protobuf.encoding.ProtobufEncoder implements).
package encoders;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
