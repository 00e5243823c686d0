/*
 * Builds the fragment transaction steps for the activation flow's container. Each class is a
 * function that takes a transaction, applies the default animations and then adds or replaces one
 * fragment. Neither class commits, so whoever passes the transaction in must commit it.
 */
package com.ralvorio.card.screens.activation.splitfunnel

import com.ralvorio.card.R
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.card.screens.activation.splitfunnel.fragments.PaycheckRouterIntroFragment
import com.ralvorio.ui.util.extensions.setDefaultAnimations

internal class TransactionAdd(
    private val fragment: PaycheckRouterIntroFragment
) : Function1<FragmentTransaction, Unit> {
    override fun invoke(transaction: FragmentTransaction) {
        // apply returns the same transaction, so the animations are set on it before add is
        // chained.
        transaction.apply { setDefaultAnimations() }.add(
            R.id.upgrade_card_activation_flow_fragment_container,
            fragment
        )
    }
}

internal class TransactionReplace(
    activity: UpgradeCardActivationFlowActivity,
    private val fragment: Fragment
) : Function1<FragmentTransaction, Unit> {
    override fun invoke(transaction: FragmentTransaction) {
        transaction.apply { setDefaultAnimations() }.replace(
            R.id.upgrade_card_activation_flow_fragment_container,
            fragment
        )
    }
}
