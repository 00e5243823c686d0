/*
 * Opens the debug menu fragment when clicked, on top of the landing slider's content.
 */
package com.landemex.ui.fragments.landing

import android.view.View
import com.landemex.R
import com.landemex.ui.fragments.FragDebugMenu
import timber.log.Timber

internal class DebugMenuClickListener(private val slider: FragmentLandingSlider) : View.OnClickListener {

    override fun onClick(view: View) {
        Timber.d("Debug Menu Pressed")

        // The menu is added over the container's current fragment rather than replacing it, and
        // goes on the back stack so Back removes it.
        slider.parentFragmentManager.beginTransaction()
            .add(R.id.container, FragDebugMenu.newInstance(), FragDebugMenu::class.java.name)
            .addToBackStack(null)
            .commit()
    }
}
