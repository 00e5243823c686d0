/*
 * Adapts the debug menu into a fragment-consuming function, so each invocation forwards the
 * fragment to showNewFragment.
 */
package com.landemex.debug

import androidx.fragment.app.Fragment

class DebugMenuFragmentNavigation(private val menu: DebugMenuFragment) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        handleFragment(fragment)
    }

    private fun handleFragment(fragment: Fragment) {
        menu.showNewFragment(fragment)
    }
}
