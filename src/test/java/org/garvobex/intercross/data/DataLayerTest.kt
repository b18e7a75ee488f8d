/*
 * Exercises the Room layer behind MainActivity's two databases. It covers schema validation on
 * reopen, metadata seeding and the metadata form, wishlist progress, pollen groups, parents,
 * settings and full-text cross search. Writes go through off on another thread. LiveData reads go
 * through await, which observes while pumping the main looper until a predicate holds. start gives
 * each test a fresh activity, so no test depends on another's rows.
 */
package org.garvobex.intercross.data

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import app.db.schema.SchemaDelegate
import org.garvobex.intercross.R
import org.garvobex.intercross.activities.MainActivity
import org.garvobex.intercross.data.fts.CrossesDatabase
import org.garvobex.intercross.data.fts.CrossesDatabase_Impl
import org.garvobex.intercross.data.fts.tables.Crosses
import org.garvobex.intercross.data.models.MetadataValues
import org.garvobex.intercross.data.models.Parent
import org.garvobex.intercross.data.models.PollenGroup
import org.garvobex.intercross.data.models.Settings
import org.garvobex.intercross.data.models.Wishlist
import org.garvobex.intercross.fragments.metadata.MetadataFormFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    private lateinit var activity: MainActivity
    private val db get() = activity.database as IntercrossDatabase_Impl

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Room refuses writes on the main thread, which is the test's thread. */
    private fun <T> off(block: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start() }.join()
        return result!!.getOrThrow()
    }

    /**
     * Observes forever, idling the main looper and sleeping 10 ms each round, for up to 300
     * rounds. It returns the first emitted value that passes until. seen separates an emitted null
     * from no emission at all, so a LiveData holding null returns null. The observer is removed in
     * every case, and a timeout fails showing the last value.
     */
    private fun <T> LiveData<T>.await(until: (T?) -> Boolean = { true }): T? {
        var seen = false
        var value: T? = null
        val observer = Observer<T> { seen = true; value = it }
        observeForever(observer)
        try {
            repeat(300) {
                shadowOf(Looper.getMainLooper()).idle()
                if (seen && until(value)) return value
                Thread.sleep(10)
            }
            throw AssertionError("no value; last $value")
        } finally {
            removeObserver(observer)
        }
    }

    /**
     * Reads the first column of the first row as an int, off the main thread.
     */
    private fun count(sql: String) = off { db.openHelper.writableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) } }

    @Test
    fun schemaIsCreatedAndPassesItsValidationOnReopen() {
        // Waiting for the three seeded metadata rows and opening the crosses database make sure
        // both files exist before they are closed and reopened by name.
        db.metadataDao().all.await { it?.size == 3 }
        off { activity.crossesDatabase.openHelper.writableDatabase }
        db.close(); activity.crossesDatabase.close()
        val app = activity.applicationContext
        // Fresh builders over the same file names, so validation runs against what was written to
        // disk.
        val again = Room.databaseBuilder(app, IntercrossDatabase::class.java, "intercross.db").build() as IntercrossDatabase_Impl
        val crosses = Room.databaseBuilder(app, CrossesDatabase::class.java, "crosses.db").build() as CrossesDatabase_Impl
        off {
            val live = again.openHelper.writableDatabase
            assertTrue(SchemaDelegate(again).onValidateSchema(live).isValid)
            assertTrue(SchemaDelegate(crosses).onValidateSchema(crosses.openHelper.writableDatabase).isValid)
            // A schema that differs fails with the entity named and both shapes shown.
            live.execSQL("DROP VIEW WishlistView")
            val result = SchemaDelegate(again).onValidateSchema(live)
            assertFalse(result.isValid)
            assertTrue(result.expectedFoundMsg!!.startsWith("WishlistView(org.garvobex.intercross.data.models.WishlistView).\n Expected:"))
            // With both the view and the settings table gone, the message names settings.
            live.execSQL("DROP TABLE settings")
            assertTrue(SchemaDelegate(again).onValidateSchema(live).expectedFoundMsg!!.startsWith("settings("))
        }
    }

    @Test
    fun metadataIsSeededAddedAndListedWithItsValues() {
        val all = db.metadataDao().all
        val seeded = all.await { it?.size == 3 }!!
        assertEquals(listOf("fruits", "flowers", "seeds"), seeded.map { it.property })
        assertTrue(seeded.all { it.defaultValue == 0 && it.id != null })
        // The form's button saves through saveMetadata; a name already there is left out.
        val form = MetadataFormFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, form).commitNow()
        form.requireView().findViewById<EditText>(R.id.metadata_form_first_edit)!!.setText("height")
        // An empty second field is saved as a null default value.
        form.requireView().findViewById<EditText>(R.id.metadata_form_second_edit)!!.setText("")
        form.requireView().findViewById<Button>(R.id.metadata_form_button)!!.performClick()
        val added = all.await { it?.size == 4 }!!.last()
        assertEquals("height", added.property)
        assertNull(added.defaultValue)
        // Inserting a property that already exists returns -1 instead of a new row id.
        assertEquals(-1L, off { db.metadataDao().insert(org.garvobex.intercross.data.models.Meta("seeds", 7)) })
        off { db.metaValuesDao().insert(MetadataValues(1, added.id!!.toInt(), null, null), MetadataValues(1, 1, 4, null)) }
        val values = db.metaValuesDao().all.await { it?.size == 2 }!!
        assertNull(values[0].value)
        assertEquals(4, values[1].value)
        assertTrue(values.all { it.id != null })
    }

    @Test
    fun wishesAreListedWithProgressAndReadBackRowsCanBeDeleted() {
        off {
            // Two wishes for female F1: one for male M1 with range 2 to 5, and one with male -1,
            // type open and no maximum. All four events have mom F1; their dads are M1, M1, blank
            // and M2.
            db.wishlistDao().insert(Wishlist("F1", "M1", "Fa", "Ma", "cross", 2, 5), Wishlist("F1", "-1", "Fa", "open", "open", 1, null))
            for ((code, dad) in listOf("e1" to "M1", "e2" to "M1", "e3" to "blank", "e4" to "M2")) {
                db.openHelper.writableDatabase.execSQL("INSERT INTO events (codeId, mom, dad, name, date, person, experiment, type, sex) VALUES (?, 'F1', ?, 'n', 'd', 'p', 'x', 0, 0)", arrayOf(code, dad))
            }
        }
        // Sorting by dadId puts "-1" before "M1". The open wish counts one event, and the M1 wish
        // counts its two events, e1 and e2.
        val progress = db.wishlistDao().progress.await { it?.size == 2 }!!.sortedBy { it.dadId }
        assertEquals(listOf(1, 2), progress.map { it.wishProgress })
        assertNull(progress[0].wishMax)
        assertEquals(5, progress[1].wishMax)
        val rows = db.wishlistDao().all.await { it?.size == 2 }!!
        assertNull(rows.single { it.maleDbId == "-1" }.wishMax)
        assertEquals(1, off { db.wishlistDao().delete(rows[0]) })
        assertEquals(1, db.wishlistDao().all.await { it?.size == 1 }!!.size)
    }

    @Test
    fun pollenGroupsAndParentsFollowTheirStatements() {
        val pollen = db.pollenGroupDao()
        off { pollen.insert(PollenGroup("g1", "one", 3L, null), PollenGroup("g2", "two", null, null)) }
        // New groups start unselected.
        assertEquals(listOf(false, false), pollen.all.await { it?.size == 2 }!!.map { it.selected })
        off { pollen.select("g1", true) }
        assertEquals(listOf(true, false), pollen.all.await { it!![0].selected }!!.map { it.selected })
        // In this test, selectIn with g2 brings every group to selected. selectAll(false) then
        // clears them all before g1 is deleted.
        off { pollen.selectIn("g2", true) }
        pollen.all.await { it!!.all { g -> g.selected } }
        off { pollen.selectAll(false); pollen.deleteByCodeId("g1") }
        val left = pollen.all.await { it?.size == 1 }!!.single()
        assertEquals("g2", left.codeId)
        assertFalse(left.selected)
        assertNull(left.maleId)

        val parents = db.parentsDao()
        // The second p1 adds no row, so the count stays 2.
        off { parents.insert(Parent("p1", 0, "Mom", false), Parent("p2", 1, "Dad", true), Parent("p1", 0, "Again", false)) }
        assertEquals(2, count("SELECT COUNT(*) FROM parents"))
        off { parents.selectAll(true) }
        assertEquals(2, count("SELECT COUNT(*) FROM parents WHERE selected = 1"))
        off { parents.clearSelected(); parents.rename("p1", "Mother") }
        assertEquals(0, count("SELECT COUNT(*) FROM parents WHERE selected = 1"))
        assertEquals(1, count("SELECT COUNT(*) FROM parents WHERE name = 'Mother' AND codeId = 'p1'"))
        off { parents.deleteAll() }
        assertEquals(0, count("SELECT COUNT(*) FROM parents"))
    }

    @Test
    fun crossIdPatternIsNullUntilSavedThenReadAndUpdated() {
        val settings = db.settingsDao()
        // Nothing is saved yet, so the LiveData emits null and await returns it.
        assertNull(settings.settings.await())
        off { settings.insert(Settings(true, false, true, false, 3, 7, "IX", "", false, 1, true)) }
        val read = settings.settings.await { it != null }!!
        assertEquals("IX", read.prefix)
        assertEquals(7, read.number)
        assertTrue(read.isPattern && read.startFrom && read.collectData && !read.isUUID)
        read.prefix = "CR"
        // update returns the number of rows changed, and the row keeps its id after the change.
        assertEquals(1, off { settings.update(read) })
        assertEquals(read.id, settings.settings.await { it?.prefix == "CR" }!!.id)
    }

    @Test
    fun crossesSearchReturnsMatchesWithMatchInfo() {
        val crosses = (activity.crossesDatabase as CrossesDatabase_Impl).crossesDao()
        off { crosses.insert(Crosses(1, "X1", "F1", "M1", "Alpha", null, "2024-05-01"), Crosses(2, "X2", "F2", "M2", "Beta", "Gamma", "2024-05-02")) }
        // The search finds the second cross through its male name, Gamma, and returns non-empty
        // match info with it.
        val hit = crosses.search("Gamma").await { it?.size == 1 }!!.single()
        assertEquals(2L, hit.cross.rowId)
        assertEquals("X2", hit.cross.crossId)
        assertTrue(hit.matchInfo.isNotEmpty())
        // Matching ignores case: "alpha" finds "Alpha", whose male name is null.
        val alpha = crosses.search("alpha").await { it?.size == 1 }!!.single().cross
        assertNull(alpha.maleName)
        // No match gives an empty list, not null.
        assertEquals(0, crosses.search("Delta").await()!!.size)
    }
}
