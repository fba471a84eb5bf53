/*
 * Drives the home screen of a radio app. It lists stations in mainRecyclerview through
 * MainAdapter, plays the chosen stream in a mini player backed by one MediaPlayer, and places
 * banners and interstitials from the Google Mobile Ads, AppLovin MAX and Unity Ads SDKs. The data
 * comes from the activity-scoped RadioViewModels held in viewModelClass: station name, logo, url
 * and the mini-player flag arrive as LiveData, while station lists and favourites are collected as
 * flows inside launchWhenStarted coroutines. onCreateView inflates the binding and starts ad
 * loads, then onViewCreated wires the observers and click listeners, but only when the network is
 * available; otherwise NoSignalWifiFragment replaces the screen after three seconds. Playback is
 * stopped by calling onDestroy, and every navigation here replaces android.R.id.content without a
 * back stack entry.
 */
package com.dorrelix.adomararadio.fragments

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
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
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.safedk.android.internal.special.SpecialsBridge
import com.startapp.sdk.adsbase.StartAppSDK
import com.dorrelix.adomararadio.NoSignalWifiFragment
import com.dorrelix.adomararadio.R
import com.dorrelix.adomararadio.adapter.CellClickListener
import com.dorrelix.adomararadio.adapter.MainAdapter
import com.dorrelix.adomararadio.adapter.PlayCellClickListener
import com.dorrelix.adomararadio.databinding.FragmentDashboardBinding
import com.dorrelix.adomararadio.entities.FavRadioListData
import com.dorrelix.adomararadio.entities.MainRadioListData
import com.dorrelix.adomararadio.entities.MessageAlertData
import com.dorrelix.adomararadio.entities.RecentRadioListData
import com.dorrelix.adomararadio.useCases.GetMainDatabaseFromViewModel
import com.dorrelix.adomararadio.viewmodels.RadioViewModels
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.services.core.properties.ClientProperties

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

import kotlin.random.Random

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Besides the fragment callbacks, the class receives search text changes, AppLovin MAX banner
 * events and the two MainAdapter row callbacks. Every MainAdapter built here gets this instance as
 * both cellClickListener and playCellClickListener, so favourite and play taps on rows land in
 * onCellClickListener and onPlayCellClickListener below.
 */
