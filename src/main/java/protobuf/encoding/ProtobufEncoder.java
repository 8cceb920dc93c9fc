/*
 * Writes objects in protocol buffer wire format to an output stream, dispatching by value type.
 * Each field becomes a tag, the field number shifted left three bits ORed with the wire type,
 * followed by a varint, fixed-width or length-delimited payload. Nested objects go through
 * encodeTagged, which runs their encoder once against a counting stream to learn the length and
 * again against the real stream, swapping the shared out field and restoring it afterwards.
 * Type-specific encoders are looked up by exact class in two maps, with enums and a fallback
 * encoder covering the rest.
 */
package protobuf.encoding;

import builtin.BuiltinEncoder;
import descriptors.FieldDescriptorBuilder;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;
import app.ui.handlers.PanaListUtils;
import support.ProtobufBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

public final class ProtobufEncoder implements ObjectEncoderContext {

  /**
   * Field number 1 and 2 descriptors, the key and value positions inside a map entry message.
   */
  public static final FieldDescriptor KEY_DESCRIPTOR;
  public static final FieldDescriptor VALUE_DESCRIPTOR;

  // Encoder applied to each entry of a map value
  public static final BuiltinEncoder MAP_ENTRY_ENCODER;

  static {
    FieldDescriptorBuilder keyBuilder = FieldDescriptor.builder("key");
    ProtobufBuilder keyProtobuf = ProtobufBuilder.builder();
    keyProtobuf.tag = 1;
    KEY_DESCRIPTOR = PanaListUtils.protobuf(keyProtobuf, keyBuilder);
    FieldDescriptorBuilder valueBuilder = FieldDescriptor.builder("value");
    ProtobufBuilder valueProtobuf = ProtobufBuilder.builder();
    valueProtobuf.tag = 2;
    VALUE_DESCRIPTOR = PanaListUtils.protobuf(valueProtobuf, valueBuilder);
    MAP_ENTRY_ENCODER = new BuiltinEncoder(1);
  }

  /**
   * Strings are always written as UTF-8 bytes.
   */
  public static final Charset UTF_8 = Charset.forName("UTF-8");
  /**
   * Keyed by exact Class; a subclass without its own entry is not matched.
   */
  public final Map objectEncoders;
  public final Map valueEncoders;
  /**
   * Used for any object that matches no map entry, is not a ProtoEnum and is not an enum.
   */
  public final ObjectEncoder fallbackEncoder;
  /**
   * One shared context reused for every value-encoder call; encodeObject resets its flags before
   * each use.
   */
  public final ProtobufValueContext valueContext = new ProtobufValueContext(this);

  /**
   * Not final because encodeTagged temporarily points it at a CountingOutputStream.
   */
  public OutputStream out;

