package com.dorrelix.adomararadio.useCases

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.dorrelix.adomararadio.entities.MainRadioListData
import com.dorrelix.adomararadio.viewmodels.RadioViewModels
import kotlinx.coroutines.flow.Flow

/**
 * Gives the stations stored in the main database, read through the activity's RadioViewModels.
 */
class GetMainDatabaseFromViewModel(private val activity: FragmentActivity) {
    val viewModelClass: RadioViewModels by lazy {
        ViewModelProvider(activity).get(RadioViewModels::class.java)
    }

    operator fun invoke(): Flow<List<MainRadioListData>>? = viewModelClass.queryListOfRadioData
}
