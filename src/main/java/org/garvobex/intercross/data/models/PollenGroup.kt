package org.garvobex.intercross.data.models

/** A row of `pollen_groups` (key gid); selected is set after it is built. */
data class PollenGroup(val codeId: String, val name: String, val maleId: Long?, val id: Long?) {
    var selected: Boolean = false
}
