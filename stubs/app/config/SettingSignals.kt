// Stand-in for the device-fingerprint library's wrapper signals (served by no registry reached
// here): each holds one value read by SettingsProvider and hashes as its string form.
package app.config

import app.source.Descriptor

abstract class SettingSignal(@JvmField val value: Any?) : ConfigValue() {
    override fun asString(): String = when (value) {
        is List<*> -> value.joinToString("")
        is Map<*, *> -> value.entries.joinToString("") { "${it.key}${it.value}" }
        else -> value.toString()
    }

    override fun asObject(): Any? = value
}

class LabelTextSetting(value: String) : SettingSignal(value)
class HttpProxySetting(value: String) : SettingSignal(value)
class InfoTextSetting(value: String) : SettingSignal(value)
class InfoLabelSetting(value: String) : SettingSignal(value)
class InfoTitleSetting(value: String) : SettingSignal(value)
class TitleSetting(value: String) : SettingSignal(value)
class NameSetting(value: String) : SettingSignal(value)
class RttCallingModeSetting(value: String) : SettingSignal(value)
class ScreenOffTimeoutSetting(value: String) : SettingSignal(value)
class InfoCaptionSetting(value: String) : SettingSignal(value)
class AutoPunctuateSetting(value: String) : SettingSignal(value)
class ItemListSetting(value: List<*>) : SettingSignal(value)
class ItemCopySetting(value: List<*>) : SettingSignal(value)
class EntriesSetting(value: List<*>) : SettingSignal(value)
class EntryListSetting(value: List<*>) : SettingSignal(value)
class DeviceListSetting(value: List<*>) : SettingSignal(value)
class SwitchSetting(value: Boolean) : SettingSignal(value)
class MapSetting(value: Map<*, *>) : SettingSignal(value)
class DescriptorSetting(value: Descriptor) : SettingSignal(value)
