/*
 * Robolectric tests for the load activity: each opens it with a title in the "position" extra, as
 * the home screen's cards send it, then checks the grid's IDs, its two columns, the status bar
 * colour and the ID the player view shows.
 */
package com.example.kobengalihr

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoadTest {
    private fun open(title: String): load {
        val intent = Intent(RuntimeEnvironment.getApplication(), load::class.java).putExtra("position", title)
        val activity = Robolectric.buildActivity(load::class.java, intent).setup().get()
        // Runs work posted to the main looper during setup, so the grid and player are filled
        // before any check.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun grid(activity: load) = activity.findViewById<RecyclerView>(R.id.sub_recycler)

    /**
     * Reads IDs from the adapter's list, not from bound cells, so cells that are off screen still
     * count.
     */
    private fun gridIDs(activity: load) = (grid(activity).adapter as sub_list_adapter).mitems.map { it.getmYoutubeID() }

    private fun playing(activity: load) = activity.findViewById<TextView>(R.id.player).text.toString()

    @Test
    fun titleOpensItsListInGridAndPlaysItsFirstVideo() {
        val activity = open("Popular 2")
        val ids = activity.popular2.split(",")
        assertEquals(ContextCompat.getColor(activity, R.color.for_load_statusbar_color), activity.window.statusBarColor)
        assertEquals(ids, gridIDs(activity))
        assertEquals(2, (grid(activity).layoutManager as GridLayoutManager).spanCount)
        assertEquals("7UC8mF6v9Yw", playing(activity))
    }

    @Test
    fun unknownTitleGetsPopular1AndEmptyCategory3GetsOneEmptyCell() {
        val unknown = open("Nothing")
        assertEquals(unknown.popular1.split(","), gridIDs(unknown))
        assertEquals("Tyxc7dW5eZk", playing(unknown))
        // Splitting an empty string gives one empty element, so an empty list still yields one
        // cell.
        assertEquals(listOf(""), gridIDs(open("Category 3")))
    }

    @Test
    fun tapOnGridCellPlaysThatVideo() {
        val activity = open("Category 1")
        // Position 3 is the fourth cell; the !! fails if that cell was never laid out.
        grid(activity).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals("Ur6B4P5x9LM", activity.id)
        assertEquals("Ur6B4P5x9LM", playing(activity))
    }
}
