/*
 * Singleton factory: each call builds a separate MutableLiveData for a nullable string, with no
 * value set.
 */
package com.dorrelix.adomararadio.viewmodels

import androidx.lifecycle.MutableLiveData

object UrlLiveDataProvider : () -> MutableLiveData<String?> {
    override fun invoke(): MutableLiveData<String?> {
        return MutableLiveData()
    }
}
