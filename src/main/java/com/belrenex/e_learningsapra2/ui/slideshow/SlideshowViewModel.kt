/*
 * Empty view model held by the slideshow fragment; it stores nothing.
 */
package com.belrenex.e_learningsapra2.ui.slideshow

import androidx.lifecycle.ViewModel

class SlideshowViewModel : ViewModel() {

}
