package com.landemex.features.cashouttip.cashoutconfirmation

import androidx.fragment.app.Fragment

/**
 * [Function0] that simply returns the passed Fragment.
 */
class FragmentOwnerProducer2(private val fragment: Fragment) : Function0<Fragment> {
    /**
     * Same instance every call; unlike the activity producers, this never needs the fragment
     * attached.
     */
    override fun invoke(): Fragment = fragment
}
