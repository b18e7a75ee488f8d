package org.garvobex.intercross.data.models

/** A metadata property, one row of `metadata` (property unique, key mid). */
data class Meta(val property: String, val defaultValue: Int?, val id: Long? = null)
