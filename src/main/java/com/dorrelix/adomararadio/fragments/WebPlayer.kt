/*
 * Loads a station web page into a WebView and surrounds it with banner and interstitial ads.
 * onCreateView inflates the binding, starts Google Mobile Ads loading two banners and one
 * interstitial, then asks the shared RadioViewModels whether the network is up. With a connection,
 * it observes the view model's url and loads each value into the WebView, then adds an AppLovin
 * banner. Without one, it swaps in NoSignalWifiFragment. The toolbar up button leaves for
 * DashboardFragment and shows the interstitial if one has loaded, while the MaxAdViewAdListener
 * callbacks only log.
 */
package com.dorrelix.adomararadio.fragments

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.safedk.android.internal.special.SpecialsBridge
import com.dorrelix.adomararadio.NoSignalWifiFragment
import com.dorrelix.adomararadio.databinding.MyWebPlayerLayoutBinding
import com.dorrelix.adomararadio.viewmodels.RadioViewModels

class WebPlayer : Fragment(),MaxAdViewAdListener {
    lateinit var _bind:MyWebPlayerLayoutBinding
    val bind get() = _bind
    var mediaPlayer=MediaPlayer()
    /**
     * Scoped to the activity through requireActivity, so fragments of the same activity share one
     * instance and its LiveData. Being lazy, it is created on first use in onCreateView, which
     * must run while the fragment is attached.
     */
    val viewModelClass by lazy {
        ViewModelProvider(requireActivity()).get(RadioViewModels::class.java)
    }
    private var TAG="MainActivity"
    /**
     * Set by a successful load, and cleared on a failed load or once the ad has shown. The up
     * button therefore shows only an ad that has loaded and not yet been shown.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var fullScreenCallback: FullScreenContentCallback? = null
    var interstitial_Banner= "Interstitial_Android"
    var adViews:MaxAdView?=null
    var adViews1:MaxAdView?=null
    var adViews2:MaxAdView?=null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and not attached to the container; the
        // root is returned at the end of onCreateView.
        _bind= MyWebPlayerLayoutBinding.inflate(layoutInflater)
        MobileAds.initialize(requireContext()) {}
        AdView(requireContext()).adUnitId = "2131886347"
       var adVieww = bind.adVieww
        var adViewww = bind.adViewww
        val adRequest = AdRequest.Builder().build()
        adVieww.loadAd(adRequest)
        adViewww.loadAd(adRequest)
        // The load is asynchronous, and its callback runs after onCreateView has moved on.
        InterstitialAd.load(requireContext(),"ca-app-pub-0000000000000000/0000000000", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", adError.message.toString())
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("TAG", "Ad was loaded.")
                mInterstitialAd = interstitialAd
                // Reads fullScreenCallback when the load completes, not when load was called, so
                // it picks up the object assigned below.
                interstitialAd.fullScreenContentCallback = fullScreenCallback
            }
        })
        fullScreenCallback = object: FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d("TAG", "Ad was dismissed.")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("TAG", "Ad failed to show.")
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("TAG", "Ad showed fullscreen content.")
                // Clearing the field here stops the same ad from being shown twice; a later up
                // press then logs that no ad is ready.
                mInterstitialAd = null
            }
        }
        // This single check decides between building the player and replacing the screen with the
        // no-signal fragment.
        val isNetworkavalaible=viewModelClass.isNetworkAvailable()
        if (isNetworkavalaible){
            try {
                viewModelClass.stationName.observe(viewLifecycleOwner) {
                    Log.i("mini", "station name = $it")
                }
                val wbView = bind.wbView
                val webSettings: WebSettings = wbView.settings
                webSettings.javaScriptEnabled = true
                webSettings.javaScriptEnabled = true
                webSettings.builtInZoomControls = false
                webSettings.setSupportZoom(false)
                webSettings.javaScriptCanOpenWindowsAutomatically = true
                webSettings.allowFileAccess = true
                webSettings.domStorageEnabled = true
                // Bound to viewLifecycleOwner, so each new url value reloads the page and the
                // observer goes away with the view.
                viewModelClass.url.observe(viewLifecycleOwner) { url ->
                    Log.i("mini", "url = $url")
                    wbView.loadUrl(url.toString())
                }
                // A plain WebViewClient keeps followed links inside this WebView instead of
                // handing them to an external browser.
                wbView.webViewClient = WebViewClient()

                //applovin implementation
             adViews1 = MaxAdView("YOUR_MAX_AD_UNIT_ID", requireActivity())
                adViews1?.setListener(this)
                var width = ViewGroup.LayoutParams.MATCH_PARENT
                // The adaptive banner height comes in dp and is converted to pixels on the next
                // line, while the width fills the parent.
                var height = MaxAdFormat.BANNER.getAdaptiveSize(requireActivity()).getHeight()
                height = AppLovinSdkUtils.dpToPx(requireActivity(), height)
                adViews1?.setLayoutParams(FrameLayout.LayoutParams(width, height))
                adViews1?.setExtraParameter("adaptive_banner", "true")
                adViews1?.setBackgroundColor(Color.parseColor("#FFFFFF"))

            var lt = bind.applovin;
               lt.addView(adViews1)
                adViews1?.loadAd()

            }catch (e:Exception){
                // Any exception during setup is logged and stops the remaining steps, but the view
                // is still returned.
                Log.i("TAG", e.message.toString())
            }
        }else{
            if (!isNetworkavalaible){
                try {
                    var activty=requireActivity();
                    // Replaces whatever sits in the activity's content container, and any
                    // exception here is swallowed.
                    activty.supportFragmentManager.beginTransaction().replace(
                        android.R.id.content,
                        NoSignalWifiFragment()
                    ).commit()
                }catch (e:Exception){

                }
            }


        }


        // Hides the progress bar after 50000 ms (50 s), whatever the page load state.
        Handler(Looper.myLooper()!!).postDelayed({
            bind.progressBar.visibility = View.GONE
        }, 50000)
        return bind.root
    }

    override fun onDestroy() {
        super.onDestroy()
        stop()
    }
    /**
     * Called only from onDestroy, so the released player is not replaced: nothing uses the field
     * afterwards.
     */
    private fun stop() {
        // Runs pause, stop and release in that order before the player is discarded.
        mediaPlayer.pause()
        mediaPlayer.stop()
        mediaPlayer.release()
    }

