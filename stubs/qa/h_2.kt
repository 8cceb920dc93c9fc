// Stand-in for the kotlinx-coroutines channel segment (ChannelSegment under a shrunk name):
// id, previous segment, owning channel `o` and the count of cancelled pointers.
package qa

class h_2<E>(
    @JvmField val id: Long,
    @JvmField var prev: h_2<E>?,
    channel: Any?,
    pointers: Int,
) {
    @JvmField
    val o: Any? = channel

    @JvmField
    var pointers: Int = pointers

    @JvmField
    var next: h_2<E>? = null
}
