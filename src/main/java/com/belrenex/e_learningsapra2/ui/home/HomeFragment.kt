/*
 * Builds the home screen as a grid of card buttons and locks the host activity to portrait.
 * onCreateView inflates the layout and registers the fragment as the listener for all eight cards.
 * onClick then checks the tapped view's ID and starts the activity paired with it. The view model
 * is fetched on each view creation but holds no state.
 */
package com.belrenex.e_learningsapra2.ui.home

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.belrenex.e_learningsapra2.E_raportActivity
import com.belrenex.e_learningsapra2.JadwalActivity
import com.belrenex.e_learningsapra2.PrasaranaActivity
import com.belrenex.e_learningsapra2.R
import com.belrenex.e_learningsapra2.TatatertibActivity
import com.belrenex.e_learningsapra2.orangtuaActivity
import com.belrenex.e_learningsapra2.ujianActivity
import com.belrenex.e_learningsapra2.webViewActivity
import com.belrenex.e_learningsapra2.webViewActivity2

class HomeFragment : Fragment() , View.OnClickListener {

    /**
     * Scoped to this fragment, so the provider hands back the same instance across view
     * recreations while the fragment lives.
     */
    private lateinit var homeViewModel: HomeViewModel
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The safe call skips the orientation request when no activity is attached at that moment.
        getActivity()?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        var root = inflater.inflate(R.layout.fragment_home, container, false)

        // Every card shares this fragment as its listener, so all taps arrive in onClick; an ID
        // absent from fragment_home would throw here when the listener is set.
        root.findViewById<CardView>(R.id.btmasuk).setOnClickListener(this);
        root.findViewById<CardView>(R.id.btprofil).setOnClickListener(this);
        root.findViewById<CardView>(R.id.btprestasi).setOnClickListener(this);
        root.findViewById<CardView>(R.id.btjadwal).setOnClickListener(this);
        root.findViewById<CardView>(R.id.btprasarana).setOnClickListener(this);
        root.findViewById<CardView>(R.id.btvisimisi).setOnClickListener(this);
        root.findViewById<CardView>(R.id.btneraport).setOnClickListener(this);
        root.findViewById<CardView>(R.id.btntatatertib).setOnClickListener(this);

        return root
    }

    /**
     * Each branch is a separate if rather than else-if, but the resource IDs differ, so one tap
     * starts at most one activity. A view carrying none of these IDs starts nothing.
     */
    override fun onClick(v: View) {

        if(v.id == R.id.btmasuk)
        {
            startActivity(Intent(getActivity(), webViewActivity::class.java))
        }
        if(v.id == R.id.btprofil)
        {
            startActivity(Intent(getActivity(), webViewActivity2::class.java))
        }

        if(v.id == R.id.btjadwal)
        {
            startActivity(Intent(getActivity(), JadwalActivity::class.java))
        }

        if(v.id == R.id.btvisimisi)
        {
            startActivity(Intent(getActivity(), orangtuaActivity::class.java))
        }

        if(v.id == R.id.btprestasi)
        {
            startActivity(Intent(getActivity(), ujianActivity::class.java))
        }
        if(v.id == R.id.btprasarana)
        {
            startActivity(Intent(getActivity(), PrasaranaActivity::class.java))
        }

        if(v.id == R.id.btneraport)
        {
            startActivity(Intent(getActivity(), E_raportActivity::class.java))
        }
        if(v.id == R.id.btntatatertib)
        {
            startActivity(Intent(getActivity(), TatatertibActivity::class.java))
        }

    }

}
