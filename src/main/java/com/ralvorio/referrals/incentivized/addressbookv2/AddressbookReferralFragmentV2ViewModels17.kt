/*
 * A zero-argument function that hands back the fragment it was built with, unchanged, on every
 * call.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class AddressbookReferralFragmentV2ViewModels17 constructor(
    private val fragment: Fragment,
) : Lambda<Any?>(0), Function0<Any?> {


    override fun invoke(): Any {
        return fragment
    }

}
