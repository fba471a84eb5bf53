package com.dorrelix.adomararadio.viewmodels

import androidx.lifecycle.MutableLiveData

/**
 * Builds a new MutableLiveData of Int with no initial value on each invocation.
 */
internal object RadioViewModelsShowMiniPlayerDashBoardInit : Function0<MutableLiveData<Int>> {
    override fun invoke(): MutableLiveData<Int> = MutableLiveData<Int>()
}
