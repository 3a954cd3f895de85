/*
 * Empty view model that the home fragment obtains; it stores nothing.
 */
package com.belrenex.e_learningsapra2.ui.home

import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

}