    /**
     * setHasOptionsMenu is what lets onOptionsItemSelected receive the home item. The casts throw
     * if the activity is not an AppCompatActivity or has no action bar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //Toolbar
        setHasOptionsMenu(true);
        (activity as AppCompatActivity?)!!.supportActionBar!!.title = "Player"
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true);
        super.onViewCreated(view, savedInstanceState)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {

                try {
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(android.R.id.content, DashboardFragment()).commit()
                    // The transaction commit is asynchronous, so the ad is requested while the
                    // navigation is still pending.
                    mInterstitialAd?.let { interstitialAd ->
                        SpecialsBridge.interstitialAdShow(interstitialAd, requireActivity())
                    } ?: run {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.")
                    }
                }catch (e:Exception){

                }
            }

        }
        // Returns the superclass result even when the home item was handled above.
        return super.onOptionsItemSelected(item)
    }
    /**
     * Each listener callback only logs under the "AppLovin" tag, and none changes state.
     */
    override fun onAdLoaded(ad: MaxAd) {
        Log.i("AppLovin", "Loaded+"+ad)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        Log.i("AppLovin", "Loaded+"+ad)
    }

    override fun onAdHidden(ad: MaxAd) {
        Log.i("AppLovin", "Loaded+"+ad)
    }

    override fun onAdClicked(ad: MaxAd) {
        Log.i("AppLovin", "Loaded+"+ad)
    }

    /**
     * The failure is logged and no reload is attempted.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        Log.i("AppLovin", "Loaded+"+error)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        Log.i("AppLovin", "Loaded+"+error)
    }

    override fun onAdExpanded(ad: MaxAd) {
        Log.i("AppLovin", "Loaded+"+ad)
    }

    /**
     * Collapse events are ignored.
     */
    override fun onAdCollapsed(ad: MaxAd) {
    }
}
