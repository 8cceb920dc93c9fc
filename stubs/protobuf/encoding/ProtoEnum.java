// Stand-in for firebase-encoders-proto's ProtoEnum: an enum written by its proto number.
package protobuf.encoding;

public interface ProtoEnum {
    int number();
}
