/*
 * Hosts the app's top-level screens in the window's content container and picks between a splash
 * screen and a no-signal screen by asking the shared RadioViewModels whether a network is
 * available. onCreate starts the ad SDKs, asks Play for an immediate update and then places the
 * first screen. Each later onResumeFragments checks the network again after a delay and swaps
 * screens. Both update checks use the one AppUpdateManager created in onCreate, so neither may run
 * before it is assigned. Back presses are swallowed, so screens change only through these
 * replacements.
 */
package com.dorrelix.adomararadio

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.dorrelix.adomararadio.fragments.SplashedFragment
import com.dorrelix.adomararadio.viewmodels.RadioViewModels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {
    lateinit var _viewModelClass: RadioViewModels
    private lateinit var appUpdate: AppUpdateManager
    private val REQUEST_CODE = 100
    /**
     * Created on first use and scoped to this activity, so fragments that pass this activity to
     * ViewModelProvider get the same RadioViewModels instance.
     */
    val viewModelClass: RadioViewModels by lazy {
        ViewModelProvider(this).get(RadioViewModels::class.java)
    }

//  unity
    private val unityGameID = "1234567"
    private val testMode = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Must be assigned before checkUpdate on the next lines and before any delayed resume
        // callback calls inProgresscheckUpdate, or the lateinit read throws.
        appUpdate = AppUpdateManagerFactory.create(this@MainActivity)
        // The non-null assertion throws if the theme gives the activity no action bar.
        supportActionBar!!.hide()
        checkUpdate()
   /// applovin
        AppLovinSdk.getInstance( this@MainActivity ).setMediationProvider( "max" )
        AppLovinSdk.getInstance( this@MainActivity ).initializeSdk {}
    /// start app
        StartAppAd.disableSplash()
        StartAppSDK.init(this@MainActivity, getString(R.string.startapp_app_id), true)
        StartAppSDK.enableReturnAds(false)
        MobileAds.initialize(this@MainActivity){
        }
        if (viewModelClass.isNetworkAvailable()){
            Log.i(
                "internet",
                "connected splash "+ viewModelClass.isNetworkAvailable()
            )
            GlobalScope.launch (Dispatchers.Default){
                delay(2000)
            }
            // Replacing android.R.id.content puts the fragment over the whole window rather than
            // inside a view of activity_main.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, SplashedFragment()).commit()
        }else{
            Log.i(
                "internet",
                "not connec splasht"+ viewModelClass.isNetworkAvailable()
            )
            // A failed transaction is ignored here, which leaves activity_main's own layout on
            // screen.
            try {
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, NoSignalWifiFragment()).commit()
            }catch (exp:Exception){

            }

        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()

        // The callback runs 3000 ms after each onResumeFragments on the main looper; a failed
        // network check skips navigation entirely for that pass. Without a network the no-signal
        // screen replaces the content; with one, the splash replaces only the no-signal screen,
        // so a screen in use is not thrown away on resume.
        Handler(Looper.myLooper()!!).postDelayed({
            val internetSet = try {
                viewModelClass.isNetworkAvailable()
            }catch (exp:Exception){
                Log.i(
                    "TAG",
                    exp.message.toString()
                )
                return@postDelayed
            }
            try {
                if (internetSet){
                    // Only a pass that finds a network looks for an interrupted update to resume.
                    this.inProgresscheckUpdate()
                    if (supportFragmentManager.findFragmentById(android.R.id.content) is NoSignalWifiFragment)
                        supportFragmentManager.beginTransaction().replace(android.R.id.content, SplashedFragment()).commit()
                }else{
                    supportFragmentManager.beginTransaction().replace(android.R.id.content, NoSignalWifiFragment()).commit()
                }
            }catch (exp:Exception){
                Log.i(
                    "TAG",
                    exp.message.toString()
                )
            }
        },3000)
    }

    /**
     * Because super is not called, a back press neither pops the fragment back stack nor finishes
     * the activity.
     */
    override fun onBackPressed() {
        // back navigation is disabled
    }
    /**
     * Asks Play for update info asynchronously. Only when an update is available and the immediate
     * type is allowed does it start the full-screen flow, with results tagged REQUEST_CODE. In
     * every other case, including a failed request, nothing happens.
     */
    fun checkUpdate() {
        appUpdate.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    appUpdate.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this@MainActivity,
                        REQUEST_CODE
                    )
                }
            }
        }
    }

    /**
     * Resumes only an immediate update that was already started and reported as
     * DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS. It never begins a new one, so on resume it can only
     * continue what checkUpdate started.
     */
    fun inProgresscheckUpdate() {
        appUpdate.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdate.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this@MainActivity,
                    REQUEST_CODE
                )

            }
        }
    }


}
