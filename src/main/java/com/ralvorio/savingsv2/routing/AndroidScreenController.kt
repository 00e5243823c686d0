/*
 * Turns navigation requests from the shared routing code into Android fragment transactions.
 * navigateTo picks a per-flow method from the runtime type of the router state. That method
 * matches the destination to a fragment built from the state's fields, and showFragment swaps the
 * fragment into the outer content container and records it on the back stack. dismiss pops a
 * single screen, while goBack unwinds the whole stack, and all of them act on the one
 * FragmentManager given at construction.
 */
package com.ralvorio.savingsv2.routing

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.routing.Destination
import com.ralvorio.kmp.savingsv2.routing.SavingsV2RouterState
import com.ralvorio.kmp.savingsv2.routing.SavingsV2ScreenController
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveFragment
import com.ralvorio.savingsv2.createnewjar.CreateNewJarFragment
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountFlowType
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountFragment
import com.ralvorio.savingsv2.jarclosure.JarClosureFragment
import com.ralvorio.savingsv2.jarclosurebalance.JarClosureBalanceFragment
import com.ralvorio.savingsv2.jarsuccess.views.JarSuccessFragment
import com.ralvorio.savingsv2.savingsactivity.views.SavingsActivityFragment
import com.ralvorio.savingsv2.transferconfirmation.TransferConfirmationFragment
import com.ralvorio.savingsv2.transfersuccess.TransferSuccessFragment
import com.ralvorio.savingsv2.transfersuccess.model.TransferType
import java.time.LocalDate

