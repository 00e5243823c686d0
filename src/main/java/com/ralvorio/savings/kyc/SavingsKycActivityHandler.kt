/*
 * Routes one callback type to three uses chosen by mode, so target and the argument must match the
 * types that mode expects or the casts fail. Every path that reads savingsKycFlowContext from the
 * activity's intent extras throws RalvorioException when it is absent or not a SavingsKycContext.
 * Mode 0 returns the created view model. The other modes return Unit after acting on the activity
 * or on the given fragment transaction.
 */
package com.ralvorio.savings.kyc

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.savings.R
import com.ralvorio.savings.di.injector
import com.ralvorio.savings.intercept.SavingsInterceptFragment
import com.ralvorio.savings.intercept.SavingsInterceptReason
import com.ralvorio.savings.kyc.success.SavingsKycSuccessFragment
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import androidx.core.os.bundleOf

// mode 0 builds the view model from a saved state handle, mode 1 handles KYC events,
// any other mode places the target fragment into the container of a fragment transaction
class SavingsKycActivityHandler(private val target: Any, private val mode: Int) : (Any?) -> Any {
    /**
     * Both objs and target are cast with as, so a wrong type for the chosen mode raises
     * ClassCastException instead of being ignored.
     */
    override fun invoke(objs: Any?) : Any {
        return when (mode) {
            0 -> {
                val savedStateHandle = objs as SavedStateHandle
                val activity = target as SavingsKycActivity
                // The flow context must be in the intent extras. A missing or wrongly typed value
                // throws RalvorioException, so no view model is built without a context.
                val savingsKycFlowContext =
                    activity.intent?.extras?.get("savingsKycFlowContext") as? SavingsKycContext
                        ?: throw RalvorioException("Unable to get savingsKycFlowContext from intent")
                // The factory result is the value of the whole invoke call in mode 0.
                activity.injector.savingsKycViewModelFactory.create(savedStateHandle, savingsKycFlowContext)
            }

            1 -> {
                val event = objs as SavingsKycEvent
                when (event) {
                    is SavingsKycEvent.ExitFlow -> {
                        (target as SavingsKycActivity).finishWithResult(event.kycResult)
                    }
                    is SavingsKycEvent.ShowFailure -> {
                        // The context is read from the extras again here rather than kept from
                        // mode 0. Onboarding selects OnboardingKycFailed and any other context
                        // selects ExistingUserKycFailed.
                        val isOnboarding = ((target as SavingsKycActivity).intent?.extras?.get("savingsKycFlowContext") as? SavingsKycContext
                            ?: throw RalvorioException("Unable to get savingsKycFlowContext from intent")) == SavingsKycContext.Onboarding

                        // The intercept fragment replaces whatever is in R.id.container, with no
                        // tag.
                        target.transact(null) {
                            replace(
                                R.id.container,
                                SavingsInterceptFragment.newInstance(
                                    if (isOnboarding) SavingsInterceptReason.OnboardingKycFailed else SavingsInterceptReason.ExistingUserKycFailed
                                ),
                                null
                            )
                        }
                    }
                    is SavingsKycEvent.ShowSuccess -> {
                        val savingsKycFlowContext =
                            (target as SavingsKycActivity).intent?.extras?.get("savingsKycFlowContext") as? SavingsKycContext
                                ?: throw RalvorioException("Unable to get savingsKycFlowContext from intent")
                        // For example, an Onboarding context puts true under KEY_IS_ONBOARDING and
                        // any other context puts false.
                        val isOnboarding =
                            savingsKycFlowContext == SavingsKycContext.Onboarding

                        target.transact(null) {
                            replace(
                                R.id.container,
                                SavingsKycSuccessFragment().apply {
                                    arguments = bundleOf(Pair("KEY_IS_ONBOARDING", isOnboarding))
                                },
                                null
                            )
                        }
                    }
                    is SavingsKycEvent.ShowLoading -> (target as SavingsKycActivity).showLoading()
                    is SavingsKycEvent.HideLoading -> (target as SavingsKycActivity).hideLoading()
                }
                // Event handling produces no value, so Unit is returned to satisfy the Any result
                // type.
                Unit
            }

            else -> {
                (objs as FragmentTransaction).replace(R.id.container, target as Fragment, null)
                // The replace is only added to the caller's transaction and is not committed here,
                // so committing is left to whoever supplied it.
                Unit
            }
        }
    }
}
