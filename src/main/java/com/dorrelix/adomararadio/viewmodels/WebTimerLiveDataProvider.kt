/*
 * Module-internal factory that returns a fresh Boolean MutableLiveData, with no value set, on each
 * invocation.
 */
package com.dorrelix.adomararadio.viewmodels

import androidx.lifecycle.MutableLiveData

internal object WebTimerLiveDataProvider : () -> MutableLiveData<Boolean> {

    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
