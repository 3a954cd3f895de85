/*
 * Each subclass hands over one string resource, which becomes both the window title and the only
 * view on screen. This makes each screen a single line of code.
 */
package com.belrenex.e_learningsapra2

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

/** A screen that shows only its own title. */
open class JudulActivity(private val judul: Int) : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(judul)
        // The four-argument TextView constructor applies R.style.Label as the default style
        // resource. setText gets the resource id, so the label follows the current locale.
        setContentView(TextView(this, null, 0, R.style.Label).apply { setText(judul) })
    }
}

class ujianActivity : JudulActivity(R.string.ujian)

class JadwalActivity : JudulActivity(R.string.jadwal)

class PrasaranaActivity : JudulActivity(R.string.prasarana)

class orangtuaActivity : JudulActivity(R.string.orangtua)

class E_raportActivity : JudulActivity(R.string.e_raport)

class TatatertibActivity : JudulActivity(R.string.tatatertib)
