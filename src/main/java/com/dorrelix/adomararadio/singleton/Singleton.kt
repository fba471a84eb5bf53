package com.dorrelix.adomararadio.singleton

import android.os.Handler
import android.os.Looper
import com.dorrelix.adomararadio.api.RadioApi
import com.dorrelix.adomararadio.repository.ApiClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit client for the backend. baseUrl points at the backend stand-in on this machine;
 * setting it (e.g. from a test, to a server of its own) rebuilds retrofitApi and apiClient.
 */
object Singleton {
    /**
     * The initializer does not run the setter, but each later assignment does. Retrofit needs the
     * value to end in a slash.
     */
    var baseUrl = "http://127.0.0.1:8089/"
        set(value) {
            // The field is set first because createRadioApi reads baseUrl.
            field = value
            retrofitApi = createRadioApi()
            apiClient = ApiClient(retrofitApi)
        }

    /**
     * This must stay declared after baseUrl, since its initializer reads that value.
     */
    var retrofitApi: RadioApi = createRadioApi()
        private set

    var apiClient = ApiClient(retrofitApi)
        private set

    private fun createRadioApi(): RadioApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        // Callbacks on the main thread, as Retrofit does on a device (under Robolectric it can't tell).
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(RadioApi::class.java)
}
