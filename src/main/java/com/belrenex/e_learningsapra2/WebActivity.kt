package com.belrenex.e_learningsapra2

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView

/**
 * A web page that fills the screen; its address is a string resource that a school sets to its
 * own site.
 */
open class WebActivity(private val alamat: Int) : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val web = WebView(this)
        setContentView(web)
        web.loadUrl(getString(alamat))
    }
}

/** The e-learning sign-in page. */
class webViewActivity : WebActivity(R.string.alamat_elearning)

/** The school's profile page. */
class webViewActivity2 : WebActivity(R.string.alamat_profil)
