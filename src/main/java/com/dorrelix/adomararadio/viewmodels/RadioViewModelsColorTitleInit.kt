/*
 * Builds a new MutableLiveData of String with no initial value on every invocation.
 */
package com.dorrelix.adomararadio.viewmodels

import androidx.lifecycle.MutableLiveData

internal object RadioViewModelsColorTitleInit : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData<String>()
}
