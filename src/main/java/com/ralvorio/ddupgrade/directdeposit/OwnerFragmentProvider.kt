/*
 * Hands back the same fragment it was built with on every call.
 */
package com.ralvorio.ddupgrade.directdeposit

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
