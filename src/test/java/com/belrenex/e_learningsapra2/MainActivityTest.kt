/*
 * These Robolectric tests check that the app opens on the home fragment and that each options-menu
 * item shows its fragment. They also check that each home card starts the activity mapped to it,
 * and that the web and title activities put the expected view on screen.
 */
package com.belrenex.e_learningsapra2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.belrenex.e_learningsapra2.ui.gallery.GalleryFragment
import com.belrenex.e_learningsapra2.ui.home.HomeFragment
import com.belrenex.e_learningsapra2.ui.slideshow.SlideshowFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * This is the fragment now in the content container, where MainActivity places every screen.
     */
    private fun layar() = activity.supportFragmentManager.findFragmentById(android.R.id.content)

    /**
     * Runs the given activity through its full start-up and returns child 0 of
     * android.R.id.content, the view passed to setContentView.
     */
    private fun isi(kelas: Class<out android.app.Activity>): View =
        Robolectric.buildActivity(kelas).setup().get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    @Test
    fun mulaiDiKartuHome() {
        assertTrue(layar() is HomeFragment)
        // The card's first child is its label, compared with literal text.
        val label = activity.findViewById<ViewGroup>(R.id.btmasuk).getChildAt(0) as TextView
        assertEquals("Masuk E-Learning", label.text.toString())
    }

    @Test
    fun menuMenampilkanLayarnya() {
        // nav_home comes last, so the switch back from slideshow is tested and not just the start
        // state.
        for ((menu, kelas) in mapOf(
            R.id.nav_musik to GalleryFragment::class.java,
            R.id.nav_slideshow to SlideshowFragment::class.java,
            R.id.nav_home to HomeFragment::class.java
        )) {
            assertTrue(shadowOf(activity).clickMenuItem(menu))
            // The replace commit is asynchronous; idling runs it before layar reads the container.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(kelas, layar()!!.javaClass)
        }
    }

    @Test
    fun kartuMembukaLayarnya() {
        for ((kartu, kelas) in mapOf(
            R.id.btmasuk to webViewActivity::class.java,
            R.id.btprofil to webViewActivity2::class.java,
            R.id.btprestasi to ujianActivity::class.java,
            R.id.btjadwal to JadwalActivity::class.java,
            R.id.btprasarana to PrasaranaActivity::class.java,
            R.id.btvisimisi to orangtuaActivity::class.java,
            R.id.btneraport to E_raportActivity::class.java,
            R.id.btntatatertib to TatatertibActivity::class.java
        )) {
            activity.findViewById<View>(kartu).performClick()
            // nextStartedActivity pops from the shadow's queue, so each round sees only the intent
            // from its own click.
            assertEquals(kelas.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun layarWebMemuatAlamatDariSetelan() {
        val web = isi(webViewActivity2::class.java) as WebView
        // lastLoadedUrl holds the loadUrl argument, so this checks that the resource string is
        // passed unchanged.
        assertEquals(activity.getString(R.string.alamat_profil), shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun layarJudulMenampilkanJudulnya() {
        // Only the label text is checked here, not the window title.
        assertEquals("Tata Tertib", (isi(TatatertibActivity::class.java) as TextView).text.toString())
    }
}
