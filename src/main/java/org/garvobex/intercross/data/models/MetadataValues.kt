package org.garvobex.intercross.data.models

/** One event's value of one metadata property, a row of `metaValues` (key mvId). */
data class MetadataValues(val eid: Int, val metaId: Int, val value: Int?, val id: Long?)
