/*
 * Plain data class with a nullable id and name that the location endpoint deserializes into, and
 * it is not a Room entity.
 */
package com.dorrelix.adomararadio.entities

data class LocationList (
    val id : Int?,
    val name : String?,

)
