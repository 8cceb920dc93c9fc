package r

/**
 * Yields every id held by this set: the ids below the lower bound first,
 * then the set bits of the lower 64-bit word, then those of the upper one.
 */
fun SnapshotIdSet.ids(): Sequence<Int> = sequence {
    val below = belowBound
    if (below != null) {
        for (id in below) {
            yield(id)
        }
    }
    // A zero word holds no ids, so its bit scan is skipped.
    if (lowerSet != 0L) {
        for (index in 0 until 64) {
            if ((lowerSet and (1L shl index)) != 0L) {
                yield(lowerBound + index)
            }
        }
    }
    if (upperSet != 0L) {
        for (index in 0 until 64) {
            if ((upperSet and (1L shl index)) != 0L) {
                // With lowerBound = 100, bit 3 of the upper word yields 167.
                yield(index + 64 + lowerBound)
            }
        }
    }
}
