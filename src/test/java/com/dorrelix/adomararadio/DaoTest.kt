/*
 * Exercises the Dao's search and update-by-URL queries on a database built by RadioDatabase.
 * Before each test it is seeded with two stations that differ in name, location, URL and type
 * mark. open clears the singleton, builds the database and inserts both rows; close closes it and
 * clears the singleton again, so no test sees another's rows.
 */
package com.dorrelix.adomararadio

import com.dorrelix.adomararadio.Dao.Dao
import com.dorrelix.adomararadio.database.RadioDatabase
import com.dorrelix.adomararadio.entities.MainRadioListData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.dorrelix.adomararadio.AppDriver.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Dao's rules for the stored stations, through RadioDatabase as the app builds it. */
@RunWith(RobolectricTestRunner::class)
class DaoTest {
    private lateinit var dao: Dao
    /**
     * Type "F" marks Sky; Joy has "N", so a search on "F" can tell them apart by that mark alone.
     */
    private val sky = MainRadioListData(1, "Sky Radio", "Accra", "http://s/1", "2024-01-10", false, "false", "http://l/1", "F", 0, "128")
    private val joy = MainRadioListData(2, "Joy Radio", "Kumasi", "http://s/2", "2024-01-11", false, "false", "http://l/2", "N", 0, "64")

    @Before fun open() {
        RadioDatabase.INSTANCE = null
        dao = RadioDatabase(RuntimeEnvironment.getApplication()).repositoryDao
        runBlocking { dao.insertIntoMainStattionDatatbase(sky); dao.insertIntoMainStattionDatatbase(joy) }
    }

    /**
     * The safe call covers an instance that was never set because open failed.
     */
    @After fun close() { RadioDatabase.INSTANCE?.close(); RadioDatabase.INSTANCE = null }

    /**
     * await reads the query result once; only names are kept, in the order the query returns them.
     */
    private fun search(term: String) = dao.searchMainDatabase(term).await().map { it.name }

    @Test fun searchMatchesNameLocationOrFavouriteMarkAsSubstring() {
        assertEquals(listOf("Joy Radio"), search("joy"))          // name, any case
        assertEquals(listOf("Joy Radio"), search("umas"))         // location (cat) only
        // Neither name nor location has an f, and Joy, whose other fields also hold "false", is
        // not returned, so the match comes from the type mark.
        assertEquals(listOf("Sky Radio"), search("F"))            // favourite mark only
        assertEquals(listOf("Sky Radio", "Joy Radio"), search("")) // empty term: every station
        assertEquals(listOf("Joy Radio"), search("%Joy%"))        // the form DashboardFragment passes
        assertEquals(emptyList<String>(), search("Tamale"))
    }

    @Test fun updateByUrlWritesNameAddedAndPlayingOfThatStationOnly() {
        runBlocking {
            dao.updatMainDataList("Sky FM", sky.url!!, "2024-02-01", true)
            // A URL no row has: nothing changes and no row is added, so the stored list still has
            // exactly two entries.
            dao.updatMainDataList("Nobody", "http://s/none", "2024-03-01", true)
            val stored = dao.queryListOfRadioData().first()
            // Compared with a copy of the seed, so every other column of Sky, and all of Joy, must
            // be unchanged.
            assertEquals(listOf(sky.copy(name = "Sky FM", added = "2024-02-01", playing = true), joy), stored)
        }
    }
}
