/*
 * Launches MainActivity at a fixed 360x720dp xhdpi size with native graphics and lets image
 * loading settle. It then prints the bottom navigation's tab titles and every shown, non-empty
 * text on Home. Last, it writes a PNG of the whole window to target/screenshots/main.png. It
 * asserts nothing; its output is for a person to read.
 */
package com.privero.record

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.privero.record.main.HomeFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in its host: launches MainActivity under Robolectric, prints what the screen
 * shows and saves a screenshot. README's start command runs it (plain `mvn test` does not).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        // setup() takes the activity through create, start, resume and becoming visible.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets Glide put the skill covers in place.
        repeat(25) {
            // Real time has to pass for off-thread image loading to finish before idling delivers
            // it; 25 rounds of 20 ms allow about half a second.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val menu = activity.findViewById<BottomNavigationView>(R.id.nav_bar).menu
        println("Tabs: " + (0 until menu.size()).joinToString(" | ") { menu.getItem(it).title.toString() })
        // single() throws unless exactly one HomeFragment is added.
        val home = activity.supportFragmentManager.fragments.single { it is HomeFragment }.requireView()
        val labels = ArrayList<String>()
        // The lambda returns false so find visits every view, collecting labels on the way instead
        // of stopping at a match.
        TestMedia.find(home) { if (it is TextView && it.isShown && it.text.isNotEmpty()) labels.add(it.text.toString()); false }
        println("Home: " + labels.joinToString(" | "))

        val screen = activity.window.decorView
        // The bitmap takes the decor view's laid-out size; under NATIVE graphics mode drawing
        // fills it with real pixels.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val file = File("target/screenshots/main.png").absoluteFile
        file.parentFile!!.mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }
}
