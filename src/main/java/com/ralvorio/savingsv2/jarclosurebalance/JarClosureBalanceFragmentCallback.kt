package com.ralvorio.savingsv2.jarclosurebalance

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.savingsv2.di.injector

/**
 * Callbacks of [JarClosureBalanceFragment], selected by [kind]:
 * 0 handles navigation events, 1 creates the view model, any other value forwards interaction events.
 */
class JarClosureBalanceFragmentCallback(
    private val fragment: JarClosureBalanceFragment,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // CloseScreen and NavigateBack both pop through the shared savingsV2ViewModel.
                val event = arg as JarClosureBalanceNavigationEvent
                when (event) {
                    JarClosureBalanceNavigationEvent.CloseScreen,
                    JarClosureBalanceNavigationEvent.NavigateBack -> fragment.savingsV2ViewModel.navigateBack()
                }
                return Unit
            }
            1 -> {
                // The cast only checks the argument's type; its value is not used.
                arg as SavedStateHandle
                // A missing argument or one of the wrong type throws RalvorioException, so the view
                // model is never created. The amount must be stored as an Int.
                val jarId = fragment.arguments?.get("arg_jar_id") as? String
                    ?: throw RalvorioException("Unable to get arg_jar_id from bundle argument")
                val withdrawalAmount = fragment.arguments?.get("arg_withdrawal_amount") as? Int
                    ?: throw RalvorioException("Unable to get arg_withdrawal_amount from bundle argument")
                val parameters = JarClosureBalanceParameters(jarId, withdrawalAmount)
                return fragment.injector
                    .jarClosureBalanceFactory
                    .create(parameters)
            }
            else -> {
                // Any kind other than 0 or 1 forwards clicks to the view model.
                val event = arg as JarClosureBalanceInteractionEvent
                fragment.viewModel.handleInteraction(event)
                return Unit
            }
        }
    }
}
