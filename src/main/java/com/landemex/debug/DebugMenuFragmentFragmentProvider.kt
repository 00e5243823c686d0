/*
 * Exposes a held fragment as a function returning that same instance.
 */
package com.landemex.debug

import androidx.fragment.app.Fragment

class DebugMenuFragmentFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
