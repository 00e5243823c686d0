package com.landemex.ui.activities

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The landing's hand-off to home: shown once login, PIN creation or enrollment is done, it opens
 * Home and closes the landing screen.
 */
internal class HomeRootFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? ActLanding)?.navigateToHome()
    }

    companion object {
        fun newInstance(): HomeRootFragment = HomeRootFragment()
    }
}
