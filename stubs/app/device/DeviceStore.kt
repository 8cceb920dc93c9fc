// Stand-in for the device-fingerprint library's input-device source (served by no registry
// reached here): kind 1 lists the names of the attached input devices.
package app.device

import android.view.InputDevice
import app.source.ValueStore

class DeviceStore : ValueStore {
    override fun read(kind: Int): Any? =
        InputDevice.getDeviceIds().toList().mapNotNull { InputDevice.getDevice(it)?.name }
}
