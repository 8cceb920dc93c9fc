// Stand-in for the kotlinx-coroutines channel segment (ChannelSegment):
// id, previous segment, owning channel and the count of cancelled pointers.
package qa

class ChannelSegment<E>(
    @JvmField val id: Long,
    @JvmField var prev: ChannelSegment<E>?,
    channel: Any?,
    pointers: Int,
) {
    @JvmField
    val channel: Any? = channel

    @JvmField
    var pointers: Int = pointers

    @JvmField
    var next: ChannelSegment<E>? = null
}
