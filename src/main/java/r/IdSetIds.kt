package r

/**
 * Yields every id held by this set: the ids below the lower bound first,
 * then the set bits of the lower 64-bit word, then those of the upper one.
 */
fun f_2.ids(): Sequence<Int> = sequence {
    val below = n
    if (below != null) {
        for (id in below) {
            yield(id)
        }
    }
    // A zero word holds no ids, so its bit scan is skipped.
    if (l != 0L) {
        for (index in 0 until 64) {
            if ((l and (1L shl index)) != 0L) {
                yield(m + index)
            }
        }
    }
    if (k != 0L) {
        for (index in 0 until 64) {
            if ((k and (1L shl index)) != 0L) {
                // With m = 100, bit 3 of the upper word yields 167.
                yield(index + 64 + m)
            }
        }
    }
}
