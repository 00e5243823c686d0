/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.landemex.features.cashouttip.tip.ui

import androidx.fragment.app.Fragment

class FragmentProducer3(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
