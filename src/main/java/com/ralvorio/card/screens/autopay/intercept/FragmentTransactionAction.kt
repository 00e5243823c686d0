/*
 * Runs as the block of a fragment transaction helper and always targets R.id.fragmentContainer.
 * The intercept activity callback passes index 1, so its FAQ and turned-off fragments replace the
 * current content rather than stacking on it.
 */
package com.ralvorio.card.screens.autopay.intercept

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.card.R
import com.ralvorio.ui.util.extensions.setDefaultAnimations

// index 0 adds the fragment, any other index replaces the container content with default animations
class FragmentTransactionAction(
    private val fragment: Fragment,
    private val index: Int
) : (FragmentTransaction) -> Unit {

    override fun invoke(transaction: FragmentTransaction) {
        when (index) {
            0 -> transaction.add(
                R.id.fragmentContainer,
                fragment
            )
            else -> {
                // Animations must be set before replace, because a transaction applies them only
                // to operations added after they are set.
                transaction.setDefaultAnimations()
                transaction.replace(R.id.fragmentContainer, fragment)
            }
        }
    }
}
