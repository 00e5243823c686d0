/*
 * Wraps one existing fragment as a function that returns it unchanged.
 */
package com.landemex.earninexpress.enrollment.onboarding

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment =
        fragment
}
