package com.dorrelix.adomararadio.model

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The app's stored settings: userCod emits the numeric user code kept in shared preferences,
 * 0 while none is stored.
 */
class SharedPreferencesModel(context: Context) {
    private val preferences = context.getSharedPreferences("sharedPreferencesModel", Context.MODE_PRIVATE)

    /**
     * This is a cold flow, so the value is read on each collection. A later write shows on the
     * next collect, not in one already done.
     */
    val userCod: Flow<Int> = flow { emit(preferences.getInt("userCod", 0)) }
}
