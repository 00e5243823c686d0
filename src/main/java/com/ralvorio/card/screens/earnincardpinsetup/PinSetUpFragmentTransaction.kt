/*
 * Fragment transaction blocks for the PIN set-up screens: the base class stores the fragment, and
 * each subclass's invoke sets animations before placing that fragment. InputTransition replaces
 * whatever is in the container with the confirm fragment using slow slide animations.
 * KeypadTransition adds the set-up fragment using the default animations.
 */
package com.ralvorio.card.screens.earnincardpinsetup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.card.R
import com.ralvorio.card.screens.earnincardpinsetup.fragments.RalvoRioCardPinConfirmFragment
import com.ralvorio.card.screens.earnincardpinsetup.fragments.RalvoRioCardPinSetUpFragment
import com.ralvorio.ui.util.extensions.setDefaultAnimations

/**
 * Each subclass is applied to a FragmentTransaction and puts its fragment into the
 * R.id.RalvoRioCardPinSetUpFragment container.
 */
sealed class PinSetUpFragmentTransaction : (FragmentTransaction) -> Unit {

    constructor(
        fragment: Fragment
    ) {
        this.fragment = fragment
    }

    protected val fragment: Fragment

    class InputTransition(
        activity: RalvoRioCardPinSetUpActivity,
        fragment: RalvoRioCardPinConfirmFragment
    ) :
        PinSetUpFragmentTransaction(fragment) {

        override fun invoke(transaction: FragmentTransaction) {
            // setCustomAnimations must come before replace, since the animations apply only to
            // operations added after the call.
            transaction.setCustomAnimations(
                R.anim.slide_right_to_left_slow_reverse,
                R.anim.slide_left_to_right_slow,
                R.anim.slide_left_to_right_slow_reverse,
                R.anim.slide_right_to_left_slow
            )
            transaction.replace(
                R.id.RalvoRioCardPinSetUpFragment,
                fragment
            )
        }

    }

    class KeypadTransition(
        fragment: RalvoRioCardPinSetUpFragment
    ) : PinSetUpFragmentTransaction(fragment) {
        override fun invoke(transaction: FragmentTransaction) {
            transaction.setDefaultAnimations()
            // add, unlike replace, leaves any fragment already in the container attached.
            transaction.add(
                R.id.RalvoRioCardPinSetUpFragment,
                fragment
            )
        }
    }
}
