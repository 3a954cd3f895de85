/*
 * Holds no state; GalleryFragment obtains it through ViewModelProviders.
 */
package com.belrenex.e_learningsapra2.ui.gallery

import androidx.lifecycle.ViewModel

class GalleryViewModel : ViewModel() {
}
