@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package zip

import okio.BufferedSource
import okio.Path
import okio.Path.Companion.toPath
import okio.internal.ZipEntry
import okio.internal.readEntry as okioReadEntry

/**
 * Zip central-directory helpers for opening a jar as an okio ZipFileSystem (okio's internal
 * ZipFiles functions).
 */
internal object ZipSupport {
    /** The value as "0x" plus lower-case hex, as okio prints zip signatures. */
    @JvmStatic
    fun hex(value: Int): String = "0x" + Integer.toHexString(value)

    /** Reads one central directory entry (okio's BufferedSource.readEntry()). */
    @JvmStatic
    fun readEntry(source: BufferedSource): ZipEntry = source.okioReadEntry()

    /**
     * Maps each canonical path to its entry, adding the root and every missing parent directory,
     * and records each path in its parent's children (as okio's buildIndex).
     */
    @JvmStatic
    fun buildIndex(entries: List<ZipEntry>): Map<Path, ZipEntry> {
        val root = "/".toPath()
        val result = mutableMapOf(root to ZipEntry(canonicalPath = root, isDirectory = true))
        for (entry in entries.sortedBy { it.canonicalPath }) {
            val replaced = result.put(entry.canonicalPath, entry)
            if (replaced != null) continue
            var child = entry
            while (true) {
                val parentPath = child.canonicalPath.parent ?: break
                var parentEntry = result[parentPath]
                if (parentEntry != null) {
                    parentEntry.children += child.canonicalPath
                    break
                }
                parentEntry = ZipEntry(canonicalPath = parentPath, isDirectory = true)
                result[parentPath] = parentEntry
                parentEntry.children += child.canonicalPath
                child = parentEntry
            }
        }
        return result
    }
}
