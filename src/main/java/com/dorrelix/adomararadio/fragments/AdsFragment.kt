/*
 * Shows an ads screen whose view is only the inflated ActivityAdsFragmentBinding layout, with the
 * id and tag strings held as fields.
 */
package com.dorrelix.adomararadio.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorrelix.adomararadio.databinding.ActivityAdsFragmentBinding

class AdsFragment: Fragment() {
    lateinit var _bind:ActivityAdsFragmentBinding
    private val APP_ID = "YOUR_ADCOLONY_APP_ID"
    private val ZONE_ID = "YOUR_ADCOLONY_ZONE_ID"
    private val TAG = "AdColonyBannerDemo"
    /**
     * Reads the lateinit _bind, so touching it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    val bind get() = _bind
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _bind = ActivityAdsFragmentBinding.inflate(layoutInflater)

        return bind.root
    }
}
