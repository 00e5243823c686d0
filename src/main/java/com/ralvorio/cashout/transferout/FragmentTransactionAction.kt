/*
 * A function object that applies one of five fixed setups to a FragmentTransaction, picked by
 * option, so it can be passed wherever a (FragmentTransaction) -> Unit is expected. invoke only
 * configures the transaction and never commits it, so the caller must commit. Options 0 and 3
 * replace the fragment without a back-stack entry, so Back cannot undo them. The other options
 * replace into a different container and record the change under tag.
 */
package com.ralvorio.cashout.transferout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.ui.util.extensions.setDefaultAnimations

/**
 * Fragment transaction steps shared by several screens; [option] selects the screen's variant.
 */
class FragmentTransactionAction(val option: Int, val fragment: Fragment, val tag: String) : (FragmentTransaction) -> Unit {
    override fun invoke(transition: FragmentTransaction) {
        // Any value other than 0 to 3, including negatives, falls into the else branch.
        when (option) {
            // transfer out
            0 -> {
                // The arguments are enter, exit, popEnter and popExit animations; the two pop
                // animations come from the platform's android.R set.
                transition.setCustomAnimations(com.ralvorio.cashout.R.anim.slide_in_right, com.ralvorio.cashout.R.anim.slide_out_left, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                transition.replace(2131362078, fragment, tag)
            }
            // job change
            1 -> {
                transition.setCustomAnimations(com.ralvorio.cashout.R.anim.slide_from_right, com.ralvorio.cashout.R.anim.slide_to_left, com.ralvorio.cashout.R.anim.slide_left_to_right, com.ralvorio.cashout.R.anim.slide_to_right)
                transition.replace(2131362419, fragment, tag)
                transition.setReorderingAllowed(true)
                // The back-stack entry is named with the same tag as the fragment, so popping by
                // that name returns to the state before this replace.
                transition.addToBackStack(tag)
                // This runs after setCustomAnimations within the same transaction, so any
                // animation it sets is applied last.
                transition.setDefaultAnimations()
            }
            // pay period max
            2 -> {
                transition.replace(2131362419, fragment, tag)
                transition.setReorderingAllowed(true)
                transition.addToBackStack(tag)
                transition.setDefaultAnimations()
            }
            // recurring transfer out
            3 -> {
                transition.replace(2131362078, fragment, tag)
            }
            // file vault
            else -> {
                transition.replace(2131362419, fragment, tag)
                transition.setReorderingAllowed(true)
                transition.addToBackStack(tag)
                transition.setDefaultAnimations()
            }
        }
    }
}
