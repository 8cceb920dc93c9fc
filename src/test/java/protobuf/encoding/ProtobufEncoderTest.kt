package protobuf.encoding

import encoders.EncodingException
import encoders.FieldDescriptor
import encoders.ObjectEncoder
import encoders.ValueEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import java.io.ByteArrayOutputStream

/** The protobuf wire format, checked byte by byte against known encodings. */
class ProtobufEncoderTest {
    private fun fd(tag: Int, enc: Protobuf.IntEncoding = Protobuf.IntEncoding.DEFAULT): FieldDescriptor =
        FieldDescriptor.builder("f$tag").withProperty(ProtobufImpl(tag, enc)).build()

    private class Inner(val a: Int)
    private class Tagged(val text: String)
    private enum class Plain { A, B, C }
    private enum class Numbered(private val n: Int) : ProtoEnum { X(7); override fun number() = n }

    private val innerEncoder = ObjectEncoder { v, ctx -> ctx.add(fd(1), (v as Inner).a) }
    private val taggedEncoder = ValueEncoder { v, ctx -> ctx.add((v as Tagged).text) }

    private fun encode(block: ProtobufEncoder.() -> Unit): String {
        val out = ByteArrayOutputStream()
        val fallback = ObjectEncoder { v, _ -> throw EncodingException("no encoder for ${v.javaClass}") }
        ProtobufEncoder(out, mapOf(Inner::class.java to innerEncoder), mapOf(Tagged::class.java to taggedEncoder), fallback).block()
        return out.toByteArray().joinToString(" ") { "%02x".format(it) }
    }

    @Test
    fun scalars() {
        assertEquals("08 96 01", encode { add(fd(1), 150) })
        assertEquals("", encode { add(fd(1), 0); add(fd(1), 0L); add(fd(1), false); add(fd(1), 0.0); add(fd(1), "" as Any) })
        assertEquals("08 ff ff ff ff 0f", encode { add(fd(1), -1) })
        assertEquals("10 01 10 04", encode { add(fd(2, Protobuf.IntEncoding.SIGNED), -1); add(fd(2, Protobuf.IntEncoding.SIGNED), 2) })
        assertEquals("1d 01 00 00 00", encode { add(fd(3, Protobuf.IntEncoding.FIXED), 1) })
        assertEquals("08 ac 02", encode { add(fd(1), 300L) })
        assertEquals("08 ff ff ff ff ff ff ff ff ff 01", encode { add(fd(1), -1L) })
        assertEquals("08 03", encode { add(fd(1, Protobuf.IntEncoding.SIGNED), -2L) })
        assertEquals("09 01 00 00 00 00 00 00 00", encode { add(fd(1, Protobuf.IntEncoding.FIXED), 1L) })
        assertEquals("08 01", encode { add(fd(1), true) })
        assertEquals("09 00 00 00 00 00 00 f0 3f", encode { add(fd(1), 1.0) })
        assertEquals("0d 00 00 80 3f", encode { add(fd(1), 1.0f as Any) })
        assertEquals("08 2a", encode { add(fd(1), java.math.BigDecimal("42.9") as Any) })
    }

    @Test
    fun lengthDelimited() {
        assertEquals("12 07 74 65 73 74 69 6e 67", encode { add(fd(2), "testing" as Any) })
        // the length counts UTF-8 bytes
        assertEquals("0a 02 c3 a9", encode { add(fd(1), "\u00e9" as Any) })
        assertEquals("0a 02 01 02", encode { add(fd(1), byteArrayOf(1, 2) as Any) })
        // a nested message: its length measured first, then written
        assertEquals("1a 03 08 96 01", encode { add(fd(3), Inner(150) as Any) })
        assertEquals("", encode { add(fd(3), Inner(0) as Any) })
        // repeated: one tag per element, zero elements kept
        assertEquals("20 01 20 00 20 02", encode { add(fd(4), listOf(1, 0, 2) as Any) })
        assertEquals("20 01 20 00 20 07", encode { add(fd(4), listOf(Plain.B, Plain.A, Numbered.X) as Any) })
        // a map: each entry a sub-message with key 1 and value 2
        assertEquals("2a 05 0a 01 61 10 01 2a 03 0a 01 62", encode { add(fd(5), linkedMapOf("a" to 1, "b" to 0) as Any) })
        // enums by their proto number, else their ordinal
        assertEquals("08 07 08 02", encode { add(fd(1), Numbered.X as Any); add(fd(1), Plain.C as Any) })
        assertEquals("0a 02 68 69", encode { add(fd(1), Tagged("hi") as Any) })
        assertEquals("ac 02", encode { writeVarInt32(300) })
    }

    @Test
    fun configRegistersTheMapEntryEncoder() {
        val registry = HashMap<Class<*>, Any>()
        ProtobufConfig.CONFIG.configure(registry)
        val entryEncoder = registry[Map.Entry::class.java] as ObjectEncoder
        val out = ByteArrayOutputStream()
        ProtobufEncoder(out, emptyMap<Any, Any>(), emptyMap<Any, Any>(), null).encodeTagged(entryEncoder, fd(1), mapOf("a" to 1).entries.first(), false)
        assertEquals("0a 05 0a 01 61 10 01", out.toByteArray().joinToString(" ") { "%02x".format(it) })
    }

    @Test
    fun errors() {
        try {
            ProtobufEncoder.fieldNumber(FieldDescriptor.builder("bare").build())
            fail()
        } catch (e: EncodingException) {
            assertEquals("Field has no @Protobuf config", e.message)
        }
        val twice = ValueEncoder { _, ctx -> ctx.add("a"); ctx.add(true) }
        val enc = ProtobufEncoder(ByteArrayOutputStream(), emptyMap<Any, Any>(), mapOf(Tagged::class.java to twice), null)
        try {
            enc.add(fd(1), Tagged("x") as Any)
            fail()
        } catch (e: EncodingException) {
            assertEquals("Cannot encode a second value in the ValueEncoderContext", e.message)
        }
        try {
            encode { add(fd(1), Any()) }
            fail()
        } catch (e: EncodingException) {
            assertEquals("no encoder for class java.lang.Object", e.message)
        }
    }
}
