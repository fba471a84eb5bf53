package com.dorrelix.adomararadio

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorrelix.adomararadio.database.RadioDatabase
import com.dorrelix.adomararadio.fragments.DashboardFragment
import com.dorrelix.adomararadio.singleton.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * Drives the app as a person would under Robolectric: a backend on this machine, MainActivity
 * launched, the clock run on while the app's background threads get real time.
 */
object AppDriver {
    /** The sample data of the backend stand-in; a test may replace any path's answer. */
    val dataDir = File(System.getProperty("user.dir")).resolve("../stubs/server/data").canonicalFile
    /**
     * Keys are the request path's last segment without .php, and they are checked before the data
     * files.
     */
    val answers = mutableMapOf<String, MockResponse>()

    /** Starts a server of the test's own on a free port and points the app at it. */
    fun startBackend(): MockWebServer {
        // Without this, answers set by an earlier test would answer this one.
        answers.clear()
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // For example, "/x/list.php" gives "list".
                val name = request.path!!.substringAfterLast('/').removeSuffix(".php")
                // A test's answer comes first, then the sample file, then 404.
                return answers[name] ?: File(dataDir, "$name.json").takeIf { it.exists() }
                    ?.let { MockResponse().setBody(it.readText()) } ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // server.url("/") ends in a slash, and setting baseUrl rebuilds the app's client.
        Singleton.baseUrl = server.url("/").toString()
        return server
    }

    /** A fresh app: the database singleton of an earlier test is dropped (each test has its own files). */
    fun launch(): ActivityController<MainActivity> {
        RadioDatabase.INSTANCE = null
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Runs the main looper's clock on in steps, sleeping a little real time each step. */
    fun runFor(millis: Long, step: Long = 500) {
        // App time moves in whole steps. runFor(1200) runs 3 steps, 1500 ms of app time, with
        // about 60 ms of real sleep.
        var done = 0L
        while (done < millis) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            done += step
        }
    }

    /** Runs the clock until the condition holds, or fails after maxMillis of app time. */
    fun runUntil(maxMillis: Long = 120_000, condition: () -> Boolean) {
        // The condition is checked before each step, so the default allows at most 240 steps of
        // 500 ms.
        var done = 0L
        while (!condition()) {
            check(done < maxMillis) { "condition not met after $maxMillis ms" }
            runFor(500)
            done += 500
        }
    }

    /**
     * This is null when no fragment is visible; otherwise it is the last visible one in the
     * manager's list.
     */
    fun front(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.fragments.lastOrNull { it.isVisible }

    /**
     * Opens the app and runs past the splash to the dashboard with its list filled. The splash
     * stores the stations only after the fetch's 3 s of real time, so its clock is kept at the
     * real pace until they are stored. Then the dashboard is given the time its own starting
     * favourite takes, and the time its list takes to settle: DashboardFragment.onResume rebuilds
     * it 1 s (real) after each change of the stored stations, one change after another.
     */
    fun launchToDashboard(): Pair<ActivityController<MainActivity>, DashboardFragment> {
        val controller = launch()
        var waited = 0
        // This runs at most 150 rounds of 100 ms, about 15 s real and 15 s app time, then carries
        // on regardless.
        while (runBlocking { RadioDatabase.INSTANCE?.repositoryDao?.queryListOfRadioData()?.first() }.isNullOrEmpty() && waited++ < 150) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // The dashboard is ready when its list has rows and favTxt reads 1.
        runUntil { (front(controller.get()) as? DashboardFragment)?.let { rows(it.bind.mainRecyclerview).isNotEmpty() && it.bind.favTxt.text == "1" } == true }
        // This gives real time for the 1 s rebuilds to fire, and runFor then runs what they
        // posted.
        Thread.sleep(2500)
        runFor(500)
        return controller to front(controller.get()) as DashboardFragment
    }

    fun rows(list: RecyclerView): List<String> {
        // The tall layout makes every row a laid-out child, not only those that fit a screen.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        // Each row becomes one string, its texts joined with " | ".
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" | ") }
    }

    /** The texts a person sees in a view tree. */
    fun texts(view: View): List<String> = when {
        // INVISIBLE and GONE subtrees both count as unseen.
        view.visibility != View.VISIBLE -> emptyList()
        // Nested lists are left out, so a row's text holds only its own views.
        view is RecyclerView -> emptyList()
        // Blank texts are dropped, so an empty TextView adds nothing.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun lists(view: View): List<RecyclerView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is RecyclerView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Gives the app's background threads real time without moving the main looper's clock. */
    fun waitReal(maxMillis: Long = 15_000, condition: () -> Boolean) {
        // The default allows up to 15 s of real time, polled every 50 ms. idle() runs only tasks
        // already due.
        val end = System.currentTimeMillis() + maxMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $maxMillis ms" }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The LiveData's value once Room has answered on its own threads, the clock left where it is. */
    fun <T> LiveData<T>.await(): T {
        // An observer makes the LiveData active so Room runs its query, and it stays registered.
        observeForever { }
        // This waits at most about 2 s of real time, 200 polls of 10 ms.
        repeat(200) { value?.let { return it }; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        error("no value")
    }

    /** Whether the image view shows a fetched logo rather than the music placeholder, a bitmap too. */
    fun showsLogo(view: ImageView): Boolean =
        view.drawable is BitmapDrawable && view.drawable.constantState != view.context.getDrawable(R.drawable.music)!!.constantState

    /** The activities that the app started, in order. */
    fun started(activity: MainActivity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    /** A view and every view under it. */
    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
