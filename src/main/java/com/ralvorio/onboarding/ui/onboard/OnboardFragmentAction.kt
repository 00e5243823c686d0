package com.ralvorio.onboarding.ui.onboard

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.bankconnection.affiliatebanksuggestion.ui.AffiliateBankSuggestionFragment
import com.ralvorio.bankconnection.affiliatebanksuggestion.ui.AffiliateBankSuggestionViewModel
import com.ralvorio.bankconnection.akoya.AkoyaConsentFragment
import com.ralvorio.bankconnection.plaidlink.ConnectionMode
import com.ralvorio.bankconnection.plaidlink.PlaidLinkBankLoginFragment
import com.ralvorio.cashout.tip.ui.TipFragment
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.extensions.setDefaultAnimations
import kotlin.jvm.functions.Function1

/**
 * Onboarding fragment transactions and the exit modal's view model creation, selected by [kind].
 */
class OnboardFragmentAction(
    private val argument: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Each kind casts input and argument to a fixed type, so a mismatched pair throws
     * ClassCastException. Kinds 0 to 4 take a FragmentTransaction and return Unit. Any other kind
     * takes a SavedStateHandle and returns the exit modal's view model.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val transaction = input as FragmentTransaction
            val reason = argument as AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum
            val bundle = Bundle()
            // The reason travels as its toString() text, so the receiving screen has to read that
            // same string form.
            bundle.putString("key_unsupported_reason", reason.toString())
            val fragment = AffiliateBankSuggestionFragment()
            fragment.arguments = bundle
            // Only kinds 0 and 4 add a back stack entry, so Back returns from those screens. Kinds
            // 1 to 3 replace without one.
            transaction.addToBackStack("AffiliateBankSuggestionFragment")
            transaction.setDefaultAnimations()
            transaction.replace(2131362419, fragment, null)
            Unit
        }

        1 -> {
            val transaction = input as FragmentTransaction
            transaction.replace(2131362419, argument as Fragment, null)
            transaction.setDefaultAnimations()
            Unit
        }

        2 -> {
            val transaction = input as FragmentTransaction
            transaction.replace(2131362419, argument as AkoyaConsentFragment, null)
            Unit
        }

        3 -> {
            val transaction = input as FragmentTransaction
            // The nullable cast lets a null argument through, but a non-Int argument throws.
            val fragment = PlaidLinkBankLoginFragment.newInstance(
                ScreenContext.Registration,
                (argument as Int?), ConnectionMode.CREATE, null
            )
            transaction.replace(2131362419, fragment, null)
            Unit
        }

        4 -> {
            val transaction = input as FragmentTransaction
            transaction.addToBackStack(TipFragment.TAG)
            transaction.replace(2131362419, argument as TipFragment, null)
            Unit
        }

        else -> {
            // The handle is only type-checked. The view model is built from the modal fragment's
            // arguments instead.
            input as SavedStateHandle
            val fragment = argument as ExitOnboardingModalFragment
            val exitOnboardingModalViewModelFactory = fragment.getInjector().exitOnboardingModalViewModelFactory
            // Both arguments are required. A missing bundle, a missing key or a wrong type throws
            // RalvorioException rather than creating the view model with partial input.
            val product = fragment.arguments?.get("enrolmentProduct") as? EnrollmentProduct
                ?: throw RalvorioException("Unable to get enrolmentProduct from bundle argument")
            val screenContext = fragment.arguments?.get("screenContext") as? ScreenContext
                ?: throw RalvorioException("Unable to get screenContext from bundle argument")
            exitOnboardingModalViewModelFactory.create(product, screenContext)
        }
    }
}
