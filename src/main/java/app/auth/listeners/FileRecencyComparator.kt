/*
 * Compares files by lastModified so a sort puts the newest first; missing files report 0 and
 * therefore sort last.
 */
package app.auth.listeners

import java.io.File
import kotlin.jvm.internal.Lambda

// Kotlin Object class (singleton instance)
object FileRecencyComparator : Lambda<Int>(2), (File, File) -> Int {

    override fun invoke(file1: File, file2: File): Int {
        val time1 = file1.lastModified()
        val time2 = file2.lastModified()
        return when {
            time1 > time2 -> -1
            time1 < time2 -> 1
            else -> 0
        }
    }
}
