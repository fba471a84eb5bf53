/*
 * Callback that passes the clicked cell's MainRadioListData to its handler.
 */
package com.dorrelix.adomararadio.adapter

import com.dorrelix.adomararadio.entities.MainRadioListData

interface CellClickListener {
    fun onCellClickListener(data: MainRadioListData)
}
