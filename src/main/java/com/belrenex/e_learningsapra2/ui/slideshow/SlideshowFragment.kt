/*
 * Shows the slideshow layout with the host activity locked to portrait, after fetching a view
 * model scoped to this fragment; no listeners or data are attached to the inflated view.
 */
package com.belrenex.e_learningsapra2.ui.slideshow

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.belrenex.e_learningsapra2.R

class SlideshowFragment : Fragment() {

    private lateinit var slideshowViewModel: SlideshowViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // This runs on every view creation, before inflation, and does nothing when no activity is
        // attached.
        getActivity()?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        slideshowViewModel =
                ViewModelProviders.of(this).get(SlideshowViewModel::class.java)
        return inflater.inflate(R.layout.fragment_slideshow, container, false)
    }
}
