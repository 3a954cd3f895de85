/*
 * These Robolectric tests cover the music screen and its services. Each test opens the screen
 * through the options menu, clicks views by id, and reads the services that were started and
 * stopped from the activity's shadow. A song button must stop all three services, start only its
 * own and disable itself. The switch must stop everything when turned off and start the chosen
 * song, or song 1 if none was chosen, when turned on. The bar must track the music stream volume,
 * and a service must play its raw resource and release the player on destroy.
 */
package com.belrenex.e_learningsapra2

import android.content.Context
import android.media.AudioManager
import android.media.AudioManager.STREAM_MUSIC
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class GalleryFragmentTest {

    /**
     * JUnit builds a new test instance per method, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * These are the fully qualified class names, so index 0 to 2 means songs 1 to 3, compared with
     * the component names the intents report.
     */
    private val lagu = listOf(myservice1::class.java, myservice2::class.java, myservice3::class.java).map { it.name }

    private fun bukaMusik() {
        shadowOf(activity).clickMenuItem(R.id.nav_musik)
        // Idling runs the pending fragment commit so the song views exist before findViewById.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun klik(id: Int) = activity.findViewById<View>(id).performClick()

    /**
     * Pops one started service from the queue, or gives null when none is left.
     */
    private fun dimulai() = shadowOf(activity).nextStartedService?.component?.className

    /**
     * Drains stopped services until null, so each call also clears earlier stops. The set ignores
     * order and duplicates.
     */
    private fun dihentikan() = generateSequence { shadowOf(activity).nextStoppedService }
        .map { it.component!!.className }.toSet()

    @Test
    fun tombolLaguMemutarLayanannyaSendiri() {
        bukaMusik()
        klik(R.id.lagu2)
        assertEquals(lagu[1], dimulai())
        // All three are stopped, including the one that is then started.
        assertEquals(lagu.toSet(), dihentikan())
        val aktif = listOf(R.id.lagu1, R.id.lagu2, R.id.lagu3).map { activity.findViewById<View>(it).isEnabled }
        assertEquals(listOf(true, false, true), aktif)
    }

    @Test
    fun saklarTanpaLaguMemutarLagu1() {
        bukaMusik()
        klik(R.id.switch1)
        assertEquals(lagu[0], dimulai())
    }

    @Test
    fun saklarMatiMenghentikanSemuaLaluMemutarLaguTerpilih() {
        bukaMusik()
        klik(R.id.lagu3)
        // Discards what the first click started and stopped, so the checks below see only the
        // switch's effects.
        shadowOf(activity).clearStartedServices()
        dihentikan()
        klik(R.id.switch1)
        assertNull(dimulai())
        assertEquals(lagu.toSet(), dihentikan())
        klik(R.id.switch1)
        assertEquals(lagu[2], dimulai())
    }

    @Test
    fun barMenunjukkanVolumeMusik() {
        audio.setStreamVolume(STREAM_MUSIC, 7, 0)
        bukaMusik()
        val bar = activity.findViewById<ProgressBar>(R.id.progres)
        // The bar's max is the stream maximum and its progress is the volume 7 set above.
        assertEquals(listOf(audio.getStreamMaxVolume(STREAM_MUSIC), 7), listOf(bar.max, bar.progress))
        klik(R.id.btnup)
        // One step up turns 7 into 8 in the audio manager and on the bar.
        assertEquals(listOf(8, 8), listOf(audio.getStreamVolume(STREAM_MUSIC), bar.progress))
        klik(R.id.btndown)
        assertEquals(7, bar.progress)
    }

    @Test
    fun layananMemutarLagunyaDanMelepasPemutar() {
        // MediaInfo(600, 0) gives every source a 600 ms duration and no preparation delay, so
        // create can prepare the player.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600, 0) }
        val layanan = Robolectric.buildService(myservice2::class.java).create().startCommand(0, 1)
        val pemutar = shadowOf(layanan.get().pemutar)
        assertEquals(R.raw.lagu2, pemutar.sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, pemutar.state)
        layanan.destroy()
        // END comes from release; stop alone would leave STOPPED.
        assertEquals(ShadowMediaPlayer.State.END, pemutar.state)
    }
}
