package com.dorrelix.adomararadio.entities

/**
 * Unlike the station lists, web here is a nullable Boolean and on_off a nullable Int, both
 * defaulting to null.
 */
data class TimerData(
    val id: Int,
    val stationName: String? = null,
    val time: String? = null,
    val on_off: Int? = null,
    val url: String? = null,
    val logo: String? = null,
    val web: Boolean? = null,
    val bit: String? = null,

    )
