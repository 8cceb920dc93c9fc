// Stand-in for firebase-encoders-proto's AtProtobuf builder under the renamed package `support`:
// field `tag` and `intEncoding`, build() makes the @Protobuf annotation value.
package support;

import protobuf.encoding.Protobuf;
import protobuf.encoding.ProtobufImpl;

public final class ProtobufBuilder {
    public int tag;
    public Protobuf.IntEncoding intEncoding = Protobuf.IntEncoding.DEFAULT;

    public static ProtobufBuilder builder() {
        return new ProtobufBuilder();
    }

    public Protobuf build() {
        return new ProtobufImpl(tag, intEncoding);
    }
}
