/*
 * Holds one response record of seven required, reassignable values.
 */
package com.dorrelix.adomararadio.model

data class IResponse (
    var id: String,
    var status: Int,
    var title: String,
    var body: String,
    var others: String,
    var Images: String,
    var contact: String
)
