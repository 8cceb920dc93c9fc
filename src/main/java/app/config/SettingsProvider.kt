/*
 * Builds one setting value on demand: invoke switches on kind and returns either a value the
 * repository already holds or a new setting wrapper. The wrapper's input comes from a store call,
 * an InfoCalls reader or a system settings key. Store and reader results go through
 * CallResults.getOrDefault with a typed fallback, such as an empty string, empty list or map,
 * false or Descriptor.DEFAULT, and are then cast to the type the wrapper takes.
 */
package app.config

import android.os.Build
import app.calls.StoreCall
import app.device.DeviceStore
import app.source.Descriptor
import app.source.DeviceStoreCall
import app.source.InfoCalls
import app.source.MapStoreCall
import app.source.SwitchStoreCall
import app.source.TextStoreCall
import kotlin.jvm.internal.Lambda
import x9.CallResults

/**
 * Produces one setting value for [repository]; [kind] picks which one.
 * Kinds 0 to 10 hand out the repository's cached values, the other kinds read a fresh value.
 */
class SettingsProvider(
    @JvmField val repository: SettingsRepository,
    @JvmField val kind: Int,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        // Any kind outside 0 to 28, negatives included, falls through to the last branch. For
        // example, kind 29 or -1 reads auto_punctuate from the system table.
        return when (kind) {
            0 -> repository.nameSetting.value
            1 -> repository.generalSetting.value
            2 -> repository.titleSetting.value
            3 -> repository.plainSetting.value
            4 -> repository.auxSetting.value
            5 -> repository.baseSetting.value
            6 -> repository.mapSetting.value
            7 -> repository.descriptorSetting.value
            8 -> repository.entryListSetting.value
            9 -> repository.itemListSetting.value
            10 -> repository.itemCopySetting.value
            // The cast expects the call result or the "" default to be a String; any other type
            // throws ClassCastException here.
            11 -> LabelTextSetting(CallResults.getOrDefault(StoreCall(13, repository.labelStore), "") as String)
            // The proxy value is read from the global settings table and wrapped unchanged.
            12 -> HttpProxySetting(repository.systemSettings.getGlobal("http_proxy"))
            // Kinds 13 and 14 make the same StoreCall(14, itemStore) and differ only in the
            // wrapper type, matching cached kinds 9 and 10.
            13 -> ItemListSetting(CallResults.getOrDefault(StoreCall(14, repository.itemStore), emptyList<Any>()) as List<*>)
            14 -> ItemCopySetting(CallResults.getOrDefault(StoreCall(14, repository.itemStore), emptyList<Any>()) as List<*>)
            15 -> SwitchSetting(CallResults.getOrDefault(SwitchStoreCall(repository.switchStore, 1), false) as Boolean)
            16 -> InfoTextSetting(CallResults.getOrDefault(InfoCalls.readText, "") as String)
            17 -> InfoLabelSetting(CallResults.getOrDefault(InfoCalls.readLabel, "") as String)
            18 -> InfoTitleSetting(CallResults.getOrDefault(InfoCalls.readTitle, "") as String)
            // Kinds 19 and 20 share mapStore; selector 0 yields the map and selector 1 yields a
            // Descriptor.
            19 -> MapSetting(CallResults.getOrDefault(MapStoreCall(repository.mapStore, 0), emptyMap<Any, Any>()) as Map<*, *>)
            20 -> DescriptorSetting(CallResults.getOrDefault(MapStoreCall(repository.mapStore, 1), Descriptor.DEFAULT) as Descriptor)
            // Selector 1 of textStore feeds the title and selector 2 feeds the name.
            21 -> TitleSetting(CallResults.getOrDefault(TextStoreCall(repository.textStore, 1), "") as String)
            22 -> NameSetting(CallResults.getOrDefault(TextStoreCall(repository.textStore, 2), "") as String)
            23 -> {
                var rttCallingMode = ""
                // The RTT calling mode is only read from API 28 on; older devices report an empty value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // This key is read from the secure table, not the system or global one.
                    rttCallingMode = repository.systemSettings.getSecure("rtt_calling_mode")
                }
                RttCallingModeSetting(rttCallingMode)
            }
            24 -> ScreenOffTimeoutSetting(repository.systemSettings.getSystem("screen_off_timeout"))
            25 -> InfoCaptionSetting(CallResults.getOrDefault(InfoCalls.readCaption, "") as String)
            26 -> EntriesSetting(CallResults.getOrDefault(InfoCalls.readEntries, emptyList<Any>()) as List<*>)
            27 -> EntryListSetting(CallResults.getOrDefault(StoreCall(15, repository.entryStore), emptyList<Any>()) as List<*>)
            // deviceSource must be a DeviceStore, or the cast throws before any call is made.
            28 -> DeviceListSetting(
                CallResults.getOrDefault(DeviceStoreCall(repository.deviceSource as DeviceStore, 1), emptyList<Any>()) as List<*>
            )
            else -> AutoPunctuateSetting(repository.systemSettings.getSystem("auto_punctuate"))
        }
    }
}
