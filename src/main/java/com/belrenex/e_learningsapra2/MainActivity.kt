/*
 * MainActivity hosts one fragment at a time in the window's content area. onCreate puts the home
 * fragment there, and each options-menu choice replaces whatever is shown.
 */
package com.belrenex.e_learningsapra2

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belrenex.e_learningsapra2.ui.gallery.GalleryFragment
import com.belrenex.e_learningsapra2.ui.home.HomeFragment
import com.belrenex.e_learningsapra2.ui.slideshow.SlideshowFragment

/**
 * Start of the app: shows the home cards first, and the options menu switches between the three
 * screens.
 */
class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // screen already shown, and replacing it would throw the user back to home.
        if (savedInstanceState == null) {
            tampilkan(HomeFragment())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other id, nav_home included, falls back to the home fragment.
        tampilkan(when (item.itemId) {
            R.id.nav_musik -> GalleryFragment()
            R.id.nav_slideshow -> SlideshowFragment()
            else -> HomeFragment()
        })
        return true
    }

    private fun tampilkan(fragment: Fragment) {
        // The commit runs later on the main looper, which is why the tests idle it before looking
        // for views.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }
}