  public ProtobufEncoder(
      ByteArrayOutputStream out,
      Map objectEncoders,
      Map valueEncoders,
      ObjectEncoder fallbackEncoder) {
    this.out = out;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value)
      throws IOException {
    encodeInt(fieldDescriptor, value, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value)
      throws IOException {
    encodeLong(fieldDescriptor, value, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value)
      throws IOException {
    // Booleans become varint 1 or 0 under the int rules, so false is omitted by default.
    encodeInt(fieldDescriptor, value ? 1 : 0, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double value)
      throws IOException {
    encodeDouble(fieldDescriptor, value, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object value)
      throws IOException {
    encodeObject(fieldDescriptor, value, true);
    return this;
  }

  /**
   * Returns the tag number from the field's Protobuf annotation, throwing EncodingException when
   * the descriptor has none.
   */
  public static int fieldNumber(FieldDescriptor fieldDescriptor) {
    Protobuf annotation = (Protobuf) fieldDescriptor.annotations.get(Protobuf.class);

    if (annotation == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    return ((ProtobufImpl) annotation).tag;
  }

  // Note:
  //   a field holding the default value is not written on the wire if ignoreDefault is true.
  public final void encodeDouble(
      FieldDescriptor fieldDescriptor, double value, boolean ignoreDefault)
      throws IOException {
    // Negative zero also compares equal to 0 and is skipped, while NaN is not equal to 0 and is
    // written.
    if (ignoreDefault && (value == 0)) {
      return;
    }
    int wireType = 1;
    // Wire type 1 is the 64-bit form; for field 3 the tag is 3 << 3 | 1 = 25.
    int tag = (fieldNumber(fieldDescriptor) << 3) | wireType;

    writeVarInt32(tag);
    out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
  }

  public final void encodeInt(
      FieldDescriptor fieldDescriptor, int value, boolean ignoreDefault)
      throws IOException {
    // Checked before the annotation lookup, so a zero value is skipped even for a field without
    // one.
    if (ignoreDefault && (value == 0)) {
      return;
    }
    Protobuf annotation = (Protobuf) fieldDescriptor.annotations.get(Protobuf.class);

    if (annotation == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    ProtobufImpl config = (ProtobufImpl) annotation;
    // The ordinal of the configured integer encoding picks the form: 0 plain varint, 1 zigzag
    // varint, 2 fixed 32-bit; any other ordinal writes nothing.
    switch (config.intEncoding.ordinal()) {
      case 1:
        {
          int wireType = 0;
          int tag = (config.tag << 3) | wireType;

          writeVarInt32(tag);
          // zig zag will increase the value by 1 bit for int
          writeVarInt32(value << 1 ^ value >> 31);
          break;
        }
      case 2:
        {
          // Signed fixed encoding will not grow values
          int wireType = 5;
          int tag = (config.tag << 3) | wireType;

          writeVarInt32(tag);
          // Four bytes, least significant first: 1 becomes 01 00 00 00.
          out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
          break;
        }
      case 0:
        {
          int wireType = 0;
          int tag = (config.tag << 3) | wireType;

          writeVarInt32(tag);
          // A negative int is written in five bytes because writeVarInt32 shifts unsigned; -1
          // gives FF FF FF FF 0F.
          writeVarInt32(value);
          break;
        }
    }
  }

  public final void encodeLong(
      FieldDescriptor fieldDescriptor, long value, boolean ignoreDefault)
      throws IOException {
    if (ignoreDefault && (value == 0)) {
      return;
    }
    Protobuf annotation = (Protobuf) fieldDescriptor.annotations.get(Protobuf.class);

    if (annotation == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    ProtobufImpl config = (ProtobufImpl) annotation;
    switch (config.intEncoding.ordinal()) {
      case 0:
        {
          int wireType = 0;
          int tag = (config.tag << 3) | wireType;

          writeVarInt32(tag);
          // A negative long takes ten bytes, since all 64 bits must be shifted out.
          writeVarInt64(value);
          break;
        }
      case 1:
        {
          // Use a signed zig zag encoded varInt.
          int wireType = 0;
          int tag = (config.tag << 3) | wireType;

          writeVarInt32(tag);
          // zig zag will increase the values by 1 bit for long
          writeVarInt64(value >> 63 ^ value << 1);
          break;
        }
      case 2:
        {
          // The fixed 64-bit form uses wire type 1 and eight little-endian bytes.
          int wireType = 1;
          int tag = (config.tag << 3) | wireType;

          writeVarInt32(tag);
          out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
          break;
        }
    }
  }

  public final void encodeObject(
      FieldDescriptor fieldDescriptor, Object value, boolean ignoreDefault)
      throws IOException {
    // Null is always skipped, whatever ignoreDefault says.
    if (value == null) {
      return;
    }
    if (value instanceof CharSequence) {
      CharSequence charSequence = (CharSequence) value;
      if (ignoreDefault && (charSequence.length() == 0)) {
        return;
      }
      int wireType = 2;
      int tag = (fieldNumber(fieldDescriptor) << 3) | wireType;

      writeVarInt32(tag);

      byte[] data = charSequence.toString().getBytes(UTF_8);

      // The length prefix counts encoded bytes, not characters: a two-character string with one
      // accented letter has length 3.
      writeVarInt32(data.length);
      out.write(data);

    } else if (value instanceof Collection) {
      Collection<?> collection = (Collection) value;

      // Each element is written as its own tagged field with ignoreDefault false, so zero or empty
      // elements still appear and the element count is kept.
      for (Object elem : collection) {
        encodeObject(fieldDescriptor, elem, false);
      }

    } else if (value instanceof Map) {
      Map<?, ?> map = (Map) value;

      for (Map.Entry<?, ?> entry : map.entrySet()) {
        // Each entry becomes a nested length-delimited message under this field, written even when
        // it encodes to nothing.
        encodeTagged(MAP_ENTRY_ENCODER, fieldDescriptor, entry, false);
      }

    } else if (value instanceof Double) {
      // Double and Float are tested before the general Number branch so they keep their
      // floating-point wire forms.
      encodeDouble(fieldDescriptor, (double) value, ignoreDefault);
    } else if (value instanceof Float) {
      float val = (float) value;

      if (!ignoreDefault || (val != 0)) {
        // Wire type 5 with four little-endian bytes, the 32-bit counterpart of the double branch.
        int wireType = 5;
        int tag = (fieldNumber(fieldDescriptor) << 3) | wireType;

        writeVarInt32(tag);

        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(val).array());
      }
    } else if (value instanceof Number) {
      // Any other Number, such as Integer or Short, is widened to long and written under the long
      // rules.
      encodeLong(fieldDescriptor, ((Number) value).longValue(), ignoreDefault);
    } else if (value instanceof Boolean) {
      encodeInt(fieldDescriptor, ((boolean) value) ? 1 : 0, ignoreDefault);
    } else if (value instanceof byte[]) {
      byte[] byteValue = (byte[]) value;

      // An empty array is skipped only when ignoreDefault is set.
      if (ignoreDefault && (byteValue.length == 0)) {
        return;
      }
      int wireType = 2;
      int tag = (fieldNumber(fieldDescriptor) << 3) | wireType;

      writeVarInt32(tag);
      writeVarInt32(byteValue.length);
      out.write(byteValue);
    } else {
      Class<?> clazz = value.getClass();
      // Lookup order is object encoder, value encoder, ProtoEnum number, enum ordinal, then
      // fallback; the first match wins.
      ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(clazz);

      if (encoder != null) {
        encodeTagged(encoder, fieldDescriptor, value, ignoreDefault);
      } else {
        ValueEncoder privEncoder = (ValueEncoder) this.valueEncoders.get(value.getClass());

        if (privEncoder != null) {
          // Reset so the value encoder may write exactly one value for this field; a second add on
          // the context throws.
          valueContext.written = false;
          valueContext.fieldDescriptor = fieldDescriptor;
          valueContext.ignoreDefault = ignoreDefault;
          privEncoder.encode(value, valueContext);
        } else if (value instanceof ProtoEnum) {
          // Uses the number the enum reports rather than its position, so gaps in the declared
          // numbers survive encoding.
          encodeInt(fieldDescriptor, ((ProtoEnum) value).number(), ignoreDefault);
        } else if (value instanceof Enum<?>) {
          // Plain enums use their declaration position: the first constant encodes as 0 and is
          // omitted by default.
          encodeInt(fieldDescriptor, ((Enum<?>) value).ordinal(), ignoreDefault);
        } else {
          encodeTagged(fallbackEncoder, fieldDescriptor, value, ignoreDefault);
        }
      }
    }
  }

  // The first pass only counts the encoded length, the second pass writes the bytes
  public final void encodeTagged(
      ObjectEncoder encoder, FieldDescriptor fieldDescriptor, Object value, boolean ignoreDefault)
      throws IOException {
    // A fresh counter per call keeps nested encodeTagged calls from sharing counts.
    CountingOutputStream countingOutputStream = new CountingOutputStream();

    countingOutputStream.byteCount = 0;
    long size;

    try {
      OutputStream oldStream = out;

      // During the counting pass every write, including nested tags and lengths, goes to the
      // counter.
      out = countingOutputStream;
      try {
        encoder.encode(value, this);
      } finally {
        // Restored in finally so an exception from the encoder leaves out pointing at the real
        // stream.
        out = oldStream;
      }
      size = countingOutputStream.byteCount;
    } finally {
      countingOutputStream.close();
    }
    // An object whose fields all hold defaults encodes to nothing and is then omitted entirely.
    if (ignoreDefault && (size == 0)) {
      return;
    }
    int wireType = 2;
    int tag = (fieldNumber(fieldDescriptor) << 3) | wireType;

    writeVarInt32(tag);
    // For example a nested message of 3 bytes at field 2 is written as 0x12, 0x03, then those 3
    // bytes.
    writeVarInt64(size);
    // The encoder runs a second time on the real stream, so it must produce the same bytes as in
    // the counting pass or the length prefix will not match.
    encoder.encode(value, this);
  }

  // Writes v as a varint, seven bits per byte, lowest group first
  public final void writeVarInt32(int v) throws IOException {
    // The int is widened to long with sign extension, so a negative value keeps the loop going
    // until the unsigned shift has moved out all 32 bits; 300 gives 0xAC then 0x02.
    while ((v & 0xFFFFFF80L) != 0) {
      out.write((v & 0x7F) | 0x80);
      v >>>= 7;
    }
    out.write(v & 0x7F);
  }

  public final void writeVarInt64(long v) throws IOException {
    while ((v & 0xFFFFFFFFFFFFFF80L) != 0L) {
      // Each byte carries seven bits with the high bit set as a continuation flag; only the final
      // byte has it clear.
      out.write(((int) v & 0x7F) | 0x80);
      v >>>= 7;
    }
    out.write(((int) v) & 0x7F);
  }
}
