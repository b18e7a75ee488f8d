package org.garvobex.intercross.data.models

/**
 * A cross event, one row of `events`: codeId (unique), mom, dad, name, date, person, experiment,
 * type (stored through app.db.EventTypeConverter), sex, and the key eid.
 */
data class Event(
    val eventDbId: String,
    val femaleObsUnitDbId: String,
    val maleObsUnitDbId: String,
    val readableName: String,
    val timestamp: String,
    val person: String,
    val experiment: String,
    val type: CrossType,
    val sex: Int,
    val id: Long? = null,
)
