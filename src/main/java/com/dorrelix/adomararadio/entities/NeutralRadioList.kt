/*
 * Holds one station's details as a plain value with no database mapping; only id has no default.
 */
package com.dorrelix.adomararadio.entities

data class NeutralRadioList(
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
