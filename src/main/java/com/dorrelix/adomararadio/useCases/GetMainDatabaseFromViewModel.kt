package com.dorrelix.adomararadio.useCases

import androidx.fragment.app.FragmentActivity

/**
 * The dashboard's use case for the stations stored in the main database; it is built with the
 * activity whose RadioViewModels holds them.
 */
class GetMainDatabaseFromViewModel(private val activity: FragmentActivity)
