/*
 * Holds the state behind a radio app's screens. Init builds a Repository over the RadioDatabase
 * DAO and copies its local queries into the flow and LiveData fields. When Wi-Fi or cellular is
 * present, init also starts fetches that put the online station list, data counts and messages
 * into StateFlows. Each write method launches on the IO dispatcher in viewModelScope and returns
 * before the repository call finishes, so callers cannot wait for a write. A single MediaPlayer
 * field is swapped for a new instance by mediaPlayer() and stop(), and each releases the old
 * player first.
 */
package com.dorrelix.adomararadio.viewmodels

import android.app.Application
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.dorrelix.adomararadio.database.RadioDatabase
import com.dorrelix.adomararadio.entities.DataListCounts
import com.dorrelix.adomararadio.entities.FavRadioListData
import com.dorrelix.adomararadio.entities.MainRadioListData
import com.dorrelix.adomararadio.entities.MessageAlertData
import com.dorrelix.adomararadio.entities.NeutralRadioList
import com.dorrelix.adomararadio.entities.RecentRadioListData
import com.dorrelix.adomararadio.entities.TimerData
import com.dorrelix.adomararadio.model.IResponse
import com.dorrelix.adomararadio.model.SharedPreferencesModel
import com.dorrelix.adomararadio.otherClass.PlayingState
import com.dorrelix.adomararadio.repository.Repository
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Built from an Application and a SavedStateHandle. Every coroutine here runs in viewModelScope,
 * so all of them are cancelled when this view model is cleared.
 */
