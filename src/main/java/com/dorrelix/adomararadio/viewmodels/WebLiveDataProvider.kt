/*
 * Function-typed singleton producing a fresh, valueless MutableLiveData of nullable string per
 * call.
 */
package com.dorrelix.adomararadio.viewmodels

import androidx.lifecycle.MutableLiveData

object WebLiveDataProvider : () -> MutableLiveData<String?> {

    override fun invoke(): MutableLiveData<String?> {
        return MutableLiveData()
    }
}
