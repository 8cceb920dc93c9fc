// Stand-in for the kotlinx-coroutines channel file class (BufferedChannelKt) that owns
// `createSegment`, referenced by qa.CreateSegmentReference.
package qa

class BufferedChannelKt {
    companion object {
        // Builds the segment that follows prev, owned by the same channel.
        @JvmStatic
        fun createSegment(id: Long, prev: ChannelSegment<Any?>): ChannelSegment<Any?> = ChannelSegment(id, prev, prev.channel!!, 0)
    }
}