class RadioViewModels(
    application: Application,
    private val savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {



    var queryListOfRadioDatas: MutableLiveData<List<MainRadioListData>>? = null
    /**
     * Starts as an idle player with no data source. Any code that kept an earlier reference may
     * hold a released player once mediaPlayer() or stop() swaps this field.
     */
    var mediaPlayer= MediaPlayer()
    /**
     * Uses the application context, so the view model keeps no reference to an Activity.
     */
    private val context: Context = getApplication<Application>().applicationContext
    val sharedPreferencesModel = SharedPreferencesModel(context)

  /**
   * Assigned in init. Reading it before init has run throws UninitializedPropertyAccessException.
   */
  lateinit var repository: Repository






    //For Online
    var _retrofitRadioList = MutableStateFlow<List<MainRadioListData>>(emptyList())
    /**
     * Written by both the online fetch and updateRecyclerview's copy of the local query, so it
     * shows whichever list was written last.
     */
    val retrofitRadioList: StateFlow<List<MainRadioListData>> = _retrofitRadioList


    /**
     * Filled only by getMessagesRadioStation.
     */
    var _retrofitMessagesRadioList = MutableStateFlow<List<IResponse>>(emptyList())
    val retrofitMessageRadioList: StateFlow<List<IResponse>> = _retrofitMessagesRadioList



var _mainRadioListData =  MutableStateFlow<List<MainRadioListData>>(emptyList())
    /**
     * Points at the StateFlow above at first. radioDataListMain and updateRecyclerview later point
     * it at other flows.
     */
    var mainRadioListData : Flow<List<MainRadioListData>>?=_mainRadioListData

    var onlineImagesBanner: LiveData<List<IResponse>> = MutableLiveData<List<IResponse>>(emptyList())



    //For Local Saved data
    var queryListOfRadioData : Flow<List<MainRadioListData>>?= MutableStateFlow(emptyList())

    var queryMessageAlertData : Flow<List<MessageAlertData>>? =MutableStateFlow(emptyList())


    /**
     * Each emission from the local query replaces _mainRadioListData and mainRadioListData with a
     * new flow, so anything that read those properties earlier keeps the old flow; this only runs
     * while radioDataListMain is being collected. Built on first use, after init has assigned the
     * repository's query.
     */
    val radioDataListMain by lazy { queryListOfRadioData!!.flatMapLatest { theRadioDataList->_mainRadioListData = MutableStateFlow(theRadioDataList)
        mainRadioListData = _mainRadioListData
        _mainRadioListData
    } }


    var  _queryDataListCounts =  MutableStateFlow<List<DataListCounts>>(emptyList())
    /**
     * fetchDataListcounts reassigns this to a read-only view of the same StateFlow, so readers get
     * the same values either way.
     */
    var queryDataListCounts: Flow<List<DataListCounts>> = _queryDataListCounts


    val isPlayingg = MutableLiveData(false)

    var _querySuggestionListOfRadioData= MutableLiveData<List<MainRadioListData>>(emptyList())
    var querySuggestionListOfRadioData: LiveData<List<MainRadioListData>>? =_querySuggestionListOfRadioData
    var querySingleListOfRadioData: LiveData<List<FavRadioListData>>? = MutableLiveData<List<FavRadioListData>>()
    /**
     * Set in init to the same favourites LiveData as above, read as a Flow.
     */
    var querySingleListOfRadioData2: Flow<List<FavRadioListData>>? = null


    var queryRecentListOfRadioData: LiveData<List<RecentRadioListData>>? = null

    var _queryRecentDashboardListOfRadioData=  MutableStateFlow<List<RecentRadioListData>>(emptyList())
    var queryRecentDashboardListOfRadioData : Flow<List<RecentRadioListData>>? =_queryRecentDashboardListOfRadioData
    /**
     * Rebuilt by the collector started in init each time the recent dashboard list changes.
     */
    var allRecentRadioListData: List<MainRadioListData> = emptyList()

    private var _playRadioData = MutableStateFlow<PlayingState>(PlayingState.empty)
    /**
     * Read-only view of _playRadioData, which starts as PlayingState.empty.
     */
    val playingRadioData: StateFlow<PlayingState> = _playRadioData



    var queryTimerData: LiveData<List<TimerData>>?= null

    /**
     * Does nothing when neither Wi-Fi nor cellular is present. Any exception in the fetch is
     * caught and dropped, so retrofitRadioList keeps its previous list.
     */
    fun fetchRetrofitonlineData() {
        viewModelScope.launch(IO) {
            if (isNetworkAvailable()) {
                try {
                    Log.i("internet","viewmodel Retrofit "+isNetworkAvailable())
                    val response = repository.getRadioListOnlineApi()

                    _retrofitRadioList.emit(response)
                    // The counts row is written three seconds after the list is emitted.
                    delay(3000)

                    // Stores the length of the response's string form; a response that prints as
                    // 1200 characters gives 1200.
                    val datalistCounts = DataListCounts(0,(response.toString()).length.toLong())

                    // insertDataListCounts starts its own coroutine, so this call returns before
                    // the row is stored.
                    insertDataListCounts(datalistCounts)
                } catch (e: Exception) {
                    // fetch failed
                }
            }
        }
    }


    /**
     * Unlike the other two fetches, this one runs without checking the network first.
     */
    fun getMessagesRadioStation() {
        viewModelScope.launch(IO) {
            try {

                val response = repository.getMessagesRadioStation()

                _retrofitMessagesRadioList.emit(response)
                delay(3000)

            } catch (e: Exception) {
                // fetch failed
            }
        }
    }


    fun fetchDataListcounts() {
        viewModelScope.launch(IO){
            if (isNetworkAvailable()) {


                try {
                    Log.i("internet","viewmodel Retrofit "+isNetworkAvailable())
                    // A LiveData turned into a flow never completes, so this collect keeps running
                    // until viewModelScope is cancelled.
                    repository.queryDataListCounts().asFlow().onStart {


                    }.collect {
                       // Each value is wrapped into a one-element list, so this StateFlow holds at
                       // most one count.
                       _queryDataListCounts.emit(listOf(it))
                        queryDataListCounts = _queryDataListCounts.asStateFlow()
                    }



                } catch (e: Exception) {

                    // fetch failed
                }
            }
        }
    }




fun insertIntoMainStattionDatatbase(mainRadioListData : MainRadioListData) {
    viewModelScope.launch (IO){
        repository.insertIntoMainStattionDatatbase(mainRadioListData)
    }
}


fun insertMessageAlertData(messageAlertData:MessageAlertData) {
    viewModelScope.launch (IO){

        repository.insertMessageAlertData(messageAlertData)
        // The message row is already written when this wait starts.
        delay(3000)

        // Runs three seconds after the message insert; the collector replaces the previous one.
        updateRecyclerview()
    }
}


fun insertIntoTimer(timerData: TimerData) {
    viewModelScope.launch (IO){
        repository.insertIntoTimer(timerData)
    }
}










    /**
     * Although it is declared suspend, it only launches the insert and returns; a null argument
     * inserts nothing.
     */
    suspend fun insertDataListCounts(dataListCounts: DataListCounts?) {
    viewModelScope.launch (IO){
        dataListCounts?.let { repository.insertDataListCounts(it) }
    }
    }


fun deleteIntoMainStattionDatatbase() {
    viewModelScope.launch (IO){
        repository.deleteIntoMainStattionDatatbase()
    }
}

    fun deleteTImerDatatbase() {
        viewModelScope.launch (IO){
            repository.deleteTImerDatatbase()

            queryTimerData
        }
    }



    /**
     * The inner launch is a child of the outer IO coroutine, so the update runs there and this
     * function returns at once.
     */
    suspend fun updatMainDataList( id:Int, name :String, location : String, url : String, added : String, playing:Boolean, web : String, logo : String, type : String) {
        viewModelScope.launch (IO){

            launch { repository.updatMainDataList( id, name,  location,  url,  added, playing,  web,  logo,  type)

            }

        }
    }



    /**
     * Returns before the delete runs; a null argument deletes nothing.
     */
    suspend fun deleteIntoFavStattionDatatbase(favRadioListData: FavRadioListData?) {
    viewModelScope.launch (IO){
            favRadioListData?.let { repository.deleteIntoFavStattionDatatbase(it) }
    }
    }


/**
 * Returns before the insert runs; a null argument inserts nothing.
 */
suspend fun insertIntoSingleDatatbase(favRadioListData: FavRadioListData?) {
    viewModelScope.launch (IO){
            favRadioListData?.let { repository.insertIntoSingleDatatbase(it) }
    }
}


    /**
     * A null argument updates nothing, and the update runs in a child coroutine after this
     * function returns.
     */
    suspend fun updateIntoMainStattionDatatbase(mainRadioListData: MainRadioListData?) {
        viewModelScope.launch (IO){
            launch { mainRadioListData?.let { repository.updateIntoMainStattionDatatbase(it) }

            }
    }
    }




fun insertIntoRecentStattionDatatbase(recentRadioListData : RecentRadioListData) {
    viewModelScope.launch (IO){
        repository.insertIntoRecentStattionDatatbase(recentRadioListData)
    }
}



fun deleteIntoRecentStattionDatatbase(recentRadioListData : RecentRadioListData) {
    viewModelScope.launch (IO){
        repository.deleteIntoRecentStattionDatatbase(recentRadioListData)
    }
}

    fun deleteDataListCount(dataListCounts : DataListCounts) {
        viewModelScope.launch (IO){
            repository.deleteDataListCount(dataListCounts)
        }
    }




    /**
     * Runs on the caller's thread and passes the query text unchanged to the repository, handing
     * back its LiveData.
     */
    fun searchMainDatabase(searcgQuery: String): LiveData <List<MainRadioListData>>{
        return repository.searchMainDatabase(searcgQuery)
    }

    fun searchRecentDatabase(searcgQuery: String): LiveData <List<RecentRadioListData>>{

        return repository.searchRecentDatabase(searcgQuery)
    }

    fun searchFavtDatabase(searcgQuery: String): LiveData <List<FavRadioListData>>{
        return repository.searchFavtDatabase(searcgQuery)
    }







    /**
     * Holds the collector started by the latest updateRecyclerview call, so the next call can
     * cancel it.
     */
    private var updateRecyclerviewJob: Job? = null

    /**
     * collect does not finish while the source flow stays open, so each call cancels the collector
     * of the call before and starts one that copies every local list into retrofitRadioList.
     */
    fun updateRecyclerview() = viewModelScope.launch(IO) {
        // Non-null here once init has assigned the repository's flow.
        queryListOfRadioData!!.collect {

            _retrofitRadioList.value = (it)
            // After this, _mainRadioListData, mainRadioListData and _retrofitRadioList all name
            // the same StateFlow.
            _mainRadioListData = _retrofitRadioList
            mainRadioListData = _retrofitRadioList

        }
    }.also { updateRecyclerviewJob?.cancel(); updateRecyclerviewJob = it }



    /**
     * Properties declared after this block are still uninitialized while it runs, so init touches
     * only the members declared above it.
     */
    init {

      isNetworkAvailable()
        val cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isNetwork = cm.activeNetworkInfo
        if (isNetwork != null && isNetwork.isConnected){
            //Network available
        }else{
            //Network unavailable
        }



            // The DAO backs the single Repository that every query and write in this class goes
            // through.
            val radioDAo = RadioDatabase(application).repositoryDao

            repository = Repository(radioDAo)

            queryListOfRadioData  = repository.queryListOfRadioData
            queryMessageAlertData  = repository.queryMessageAlertData

            querySingleListOfRadioData = repository.querySingleListOfRadioData
            // asFlow comes from androidx.lifecycle here and observes the LiveData while the flow
            // is collected.
            querySingleListOfRadioData2 = repository.querySingleListOfRadioData.asFlow()
            queryRecentListOfRadioData = repository.queryRecentListOfRadioData

            queryRecentDashboardListOfRadioData   = repository.queryRecentDashboardListOfRadioData
            // Runs on the main dispatcher of viewModelScope and copies each recent entry field by
            // field into a MainRadioListData.
            viewModelScope.launch { repository.queryRecentDashboardListOfRadioData.collect { recent ->
                allRecentRadioListData = recent.map { MainRadioListData(it.id, it.name, it.location, it.url, it.added, it.playing, it.web, it.logo, it.type, it.listened, it.bit) } } }

        queryTimerData   = repository.queryTimerData




                // The try only catches errors thrown while starting the coroutines. Failures
                // inside them are handled by each fetch's own catch.
                if (isNetworkAvailable()) {
                    Log.i("internet", "view model internt ${isNetworkAvailable()}")

                    try {
                        fetchRetrofitonlineData()
                        fetchDataListcounts()
                        // getMessagesRadioStation launches its own IO coroutine, so this outer
                        // launch only starts that one.
                        viewModelScope.launch {
                            getMessagesRadioStation()
                        }
                    } catch (e : Exception){
                    }


                } else {
                    Log.i("internet", "view model internt ${isNetworkAvailable()}")

                }





    }

    /**
     * Drawn once per instance from 20 to 254 inclusive, after init has run.
     */
    val rnds = Random.nextInt(20, 255)



/**
 * Holds no value until something sets it, so observers get nothing before the first set.
 */
val colorTitle : MutableLiveData<String> by lazy {
    MutableLiveData<String>()

}



    /**
     * mediaPlayer() reads this flow; each non-empty list it emits rebuilds the player.
     */
    val _allMainRadioListData = MutableStateFlow<List<NeutralRadioList>>(emptyList())
    val allMainRadioListData: StateFlow<List<NeutralRadioList>> = _allMainRadioListData

    val numOfAlarm : MutableLiveData<String> by lazy {
        MutableLiveData<String>()

    }




    val urlTime : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val logoTimer : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }


    val webTimer : MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val stationName : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val time: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }


    val name: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val url: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }


    val logo: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val web: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Typed as LiveData over a MutableLiveData, so callers can observe it but cannot set it
     * through this property.
     */
    val location: LiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val id: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val showMiniPlayerDashBoard: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }




    // FAVORITE SELECTED
    val favButtonCliced: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * Created eagerly at construction, unlike the lazy holders above.
     */
    val connNetwork = MutableLiveData<Int>()



        /**
         * Counts only Wi-Fi and cellular transports. A device on Ethernet or another transport
         * alone gets false even when it has a connection.
         */
        fun isNetworkAvailable(): Boolean {
        val connManager = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // activeNetwork and getNetworkCapabilities need API 23, so older devices fall back to
        // NetworkInfo below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connManager.activeNetwork ?: return false
            val activeNetwork = connManager.getNetworkCapabilities(network) ?: return false
            return when {
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            // On older devices any connected active network counts, with no check of the
            // transport.
            val activeNetworkInfo = connManager.activeNetworkInfo ?: return false
            @Suppress("DEPRECATION")
            return activeNetworkInfo.isConnected
        }
    }



    /**
     * Collects the StateFlow, which never completes, so the coroutine runs until viewModelScope is
     * cancelled.
     */
    fun mediaPlayer() = viewModelScope.launch(IO){

        // A new MediaPlayer replaces the field, released first, on every emission that holds a
        // station; the URL is taken from the first entry of the list.
        allMainRadioListData?.collect {
            // Skipping empty lists keeps it[0] below from throwing and leaves the current player
            // untouched.
            if (it.isEmpty()) return@collect
            mediaPlayer.release()
            mediaPlayer = MediaPlayer().apply {

                setAudioAttributes(AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
                )
                // The new player is only given its source here; it is not prepared or started in
                // this method.
                setDataSource(context, Uri.parse(it[0].url))

            }
        }
    }





    /**
     * Only tears down the player. The collector coroutines are stopped by viewModelScope, not
     * here.
     */
    fun onDestroy(){
        stop()
    }


/**
 * Pauses, stops and releases the current player, then stores a fresh idle one, so after stop() the
 * field never holds a released player.
 */
private fun stop(){
    mediaPlayer.pause()
    mediaPlayer.stop()
    mediaPlayer.release()
    mediaPlayer = MediaPlayer()
}


}
