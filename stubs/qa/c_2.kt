// Stand-in for the kotlinx-coroutines channel file class (BufferedChannelKt under a shrunk
// name) that owns `createSegment`, referenced by qa.CreateSegmentReference.
package qa

class c_2 {
    companion object {
        // Builds the segment that follows prev, owned by the same channel.
        @JvmStatic
        fun createSegment(id: Long, prev: h_2<Any?>): h_2<Any?> = h_2(id, prev, prev.o!!, 0)
    }
}
