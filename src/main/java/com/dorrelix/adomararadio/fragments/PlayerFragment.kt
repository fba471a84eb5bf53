/*
 * Plays a radio stream whose URL comes from the activity-scoped RadioViewModels, and surrounds
 * playback with banner and interstitial ads from several ad SDKs. onCreateView inflates the
 * binding, starts Unity Ads and adds the AppLovin MAX banners. onViewCreated wires LiveData
 * observers for station name, logo, URL and web mode, plus the buttons, only when the network
 * check passes; otherwise it swaps in NoSignalWifiFragment. Each new URL first goes through
 * onDestroy(), whose stop() releases mediaPlayer and creates a fresh one, and then through
 * setDataSource and prepareAsync; the prepared listener starts audio and swaps the play and stop
 * buttons. All observers and click handlers share the single mediaPlayer field, so its listeners
 * are set again on every new instance, and loadInterstitiate follows each playback attempt.
 */
package com.dorrelix.adomararadio.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.mopub.mobileads.MoPubView
import com.safedk.android.internal.special.SpecialsBridge
import com.startapp.sdk.adsbase.StartAppSDK
import com.dorrelix.adomararadio.NoSignalWifiFragment
import com.dorrelix.adomararadio.R
import com.dorrelix.adomararadio.databinding.FragmentPlayerBinding
import com.dorrelix.adomararadio.viewmodels.RadioViewModels
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The fragment is its own MaxAdViewAdListener. Every MaxAdView made here (two in createBannerAd
 * and one for each web-player dialog) reports to the same callbacks, and those callbacks show or
 * hide bind.startAppBanner1.
 */
class PlayerFragment : Fragment(), MaxAdViewAdListener {
    /**
     * Set in onCreateView. Reading it through bind before then throws
     * UninitializedPropertyAccessException, which is why createBannerAd is called only after the
     * inflate.
     */
    lateinit var _bind: FragmentPlayerBinding
    /**
     * Holds the loaded AdMob interstitial. The load callback sets it, fullScreenCallback clears it
     * once the ad has shown, and the stop button shows the ad only when this is non-null.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Assigned in onViewCreated after InterstitialAd.load has been called. onAdLoaded attaches
     * whatever this field holds at the moment the ad arrives.
     */
    private var fullScreenCallback: FullScreenContentCallback? = null

    var adViews: MaxAdView? = null
    var adViews1: MaxAdView? = null
    var adViews2: MaxAdView? = null

    /**
     * Scoped to the activity, so fragments that ask ViewModelProvider(requireActivity()) for
     * RadioViewModels share this instance and its LiveData. The first access must come after the
     * fragment is attached, because requireActivity throws before that.
     */
    val viewModelClass: RadioViewModels by lazy {
        ViewModelProvider(requireActivity()).get(RadioViewModels::class.java)
    }

    private var moPubBanner: MoPubView? = null
    /**
     * Passed to UnityAds.initialize as its test-mode flag.
     */
    var testMode = false
    val bind: FragmentPlayerBinding
        get() = _bind

    var timeSets: String? = null
    /**
     * The inflate must come first because createBannerAd adds its banners to bind.startAppBanner1.
     * Unity Ads is initialized here so loadInterstitiate can later check UnityAds.isInitialized()
     * before choosing a path.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _bind = FragmentPlayerBinding.inflate(layoutInflater)

        UnityAds.initialize(requireActivity(), unityGameID, testMode)
        createBannerAd()

        return bind.root
    }

    /**
     * stop() swaps this field for a new instance after each release. Code must read the field each
     * time rather than keep an old reference, and listeners set on a released player do not carry
     * over to the new one.
     */
    var mediaPlayer = MediaPlayer()

