/*
 * Checks CacheFileDao's add, list, lookup by id and delete against the app's database, comparing
 * only the rows added after a count taken at the start.
 */
package com.privero.record.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CacheFileDaoTest {

    /**
     * Builds an unsaved row; the time string is fixed because the test never reads it back.
     */
    private fun cacheFile(path: String, type: Int) = CacheFile().apply {
        filePath = path
        time = "2026-01-01 10:00:00"
        this.type = type
    }

    @Test
    fun addQueryAndDelete() {
        val dao = CacheFileDao(RuntimeEnvironment.getApplication())
        // The database outlives a test: rows from other tests may come first.
        val before = dao.queryForAll().size
        val first = cacheFile("sdcard/a.gif", 0)
        dao.add(first)
        dao.add(cacheFile("sdcard/b.mp4", 1))

        // Rows come back in insertion order, so dropping the earlier ones leaves exactly the two
        // added here.
        val all = dao.queryForAll().drop(before)
        assertEquals(listOf("sdcard/a.gif", "sdcard/b.mp4"), all.map { it.filePath })
        assertEquals(listOf(0, 1), all.map { it.type })

        dao.delete(first)
        assertEquals(listOf("sdcard/b.mp4"), dao.queryForAll().drop(before).map { it.filePath })
        // Both the deleted row's id and an id never inserted must give null rather than throw.
        assertNull(dao.queryForId(first.id))
        assertNull(dao.queryForId(999))
    }
}
