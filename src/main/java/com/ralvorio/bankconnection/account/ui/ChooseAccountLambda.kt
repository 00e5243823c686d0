/*
 * Acts as one of three no-argument callbacks for the choose-account fragment, and caseIndex picks
 * which one: 0 reads the screen context argument, 1 builds the accounts adapter, and any other
 * value posts a close result to the parent fragment manager.
 */
package com.ralvorio.bankconnection.account.ui

import android.os.Bundle
import com.ralvorio.bankconnection.account.BankAccountsAdapter
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.routing.FragmentAction
import com.ralvorio.tracking.models.ScreenContext

class ChooseAccountLambda(
    private val chooseAccountFragment: FragBankChooseAccount,
    private val caseIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            chooseAccountFragment.arguments?.get("screenContext") as? ScreenContext
                ?: throw RalvorioException("Unable to get screenContext from bundle argument")
        }
        1 -> {
            BankAccountsAdapter(chooseAccountFragment)
        }
        else -> {
            // Publishes the close action as a fragment result keyed by the action class and the manager
            val fragmentManager = chooseAccountFragment.parentFragmentManager
            val action = FragmentAction.BankConnection.OnCloseChooseAccount
            // The key joins the BankConnection class name with this manager's hash code, so the
            // result reaches only a listener registered on the same manager under the same string.
            val requestKey = "${FragmentAction.BankConnection::class.java.name}${fragmentManager.hashCode()}"
            val result = Bundle()
            result.putParcelable("Result", action)
            fragmentManager.setFragmentResult(requestKey, result)
            Unit
        }
    }
}
