// Stand-in for the Compose runtime snapshot id set (SnapshotIdSet): `upperSet` upper 64-bit word,
// `lowerSet` lower word, `lowerBound` lower bound, `belowBound` the sorted ids below the bound.
package r

class SnapshotIdSet(
    @JvmField val upperSet: Long,
    @JvmField val lowerSet: Long,
    @JvmField val lowerBound: Int,
    @JvmField val belowBound: IntArray?,
)
