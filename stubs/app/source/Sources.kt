// Stand-in for the device-fingerprint library's data-source calls (served by no registry reached
// here): a store answers a value by kind; each call reads one value from its store; InfoCalls
// read the device's build info.
package app.source

import android.os.Build

/** A data source of the fingerprint signals: the value of one kind. */
fun interface ValueStore {
    fun read(kind: Int): Any?
}

/** A named codec/descriptor value; DEFAULT when the source has none. */
data class Descriptor(@JvmField val name: String) {
    companion object {
        @JvmField
        val DEFAULT = Descriptor("")
    }
}

class SwitchStoreCall(private val store: ValueStore, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = store.read(kind)
}

class MapStoreCall(private val store: ValueStore, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = store.read(kind)
}

class TextStoreCall(private val store: ValueStore, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = store.read(kind)
}

class DeviceStoreCall(private val store: app.device.DeviceStore, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = store.read(kind)
}

object InfoCalls {
    @JvmField val readText: () -> Any? = { Build.FINGERPRINT }
    @JvmField val readLabel: () -> Any? = { Build.MODEL }
    @JvmField val readTitle: () -> Any? = { Build.MANUFACTURER }
    @JvmField val readCaption: () -> Any? = { Build.BRAND }
    @JvmField val readEntries: () -> Any? = { Build.SUPPORTED_ABIS.toList() }
}
