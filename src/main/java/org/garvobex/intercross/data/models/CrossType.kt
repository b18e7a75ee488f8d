package org.garvobex.intercross.data.models

/** The kind of cross an event records; stored as its ordinal (app.db.EventTypeConverter.encodeType). */
enum class CrossType { BIPARENTAL, SELF, OPEN, POLY }
