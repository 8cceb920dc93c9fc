package r

import kotlin.jvm.internal.Lambda

class ListLambda(i: Int, list: ArrayList<*>) : Lambda<Any>(1), (Any) -> Any {
    @JvmField
    val kind: Int = i

    @JvmField
    val items: List<*> = list

    override fun invoke(arg: Any): Any {
        when (kind) {
            0 -> {
                // Hands the state to every observer in turn.
                for (index in 0 until items.size) {
                    // An element that is not a one-argument function throws ClassCastException.
                    @Suppress("UNCHECKED_CAST")
                    (items[index] as (Any) -> Any?).invoke(arg)
                }
                return Unit
            }
            else -> {
                // The two numbers are exclusive bounds; the items strictly between them are returned.
                val bounds = arg as List<*>
                // Bounds [2, 6] give items 3 to 5; bounds one apart or reversed give an empty
                // list, and an index past the list throws.
                val range = IntRange((bounds[0] as Number).toInt() + 1, (bounds[1] as Number).toInt() - 1)
                return items.slice(range)
            }
        }
    }
}