internal class AndroidScreenController(
    private val fragmentManager: FragmentManager
) : SavingsV2ScreenController {

    /**
     * The state type decides which flow handles the call. A destination that flow does not list
     * ends in an IllegalStateException from error() before any transaction begins, so the screen
     * does not change.
     */
    override fun navigateTo(
        destination: Destination,
        state: SavingsV2RouterState
    ) {
        when (state) {
            is SavingsV2RouterState.WithdrawalFlowRoutingState -> navigateWithdrawalFlow(
                destination = destination,
                state = state
            )

            is SavingsV2RouterState.DepositFlowRoutingState -> navigateDepositFlow(
                destination = destination,
                state = state
            )

            is SavingsV2RouterState.CreateJarFlowRoutingState -> navigateCreateJarFlow(
                destination = destination,
                state = state
            )

            is SavingsV2RouterState.JarClosureFlowRoutingState -> navigateJarClosureFlow(
                destination = destination,
                state = state
            )

            is SavingsV2RouterState.AutoSaveFlowRoutingState -> navigateAutoSaveFlow(
                destination = destination,
                state = state
            )

            is SavingsV2RouterState.SavingsActivityFlowRoutingState -> navigateSavingsActivityFlow(
                destination = destination,
                state = state
            )
        }
    }

    /**
     * All three screens take the jar id from the state, but the withdrawal amount is read only by
     * the two screens that follow amount entry.
     */
    private fun navigateWithdrawalFlow(
        destination: Destination,
        state: SavingsV2RouterState.WithdrawalFlowRoutingState
    ) {
        when (destination) {
            Destination.ENTER_AMOUNT -> EnterJarAmountFragment.newInstance(
                jarId = state.jarId,
                flowType = EnterJarAmountFlowType.WITHDRAW
            )

            // The !! makes withdrawalAmount a precondition: reaching confirmation before an amount
            // is set throws NullPointerException. Its value is passed on as the transfer amount.
            Destination.TRANSFER_CONFIRMATION -> TransferConfirmationFragment.newInstance(
                transferType = TransferType.WITHDRAWAL,
                jarId = state.jarId,
                transferAmount = state.withdrawalAmount!!.value
            )

            // The transfer date is LocalDate.now() in the device's default time zone, taken when
            // this screen is opened.
            Destination.TRANSFER_SUCCESS -> TransferSuccessFragment.newInstance(
                transferType = TransferType.WITHDRAWAL,
                jarId = state.jarId,
                amountInCents = state.withdrawalAmount!!.value,
                transferDate = LocalDate.now()
            )

            else -> error("Destination $destination is not supported by Withdrawal flow")
        }.run { showFragment() }
    }

    /**
     * Mirrors the withdrawal flow with DEPOSIT types and depositAmount, which carries the same
     * not-null precondition for confirmation and success.
     */
    private fun navigateDepositFlow(
        destination: Destination,
        state: SavingsV2RouterState.DepositFlowRoutingState
    ) {
        when (destination) {
            Destination.ENTER_AMOUNT -> EnterJarAmountFragment.newInstance(
                jarId = state.jarId,
                flowType = EnterJarAmountFlowType.DEPOSIT
            )

            Destination.TRANSFER_CONFIRMATION -> TransferConfirmationFragment.newInstance(
                transferType = TransferType.DEPOSIT,
                jarId = state.jarId,
                transferAmount = state.depositAmount!!.value
            )

            Destination.TRANSFER_SUCCESS -> TransferSuccessFragment.newInstance(
                transferType = TransferType.DEPOSIT,
                jarId = state.jarId,
                amountInCents = state.depositAmount!!.value,
                transferDate = LocalDate.now()
            )

            else -> error("Destination $destination is not supported by Deposit flow")
        }.run { showFragment() }
    }

    /**
     * jarId is optional in this state because the first screen runs before the jar exists. Later
     * screens throw through error() if it is still null.
     */
    private fun navigateCreateJarFlow(
        destination: Destination,
        state: SavingsV2RouterState.CreateJarFlowRoutingState
    ) {
        when (destination) {
            // No jarId is passed, so this screen works before any jar exists; outside onboarding it creates a new jar.
            Destination.CREATE_JAR -> CreateNewJarFragment().apply { arguments = bundleOf("arg_is_onboarding" to false) }

            // isCreatingJar is fixed to true and isOnboarding to false, so on this path the
            // autosave screen always belongs to jar creation outside onboarding.
            Destination.SETUP_AUTOSAVE -> {
                SetUpAutoSaveFragment.newInstance(
                    jarId = state.jarId ?: error("jarId is required for SETUP_AUTOSAVE"),
                    isOnboarding = false,
                    isCreatingJar = true
                )
            }

            Destination.JAR_SUCCESS -> JarSuccessFragment.newInstance(
                jarId = state.jarId ?: error("jarId is required for JAR_SUCCESS")
            )

            else -> error("Destination $destination is not supported by CreateJar flow")
        }.run { showFragment() }
    }

    /**
     * Both closure screens take the same jar id from the state. The first receives it in a plain
     * Bundle under the key "jar_id" instead of through a factory method.
     */
    private fun navigateJarClosureFlow(
        destination: Destination,
        state: SavingsV2RouterState.JarClosureFlowRoutingState
    ) {
        when (destination) {
            Destination.JAR_CLOSURE -> JarClosureFragment().apply {
                arguments = Bundle().apply {
                    putString("jar_id", state.jarId)
                }
            }

            Destination.JAR_CLOSURE_BALANCE -> JarClosureBalanceFragment.newInstance(
                jarId = state.jarId,
                jarWithdrawalBalance = Money.Cents(10000)
            )

            else -> error("Destination $destination is not supported by JarClosure flow")
        }.run { showFragment() }
    }

    /**
     * Unlike the create-jar flow, this passes jarId, isOnboarding and isCreatingJar through
     * unchanged. SETUP_AUTOSAVE may therefore open with a null jar id, while JAR_SUCCESS needs one
     * and throws without it.
     */
    private fun navigateAutoSaveFlow(
        destination: Destination,
        state: SavingsV2RouterState.AutoSaveFlowRoutingState
    ) {
        when (destination) {
            Destination.SETUP_AUTOSAVE -> {
                SetUpAutoSaveFragment.newInstance(
                    jarId = state.jarId,
                    isOnboarding = state.isOnboarding,
                    isCreatingJar = state.isCreatingJar
                )
            }

            Destination.JAR_SUCCESS -> {
                JarSuccessFragment.newInstance(
                    jarId = state.jarId ?: error("jarId should be set at this point")
                )
            }

            else -> error("Destination $destination is not supported by AutoSave flow")
        }.run { showFragment() }
    }

    /**
     * Only one destination belongs to this flow, and its jar id goes into the arguments Bundle
     * under "jar_id".
     */
    private fun navigateSavingsActivityFlow(
        destination: Destination,
        state: SavingsV2RouterState.SavingsActivityFlowRoutingState
    ) {
        when (destination) {
            Destination.SAVINGS_ACTIVITY -> SavingsActivityFragment().apply {
                arguments = Bundle().apply {
                    putString("jar_id", state.jarId)
                }
            }

            else -> error("Destination $destination is not supported by SavingsActivity flow")
        }.run { showFragment() }
    }

    /**
     * Pops just the top back-stack entry, returning to the previous screen with the pop animations
     * set in showFragment.
     */
    override fun dismiss() {
        fragmentManager.popBackStack()
    }

    /**
     * Every flow method ends here, so all screens share the same container, animations and
     * back-stack handling.
     */
    private fun Fragment.showFragment() {
        // The four animations are, in order, enter, exit, pop-enter and pop-exit, so going forward
        // slides in from the right and going back reverses that. replace removes whatever fragment
        // is in outer_content_container, and addToBackStack(null) records an unnamed entry so that
        // dismiss and goBack can undo it. commit() schedules the transaction to run asynchronously
        // instead of executing it immediately.
        this@AndroidScreenController.fragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .replace(
                R.id.outer_content_container,
                this
            )
            .addToBackStack(null)
            .commit()
    }

    /** Closes the flow: every screen of it is popped, and the emptied back stack finishes the activity. */
    override fun goBack() {
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Lets callers obtain a controller bound to whichever FragmentManager hosts the flow.
     */
    interface Factory {
        fun create(
            fragmentManager: FragmentManager
        ): AndroidScreenController
    }
}
