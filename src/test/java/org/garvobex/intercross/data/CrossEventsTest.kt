/*
 * Checks that the events DAO inserts, updates and deletes rows, and that DeleteEventCallable
 * removes an event by id. The checks run on the database of a started MainActivity, and the table
 * is read back with raw SQL after each step. Every DAO call goes through off.
 */
package org.garvobex.intercross.data

import android.database.sqlite.SQLiteConstraintException
import app.cross.query.DeleteEventCallable
import org.garvobex.intercross.activities.MainActivity
import org.garvobex.intercross.data.models.CrossType
import org.garvobex.intercross.data.models.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrossEventsTest {

    /**
     * Runs the block on a new thread and joins it, since Room refuses main-thread work.
     * runCatching carries any exception back, so getOrThrow rethrows it on the test thread.
     */
    private fun <T> off(block: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start() }.join()
        return result!!.getOrThrow()
    }

    @Test
    fun eventsAreInsertedUpdatedAndDeletedThroughCrossDao() {
        val db = Robolectric.buildActivity(MainActivity::class.java).setup().get().database as IntercrossDatabase_Impl
        val dao = db.eventsDao()
        fun rows() = off { db.openHelper.writableDatabase.query("SELECT codeId, dad, type, eid FROM events ORDER BY eid").use { c -> List(c.count) { c.moveToNext(); "${c.getString(0)} ${c.getString(1)} ${c.getInt(2)} ${c.getLong(3)}" } } }
        val e1 = Event("c1", "F1", "M1", "F1/M1", "2024-05-01", "ann", "exp", CrossType.POLY, 0)
        off { dao.insert(arrayOf(e1, e1.copy(eventDbId = "c2", type = CrossType.SELF))) }
        // POLY is stored as 3 and SELF as 1, and eids 1 and 2 follow the insert order.
        assertEquals(listOf("c1 M1 3 1", "c2 M1 1 2"), rows())
        // A second event with a code id already there is refused, and nothing of the call is kept.
        val refused = runCatching { off { dao.insert(arrayOf(e1.copy(eventDbId = "c3"), e1.copy(id = null))) } }
        assertTrue(refused.exceptionOrNull() is SQLiteConstraintException)
        // c3 was not kept either: both inserts of the array fail together.
        assertEquals(2, rows().size)
        // Of ids 1 and 9, only 1 exists, so one row changes. The eid 2 row is then deleted,
        // leaving c1 with its new dad.
        assertEquals(1, off { dao.update(arrayOf(e1.copy(maleObsUnitDbId = "M9", id = 1L), e1.copy(id = 9L))) })
        assertEquals(1, off { dao.delete(arrayOf(e1.copy(id = 2L))) })
        assertEquals(listOf("c1 M9 3 1"), rows())
        off { DeleteEventCallable(dao, 1L).call() }
        assertEquals(emptyList<String>(), rows())
    }
}
