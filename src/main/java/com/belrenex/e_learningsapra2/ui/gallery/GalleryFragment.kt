/*
 * Builds a screen where a switch and three song buttons start and stop three services through the
 * hosting activity, and two buttons step the music stream volume while a progress bar mirrors it.
 * onCreateView finds every view and registers the fragment as the one click listener, so it must
 * run before any onClick, which relies on the lateinit fields it sets. onClick picks its branch by
 * view id. The song buttons' enabled flags are the only record of which service is selected, and
 * the switch branch reads them.
 */
package com.belrenex.e_learningsapra2.ui.gallery

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Switch
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.belrenex.e_learningsapra2.R
import com.belrenex.e_learningsapra2.myservice1
import com.belrenex.e_learningsapra2.myservice2
import com.belrenex.e_learningsapra2.myservice3

class GalleryFragment : Fragment(), View.OnClickListener {

    private lateinit var galleryViewModel: GalleryViewModel
    private lateinit var progress: ProgressBar
    private lateinit var audioManager: AudioManager
    private lateinit var switch1: Switch
    private lateinit var lagu1: Button
    private lateinit var lagu2: Button
    private lateinit var lagu3: Button
    private lateinit var btndown: Button
    private lateinit var btnup: Button
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        galleryViewModel =
            ViewModelProviders.of(this).get(GalleryViewModel::class.java)
        val root =  inflater.inflate(R.layout.fragment_gallery, container, false)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        progress = root.findViewById(R.id.progres)
        audioManager = activity?.applicationContext?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Matching the bar's maximum to the stream's maximum index lets the raw volume index serve
        // as progress: with a 15-step stream at index 7, the bar shows 7 of 15.
        progress.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        progress.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        switch1 = root.findViewById(R.id.switch1)
        switch1.setOnClickListener(this)
        lagu1 = root.findViewById(R.id.lagu1)
        lagu1.setOnClickListener(this)
        lagu2 = root.findViewById(R.id.lagu2)
        lagu2.setOnClickListener(this)
        lagu3 = root.findViewById(R.id.lagu3)
        lagu3.setOnClickListener(this)
        btndown = root.findViewById(R.id.btndown)
        btndown.setOnClickListener(this)
        btnup = root.findViewById(R.id.btnup)
        btnup.setOnClickListener(this)
        return root
    }

    override fun onClick(v: View) {
        if (v.id == R.id.switch1) {
            // A disabled song button marks the currently selected song
            if (switch1.isChecked && !lagu1.isEnabled) {
                activity?.startService(Intent(activity, myservice1::class.java))
            }else if (switch1.isChecked && !lagu2.isEnabled){
                activity?.startService(Intent(activity, myservice2::class.java))
            }else if (switch1.isChecked && !lagu3.isEnabled){
                activity?.startService(Intent(activity, myservice3::class.java))
            }else if(switch1.isChecked){
                // With the switch on and no song button disabled, there is no selection yet, so
                // myservice1 is started by default.
                activity?.startService(Intent(activity, myservice1::class.java))
            }else{
                // Switching off stops all three services because the selection may be any of them;
                // the buttons' enabled states are left unchanged, so switching back on restarts
                // the same selection.
                activity?.stopService(Intent(activity, myservice1::class.java))
                activity?.stopService(Intent(activity, myservice2::class.java))
                activity?.stopService(Intent(activity, myservice3::class.java))
            }

        }
        if(v.id == R.id.lagu1){
            // Stopping myservice1 before its final start means a repeat press restarts it, rather
            // than only sending another start command to an instance that is already running, as
            // long as nothing else keeps it alive.
            activity?.stopService(Intent(activity, myservice1::class.java))
            lagu1.isEnabled = false
            lagu2.isEnabled = true
            lagu3.isEnabled = true
            // Setting isChecked from code does not invoke the click listener, so the switch shows
            // as on without re-entering the switch branch above.
            switch1.isChecked = true
            activity?.stopService(Intent(activity, myservice2::class.java))
            activity?.stopService(Intent(activity, myservice3::class.java))
            activity?.startService(Intent(activity, myservice1::class.java))


        }
        if(v.id == R.id.lagu2){
            activity?.stopService(Intent(activity, myservice2::class.java))
            lagu1.isEnabled = true
            lagu2.isEnabled = false
            lagu3.isEnabled = true
            switch1.isChecked = true
            activity?.stopService(Intent(activity, myservice3::class.java))
            activity?.stopService(Intent(activity, myservice1::class.java))
            activity?.startService(Intent(activity, myservice2::class.java))

        }
        if(v.id == R.id.lagu3){
            activity?.stopService(Intent(activity, myservice3::class.java))
            lagu1.isEnabled = true
            lagu2.isEnabled = true
            lagu3.isEnabled = false
            switch1.isChecked = true
            activity?.stopService(Intent(activity, myservice2::class.java))
            activity?.stopService(Intent(activity, myservice1::class.java))
            activity?.startService(Intent(activity, myservice3::class.java))

        }
        if(v.id == R.id.btnup){
            // The songs play on the music stream, so that is the stream adjusted and shown on the bar.
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND)
            // Reading the volume back, rather than adding one to the bar, keeps the bar correct
            // when the raise is clamped at the maximum or changes nothing.
            progress.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        }
        if(v.id == R.id.btndown){
            // ADJUST_LOWER stops at the stream's minimum, and FLAG_PLAY_SOUND plays the system
            // feedback tone for each step.
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND)
            progress.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        }
    }

}
