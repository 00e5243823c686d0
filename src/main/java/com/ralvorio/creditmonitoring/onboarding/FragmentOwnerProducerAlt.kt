/*
 * Returns the fragment it was constructed with, unchanged, on every call.
 */
package com.ralvorio.creditmonitoring.onboarding

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducerAlt(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
