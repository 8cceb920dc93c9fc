// Stand-in for the device-fingerprint library's store call (served by no registry reached here):
// reads the value of `kind` from its store.
package app.calls

import app.source.ValueStore

class StoreCall(private val kind: Int, private val store: ValueStore) : () -> Any? {
    override fun invoke(): Any? = store.read(kind)
}
