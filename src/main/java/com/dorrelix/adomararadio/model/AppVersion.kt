/*
 * Holds an app version record in which every field except id may be null.
 */
package com.dorrelix.adomararadio.model

data class AppVersion(
    val id: Int,
    val version_name: String? = null,
    val message: String? = null,
    val version: Int? = null
)
