// Stand-in for the Compose runtime snapshot id set (SnapshotIdSet under a shrunk name):
// `k` upper 64-bit word, `l` lower word, `m` lower bound, `n` the sorted ids below the bound.
package r

class f_2(
    @JvmField val k: Long,
    @JvmField val l: Long,
    @JvmField val m: Int,
    @JvmField val n: IntArray?,
)
