/*
 * Function reference to createSegment, typed as (Long, ChannelSegment) -> Any?, so segment
 * creation can be passed as a value. INSTANCE is the shared object. Calling it requires
 * prev.channel to be non-null.
 */
package qa

import kotlin.jvm.internal.FunctionReferenceImpl

class CreateSegmentReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Long, ChannelSegment<Any?>) -> Any? {

    // Builds the segment that follows prev, owned by the same channel.
    override fun invoke(id: Long, prev: ChannelSegment<Any?>): ChannelSegment<Any?> = ChannelSegment(id, prev, prev.channel!!, 0)

    companion object {
        // Arity 2 matches the two parameters.
        @JvmField
        val INSTANCE = CreateSegmentReference(
            2, BufferedChannelKt::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
            1
        )
    }
}
