/*
 * The launcher activity is found as the platform finds it, through the package manager's launch
 * intent, and built through setup; the main looper then runs for one second of simulated time so
 * startup work posted to it completes. show prints the visible view tree, then the same decor view
 * is drawn into a bitmap of its size and written as a PNG.
 */
package com.example.kobengalihr

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's run command (not part of the test run): opens the launcher activity that the manifest
 * names, as Android would, prints what its screen shows and saves a picture of it under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class Start {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val root = activity.window.decorView
        println("Opened ${type.simpleName}:")
        show(root, "")

        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val file = File("target/home-screen.png").absoluteFile
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to $file")
    }

    private fun show(view: View, indent: String) {
        // A view that is not visible is skipped with all its children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println(indent + view.text.toString().replace("\n", " "))
        if (view is RecyclerView) println("$indent[grid ${view.resources.getResourceEntryName(view.id)}, ${view.adapter!!.itemCount} cards]")
        // Only a RecyclerView's children get two more spaces, so cards print nested under their
        // grid's line.
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), if (view is RecyclerView) "$indent  " else indent)
    }
}
