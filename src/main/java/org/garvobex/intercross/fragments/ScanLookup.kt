/*
 * Reads every row of events and of parents into lists, with one query per table. Both functions
 * block, so callers run them off the main thread, as BarcodeScanFragment does on Dispatchers.IO.
 */
package org.garvobex.intercross.fragments

import androidx.room.RoomDatabase
import org.garvobex.intercross.data.models.CrossType
import org.garvobex.intercross.data.models.Event
import org.garvobex.intercross.data.models.Parent

/** The events and parents a cross scan looks a code up in, read from the app's database. */
internal object ScanLookup {
    fun events(db: RoomDatabase): List<Event> =
        db.query("SELECT codeId, mom, dad, name, date, person, experiment, type, sex, eid FROM events", null).use { c ->
            generateSequence {
                if (!c.moveToNext()) null else Event(
                    c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5),
                    c.getString(6), CrossType.values()[c.getInt(7)], c.getInt(8), c.getLong(9),
                )
            }.toList()
        }

    fun parents(db: RoomDatabase): List<Parent> =
        db.query("SELECT codeId, sex, name, isPoly, pid FROM parents", null).use { c ->
            generateSequence {
                // isPoly is stored as an integer, so any nonzero value reads as true; the key is
                // set after construction because the constructor takes none.
                if (!c.moveToNext()) null else Parent(c.getString(0), c.getInt(1), c.getString(2), c.getInt(3) != 0)
                    .apply { id = c.getLong(4) }
            }.toList()
        }
}
