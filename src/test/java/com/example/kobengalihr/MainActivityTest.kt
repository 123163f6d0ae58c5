/*
 * Robolectric tests for the home screen. The activity is built through setup in field
 * initializers, and JUnit makes a new test instance for each test, so no test sees another's taps
 * or banner. cards idles the main looper, then returns each card's root view by adapter position;
 * titles reads their title text.
 */
package com.example.kobengalihr

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.logger.IronSourceError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()

    private fun cards(grid: Int): List<View> {
        shadowOf(Looper.getMainLooper()).idle()
        val recycler = activity.findViewById<RecyclerView>(grid)
        // The !! fails for any card that is not laid out, so this assumes every card of the grid
        // fits on screen.
        return (0 until recycler.adapter!!.itemCount).map { recycler.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun titles(grid: Int) = cards(grid).map { it.findViewById<TextView>(R.id.title).text.toString() }

    /**
     * Tests mask systemUiVisibility with these two flags, so other flags on the decor view don't
     * affect the result.
     */
    private val immersive = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

    @Test
    fun launcherIntentOpensMainActivity() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
    }

    @Test
    fun homeScreenShowsWelcomeBothGridsAndBanner() {
        assertEquals("Welcome to\nKoo Koo TV Bengali Horror", activity.findViewById<TextView>(R.id.welcome_text).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressbar).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.series_linear).visibility)
        assertEquals(listOf("Popular 1", "Popular 2", "Popular 3"), titles(R.id.main_recycler))
        assertEquals(listOf("Category 1", "Category 2", "Category 3"), titles(R.id.main_recycler1))
        assertEquals(1, activity.findViewById<FrameLayout>(R.id.bannerContainer).childCount)
    }

    @Test
    fun failedBannerIsDestroyedAndReplacedByANewOne() {
        val container = activity.findViewById<FrameLayout>(R.id.bannerContainer)
        val failed = container.getChildAt(0) as IronSourceBannerLayout
        // The stub never calls its listener, so the test fires the failure callback itself to
        // drive the activity's handling.
        failed.bannerListener.onBannerAdLoadFailed(IronSourceError())
        assertEquals(1, container.childCount)
        assertNotSame(failed, container.getChildAt(0))
        // Only the stub's destroyBanner sets this flag.
        assertTrue(failed.isDestroyed)
    }

    @Test
    fun navigationBarIsHiddenAgainOnResume() {
        val decor = activity.window.decorView
        assertEquals(immersive, decor.systemUiVisibility and immersive)
        // Clearing the flags first shows that resuming sets them again, not that they survived
        // from creation.
        decor.systemUiVisibility = 0
        controller.pause().resume()
        assertEquals(immersive, decor.systemUiVisibility and immersive)
    }

    @Test
    fun pressTintsCardOfEitherGridAndReleaseOrCancelRestoresWhite() {
        for (grid in listOf(R.id.main_recycler, R.id.main_recycler1)) {
            val card = cards(grid)[0]
            fun touch(action: Int): Int {
                // Dispatching through the card reaches the touch listener set by the adapter;
                // point (1,1) lies inside the card.
                card.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
                // setBackgroundColor installs a ColorDrawable, so its colour is what the listener
                // last set.
                return (card.findViewById<View>(R.id.linear).background as ColorDrawable).color
            }
            assertEquals(Color.parseColor("#20000000"), touch(MotionEvent.ACTION_DOWN))
            assertEquals(Color.WHITE, touch(MotionEvent.ACTION_UP))
            // A second press lets the next step prove that cancel, not just up, restores white.
            assertEquals(Color.parseColor("#20000000"), touch(MotionEvent.ACTION_DOWN))
            assertEquals(Color.WHITE, touch(MotionEvent.ACTION_CANCEL))
        }
    }

    @Test
    fun tapOnCardOfEitherGridOpensLoadWithItsTitle() {
        // Each triple is a grid, a card index and the title expected in the started intent.
        for ((grid, index, title) in listOf(Triple(R.id.main_recycler, 1, "Popular 2"), Triple(R.id.main_recycler1, 2, "Category 3"))) {
            cards(grid)[index].performClick()
            // nextStartedActivity removes the intent it returns, so each pass sees only its own
            // tap.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(load::class.java.name, started.component!!.className)
            assertEquals(title, started.getStringExtra("position"))
        }
    }
}
