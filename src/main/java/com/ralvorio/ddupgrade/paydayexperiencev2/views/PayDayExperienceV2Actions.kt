/*
 * Wraps a PayDayExperienceV2Fragment in a function object that, given a FragmentTransaction, adds
 * that fragment to a fixed container id.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.views

import androidx.fragment.app.FragmentTransaction

internal fun PayDayExperienceV2Fragment.asActionV2() = PayDayExperienceV2Actions(
    fragment = this@asActionV2
)

internal class PayDayExperienceV2Actions(
    private val fragment: PayDayExperienceV2Fragment
) : (FragmentTransaction) -> Unit {

    // Only calls add; the caller must commit the transaction.
    override fun invoke(transaction: FragmentTransaction) {
        // Adds the fragment to the activity's fragment container view
        transaction.add(2131362419, fragment)
    }
}