class DashboardFragment : Fragment(),
    SearchView.OnQueryTextListener, MaxAdViewAdListener,
    CellClickListener, PlayCellClickListener {
    /**
     * Assigned once in onCreateView and never cleared. bind simply returns it, so reading bind
     * before onCreateView throws UninitializedPropertyAccessException, and callbacks that fire
     * after the view is gone still reach the old binding.
     */
    lateinit var _bind: FragmentDashboardBinding
    val bind: FragmentDashboardBinding
        get() = _bind
    lateinit var getMainDatabaseFromViewModel: GetMainDatabaseFromViewModel
    /**
     * A Spinner created in code in onCreateView, with no parent and no adapter. The favourites
     * collectors make it visible and attach the listeners that map a selected position p2 to
     * favourites index p2 - 1.
     */
    lateinit var  r_Switch :Spinner
    var retrofitData : MutableList<MainRadioListData> = mutableListOf()
    val  dataBaseData :MutableList<MainRadioListData> = mutableListOf()
    /**
     * Scoped to the activity through ViewModelProvider(requireActivity()), so every fragment
     * hosted by the same activity shares this instance. It is created on first use, which must
     * come after the fragment is attached or requireActivity throws.
     */
    val viewModelClass: RadioViewModels by lazy {
        ViewModelProvider(requireActivity()).get(
            RadioViewModels::class.java
        )}
    /**
     * The viewModels delegate scopes this one to the fragment, which makes it a separate instance
     * from viewModelClass. The methods shown read and write viewModelClass.
     */
    val viewmodel : RadioViewModels by viewModels()
    /**
     * The one player behind the mini player. stop() releases it and swaps in a fresh MediaPlayer
     * that carries none of the listeners set earlier, so the url observer sets the prepared and
     * error listeners again for each stream it starts.
     */
    var mediaPlayer: MediaPlayer = MediaPlayer()
    var data: MutableList<FavRadioListData> = mutableListOf()
    var data2: MutableList<MainRadioListData> = mutableListOf()
    /**
     * Each tab click handler sets it to true just before testing it, and nothing here resets it,
     * so the highlight branch that tests it runs on every click.
     */
    var isClicked = false
    // MAX ads
    private var adView: MaxAdView? = null
    var adViews : MaxAdView? = null
    var adViews1: MaxAdView? = null
    var adViews2 :MaxAdView? = null
    var testMode: Boolean = false
    //adcolony
    private val APP_ID = "YOUR_ADCOLONY_APP_ID"
    private val ZONE_ID = "YOUR_ADCOLONY_ZONE_ID"
    private val TAGs = "AdColonyBannerDemo"
    var unityGameID = "2131886348"
    var enableLoad = true
    var bannerId = "Banner_Android"
    /**
     * The Unity placement id used for every load and show in this class. showListener compares
     * incoming placement ids against it, so only this placement drives the reload cycle in
     * onUnityAdsShowComplete.
     */
    var interstitial_Banner= "Interstitial_Android"
    /**
     * Holds the Google interstitial from the moment it loads until it fails or is shown. The close
     * and stop buttons show it only while this is non-null, and log otherwise.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var fullScreenCallback: FullScreenContentCallback? = null
    /**
     * Drawn once per fragment instance, from 20 up to 254, since nextInt excludes the upper bound.
     * The station-list collector compares it to the number stored as userCod. A stored 57, for
     * instance, leads to an ad load there only in an instance whose rnds is also 57.
     */
    val rnds: Int = Random.nextInt(20, 255)

    /** The results of the last search, which the next search stops observing. */
    private var searchResults: LiveData<List<MainRadioListData>>? = null

    /**
     * Loaded on first use from R.anim.anim with the fragment's context. The first access must
     * happen while the fragment is attached, which holds for the click handlers that start it.
     */
    val expandIn: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.anim)
    }

    private var TAG = "MainActivity"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated through the fragment's own layoutInflater without a parent. The root joins the
        // container only after it is returned below.
        _bind = FragmentDashboardBinding.inflate(layoutInflater)
        r_Switch = Spinner(requireContext())

        // in on create method initializing our ad view.
        MobileAds.initialize(requireContext()) { }
        getMainDatabaseFromViewModel = GetMainDatabaseFromViewModel(requireActivity())
        StartAppSDK.init(requireContext(), "2131886345", true)

         MobileAds.initialize(requireContext()) { }

        val mAdView = AdView(requireContext())
        mAdView.adUnitId = "2131886347"

        // The Google banner in the layout shares the startAppBanner area with the other ad
        // networks: a loaded or opened Google ad hides startAppBanner, and a failed one shows it.
        // The MAX callbacks further down toggle the same view the other way round, so whichever
        // callback arrives last decides what is visible.
        val adViewp = bind.adViewp
        val adRequest = AdRequest.Builder().build()
        adViewp.loadAd(adRequest)
        adViewp.adListener = object : AdListener() {
            override fun onAdLoaded() {
                bind.startAppBanner.visibility = View.GONE
            }
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Code to be executed when an ad request fails.
                bind.startAppBanner.visibility = View.VISIBLE
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                bind.startAppBanner.visibility = View.GONE
            }

            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        }

        // The load reports asynchronously. On success the ad is kept in mInterstitialAd and given
        // fullScreenCallback; on failure the field is cleared. The callback object is assigned
        // below this call, which works because onAdLoaded reads the field when it fires, not when
        // load is called.
        InterstitialAd.load(requireContext(),"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError : LoadAdError) {

                Log.d("TAG", adError.message.toString())
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("TAG", "Ad was loaded.")
                mInterstitialAd = interstitialAd
                interstitialAd.fullScreenContentCallback = fullScreenCallback
            }
        })

        // Apart from logging, this callback only clears mInterstitialAd once the ad has shown. No
        // new interstitial is requested in this class after that, so later taps on close or stop
        // only log until a new fragment instance runs onCreateView.
        fullScreenCallback = object: FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d("TAG", "Ad was dismissed.")
            }

            override fun onAdFailedToShowFullScreenContent(adError : AdError) {

                Log.d("TAG", "Ad failed to show.")
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("TAG", "Ad showed fullscreen content.")
                mInterstitialAd = null
            }
        }

        // Needs the fragment attached, since createBannerAd calls requireActivity both for the
        // views and for the adaptive size.
        createBannerAd()

        // swipeToRefresh suspends for one second and returns, so this coroutine only waits for the
        // started state plus that second.
        lifecycleScope.launchWhenStarted {
            swipeToRefresh()
        }

        //retrieve all data
        try {
            // Runs each time queryListOfRadioData emits while the fragment is at least started,
            // and every list goes to OnCreateViewFlowCollector. For a non-empty list, one snapshot
            // of querySingleListOfRadioData2 decides the next step: an empty favourites table gets
            // the first station seeded as a favourite; otherwise favourites are handed to
            // FavDataFlowCollector. The surrounding try catches only a failure to launch;
            // exceptions thrown inside the coroutine do not reach it.
            lifecycleScope.launchWhenStarted {
                viewModelClass.queryListOfRadioData!!.collect {
                    OnCreateViewFlowCollector(this@DashboardFragment).emit(it)

                    if (!it.isNullOrEmpty()){

                        withContext(Dispatchers.IO) {

                                // first() takes the current favourites list and stops collecting.
                                // A size of 0 selects the seeding branch, and a single existing
                                // favourite is enough to skip it.
                                val sizes = viewModelClass.querySingleListOfRadioData2!!.first().size
                                if (sizes == null || sizes == 0)
                                {
                                    // The last field is the station's bit rate.
                                    viewModelClass.insertIntoSingleDatatbase(FavRadioListData(it[0].id, it[0].name!!, it[0].location!!, it[0].url!!, it[0].added!!, it[0].playing, it[0].web!!, it[0].logo!!, "F", null, it[0].bit))
                                    // Gives the same station the "F" flag in the main table,
                                    // matching the favourite row just inserted. Both writes
                                    // dereference name, location, url, added, web and logo with
                                    // !!, so a station missing any of them throws inside this
                                    // coroutine.
                                    viewModelClass.updatMainDataList(it[0].id, it[0].name!!, it[0].location!!, it[0].url!!, it[0].added!!, it[0].playing, it[0].web!!, it[0].logo!!, "F")
                                     withContext(Dispatchers.Main)
                                     {
                                         Log.i("changes1", "ok")
                                     }
                                } else
                                {
                                    // Collecting a LiveData turned into a flow suspends until the
                                    // coroutine is cancelled. Once this branch runs, the outer
                                    // collector handles no further station-list emissions until
                                    // the fragment is destroyed.
                                    viewModelClass.querySingleListOfRadioData!!.asFlow().collect(FavDataFlowCollector(this@DashboardFragment))

                                }

                        }
                    }
                }
            }

        }catch (e: Exception){
            Log.i("TAG", e.message.toString())
        }

        return  _bind.root
    }

    /**
     * Waits one second, then opens an empty coroutineScope that returns at once, so callers only
     * get the delay.
     */
    suspend fun swipeToRefresh() {
        delay(1000)
        coroutineScope {
        }
    }

    /**
     * Besides the framework call, click handlers in this class call onDestroy directly to stop
     * playback. Each such call also runs super.onDestroy while the fragment is still alive, and
     * stop() then installs a new player.
     */
    override fun onDestroy(){
        super.onDestroy()
        stop()

    }

    /**
     * The player is paused, stopped and released, then replaced with a new instance, since a
     * released player cannot be reused. Once the fragment itself is destroyed no new one is made.
     */
    private  fun stop(){
        // release every media player resource
        mediaPlayer!!.pause()
        mediaPlayer!!.stop()
        mediaPlayer!!.release();
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) mediaPlayer = MediaPlayer()
    }

    /**
     * All the wiring depends on isNetworkAvailable at the moment the view is created. Online, it
     * registers the player observers, click listeners and list collectors; offline, it only
     * schedules the switch to NoSignalWifiFragment. The refresh fab listener at the end is set in
     * both cases.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this the options menu is never built for this fragment, so onCreateOptionsMenu
        // would not run and the SearchView would get no listener.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar!!.show()

        (activity as AppCompatActivity).supportActionBar!!.setTitle("Home")
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(false)

        if (viewModelClass.isNetworkAvailable()){
            getMessagesRadioStation()

            // LiveData delivers to this observer only once the view lifecycle is started, which is
            // after onViewCreated returns. The close-button listener set further down, the one
            // that also shows the interstitial, is therefore in place first. It is replaced here
            // as soon as a non-empty station name arrives, and from then on closing only hides the
            // mini player and stops playback.
            viewModelClass.stationName.observe(viewLifecycleOwner, {
                        try {
                            bind.stationTitleNames.text = it
                            bind.stationTitleNames.setTextColor(Color.parseColor("#FFFFFF"))
                        }catch (e: Exception){

                        }
                        if (it != ""){
                            try{
                                bind.btnCloseMiniPlayer.setOnClickListener {
                                    viewModelClass.showMiniPlayerDashBoard.value = 0
                                    // close the radio station xml
                                    onDestroy()
                                }
                            }catch (e: Exception){

                            }

                        }
                })

                viewModelClass.logoTimer.observe(viewLifecycleOwner, {
                        try{
                            // Glide loads the emitted logo with a circular crop into stationLogo.
                            // If requireContext throws because the fragment is detached, the catch
                            // drops the load.
                            Glide.with(requireContext()).load(it).circleCrop().into(bind.stationLogo)
                        }catch (e: java.lang.Exception){
                        }
                })

            // Setting showMiniPlayerDashBoard to 0 makes the observer further down hide
            // bottomAppBar. onDestroy then stops the player, and the Google interstitial is shown
            // only if one is loaded and has not been shown yet.
            bind.btnCloseMiniPlayer.setOnClickListener {
                viewModelClass.showMiniPlayerDashBoard.value = 0
                // close the radio station xml
                onDestroy()

                // set up an advert when closing the player
                if (mInterstitialAd != null) {
                    SpecialsBridge.interstitialAdShow(mInterstitialAd , requireActivity())
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                }
            }

            // colorTitle becomes "yes" once the player controls are wired. The play and stop
            // buttons set it to "no" when they stop the current stream.
            viewModelClass.colorTitle.value = "yes"

            // Each click first stops the current stream through onDestroy, then registers new
            // observers for station name, logo and url. The view is started at click time, so
            // observing a LiveData that already holds a value delivers that value at once, and the
            // url observer immediately restarts the last chosen station. Observers are never
            // removed, so every further click adds one more observer per LiveData, and a single
            // url emission then runs the player setup once per registered observer.
            bind.btnPlayRadio.setOnClickListener {
                // close the radio station xml
                try {
                    // Click handlers run on the main thread, so runOnUiThread executes the block
                    // at once instead of posting it.
                    requireActivity().runOnUiThread {
                        viewModelClass.colorTitle.value ="no"
                        bind.btnPlayRadio.visibility = View.VISIBLE
                        bind.btnStopRadio.visibility = View.GONE
                    }
                    onDestroy()
                }catch (e: java.lang.Exception){

                }

                // play station name
            viewModelClass.stationName.observe(viewLifecycleOwner, {
                    bind.stationTitleNames.text = it
                    bind.stationTitleNames.setTextColor(Color.parseColor("#FFFFFF"))
                    if (it != ""){
                        bind.btnCloseMiniPlayer.setOnClickListener {
                            viewModelClass.showMiniPlayerDashBoard.value = 0

                            // close the radio station xml
                            onDestroy()

                        }
                    }
                })


                // set logotimer
                viewModelClass.logoTimer.observe(viewLifecycleOwner, {
                    Glide.with(requireContext()).load(it).circleCrop().into(bind.stationLogo)
                })

                // Each url emission feeds the player one stream. setDataSource is only valid on a
                // player in its idle state, so the player is reset first: it may be playing the
                // station picked before.
                viewModelClass.url.observe(viewLifecycleOwner, {
                    try{
                        requireActivity().runOnUiThread {
                            bind.btnPlayRadio.visibility = View.GONE
                            bind.btnStopRadio.visibility = View.VISIBLE

                        }

                        try{
                            requireActivity().runOnUiThread {
                                bind.stationLoading.visibility = View.VISIBLE
                            }
                        }catch (e : Exception){

                        }

                        // Starts a Unity interstitial request on a GlobalScope worker thread each
                        // time a stream is set up. loadInterstitiate explains how that thread
                        // affects its delayed branch.
                        GlobalScope.launch {loadInterstitiate()}
                        Log.i("mini", "url = "+it)
                        mediaPlayer?.reset()
                        mediaPlayer?.setDataSource(
                            it.toString())

                        // MediaPlayer applies the stream type only if it is set before prepare or
                        // prepareAsync, which is why this comes first.
                        mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)

                        // prepareAsync returns at once. The prepared listener attached right after
                        // still receives the result, because the player reports completion later
                        // through its event handler.
                        mediaPlayer?.prepareAsync()
                        mediaPlayer?.setLooping(true)
                        // When preparation finishes the stream starts, the loading indicator hides
                        // and the stop button stays shown.
                        mediaPlayer?.setOnPreparedListener {
                            it.start()
                            it.start()

                            requireActivity().runOnUiThread {
                                bind.btnStopRadio.visibility = View.VISIBLE
                                bind.btnPlayRadio.visibility = View.GONE
                                bind.stationLoading.visibility = View.GONE
                            }

                        }

                        // Only MEDIA_ERROR_UNKNOWN and MEDIA_ERROR_SERVER_DIED change the
                        // stationLoading text; other codes and the extra detail are ignored.
                        // Returning true marks the error as handled, so MediaPlayer does not go on
                        // to call an OnCompletionListener.
                        mediaPlayer?.setOnErrorListener { _, What, extra ->
                            when (What) {
                                MediaPlayer.MEDIA_ERROR_UNKNOWN -> {
                                    bind.stationLoading.text = "Station not available, Try again"
                                }

                                MediaPlayer.MEDIA_ERROR_SERVER_DIED -> {
                                    bind.stationLoading.text = "Station not available, Try again"

                                }
                            }


                            true


                        }




                    }catch (e: Exception) {

                    }

                })
                viewModelClass.colorTitle.value = "yes"
           }

            // Stops the player first, then returns the controls to their idle state: loading
            // hidden, play shown, stop hidden, and colorTitle "no". The interstitial follows only
            // if one is loaded and has not been shown yet.
            bind.btnStopRadio.setOnClickListener {
                    onDestroy()
                it.startAnimation(expandIn)
                try {
                    requireActivity().runOnUiThread {
                        viewModelClass.colorTitle.value ="no"
                        bind.stationLoading.visibility = View.GONE
                        bind.btnPlayRadio.visibility = View.VISIBLE
                        bind.btnStopRadio.visibility = View.GONE

                        if (mInterstitialAd != null) {
                            SpecialsBridge.interstitialAdShow(mInterstitialAd , requireActivity())
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.")
                        }


                    }
                }catch (e: Exception){

                }
                }

            // Replaces the activity's whole content view with TImerFragment without adding to the
            // back stack. This fragment is destroyed, and Back does not return to it.
            bind.btnTimer.setOnClickListener {
                (activity as AppCompatActivity).supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, TImerFragment()).commit()
            }
           // The same kind of replace for the alarm list. commit only schedules the transaction,
           // so the onDestroy call after it stops playback before this fragment is actually
           // replaced.
           view.findViewById<TextView>(R.id.alarm_list_img).setOnClickListener {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, AlarmListFragment()).commit()
                onDestroy()
            }

            // Sends the share text through ACTION_SEND straight to startActivity, with no chooser,
            // so the system resolves which app receives it.
            view.findViewById<TextView>(R.id.shareapp).setOnClickListener {
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(
                    Intent.EXTRA_TEXT, "Try this new app, Radio Station app\n" +
                            "and stream all radio station for free\n" +
                            "Use this link\n" +
                            "https://play.google.com/store/apps/details?id=${requireContext().packageName}"

                )
                intent.type = "text/plain"
                requireContext().startActivity(intent)
            }
            view.findViewById<ImageView>(R.id.btnEmail).setOnClickListener {
                (requireActivity() as AppCompatActivity).supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, SendEmailFragment()).commit()
            }
            // Cancel only closes the dialog. Send Feedback opens this app's Play Store page, built
            // from the package name, with ACTION_VIEW.
            view.findViewById<ImageView>(R.id.btnEdit).setOnClickListener {
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle("FeedBack")
                    builder.setMessage("Please let us know what you think about this app and rate us.")
                    builder.setNegativeButton("Cancel", { dialogInterface: DialogInterface, i: Int ->

                    })
                    builder.setPositiveButton("Send Feedback", { dialogInterface: DialogInterface, i: Int ->
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(
                            "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
                        )
                        requireContext().startActivity(intent)
                    })
                    builder.show()
            }

            lifecycleScope.launchWhenStarted {
                viewModelClass.stationName.asFlow().collect {
                }
            }

            // For a non-empty station list, the marquee names the first station. Its visibility is
            // copied from the fragment's root view, and isSelected must be true for a TextView
            // marquee to scroll. An empty list leaves the marquee as it was.
            viewModelClass.allMainRadioListData.asLiveData().observe(viewLifecycleOwner, {
                if (it.size != 0){
                    try {
                        bind.margueeTitle.visibility = view.visibility
                        bind.txtMaqueee.text = "Enjoy listening to ${it[0].name}"
                        bind.txtMaqueee.isSelected = true
                    }catch (e : Exception){
                    }

                } else {
                    if (it.size == 0){

                    }
                }
            })

            val  showMiniPlayerDashBoard = viewModelClass.showMiniPlayerDashBoard
            // A value of 1 shows bottomAppBar. Any other value hides it, including the 0 that the
            // close buttons set.
            showMiniPlayerDashBoard!!.observe(viewLifecycleOwner, {
                if (it == 1){
                    try{
                        bind.bottomAppBar.visibility = View.VISIBLE
                    }catch (e: java.lang.Exception){

                    }

                } else {
                    try{
                        bind.bottomAppBar.visibility =  View.GONE
                    }catch (e: java.lang.Exception){
                    }

                }
            })

            // Each favourites emission goes to FavCountFlowCollector first. When favourites exist,
            // r_Switch is shown and given a listener that ignores position 0 and maps position p2
            // to favourite p2 - 1. For example, p2 = 3 logs the id of it[2], rebuilds the main
            // list from retrofitRadioList and scrolls it to index 2. A Spinner keeps one listener,
            // so this collector and the next favourites collector below keep replacing each
            // other's listener; whichever ran last decides what a selection does.
            lifecycleScope.launchWhenStarted {
                viewModelClass.querySingleListOfRadioData!!.asFlow().collect {
                    FavCountFlowCollector(this@DashboardFragment).emit(it)

                    if (!it.isNullOrEmpty()){
                        r_Switch.visibility = View.VISIBLE
                        r_Switch.setOnItemSelectedListener(
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    p0: AdapterView<*>?,
                                    p1: View?,
                                    p2: Int,
                                    p3: Long
                                ) {
                                    if ( p2 != 0 ){
                                        requireActivity().runOnUiThread{
                                            val postion  = p2 - 1
                                            val idn = it[postion].id.toString()
                                            Log.i("id", idn.toString())

                                            var testAdapter =  MainAdapter(requireContext(), list = viewModelClass.retrofitRadioList.value, requireActivity(), requireActivity(), cellClickListener =  this@DashboardFragment , playCellClickListener = this@DashboardFragment)
                                            bind.mainRecyclerview.adapter = testAdapter
                                            testAdapter.notifyDataSetChanged()
                                            Log.i("id", idn.toString())

                                            bind.mainRecyclerview.scrollToPosition(postion)
                                        }
                                    }
                                }
                                override fun onNothingSelected(p0: AdapterView<*>?) {

                                }
                            })

                    }
                }
            }

            // Every station-list emission reads the first stored userCod value, and both branches
            // apply the same test. Google Mobile Ads is initialized and a Unity interstitial
            // requested only when rnds equals that number. The value is converted with toInt, so a
            // stored value that is not a plain integer makes the GlobalScope coroutine fail with
            // NumberFormatException.
            lifecycleScope.launchWhenStarted {
                viewModelClass.queryListOfRadioData!!.collect {

                    if (it.isNullOrEmpty()){

                        val  sharedPreferencesModelFlow = viewModelClass.sharedPreferencesModel.userCod
                          val dataValue = sharedPreferencesModelFlow.first().toString()
                        GlobalScope.launch {
                            if (rnds == dataValue.toInt() && dataValue != null ){
                                MobileAds.initialize(requireContext()) { }
                                loadInterstitiate()
                            }
                        }

                    } else{
                        val  reload  = viewModelClass.sharedPreferencesModel.userCod
                        val  reloadValue = reload.first().toString()
                        GlobalScope.launch {
                            if (rnds == reloadValue.toInt()  ){
                                MobileAds.initialize(requireContext()) { }
                                loadInterstitiate()
                            }
                        }
                    }
                }
            }

            lifecycleScope.launchWhenStarted {
                viewModelClass.querySingleListOfRadioData!!.asFlow().collect {

                    if (!it.isNullOrEmpty()){
                        r_Switch!!.visibility = View.VISIBLE
                        r_Switch.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                p0: AdapterView<*>?,
                                p1: View?,
                                p2: Int,
                                p3: Long
                            ) {

                                if ( p2 != 0 ){
                                    requireActivity().runOnUiThread{
                                        val postion  = p2 - 1
                                        val idn = it[postion].id.toString()
                                        Log.i("id", idn.toString())
                                    }
                                }
                            }
                            override fun onNothingSelected(p0: AdapterView<*>?) {

                            }
                        }

                    }
                }
            }

            // Highlights the tab text and its left drawable in yellow, then replaces the screen
            // with FavFragment. The GlobalScope delay runs on its own and does not hold back the
            // transaction. compoundDrawables[0] is null when the text has no left drawable, and
            // the catch then skips the tint.
            bind.favTxt.setOnClickListener {
                try {
                    isClicked = true
                    it.startAnimation(expandIn)
                    if (isClicked) {
                        bind.favTxt.setTextColor(Color.YELLOW)
                        bind.favTxt.compoundDrawables[0].setTint(resources.getColor(R.color.yellow_bar_progress))
                    }
                }catch (e: java.lang.Exception){

                }

                GlobalScope.launch {
                    delay(1000)
                }
                try {             requireActivity().supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, FavFragment())
                    .commit()
                }catch (e: Exception){

                }

            }
            // Highlights the tab, then reads the first userCod value on the main thread. Both
            // branches of the comparison with rnds request a Unity interstitial and initialize
            // Google Mobile Ads, so the ad load happens whatever number is stored. firstOrNull
            // yields null when the flow ends without a value, and the !! then throws. Finally,
            // when online, the main list switches to the recent stations; otherwise the screen is
            // replaced by NoSignalWifiFragment.
            bind.txtRecent.setOnClickListener {
                try {
                    isClicked = true
                    it.startAnimation(expandIn)
                    if (isClicked) {
                        bind.txtRecent.setTextColor(Color.YELLOW)
                        bind.txtRecent.compoundDrawables[0].setTint(resources.getColor(R.color.yellow_bar_progress))

                    }
                }catch (e: Exception){

                }

                GlobalScope.launch {
                    withContext(Dispatchers.Main){

                        val  sharedPreferencesModelFlow = viewModelClass.sharedPreferencesModel.userCod
                        val dataValue = sharedPreferencesModelFlow.mapNotNull {
                            it.toString()
                        }.firstOrNull()
                        if (rnds != dataValue!!.toInt()){

                            GlobalScope.launch {
                                loadInterstitiate()
                                MobileAds.initialize(requireContext()) { }
                            }

                        } else{
                            if (rnds == dataValue.toInt()){
                                GlobalScope.launch {
                                    loadInterstitiate()
                                    MobileAds.initialize(requireContext()) { }
                                }

                            }
                        }

                        if (viewModelClass.isNetworkAvailable()){
                            var adapter = MainAdapter(requireContext(), viewModelClass.allRecentRadioListData, requireActivity(), requireActivity(), cellClickListener =  this@DashboardFragment  , playCellClickListener = this@DashboardFragment )
                            bind.mainRecyclerview.adapter = adapter
                            adapter.notifyDataSetChanged()
                        }else{
                            var newFrag = NoSignalWifiFragment()
                            requireActivity().supportFragmentManager.beginTransaction().replace(android.R.id.content, newFrag).commit()
                        }
                    }
                }
            }

            // Shows the same feedback dialog as the btnEdit icon, after highlighting the tab. The
            // delayed IO coroutine does not postpone the dialog.
            bind.txtTopRating.setOnClickListener {
                var builder = AlertDialog.Builder(requireContext())
                try {
                    isClicked = true
                    it.startAnimation(expandIn)
                    if (isClicked) {
                        try {
                            bind.txtTopRating.setTextColor(Color.YELLOW)
                            bind.txtTopRating.compoundDrawables.get(0).setTint(resources.getColor(R.color.yellow_bar_progress))
                        }catch (e: Exception){
                        }

                    }

                    GlobalScope.launch (Dispatchers.IO){
                        delay(1000)
                    }
                    builder.setTitle("FeedBack")
                    builder.setMessage("Please let us know what you think about this app and rate us.")
                    builder.setNegativeButton("Cancel", { dialogInterface: DialogInterface, i: Int ->

                    })
                    builder.setPositiveButton("Send Feedback", { dialogInterface: DialogInterface, i: Int ->
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(
                            "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
                        )
                        requireContext().startActivity(intent)
                    })
                    builder.show()
                }catch (e: Exception){

                }

            }

            // Highlights the tab and opens a dialog titled for a country, holding a single
            // EditText. Search closes the dialog.
            bind.txtTopLocation.setOnClickListener {

                try {
                    isClicked = true
                    it.startAnimation(expandIn)
                    if (isClicked) {

                        try {
                            bind.txtTopLocation.setTextColor(Color.YELLOW)
                            bind.txtTopLocation.compoundDrawables.get(0).setTint(resources.getColor(R.color.yellow_bar_progress))
                        }catch (e: Exception){

                        }

                    }

                    val builder = AlertDialog.Builder(requireContext())
                    val input = EditText(requireContext())
                    input.hint = ""
                    builder.setTitle("Enter Your Country")
                    builder.setView(input)
                    builder.setPositiveButton("Search", { dialog: DialogInterface, i: Int ->
                        dialog.dismiss()

                    })
                    builder.show()
                }catch (e: Exception){

                }
            }

            // Highlights the tab and hands the share to shareAppAfterDelay on the IO dispatcher,
            // so the click returns without waiting for it.
            bind.txtTopShare.setOnClickListener {
                try {
                    isClicked = true
                    it.startAnimation(expandIn)
                    if (isClicked) {
                        try {
                            bind.txtTopShare.setTextColor(Color.YELLOW)
                            bind.txtTopShare.compoundDrawables.get(0)
                                .setTint(resources.getColor(R.color.yellow_bar_progress))
                        }catch (e: Exception){

                        }

                    }

                    GlobalScope.launch (Dispatchers.IO){
                        shareAppAfterDelay(this@DashboardFragment)
                    }
                }catch (e: Exception){

                }
            }

        } else{
            // Offline path: after three seconds, a GlobalScope coroutine replaces this screen with
            // NoSignalWifiFragment. If the fragment is detached by then, requireActivity throws
            // and the catch drops the switch.
            GlobalScope.launch {
                delay(3000)

                try {
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(android.R.id.content, NoSignalWifiFragment())
                        .commit()

                }catch (e: Exception){

                }
            }
        }

        // The fab checks the network again on every tap. Online, swipingToFreshing starts a fetch
        // in this fragment's lifecycleScope and the screen is replaced with a new
        // DashboardFragment. That scope is cancelled when this instance is destroyed, so the
        // delayed adapter rebuild belongs to the old instance. Offline, the screen becomes
        // NoSignalWifiFragment.
        bind.fabs.setOnClickListener {
            it.startAnimation(expandIn)
            try {
                if (viewModelClass.isNetworkAvailable()){
                    Log.i(
                        "internet",
                        "connected dash ${viewModelClass.isNetworkAvailable()}"
                    )

                    swipingToFreshing()
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(android.R.id.content, DashboardFragment()).commit()

                }else{

                    Log.i(
                        "internet",
                        "connected dash ${viewModelClass.isNetworkAvailable()}"
                    )

                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(android.R.id.content, NoSignalWifiFragment()).commit()
                }
            }catch (e: Exception){

            }

        }
    }

    /**
     * Repeats the online wiring of onViewCreated. It starts the station-list and favourites
     * collectors again, registers new marquee and mini-player observers and sets the tab listeners
     * again, so every save adds one more set of collectors and observers to those already running.
     * If the fragment is stopped when this runs, the launchWhenStarted coroutines wait until it is
     * started again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (viewModelClass.isNetworkAvailable()){
            try {
                lifecycleScope.launchWhenStarted {
                    // The same station-list collection as in onCreateView, handled by
                    // OnSaveInstanceStateFlowCollector. The try catches only a failure to launch.
                    viewModelClass.queryListOfRadioData!!.collect(OnSaveInstanceStateFlowCollector(this@DashboardFragment))
                }
            }catch (e: Exception){
                Log.i("TAG", e.message.toString())
            }

            if (viewModelClass.isNetworkAvailable()){
                // The same marquee rule as in onViewCreated, except that visibility is set to
                // VISIBLE outright.
                viewModelClass.allMainRadioListData.asLiveData().observe(viewLifecycleOwner, {
                    if (it.size != 0){
                        try {
                            bind.margueeTitle.visibility = View.VISIBLE
                            bind.txtMaqueee.text = "Enjoy listening to ${it[0].name}"
                            bind.txtMaqueee.isSelected = true
                        }catch (e : Exception){
                        }

                    } else {
                        if (it.size == 0){

                        }
                    }
                })

                val  showMiniPlayerDashBoard = viewModelClass.showMiniPlayerDashBoard
                showMiniPlayerDashBoard!!.observe(viewLifecycleOwner, {
                    if (it == 1){
                        try{
                            bind.bottomAppBar.visibility = View.VISIBLE
                        }catch (e: java.lang.Exception){

                        }

                    } else {
                        try{
                            bind.bottomAppBar.visibility =  View.GONE
                        }catch (e: java.lang.Exception){
                        }

                    }
                })

                // Each collector runs in its own coroutine, so a collection that never ends does
                // not block the others. Favourites go to FavCountFlowCollector and
                // FavDataFlowCollector, and the station list goes to Data2FlowCollector.
                lifecycleScope.launchWhenStarted {
                    viewModelClass.querySingleListOfRadioData!!.asFlow().collect(FavCountFlowCollector(this@DashboardFragment))
                }

                lifecycleScope.launchWhenStarted {
                    viewModelClass.queryListOfRadioData!!.collect(Data2FlowCollector(this@DashboardFragment))
                }

                lifecycleScope.launchWhenStarted {
                    viewModelClass.querySingleListOfRadioData!!.asFlow().collect(FavDataFlowCollector(this@DashboardFragment))
                }

                // The tab listeners from here on replace those set in onViewCreated. They behave
                // the same, except that the Recent tab here requests no ad.
                bind.favTxt.setOnClickListener {
                    try {
                        isClicked = true
                        it.startAnimation(expandIn)
                        if (isClicked) {
                            bind.favTxt.setTextColor(Color.YELLOW)
                            bind.favTxt.compoundDrawables[0].setTint(resources.getColor(R.color.yellow_bar_progress))
                        }
                    }catch (e: java.lang.Exception){

                    }

                    GlobalScope.launch {
                        delay(1000)
                    }
                    try {
                        requireActivity().supportFragmentManager.beginTransaction()
                            .replace(android.R.id.content, FavFragment())
                            .commit()
                    }catch (e: Exception){

                    }
                }

                bind.txtRecent.setOnClickListener {
                    try {
                        isClicked = true
                        it.startAnimation(expandIn)
                        if (isClicked) {
                            bind.txtRecent.setTextColor(Color.YELLOW)
                            bind.txtRecent.compoundDrawables[0].setTint(resources.getColor(R.color.yellow_bar_progress))
                        }
                    }catch (e: Exception){

                    }

                    GlobalScope.launch {
                        withContext(Dispatchers.Main){
                            if (viewModelClass.isNetworkAvailable()){
                                val adapter = MainAdapter(requireContext(), viewModelClass.allRecentRadioListData, requireActivity(), requireActivity(), cellClickListener =  this@DashboardFragment  , playCellClickListener = this@DashboardFragment )
                                bind.mainRecyclerview.adapter = adapter
                                adapter.notifyDataSetChanged()
                            }else{
                                requireActivity().supportFragmentManager.beginTransaction().replace(android.R.id.content, NoSignalWifiFragment()).commit()
                            }
                        }
                    }
                }

                bind.txtTopRating.setOnClickListener {
                    val builder = AlertDialog.Builder(requireContext())
                    try {
                        isClicked = true
                        it.startAnimation(expandIn)
                        if (isClicked) {
                            try {
                                bind.txtTopRating.setTextColor(Color.YELLOW)
                                bind.txtTopRating.compoundDrawables.get(0).setTint(resources.getColor(R.color.yellow_bar_progress))
                            }catch (e: Exception){
                            }

                        }

                        GlobalScope.launch (Dispatchers.IO){
                            delay(1000)
                        }
                        builder.setTitle("FeedBack")
                        builder.setMessage("Please let us know what you think about this app and rate us.")
                        builder.setNegativeButton("Cancel", { dialogInterface: DialogInterface, i: Int ->

                        })
                        builder.setPositiveButton("Send Feedback", { dialogInterface: DialogInterface, i: Int ->
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(
                                "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
                            )
                            requireContext().startActivity(intent)
                        })
                        builder.show()
                    }catch (e: Exception){

                    }
                }

                bind.txtTopLocation.setOnClickListener {
                    try {
                        isClicked = true
                        it.startAnimation(expandIn)
                        if (isClicked) {
                            bind.txtTopLocation.setTextColor(Color.YELLOW)
                            bind.txtTopLocation.compoundDrawables.get(0).setTint(resources.getColor(R.color.yellow_bar_progress))
                        }

                        val builder = AlertDialog.Builder(requireContext())
                        val input = EditText(requireContext())
                        input.hint = ""
                        builder.setTitle("Enter Your Country")
                        builder.setView(input)
                        builder.setPositiveButton("Search", { dialog: DialogInterface, i: Int ->
                            dialog.dismiss()
                        })
                        builder.show()
                    }catch (e: Exception){

                    }
                }

                bind.txtTopShare.setOnClickListener {
                    try {
                        isClicked = true
                        it.startAnimation(expandIn)
                        if (isClicked) {
                            bind.txtTopShare.setTextColor(Color.YELLOW)
                            bind.txtTopShare.compoundDrawables.get(0)
                                .setTint(resources.getColor(R.color.yellow_bar_progress))
                        }

                        GlobalScope.launch (Dispatchers.IO){
                            shareAppAfterDelay(this@DashboardFragment)
                        }
                    }catch (e: Exception){

                    }
                }

            } else{
                // The same offline path as in onViewCreated: a switch to NoSignalWifiFragment
                // after three seconds.
                GlobalScope.launch {
                    delay(3000)

                    try {
                        requireActivity().supportFragmentManager.beginTransaction()
                            .replace(android.R.id.content, NoSignalWifiFragment())
                            .commit()

                    }catch (e: Exception){

                    }
                }
            }
        } else {
            // With no network at save time, the screen switches to NoSignalWifiFragment through
            // the context cast to AppCompatActivity. A failed cast or a detached fragment lands in
            // the catch.
            try {
                (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, NoSignalWifiFragment()).commit()
            }catch (e: Exception){

            }
        }
    }

    /**
     * Asks the view model to fetch the online list, waits two seconds, then rebuilds the main
     * adapter for every value retrofitRadioList emits. The collect keeps running as long as that
     * flow emits, tied to this fragment's lifecycleScope.
     */
    fun  swipingToFreshing() = lifecycleScope.launchWhenStarted {
        viewModelClass.fetchRetrofitonlineData()
        delay(2000)
        viewModelClass.retrofitRadioList.collect {
            var testAdapter = MainAdapter(requireContext() , list = it, requireActivity(), requireActivity(), cellClickListener = this@DashboardFragment , playCellClickListener = this@DashboardFragment)
            bind.mainRecyclerview.adapter = testAdapter
            testAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Inflates R.menu.mymenu and casts the searchQuery item's action view to SearchView. The
     * submit button is enabled, and this fragment receives both submit and text-change events.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // in below line getting our inflater from our xml menu file.
        inflater.inflate(R.menu.mymenu, menu)

        // in below line getting our menu item
        val  menuItems = menu.findItem(R.id.searchQuery)
        val searchViews = menuItems.actionView as SearchView

        // in below line setting on query text listener for our search view.
        searchViews.isSubmitButtonEnabled = true
        searchViews.setOnQueryTextListener(this)
        super.onCreateOptionsMenu(menu, inflater)

    }

    /**
     * Only the settings item is handled, by replacing the screen with SettingFragment. The result
     * still comes from super, which returns false by default, so every item is reported as not
     * consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // inside on options item selected method we
        // are calling a set fragment method.
        when (item.itemId) {
            R.id.setting -> {
                try {
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(
                            android.R.id.content, SettingFragment()
                        ).commit()
                }catch (e: Exception){

                }

            }
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Returning true tells SearchView the submit is handled, so it does not run its default search
     * action.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        if (query != null){
            searchQuery(query)
        }
        return true
    }
    /**
     * Searches on every text change, so each keystroke replaces the previous query's LiveData and
     * its observer.
     */
    override fun onQueryTextChange(query: String?): Boolean {
        if (query != null){

            searchQuery(query)
        }
        return true
    }

    fun searchQuery(query: String){
        // % is the SQL LIKE wildcard. A query such as "jazz" becomes "%jazz%", which, matched with
        // LIKE, finds the text anywhere in a value.
        val searchQuery = "%$query%"
        // Only the latest query is observed: the previous query's observer is removed first.
        // Each emission rebuilds the layout manager and the adapter from the new list.
        searchResults?.removeObservers(this)
        searchResults = viewModelClass.searchMainDatabase(searchQuery)
        // The fragment itself is the owner here, not the view's owner, which matches the
        // removeObservers(this) call above. An observer therefore stays registered until the next
        // search or the fragment's destruction.
        searchResults!!.observe(this, {
            try {
                // A new layout manager starts at the top, so each result resets the scroll
                // position of the list.
                var manager = LinearLayoutManager(requireContext())
                manager.orientation = RecyclerView.VERTICAL
                manager.stackFromEnd = false
                bind.mainRecyclerview.layoutManager = manager
                var adapter = MainAdapter(requireContext(), it as MutableList<MainRadioListData>, requireActivity(), requireActivity(), cellClickListener =  this@DashboardFragment , playCellClickListener = this@DashboardFragment)
                bind.mainRecyclerview.adapter = adapter
                (bind.mainRecyclerview.itemAnimator!!).changeDuration = 0
                bind.mainRecyclerview.isNestedScrollingEnabled = false
            }catch (e: Exception){
            }

        })
    }


    /**
     * When the remote message list arrives, each entry whose id equals this app's package name
     * gets its own non-cancelable dialog with image, body, dismiss and rate buttons. The stored
     * alert date then decides, 30000 ms (30 seconds) later, whether that dialog is shown. Several
     * matching entries each build their own dialog and run their own delayed check.
     */
    fun getMessagesRadioStation() {
        lifecycleScope.launchWhenStarted {
        viewModelClass.retrofitMessageRadioList.asLiveData().observe(viewLifecycleOwner, { responses ->

            for (e in responses){
                Log.i("messagesd", e.toString())
                if (requireContext().packageName == e.id){
                    try {
                        var dialog = Dialog(requireContext())
                        dialog.setContentView(R.layout.activity_alert_online_messages)
                        val searchViews = dialog.findViewById(R.id.msgg_image) as ImageView
                        Glide.with(requireActivity()).load(e.Images.toString()).dontAnimate().into(searchViews)
                        val textMessage = dialog.findViewById(R.id.msg_body) as TextView
                        textMessage.text = e.body.toString()
                        dialog.setCancelable(false)
                        val btnDismiss  = dialog.findViewById(R.id.msg_dismiss) as Button
                        btnDismiss.setOnClickListener {
                            dialog.dismiss()
                        }
                        val rateUs  = dialog.findViewById(R.id.msg_rate_us) as Button
                        rateUs.setOnClickListener {

                            dialog.dismiss()
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(
                                "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
                            )
                            requireContext().startActivity(intent)
                        }

                        // show the message at most once a day, after a delay
                        Handler(Looper.myLooper()!!).postDelayed({
                            val queryMessageAlertData = viewModelClass.queryMessageAlertData
                            try {
                            queryMessageAlertData!!.asLiveData().observe(viewLifecycleOwner, {

                                    // Dates use the fixed-width, year-first pattern yyyy/MM/dd, so
                                    // comparing them as strings orders them by day. With no stored
                                    // row, or a stored date before or after today, today is stored
                                    // under id 1 and the dialog shows. A stored date equal to
                                    // today only logs, and if storing today updates the observed
                                    // rows, the next run of this observer takes that branch, so
                                    // the dialog is not shown twice.
                                    val formatter: DateFormat = SimpleDateFormat("yyyy/MM/dd")
                                    formatter.isLenient = false
                                    val currentDate: String = formatter.format(Date())

                                    if (it.size == 0 ){
                                        try {
                                            viewModelClass.insertMessageAlertData(MessageAlertData(1,currentDate))
                                            dialog.show()
                                        } catch (e: Exception){
                                        }
                                    } else if(it[0].time < currentDate)
                                    {
                                        try {
                                            viewModelClass.insertMessageAlertData(MessageAlertData(1,currentDate))
                                            dialog.show()
                                        } catch (e: Exception){
                                        }
                                    }
                                    else if(it[0].time > currentDate) {
                                        try {
                                            viewModelClass.insertMessageAlertData(MessageAlertData(1,currentDate))
                                            dialog.show()
                                        } catch (e: Exception){
                                        }
                                    } else if(it[0].time == currentDate){
                                        Log.i("timimg", it[0].time.toString())
                                    }
                            })
                            }catch (e: Exception){

                            }

                        }, 30000)


                    }catch (e: Exception){

                    }
                }

            }

        })
        }
    }

    /**
     * Shows a placement as soon as it loads, with showListener, passing the application context
     * from ClientProperties cast to Activity.
     */
    private val loadListener: IUnityAdsLoadListener = object : IUnityAdsLoadListener {
        override fun onUnityAdsFailedToLoad(
            placementId: String,
            error: UnityAds.UnityAdsLoadError,
            message: String
        ) {
            Log.e(
                "UnityAdsExample",
                "Unity Ads failed to load ad for $placementId with error: [$error] $message"
            )
        }

        override fun onUnityAdsAdLoaded(placementId: String) {
            val loadActivity = ClientProperties.getApplicationContext() as Activity
            UnityAds.show(loadActivity, interstitial_Banner, UnityAdsShowOptions(), showListener)
        }
    }

    /**
     * After the interstitial placement completes, a new load is scheduled five seconds later, and
     * loadListener shows that load as soon as it arrives, so each completed interstitial leads to
     * another one. Handler() takes the calling thread's looper, and the constructor throws if that
     * thread has none.
     */
    private val showListener: IUnityAdsShowListener = object : IUnityAdsShowListener {
        override fun onUnityAdsShowFailure(
            placementId: String,
            error: UnityAds.UnityAdsShowError,
            message: String
        ) {
            Log.e(
                "UnityAdsExample",
                "Unity Ads failed to show ad for $placementId with error: [$error] $message"
            )
        }

        override fun onUnityAdsShowStart(placementId: String) {

        }

        override fun onUnityAdsShowClick(placementId: String) {
            if (placementId == interstitial_Banner){

                Handler().postDelayed({

                }, 7000)

            }
        }

        override fun onUnityAdsShowComplete(
            placementId: String,
            state: UnityAds.UnityAdsShowCompletionState
        ) {
            val loadActivity = ClientProperties.getApplicationContext() as Activity

            if (placementId == interstitial_Banner){
                Handler().postDelayed({
                    UnityAds.load(interstitial_Banner, loadListener)
                }, 5000)
            }

        }
    }

    /**
     * With Unity Ads initialized, it requests the placement, and loadListener shows it once
     * loaded; otherwise it waits five seconds and calls show directly. Every caller in this class
     * starts it from a GlobalScope or Dispatchers.IO thread, where Looper.myLooper() returns null.
     * On those threads the second path throws at the !!, and the catch ends the call without
     * scheduling anything.
     */
    fun loadInterstitiate(){
        val isInitialized = UnityAds.isInitialized()
        try {
            if (isInitialized ){
                UnityAds.load(interstitial_Banner, loadListener)

            }
            else{
                Handler(Looper.myLooper()!!).postDelayed({
                    UnityAds.show(requireActivity(), interstitial_Banner);

                }, 5000)
            }

        } catch (mE: Exception){

        }


    }

    /**
     * Creates two MAX banner views with this fragment as their listener, each as wide as its
     * parent and as tall as the adaptive banner height. The SDK gives that height in dp and dpToPx
     * converts it, so 50 dp on a screen of density 2 gives 100 px. Both views report into the same
     * callbacks below.
     */
    fun createBannerAd()
    {
        adView =  MaxAdView( "YOUR_MAX_AD_UNIT_ID", requireActivity() )
        adView!!.setListener( this )

        // Stretch to the width of the screen for banners to be fully functional
        val hw = ViewGroup.LayoutParams.MATCH_PARENT

        val heightDp = MaxAdFormat.BANNER.getAdaptiveSize( requireActivity() ).height
        val heightPx = AppLovinSdkUtils.dpToPx( requireActivity(),  heightDp )

        adView?.layoutParams = FrameLayout.LayoutParams( hw, heightPx )

        adView?.setExtraParameter( "adaptive_banner", "true" )
        adView?.loadAd()

        adViews =  MaxAdView( "YOUR_MAX_AD_UNIT_ID", requireActivity() )
        adViews!!.setListener( this )
        adViews?.layoutParams = FrameLayout.LayoutParams( hw, heightPx )

        adViews?.setExtraParameter( "adaptive_banner", "true" )
        adViews?.loadAd()

    }

    /**
     * The MAX callbacks share startAppBanner with the Google banner listener. Load and display
     * show it, while hide, load failure, display failure and collapse hide it.
     */
    override fun onAdLoaded(ad: MaxAd) {
        Log.i("AppLovin", "Loaded+$ad")
        bind.startAppBanner.visibility = View.VISIBLE
    }

    override fun onAdDisplayed(ad: MaxAd) {
        Log.i("AppLovin", "Loaded+$ad")
        bind.startAppBanner.visibility = View.VISIBLE
    }

    override fun onAdHidden(ad: MaxAd) {
        Log.i("AppLovin", "Loaded+$ad")
        bind.startAppBanner.visibility = View.GONE

    }

    override fun onAdClicked(ad: MaxAd) {
        Log.i("AppLovin", "Loaded+$ad")
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        bind.startAppBanner.visibility = View.GONE
        Log.i("AppLovin", "Loaded+$error")

    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        bind.startAppBanner.visibility = View.GONE
        Log.i("AppLovin", "Loaded+$error")
    }

    override fun onAdExpanded(ad: MaxAd) {
        Log.i("AppLovin", "Loaded+$ad")
    }

    override fun onAdCollapsed(ad: MaxAd) {
        bind.startAppBanner.visibility = View.GONE
    }

    /**
     * The toast appears at once, but the write waits ten seconds. launchWhenStarted pauses that
     * wait while the fragment is stopped, and destroying the fragment within it cancels the
     * coroutine, so nothing is saved. A null name, location, url, added, web or logo throws at its
     * !! before anything is written.
     */
    override  fun  onCellClickListener(data: MainRadioListData) {
        lifecycleScope.launchWhenStarted {
            Toast.makeText(requireContext(), "Added to favourite station", Toast.LENGTH_LONG).show()
            delay(10000)

                val  idn = data.id
                val name = data.name!!
                val location = data.location!!
                val url = data.url!!
                val added= data.added!!
                val playing  =  data.playing
                val web = data.web!!
                val logo  = data.logo!!
                // The entry is stored with flag "F" and the station's bit rate, and the main list
                // row gets the same "F" flag.
                val  dataS = FavRadioListData(idn, name, location, url, added, playing, web, logo , "F" , null,  data.bit )
                viewModelClass.updatMainDataList(idn, name, location, url, added, playing, web, logo , "F")
                viewModelClass.insertIntoSingleDatatbase(dataS)
        }
    }

    /**
     * Shows the station in the marquee, schedules a Unity interstitial ten seconds later on the IO
     * dispatcher, and records the station in the recent table with its bit rate. Each tap also
     * adds an observer to viewModelClass.web. When that value is "true", including a value already
     * held at registration, the mini-player flag is cleared and the screen is replaced with
     * WebPlayer.
     */
    override  fun onPlayCellClickListener(data: MainRadioListData){
        try {
            bind.margueeTitle.visibility = View.VISIBLE
            bind.txtMaqueee.text = "Enjoy listening to ${data.name}"
            bind.txtMaqueee.isSelected = true
        }catch (e : Exception){

        }

        lifecycleScope.launch  (Dispatchers.IO){
            delay(10000L)
            loadInterstitiate()
        }
        val datas = RecentRadioListData( data.id,data.name,data.location,data.url,data.added,data.playing,data.web,data.logo, null , null,  data.bit )
        viewModelClass.insertIntoRecentStattionDatatbase(datas)

        viewModelClass.web.observe(viewLifecycleOwner, { it ->
            if (it == "true"){
                viewModelClass.showMiniPlayerDashBoard.value = 0
                requireActivity().supportFragmentManager.beginTransaction().replace(
                    android.R.id.content, WebPlayer()).commit()

            }
        })
    }

    /**
     * Registers a collector before super.onStart. launchWhenStarted coroutines are cancelled only
     * when the fragment is destroyed, so every start adds one more: after three starts, three
     * collectors each pass a non-empty list to OnStartFlowCollector.
     */
    override fun onStart() {
        try {
            lifecycleScope.launchWhenStarted {
                viewModelClass.queryListOfRadioData!!.collect {
                    if (!it.isNullOrEmpty()){
                        withContext(Dispatchers.IO) {

                            // The 20-second wait runs on an IO thread inside the collector, so the
                            // next emission is handled only after the previous one has been handed
                            // to OnStartFlowCollector on the main thread.
                            delay(20000L)
                            withContext(Dispatchers.Main) {
                                OnStartFlowCollector(this@DashboardFragment).emit(it)
                            }

                        }
                    }

                }
            }
        }catch (e: Exception){
            Log.i("TAG", e.message.toString())
        }

        super.onStart()
    }
    /**
     * Follows the same pattern as onStart, with a one-second wait and OnResumeFlowCollector; each
     * resume adds another collector.
     */
    override fun onResume() {
        try {
            lifecycleScope.launchWhenStarted {
                viewModelClass.queryListOfRadioData!!.collect {
                    if (!it.isNullOrEmpty()){
                        withContext(Dispatchers.IO) {

                            delay(1000L)
                            withContext(Dispatchers.Main) {
                                OnResumeFlowCollector(this@DashboardFragment).emit(it)
                            }

                        }
                    }

                }
            }
        }catch (e: Exception){
            Log.i("TAG", e.message.toString())
        }

        super.onResume()
    }


}
