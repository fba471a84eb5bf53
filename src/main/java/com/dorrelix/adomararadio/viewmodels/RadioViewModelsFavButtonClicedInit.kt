/*
 * Builds a new MutableLiveData of Int already holding zero on every invocation.
 */
package com.dorrelix.adomararadio.viewmodels

import androidx.lifecycle.MutableLiveData

internal object RadioViewModelsFavButtonClicedInit : Function0<MutableLiveData<Int>> {
    override fun invoke(): MutableLiveData<Int> = MutableLiveData<Int>(0)
}
