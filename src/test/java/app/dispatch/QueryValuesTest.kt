package app.dispatch

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import androidx.collection.ArrayMap
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.internal.measurement.ContentProviderFlagLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** `queryValues()`: a provider's key/value rows read into a map, small ones into an ArrayMap. */
@RunWith(RobolectricTestRunner::class)
class QueryValuesTest {
    /** Answers `content://values.test/<n>` with n rows "k<i>" → "v<i>", and "none" with no cursor. */
    class RowsProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor? {
            val n = uri.lastPathSegment!!.toIntOrNull() ?: return null
            return MatrixCursor(projection).apply { for (i in 0 until n) addRow(arrayOf("k$i", "v$i")) }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private fun values(path: String): Map<*, *> {
        val resolver = ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver
        return DispatchAdapter(0, ContentProviderFlagLoader(resolver, Uri.parse("content://values.test/$path"))).queryValues() as Map<*, *>
    }

    @Test
    fun rowsBecomeKeyValueMap() {
        Robolectric.setupContentProvider(RowsProvider::class.java, "values.test")
        assertEquals(emptyMap<Any, Any>(), values("none"))
        assertEquals(emptyMap<Any, Any>(), values("0"))
        val small = values("256")
        assertTrue(small is ArrayMap<*, *>)
        assertEquals((0 until 256).associate { "k$it" to "v$it" }, small)
        val large = values("257")
        assertTrue(large is HashMap<*, *>)
        assertEquals("v256", large["k256"])
        assertEquals(257, large.size)
    }
}
