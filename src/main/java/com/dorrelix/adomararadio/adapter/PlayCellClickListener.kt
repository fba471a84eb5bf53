/*
 * Single-method callback receiving the MainRadioListData of a clicked play cell.
 */
package com.dorrelix.adomararadio.adapter

import com.dorrelix.adomararadio.entities.MainRadioListData

interface PlayCellClickListener
{
    fun onPlayCellClickListener(data:MainRadioListData)
}
