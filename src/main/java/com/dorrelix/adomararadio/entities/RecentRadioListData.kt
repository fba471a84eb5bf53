package com.dorrelix.adomararadio.entities

/**
 * Same fields and defaults as NeutralRadioList, but a separate type, so values of one cannot be
 * passed where the other is expected without copying each field.
 */
data class RecentRadioListData(
    val id: Int,
    val name: String? = null,
    val location: String? = null,
    val url: String? = null,
    val added: String? = null,
    val playing: Boolean = false,
    val web: String? = null,
    val logo: String? = null,
    val type: String? = null,
    val listened: Int? = null,
    val bit: String? = null,
)
