/*
 * Pairs an id with an optional name and logo, both defaulting to null.
 */
package com.dorrelix.adomararadio.model

data class OnlineImages(
    val id: Int,
    val name: String? = null,
    val logo: String? = null
)
