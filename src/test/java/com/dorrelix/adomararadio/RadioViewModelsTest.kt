/*
 * Works on RadioViewModels through the activity's viewModelClass after a normal launch has stored
 * the four sample stations. Flow results are gathered in GlobalScope on Dispatchers.Default while
 * AppDriver.waitReal waits in real time for them to finish. The first test runs two main lists
 * through MainListFlowCollector after a favourite is stored. The second checks that a player is
 * made for a station that is set after mediaPlayer() was called with none.
 */
package com.dorrelix.adomararadio

import com.dorrelix.adomararadio.AppDriver.await
import com.dorrelix.adomararadio.database.RadioDatabase
import com.dorrelix.adomararadio.entities.FavRadioListData
import com.dorrelix.adomararadio.entities.NeutralRadioList
import com.dorrelix.adomararadio.viewmodels.MainListFlowCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** RadioViewModels' station flows and its own player, on the stations the app stores at launch. */
@RunWith(RobolectricTestRunner::class)
class RadioViewModelsTest {
    private lateinit var server: MockWebServer

    @Before fun setUp() { server = AppDriver.startBackend() }
    @After fun tearDown() { server.shutdown() }

    /**
     * Reads the stations through the app's own database instance, which the launch has set.
     */
    private fun stored() = runBlocking { RadioDatabase.INSTANCE!!.repositoryDao.queryListOfRadioData().first() }

    @Test
    fun mainListFlowGivesStoredStationsAndEachMainListIsMatchedWithFavourites() {
        val vm = AppDriver.launch().get().viewModelClass
        AppDriver.waitReal { stored().size == 4 }
        // Takes the first non-empty emission, skipping any empty list sent before storing
        // finishes.
        val main = GlobalScope.async(Dispatchers.Default) { vm.radioDataListMain.first { it.isNotEmpty() } }
        AppDriver.waitReal { main.isCompleted }
        val stations = runBlocking { main.await() }
        assertEquals(stored().map { it.name }, stations.map { it.name })

        val kumasi = stations.first { it.name == "Kumasi Sample FM" }
        // Kumasi is stored as a favourite with the same id, name, location and url.
        runBlocking { vm.insertIntoSingleDatatbase(FavRadioListData(kumasi.id, kumasi.name, kumasi.location, kumasi.url, "added")) }
        // Waits until the favourites query returns the new row.
        AppDriver.waitReal { vm.querySingleListOfRadioData!!.await().isNotEmpty() }
        // A second main list is taken in after the first.
        val matched = GlobalScope.async(Dispatchers.Default) {
            flowOf(listOf(stations[0]), listOf(kumasi)).collect(MainListFlowCollector(vm))
        }
        // The stored Kumasi row ends up with playing set, while the first station, which is not a
        // favourite, stays false.
        AppDriver.waitReal { matched.isCompleted && stored().first { it.name == kumasi.name }.playing }
        assertFalse(stored().first { it.name == stations[0].name }.playing)
    }

    @Test
    fun playerIsMadeOnlyOnceAStationIsChosen() {
        val vm = AppDriver.launch().get().viewModelClass
        val crashes = mutableListOf<Throwable>()
        // The default handler catches exceptions thrown on any thread; the previous one is
        // restored before the asserts.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        val stream = server.url("/stream/9.mp3").toString()
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), ShadowMediaPlayer.MediaInfo(600_000, 100))
        // The player held before any station is chosen, compared by identity later.
        val before = vm.mediaPlayer
        // Collected first with no station chosen.
        vm.mediaPlayer()
        // Pauses 200 ms of real time before the station list is set.
        Thread.sleep(200)
        vm._allMainRadioListData.value = listOf(NeutralRadioList(9, "Ninth FM", url = stream))
        // Stops waiting once the player is replaced or something is thrown, so a crash fails at
        // the assert below instead of timing out.
        AppDriver.waitReal { vm.mediaPlayer !== before || crashes.isNotEmpty() }
        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals(DataSource.toDataSource(stream), shadowOf(vm.mediaPlayer).dataSource)
    }
}
