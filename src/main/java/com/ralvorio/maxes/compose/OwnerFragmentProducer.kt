/*
 * Returns the fragment it was built with, so that fragment acts as the view model owner.
 */
package com.ralvorio.maxes.compose

import androidx.fragment.app.Fragment

internal class OwnerFragmentProducer(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
