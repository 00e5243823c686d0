/*
 * Builds the onboarding activity's view models and runs its fragment transactions, with kind
 * choosing the branch. Kinds 0, 3 and every other kind take a SavedStateHandle and return a view
 * model made by an injector's factory. Kinds 1 and 2 take a FragmentTransaction and return Unit.
 * Passing the wrong input type for a kind throws ClassCastException at the cast. Kind 0 reads the
 * activity's intent extras, so the intent must carry both flags before that view model can be
 * created.
 */
package com.ralvorio.onboarding.ui.onboard

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.bankconnection.di.getBankConnectionInjector
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.onboarding.di.OnboardingDependencyHelper
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.earnings.di.getInjector as getEarningsInjector
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.extensions.popBackStack
import com.ralvorio.ui.util.extensions.setDefaultAnimations
import com.ralvorio.workinfo.workaddress.EnterWorkAddressFragment
import kotlin.jvm.functions.Function1

/**
 * View model creation and fragment transactions of [ActOnboard], selected by [kind].
 */
class OnboardScreenInitializer(
    private val onboard: ActOnboard,
    private val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Kinds 0 to 3 each have their own branch; any other value, for example 7, falls to the else
     * branch.
     */
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            val savedStateHandle = argument as SavedStateHandle
            // Of this helper only its account verification repository is used in this branch.
            val helper = OnboardingDependencyHelper(onboard.applicationContext)
            val onboardViewModelFactory = onboard.getInjector().onboardViewModelFactory
            val accountVerificationRepository = helper.accountVerificationRepository
            // The enrollment product is optional, the two flags are required.
            val product = onboard.intent?.extras?.get("enrollmentProduct") as? EnrollmentProduct
            val screenContext = onboard.screenContext
            // The safe cast turns a missing extras bundle, a missing key or a non-Boolean value
            // into null, and the elvis turns that null into RalvorioException, so the factory
            // never receives a defaulted flag.
            val goToProductSelector = onboard.intent?.extras?.get("GO_TO_PRODUCT_SELECTOR") as? Boolean
                ?: throw RalvorioException("Unable to get GO_TO_PRODUCT_SELECTOR from intent")
            val shouldBlockLatestProductNavigation =
                onboard.intent?.extras?.get("SHOULD_BLOCK_LATEST_PRODUCT_NAVIGATION") as? Boolean
                    ?: throw RalvorioException("Unable to get SHOULD_BLOCK_LATEST_PRODUCT_NAVIGATION from intent")
            onboardViewModelFactory.create(
                accountVerificationRepository, product, screenContext, savedStateHandle,
                goToProductSelector, shouldBlockLatestProductNavigation, onboard.application
            )
        }
        1 -> {
            val transaction = argument as FragmentTransaction
            // The title is resolved from the activity's string resources each time this
            // transaction is built.
            val title = onboard.getString(2131954175)
            val fragment = EnterWorkAddressFragment.Companion.newInstance(title = title)
            // The screen is pushed under its class name with default animations, unlike kind 2,
            // which only pops.
            transaction.addToBackStack("EnterWorkAddressFragment")
            transaction.setDefaultAnimations()
            transaction.replace(2131362419, fragment, null)
            Unit
        }
        2 -> {
            // The cast only checks the input type; the transaction itself is not used, and the pop
            // goes through the activity instead.
            argument as FragmentTransaction
            onboard.popBackStack(null)
            Unit
        }

        3 -> {
            val savedStateHandle = argument as SavedStateHandle
            // No intent extras are read here, unlike kind 0; the handle is the factory's only
            // input.
            onboard.getBankConnectionInjector().bankLoginViewModelFactory.create(savedStateHandle)
        }

        else -> {
            // Every kind other than 0 to 3 ends here, with the screen context fixed to
            // Registration.
            val savedStateHandle = argument as SavedStateHandle
            onboard.getEarningsInjector().workEmailVerificationNavigationViewModelFactory
                .create(ScreenContext.Registration, savedStateHandle)
        }
    }
}
