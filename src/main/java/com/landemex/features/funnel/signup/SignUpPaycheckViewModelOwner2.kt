/*
 * Wraps a fragment in a no-argument function that returns that same fragment.
 */
package com.landemex.features.funnel.signup

import androidx.fragment.app.Fragment

internal class SignUpPaycheckViewModelOwner2(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke() = fragment
}
