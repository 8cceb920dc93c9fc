package app.datacollection

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Data collection is on by default, the manifest meta-data overrides that, the saved pref overrides both. */
@RunWith(RobolectricTestRunner::class)
class DataCollectionConfigTest {
    @Test
    fun prefsThenManifestThenTrue() {
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        val key = "firebase_data_collection_default_enabled"
        assertEquals(true, DataCollectionConfig(ctx, "app1").dataCollectionEnabled)

        val info = shadowOf(ctx.packageManager).getInternalMutablePackageInfo(ctx.packageName).applicationInfo!!
        info.metaData = Bundle().apply { putBoolean(key, false) }
        assertEquals(false, DataCollectionConfig(ctx, "app1").dataCollectionEnabled)

        val store = ContextCompat.createDeviceProtectedStorageContext(ctx) ?: ctx
        store.getSharedPreferences("com.google.firebase.common.prefs:app1", 0).edit().putBoolean(key, true).commit()
        assertEquals(true, DataCollectionConfig(ctx, "app1").dataCollectionEnabled)
        // the pref belongs to its app id only
        assertEquals(false, DataCollectionConfig(ctx, "app2").dataCollectionEnabled)
    }
}