    @SuppressLint("ShowToast", "LongLogTag")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets onOptionsItemSelected receive the up-arrow click.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.show()
        (activity as AppCompatActivity?)!!.supportActionBar!!.title = "Player"
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // When the view model reports no network, all ad and playback setup is skipped and the
        // else branch replaces this screen with NoSignalWifiFragment.
        if (viewModelClass.isNetworkAvailable()) {
            Log.i("internet", "connected player " + viewModelClass.isNetworkAvailable())
            StartAppSDK.init(requireContext(), "2131886345", true)

            MobileAds.initialize(requireContext()) {}
            val adViw = AdView(requireContext())
            adViw.adUnitId = "2131886347"
            val mAdViewp = view.findViewById<AdView>(R.id.adViewp)
            val adViewpp = view.findViewById<AdView>(R.id.adViewpp)
            // One request object serves both AdMob banners here and the interstitial load below.
            val adRequest = AdRequest.Builder().build()
            mAdViewp.loadAd(adRequest)
            adViewpp.loadAd(adRequest)


            mAdViewp.adListener = object : AdListener() {
                override fun onAdLoaded() {
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                }

                override fun onAdOpened() {
                }

                override fun onAdClicked() {
                }

                override fun onAdClosed() {
                }
            }


            // Loads asynchronously. The callback either stores the ad in mInterstitialAd and
            // attaches fullScreenCallback, or clears the field on failure.
            InterstitialAd.load(
                requireContext(), "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID", adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d("TAG", adError.message.toString())
                        mInterstitialAd = null
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Log.d("TAG", "Ad was loaded.")
                        mInterstitialAd = interstitialAd
                        interstitialAd.fullScreenContentCallback = fullScreenCallback
                    }
                })
            fullScreenCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d("TAG", "Ad was dismissed.")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d("TAG", "Ad failed to show.")
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d("TAG", "Ad showed fullscreen content.")
                    // Drop the reference so the same ad is not shown a second time.
                    mInterstitialAd = null
                }
            }


            // A newly added observer gets the current name as soon as the view is started, so the
            // title fills in without waiting for a change.
            viewModelClass.stationName.observe(viewLifecycleOwner, Observer {
                bind.stationTitleName.setText(it)
                bind.stationTitleName.setTextColor(Color.parseColor("#FFFFFF"))
            })
            // Each logo value is loaded twice, into the small logo and the large image, and both
            // are cropped to a circle.
            viewModelClass.logoTimer.observe(viewLifecycleOwner, Observer {
                Glide.with(requireContext()).load(it).circleCrop().into(bind.stationLogo)
                Glide.with(requireContext()).load(it).circleCrop().into(bind.bigImageView)
            })

            // Runs for every stream URL. It resets the player, shows the stop button and the
            // loading text, sets the new source, and starts audio once preparation is done.
            viewModelClass.url.observe(viewLifecycleOwner, Observer {
                try {
                    // Called for its stop() effect: the old stream is released and mediaPlayer
                    // becomes a new idle instance before setDataSource below runs on it.
                    onDestroy()
                    requireActivity().runOnUiThread {
                        bind.btnPlayRadio.isEnabled = true
                        bind.btnPlayRadio.visibility = View.GONE
                        bind.btnStopRadio.visibility = View.VISIBLE
                    }
                    try {
                        requireActivity().runOnUiThread {
                            bind.stationLoading.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                    }
                    // This coroutine runs at once, on the calling thread, and sets a no-op error
                    // listener. A MediaPlayer holds only one error listener, so the one set in the
                    // block below replaces it.
                    GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) {

                        try {
                            mediaPlayer.setOnErrorListener { _, _, _ ->
                                true
                            }
                        } catch (e: Exception) {
                        }

                    }
                    // setDataSource, setAudioStreamType and prepareAsync can throw for a bad URL
                    // or a wrong player state. The catch below then shows the failure text, and no
                    // prepared or error listener gets set.
                    try {
                        Log.i("mini", "url = ${it.toString()}")
                        mediaPlayer.setDataSource(it.toString())
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
                        // prepareAsync returns at once and finishes later. Audio starts only in
                        // the prepared listener set below, which also hides the loading text.
                        mediaPlayer.prepareAsync()
                        mediaPlayer.isLooping = true


                        mediaPlayer.setOnPreparedListener { player ->
                            player.start()
                            player.start()

                            requireActivity().runOnUiThread {
                                bind.btnStopRadio.visibility = View.VISIBLE
                                bind.btnPlayRadio.visibility = View.GONE
                                bind.stationLoading.visibility = View.GONE
                                bind.btnPlayRadio.isEnabled = true
                            }
                        }
                        // Returning true marks the error as handled, so MediaPlayer does not go on
                        // to call an OnCompletionListener. Only the server-died and unknown codes
                        // change the text; any other code leaves the loading text as it is.
                        mediaPlayer.setOnErrorListener() { _, what, _ ->
                            when (what) {
                                MediaPlayer.MEDIA_ERROR_SERVER_DIED -> {
                                    bind.stationLoading.setText("Station not available, Try again")
                                }
                                MediaPlayer.MEDIA_ERROR_UNKNOWN -> {
                                    bind.stationLoading.setText("Station not available, Try again")
                                }
                            }


                            true
                        }

                    } catch (e: java.lang.Exception) {
                        bind.stationLoading.setText("Station not available, Try again")
                    }
                    // Runs after each URL attempt, whether or not setDataSource succeeded. The
                    // outer catch silently drops anything else, such as requireActivity throwing
                    // once the fragment is detached.
                    loadInterstitiate()
                } catch (e: java.lang.Exception) {

                }


            })


            viewModelClass.id.value

            viewModelClass.colorTitle.value = "yes"

            // The play button resets the buttons and the player, then subscribes again to logo,
            // URL and web mode so that playback restarts with the URL the view model currently
            // holds.
            bind.btnPlayRadio.setOnClickListener {
                it.startAnimation(expandIn)

                try {
                    requireActivity().runOnUiThread {
                        // colorTitle is set to no here and set back to yes further down in the
                        // same click.
                        viewModelClass.colorTitle.value = "no"
                        bind.btnPlayRadio.isEnabled = false
                        bind.btnPlayRadio.visibility = View.VISIBLE
                        bind.btnStopRadio.visibility = View.GONE

                    }
                    // The same reset as in the first URL observer: stop() releases the stream and
                    // leaves a new idle mediaPlayer.
                    onDestroy()
                } catch (e: java.lang.Exception) {
                }

                viewModelClass.logoTimer.observe(viewLifecycleOwner, Observer {
                    Glide.with(requireContext()).load(it).circleCrop().into(bind.stationLogo)
                })
                // A new observer receives the URL's current value once the view is started. This
                // body therefore runs straight away on the click with the last URL, not only on
                // the next change, and each click adds one more observer.
                viewModelClass.url.observe(viewLifecycleOwner, Observer {
                    try {
                        requireActivity().runOnUiThread {
                            bind.btnPlayRadio.isEnabled = true
                            bind.btnPlayRadio.visibility = View.GONE
                            bind.btnStopRadio.visibility = View.VISIBLE

                        }
                        try {
                            requireActivity().runOnUiThread {
                                bind.stationLoading.visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                        }
                        // This launch uses GlobalScope's default dispatcher, so the block runs on
                        // a background thread with no fixed order relative to the error listener
                        // that is set further down.
                        GlobalScope.launch {

                            try {
                                // Both the what and the extra codes are checked, because a specific
                                // cause can come in either argument. Any match shows the same
                                // message.
                                mediaPlayer.setOnErrorListener { _, what, extra ->

                                    when (what) {
                                        MediaPlayer.MEDIA_ERROR_UNKNOWN ->
                                            bind.stationLoading.setText("Station not available, Try again")

                                        MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK -> {
                                            bind.stationLoading.setText("Station not available, Try again")
                                        }
                                        MediaPlayer.MEDIA_ERROR_MALFORMED -> {
                                            bind.stationLoading.setText("Station not available, Try again")
                                        }
                                        MediaPlayer.MEDIA_ERROR_UNSUPPORTED -> {
                                            bind.stationLoading.setText("Station not available, Try again")
                                        }
                                        MediaPlayer.MEDIA_ERROR_TIMED_OUT -> {
                                            bind.stationLoading.setText("Station not available, Try again")
                                        }
                                        MediaPlayer.MEDIA_ERROR_SERVER_DIED -> {
                                            bind.stationLoading.setText("Station not available, Try again")

                                        }
                                        MediaPlayer.MEDIA_ERROR_IO -> {
                                            bind.stationLoading.setText("Station not available, Try again")
                                        }
                                    }
                                    when (extra) {
                                        MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING -> {
                                            bind.stationLoading.setText("Station not available, Try again")
                                        }
                                        MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK -> {
                                            bind.stationLoading.setText("Station not available, Try again")
                                        }
                                        MediaPlayer.MEDIA_ERROR_MALFORMED -> {
                                            bind.stationLoading.setText("Station not available, Try again")
                                        }
                                        MediaPlayer.MEDIA_ERROR_UNSUPPORTED -> {
                                            bind.stationLoading.setText("Station not available, Try again")
                                        }
                                        MediaPlayer.MEDIA_ERROR_TIMED_OUT -> {
                                            bind.stationLoading.setText("Station not available, Try again")
                                        }
                                        MediaPlayer.MEDIA_ERROR_SERVER_DIED -> {
                                            bind.stationLoading.setText("Station not available, Try again")
                                        }
                                        MediaPlayer.MEDIA_ERROR_IO -> {
                                            bind.stationLoading.setText("Station not available, Try again")
                                        }
                                    }


                                    true
                                }
                            } catch (e: Exception) {
                            }

                        }
                        // Same prepare sequence as the first observer. Here the prepared listener
                        // does not touch btnPlayRadio.isEnabled, which the runOnUiThread block
                        // above already set to true.
                        try {
                            Log.i("mini", "url = ${it.toString()}")
                            mediaPlayer.setDataSource(it.toString())
                            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
                            mediaPlayer.prepareAsync()
                            mediaPlayer.isLooping = true

                            mediaPlayer.setOnPreparedListener { player ->
                                player.start()
                                player.start()

                                requireActivity().runOnUiThread {
                                    bind.btnStopRadio.visibility = View.VISIBLE
                                    bind.btnPlayRadio.visibility = View.GONE
                                    bind.stationLoading.visibility = View.GONE
                                }
                            }
                            // Set on the calling thread right after prepareAsync. MediaPlayer
                            // keeps one error listener, so whichever of this one and the
                            // coroutine's listener is assigned last is the one that runs.
                            mediaPlayer.setOnErrorListener() { _, what, _ ->
                                when (what) {
                                    MediaPlayer.MEDIA_ERROR_SERVER_DIED -> {
                                        bind.stationLoading.setText("Station not available, Try again")
                                    }
                                    MediaPlayer.MEDIA_ERROR_UNKNOWN -> {
                                        bind.stationLoading.setText("Station not available, Try again")
                                    }
                                }
                                true
                            }

                        } catch (e: java.lang.Exception) {
                            bind.stationLoading.setText("Station not available, Try again")
                        }
                        loadInterstitiate()
                    } catch (e: java.lang.Exception) {
                    }
                })

                viewModelClass.id.value

                viewModelClass.colorTitle.value = "yes"

                // Web mode applies when the view model's web value equals the string "true". A
                // confirm dialog then offers to open the stream in a WebView dialog, alongside the
                // native player path above.
                viewModelClass.web.observe(viewLifecycleOwner, Observer {
                    if (it.equals("true")) {
                        try {
                            bind.stationLoading.visibility = View.GONE
                        } catch (e: java.lang.Exception) {
                        }
                        try {
                            val builder = AlertDialog.Builder(requireContext())
                            // The current station name reaches the builder when this observer is
                            // added, so the title is already set before builder.show() further
                            // down.
                            viewModelClass.stationName.observe(viewLifecycleOwner, Observer {
                                Log.i("mini", "station name = ${it}")
                                builder.setTitle(it.toString())
                            })

                            builder.setMessage("Please wait for it to finish, Streaming depends on the speed of your internet....")
                            // Each press builds a new full-screen dialog with its own WebView, two
                            // AdMob banners and one MAX banner, and then closes the confirm
                            // dialog.
                            builder.setPositiveButton("Start playing") { dialogInterface, _ ->
                                val dialog = Dialog(requireContext(), R.style.DialogTheme)
                                dialog.setContentView(R.layout.my_web_player_layout)

                                val wb = dialog.findViewById<WebView>(R.id.wbView)
                                val wb1 = wb.settings
                                val wbsetting = wb.settings
                                wb1.javaScriptEnabled = true
                                wbsetting.javaScriptEnabled = true
                                wbsetting.builtInZoomControls = false
                                wbsetting.setSupportZoom(false)
                                wbsetting.javaScriptCanOpenWindowsAutomatically = true
                                wbsetting.allowFileAccess = true
                                wbsetting.domStorageEnabled = true

                                // This observer loads whatever URL the shared view model holds. It
                                // follows later URL changes until the dialog is dismissed, which
                                // removes it and destroys the WebView.
                                val urlObserver = Observer<String> {
                                    Log.i("mini", "url = ${it}")
                                    wb.loadUrl(it.toString())
                                }
                                viewModelClass.url.observe(viewLifecycleOwner, urlObserver)
                                dialog.setOnDismissListener { viewModelClass.url.removeObserver(urlObserver); wb.destroy() }
                                wb.webViewClient = WebViewClient()

                                MobileAds.initialize(requireContext()) {}
                                val adViw = AdView(requireContext())
                                adViw.adUnitId = "2131886347"
                                val mAdViewp = dialog.findViewById<AdView>(R.id.adVieww)
                                val adViewpp = dialog.findViewById<AdView>(R.id.adViewww)
                                val adRequest = AdRequest.Builder().build()
                                mAdViewp.loadAd(adRequest)
                                adViewpp.loadAd(adRequest)


                                // adViews1 now points to the dialog's banner. The banner added in
                                // createBannerAd stays in startAppBanner1, but this field no
                                // longer refers to it. Its listener is this fragment, so its load
                                // result also shows or hides startAppBanner1.
                                adViews1 = MaxAdView("YOUR_APPLOVIN_BANNER_AD_UNIT_ID", requireActivity())
                                adViews1?.setListener(this)

                                val width = ViewGroup.LayoutParams.MATCH_PARENT
                                // Adaptive banner height in dp for this activity, converted to
                                // pixels below. For example, 50 dp at a screen density of 2.0
                                // gives 100 px.
                                val heights = MaxAdFormat.BANNER.getAdaptiveSize(requireActivity()).height

                                val heightPx = AppLovinSdkUtils.dpToPx(requireActivity(), heights)
                                adViews1?.layoutParams = FrameLayout.LayoutParams(width, heightPx)
                                adViews1?.setExtraParameter("adaptive_banner", "true")
                                adViews1?.setBackgroundColor(Color.parseColor("#FFFFFF"))

                                val linearLayout: LinearLayout = dialog.findViewById(R.id.applovin)
                                linearLayout.addView(adViews1)
                                adViews1?.loadAd()

                                // The web dialog is shown before the confirm dialog is dismissed,
                                // and loadInterstitiate runs for this playback path too.
                                dialog.show()
                                loadInterstitiate()

                                dialogInterface.dismiss()

                            }

                            builder.show()
                        } catch (e: Exception) {
                            Log.i("TAG", e.message.toString())
                        }
                    }
                })


            }

            // The stop button puts back the play button, hides the loading text and clears
            // colorTitle, then stops the stream.
            bind.btnStopRadio.setOnClickListener {
                it.startAnimation(expandIn)
                try {
                    requireActivity().runOnUiThread {
                        viewModelClass.colorTitle.value = "no"

                        bind.stationLoading.visibility = View.GONE
                        bind.btnPlayRadio.visibility = View.VISIBLE
                        bind.btnStopRadio.visibility = View.GONE

                    }
                    // Stops playback through stop(). When an interstitial is held, it and the
                    // activity go to SpecialsBridge.interstitialAdShow; otherwise the miss is only
                    // logged.
                    onDestroy()
                    if (mInterstitialAd != null) {
                        mInterstitialAd?.let { SpecialsBridge.interstitialAdShow(it, requireActivity()) }
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.")
                    }
                } catch (e: java.lang.Exception) {
                }
            }

            // Opening the alarm list replaces this fragment inside android.R.id.content and also
            // stops playback.
            val screenView = view.findViewById<TextView>(R.id.alarm_list_img)
            screenView.setOnClickListener {
                requireActivity().supportFragmentManager.beginTransaction().replace(android.R.id.content, AlarmListFragment()).commit()
                onDestroy()
            }
            val sharebtn = view.findViewById<TextView>(R.id.shareapp)
            sharebtn.setOnClickListener {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                // The share text ends with a store link built from this app's package name at run
                // time.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Try this new app, Radio Station app\nand stream all radio station for free\nUse this link\nhttps://play.google.com/store/apps/details?id=${requireContext().getPackageName()}")
                sendIntent.type = "text/plain"
                requireContext().startActivity(sendIntent)
            }

            val sendbtn = view.findViewById<ImageView>(R.id.btnEmail)
            sendbtn.setOnClickListener {
                (requireActivity() as AppCompatActivity).supportFragmentManager.beginTransaction().replace(android.R.id.content, SendEmailFragment()).commit()

            }

            val editbtn = view.findViewById<ImageView>(R.id.btnEdit)
            // The feedback dialog's Cancel button does nothing. Send Feedback opens the same store
            // page with ACTION_VIEW.
            editbtn.setOnClickListener {

                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle("FeedBack")
                builder.setMessage("Please let us know what you think about this app and rate us.")

                builder.setNegativeButton("Cancel") { dialog, which ->
                }

                builder.setPositiveButton("Send Feedback") { dialog, which ->
                    val goTo = Intent(Intent.ACTION_VIEW)
                    goTo.data = Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().getPackageName()}")
                    requireContext().startActivity(goTo)
                }

                val dialog: AlertDialog = builder.create()

                dialog.show()

            }

            val timer = view.findViewById<ImageView>(R.id.btnTimer)
            timer.setOnClickListener {
                requireActivity().supportFragmentManager.beginTransaction().replace(android.R.id.content, TImerFragment()).commit()
            }

        }else{
            // A null context or a host that is not an AppCompatActivity throws here. The empty
            // catch drops the exception and leaves this fragment in place.
            try {
                (context as AppCompatActivity?)!!.supportFragmentManager.beginTransaction().replace(android.R.id.content, NoSignalWifiFragment()).commit()
            }catch (e:Exception){
            }
        }
    }

    /**
     * Has two paths. If Unity Ads is initialized, it loads the interstitial placement and
     * loadListener shows it once it has loaded. Otherwise it waits 5000 ms on the current thread's
     * looper and calls show without a load. The catch covers only the scheduling step, such as
     * Looper.myLooper()!! failing on a thread with no looper; the delayed show runs later, outside
     * it.
     */
    fun loadInterstitiate() {
        val isInitialized = UnityAds.isInitialized()
        try {
            if (isInitialized == true) {
                UnityAds.load(interstitial_Banner, loadListener)
            } else {
                Handler(Looper.myLooper()!!).postDelayed({
                    UnityAds.show(requireActivity(), interstitial_Banner)
                }, 5000)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Loaded on first use from the current context. The click handlers that use it run only while
     * the fragment is attached.
     */
    val expandIn by lazy {
        AnimationUtils.loadAnimation(context, R.anim.anim)
    }

    @SuppressLint("LongLogTag")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow returns to DashboardFragment and stops playback.
        // super.onOptionsItemSelected still runs for every item.
        if (item.itemId === android.R.id.home) {
            requireActivity().supportFragmentManager.beginTransaction().replace(android.R.id.content, DashboardFragment()).commit()
            onDestroy()
        }
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("LongLogTag")
    override fun onDestroy() {
        super.onDestroy()
        stop()

    }

    /**
     * The order is pause, stop, release, then a new instance. A released MediaPlayer cannot be
     * reused, and setDataSource is only allowed on an idle player. Replacing it here is what lets
     * the next URL be set without an IllegalStateException. Once the fragment itself is destroyed
     * no new instance is made.
     */
    private fun stop() {
        mediaPlayer.pause()
        mediaPlayer.stop()
        mediaPlayer.release()
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) mediaPlayer = MediaPlayer()
    }

    /**
     * Field initializers run at construction, so this id and the placement names below are set
     * before onCreateView passes the id to UnityAds.initialize.
     */
    var unityGameID = "2131886348"
    var enableLoad = true
    var bannerId = "Banner_Android"
    /**
     * Placement id used both to load the Unity interstitial and to show it.
     */
    var interstitial_Banner = "Interstitial_Android"

    /**
     * Builds two MAX banners of the same size in bind.startAppBanner1. Width is MATCH_PARENT, and
     * height is the adaptive banner height converted from dp to pixels. Both banners report to
     * this fragment.
     */
    fun createBannerAd() {
        adViews1 = MaxAdView("YOUR_APPLOVIN_BANNER_AD_UNIT_ID", requireContext())
        adViews1?.setListener(this)

        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val heights = MaxAdFormat.BANNER.getAdaptiveSize(requireActivity()).height

        val heightPx = AppLovinSdkUtils.dpToPx(requireActivity(), heights)

        adViews1?.setLayoutParams(FrameLayout.LayoutParams(width, heightPx))
        adViews1?.setExtraParameter("adaptive_banner", "true")
        val banner: ViewGroup = bind.startAppBanner1
        banner.addView(adViews1)
        adViews1?.loadAd()


        adViews2 = MaxAdView("YOUR_APPLOVIN_BANNER_AD_UNIT_ID", requireActivity())
        adViews2?.setListener(this)

        adViews2?.setLayoutParams(FrameLayout.LayoutParams(width, heightPx))
        adViews2?.setExtraParameter("adaptive_banner", "true")
        banner.addView(adViews2)
        adViews2?.loadAd()

    }

    /**
     * Shared by every MaxAdView here, so any banner that loads makes startAppBanner1 visible. The
     * second assignment repeats the first.
     */
    override fun onAdLoaded(ad: MaxAd?) {
        Log.i("AppLovin", "Loaded+" + ad)
        bind.startAppBanner1.visibility = View.VISIBLE
        bind.startAppBanner1.visibility = View.VISIBLE
    }

    override fun onAdDisplayed(ad: MaxAd?) {
        Log.i("AppLovin", "Loaded+" + ad)
    }

    override fun onAdHidden(ad: MaxAd?) {
        Log.i("AppLovin", "Loaded+" + ad)

    }

    override fun onAdClicked(ad: MaxAd?) {
        Log.i("AppLovin", "Loaded+" + ad)

    }

    /**
     * A failure reported by any one banner hides the whole container, even if another MAX view in
     * it has loaded; a later successful load shows it again.
     */
    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        bind.startAppBanner1.visibility = View.GONE

        Log.i("AppLovin", "Loaded+" + error)
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        Log.i("AppLovin", "Loaded+" + error)
    }

    override fun onAdExpanded(ad: MaxAd?) {
        Log.i("AppLovin", "Loaded+" + ad)

    }

    override fun onAdCollapsed(ad: MaxAd?) {
    }


    private var TAG = "MainActivity"


    /**
     * Shows the interstitial once it has loaded and passes showListener for the results. It shows
     * interstitial_Banner rather than the placementId argument, which is the same value when the
     * load came from loadInterstitiate.
     */
    private val loadListener: IUnityAdsLoadListener = object : IUnityAdsLoadListener {
        override fun onUnityAdsAdLoaded(placementId: String) {
            UnityAds.show(requireActivity(), interstitial_Banner, UnityAdsShowOptions(), showListener)
        }

        // Load failures are only logged, and no retry is scheduled.
        override fun onUnityAdsFailedToLoad(placementId: String, error: UnityAds.UnityAdsLoadError, message: String) {
            Log.e("UnityAdsExample", "Unity Ads failed to load ad for $placementId with error: [$error] $message")
        }
    }

    /**
     * Every show callback is empty, so nothing in this fragment reacts when a Unity ad starts, is
     * clicked, completes or fails.
     */
    private val showListener: IUnityAdsShowListener = object : IUnityAdsShowListener {
        override fun onUnityAdsShowFailure(placementId: String, error: UnityAds.UnityAdsShowError, message: String) {
        }

        override fun onUnityAdsShowStart(placementId: String) {
        }

        override fun onUnityAdsShowClick(placementId: String) {
        }

        override fun onUnityAdsShowComplete(placementId: String, state: UnityAds.UnityAdsShowCompletionState) {
        }
    }


}
