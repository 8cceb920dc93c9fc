package app.dispatch

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.airbnb.lottie.network.FileExtension
import inputmethod.ContextHolder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.File

/** The Lottie network cache folder and the temp file written into it. */
@RunWith(RobolectricTestRunner::class)
class LottieCacheFilesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val adapter = DispatchAdapter(0, ContextHolder(context))

    @Test
    fun cacheDirIsCreatedAndReplacesSameNamedFile() {
        val expected = File(context.cacheDir, "lottie_network_cache")
        expected.deleteRecursively()
        expected.writeText("stale")
        assertTrue(expected.isFile)

        val dir = adapter.networkCacheDir
        assertEquals(expected.absolutePath, dir.absolutePath)
        assertTrue(dir.isDirectory)
        // a second call keeps the existing folder and its contents
        File(dir, "keep").writeText("x")
        assertTrue(File(adapter.networkCacheDir, "keep").exists())
    }

    @Test
    fun writeTempCacheFileCopiesWholeStreamAndClosesIt() {
        val data = ByteArray(3000) { (it % 251).toByte() }
        var closed = false
        val input = object : ByteArrayInputStream(data) {
            override fun close() { closed = true; super.close() }
        }
        val url = "https://example.com/anim.json"
        val file = adapter.writeTempCacheFile(url, input, FileExtension.JSON)

        assertEquals(File(File(context.cacheDir, "lottie_network_cache"),
                DispatchAdapter.buildCacheFileName(url, FileExtension.JSON, true)).absolutePath, file.absolutePath)
        assertArrayEquals(data, file.readBytes())
        assertTrue(closed)
    }
}
