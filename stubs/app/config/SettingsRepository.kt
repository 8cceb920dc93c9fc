// Stand-in for the device-fingerprint library's signal repository (served by no registry reached
// here): the stores the signals read, the system settings tables, and the cached signals
// (kinds 0 to 10 of SettingsProvider) made once from the fresh readers.
package app.config

import android.content.ContentResolver
import android.provider.Settings
import app.source.ValueStore

class SettingsRepository(
    @JvmField val systemSettings: SystemSettings,
    @JvmField val labelStore: ValueStore,
    @JvmField val itemStore: ValueStore,
    @JvmField val switchStore: ValueStore,
    @JvmField val mapStore: ValueStore,
    @JvmField val textStore: ValueStore,
    @JvmField val entryStore: ValueStore,
    @JvmField val deviceSource: Any,
) {
    val nameSetting = lazy { SettingsProvider(this, 22).invoke() }
    val generalSetting = lazy { SettingsProvider(this, 16).invoke() }
    val titleSetting = lazy { SettingsProvider(this, 21).invoke() }
    val plainSetting = lazy { SettingsProvider(this, 17).invoke() }
    val auxSetting = lazy { SettingsProvider(this, 18).invoke() }
    val baseSetting = lazy { SettingsProvider(this, 25).invoke() }
    val mapSetting = lazy { SettingsProvider(this, 19).invoke() }
    val descriptorSetting = lazy { SettingsProvider(this, 20).invoke() }
    val entryListSetting = lazy { SettingsProvider(this, 27).invoke() }
    val itemListSetting = lazy { SettingsProvider(this, 13).invoke() }
    val itemCopySetting = lazy { SettingsProvider(this, 14).invoke() }
}

/** Reads the OS settings tables; a missing entry reads as "". */
class SystemSettings(private val resolver: ContentResolver) {
    fun getGlobal(name: String): String = Settings.Global.getString(resolver, name) ?: ""
    fun getSecure(name: String): String = Settings.Secure.getString(resolver, name) ?: ""
    fun getSystem(name: String): String = Settings.System.getString(resolver, name) ?: ""
}
