package com.dorrelix.adomararadio.viewmodels

import androidx.lifecycle.MutableLiveData

/**
 * Builds a new MutableLiveData of String with no initial value on every invocation.
 */
internal object RadioViewModelsNameInit : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData<String>()
}
