package com.belrenex.e_learningsapra2

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder

/**
 * Plays one song from res/raw. The player belongs to this instance: starting the service plays
 * the song, and destroying it stops the song and releases the player.
 */
open class LaguService(private val lagu: Int) : Service() {

    lateinit var pemutar: MediaPlayer

    override fun onCreate() {
        super.onCreate()
        pemutar = MediaPlayer.create(this, lagu)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        pemutar.start()
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        pemutar.stop()
        pemutar.release()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}

class myservice1 : LaguService(R.raw.lagu1)

class myservice2 : LaguService(R.raw.lagu2)

class myservice3 : LaguService(R.raw.lagu3)
