/*
 * Callable object that returns a new MutableLiveData<String?> each time, with no initial value.
 */
package com.dorrelix.adomararadio.viewmodels

import androidx.lifecycle.MutableLiveData

object UrlTimeLiveDataProvider : () -> MutableLiveData<String?> {

    override fun invoke(): MutableLiveData<String?> {
        return MutableLiveData()
    }
}
