/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.ralvorio.creditmonitoring.onboarding

import androidx.fragment.app.Fragment

class FragmentProviderA(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
