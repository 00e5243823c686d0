/*
 * Hosts the Savings home screen. It asks the view model to load data, mirrors the loading, error
 * or content state onto view visibility, and turns each navigation event into either a child
 * fragment swapped into the frame layout or an activity started through a result launcher. Results
 * come back through three launchers and through a fragment-result listener on the activity's
 * fragment manager. That listener maps accepted terms to full onboarding and an exit to a
 * cancellation event. The fragment is also the listener for the KYC explainer and intercept
 * children, so their callbacks come back here.
 */
package com.ralvorio.savings

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.savings.repos.OnboardingSource
import com.ralvorio.onboarding.enterphonenumber.EnterPhoneNumberResultExtractors
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.routing.actionRequestKey
import com.ralvorio.savings.databinding.FragmentSavingsHomeBinding
import com.ralvorio.savings.intercept.SavingsInterceptFragment
import com.ralvorio.savings.intercept.SavingsInterceptReason
import com.ralvorio.savings.intro.SavingsIntroFragment
import com.ralvorio.savings.jars.kyc.explainer.SavingsKycExplainerFragment
import com.ralvorio.savings.kyc.SavingsKycActivity
import com.ralvorio.savings.kyc.SavingsKycContext
import com.ralvorio.savings.models.HomeSavingsNavigationEvent
import com.ralvorio.savings.models.HomeSavingsState
import com.ralvorio.savings.onboarding.SavingsOnboardingFragment
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.viewBinding

/**
 * Unified Savings home fragment that renders based on [HomeSavingsNavigationEvent],
 * whether the user is returning, starting onboarding fresh, or completing onboarding.
 */
class SavingsHomeFragment :
    Fragment(R.layout.fragment_savings_home),
    SavingsKycExplainerFragment.Listener,
    SavingsInterceptFragment.Listener {

    /**
     * The factory receives the saved-state handle, builds the view model from this fragment and
     * index 1, and casts the result. A factory returning another type would fail at that cast.
     */
    internal val viewModel: SavingsHomeViewModel by viewModels { handle ->
        SavingsHomeFragmentLambda(this, 1)(handle) as SavingsHomeViewModel
    }

    private val binding: FragmentSavingsHomeBinding by viewBinding(FragmentSavingsHomeBinding::bind)

    // Modern replacement for startActivityForResult; receives the jar set-up's onboarding event.
    internal val resultLauncher = registerForActivityResult(StartActivityForResult(), SavingsHomeResultHandler(this, 1))

    /**
     * Both the CTA button and the explainer's continue callback launch the KYC activity through
     * this launcher, so its handler receives results from either entry point.
     */
    internal val kycLauncher =
        registerForActivityResult(StartActivityForResult(), SavingsHomeResultHandler(this, 0))

    /**
     * Used only by startFullOnboarding, so every full-onboarding result returns through this
     * handler.
     */
    private val onboardingLauncher = registerForActivityResult(StartActivityForResult(), SavingsHomeResultHandler(this, 2))

    /**
     * Reached from two places: the TermsConditionAccepted fragment result, which passes
     * EnrollmentProduct.Savings, and the MultiProductOnboarding event, which passes the event's
     * product.
     */
    private fun startFullOnboarding(product: EnrollmentProduct) {

        // The product is passed by its enum name.
        val introIntent = RoutingComponent.navigator().resolveIntent(
            requireContext(),
            IntentKey.FullOnboardingFlow(
                enrollmentProduct = product.name,
                screenContext = ScreenContext.HomeScreen,
            ),
        )
        onboardingLauncher.launch(introIntent)
    }

    /**
     * Uses replace rather than add, so the frame holds at most one child and each navigation event
     * swaps out the previous screen. A commit made after the host's state is saved throws, so this
     * must run while the fragment is started.
     */
    internal fun showChildFragment(fragment: Fragment) {
        binding.frameLayout.visibility = View.VISIBLE
        childFragmentManager.commit { replace(binding.frameLayout.id, fragment) }
    }

    /**
     * When the fragment is shown again through show/hide transactions, onViewCreated does not run.
     * Reloading here refreshes the data each time it becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.loadData()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observe state for UI loading/error
        viewModel.state.observe(viewLifecycleOwner, ::renderState)

        // Navigation — single consumption point
        viewModel.navigationEvents.observeOnOwner(viewLifecycleOwner, ::observeNavigation)

        // Called after both observers are attached, so the first state and navigation event
        // produced by the load reach renderState and observeNavigation.
        viewModel.loadData()

        binding.ctaButton.setDebounceClick {
            kycLauncher.launch(
                SavingsKycActivity.createIntent(requireActivity(), SavingsKycContext.KycIntercept)
            )
        }
        // The listener sits on the activity's fragment manager, not childFragmentManager, so the
        // sender must set its result there under the key derived from FragmentAction.Savings.
        // Binding it to viewLifecycleOwner removes it when the view is destroyed.
        val manager = requireActivity().supportFragmentManager
        manager.setFragmentResultListener(
            manager.actionRequestKey(FragmentAction.Savings::class.java),
            viewLifecycleOwner
        ) { _, result ->
            val resultAction =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    EnterPhoneNumberResultExtractors.getSavingsResult(result)
                else
                    result.getParcelable<Parcelable>("Result") as? FragmentAction.Savings) as FragmentAction.Savings?
                    ?: return@setFragmentResultListener
            // Execution reaches here only when the bundle held a FragmentAction.Savings. A missing
            // or mistyped "Result" returns early on either API path.
            when (resultAction) {
                // These five actions are received but deliberately do nothing on this screen; only
                // terms acceptance and exit are acted on.
                FragmentAction.Savings.AutoSaveOptionSelected -> { }
                FragmentAction.Savings.ExitAutoSaveSuccess -> { }
                FragmentAction.Savings.GoToPreviousStep -> { }
                FragmentAction.Savings.TipJarNameSelected -> { }
                FragmentAction.Savings.TipJarSetupCompleted -> { }
                FragmentAction.Savings.TermsConditionAccepted -> {
                    startFullOnboarding(EnrollmentProduct.Savings)
                }
                FragmentAction.Savings.Exit -> {
                    // postValue delivers on the main thread later. The event carries showIntro
                    // false, so observeNavigation only notifies the parent or activity listener
                    // and leaves the current child in place.
                    viewModel.navigationEventLiveData.postValue(
                        SingleEvent(HomeSavingsNavigationEvent.OnboardingCancelled(false))
                    )
                }
            }
        }
    }

    /**
     * The cases are checked in order, so loading wins over error. For example, isLoading true with
     * a non-null error still shows the progress bar. The content branch leaves appBarLayout
     * untouched because observeNavigation sets it per destination.
     */
    private fun renderState(homeSavings: HomeSavingsState) {
        when {
            homeSavings.isLoading -> {
                binding.appBarLayout.visibility = View.VISIBLE
                binding.tabLayout.visibility = View.GONE
                binding.frameLayout.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE
            }

            homeSavings.error != null -> {
                binding.appBarLayout.visibility = View.VISIBLE
                binding.tabLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.frameLayout.visibility = View.GONE
            }

            else -> {
                binding.tabLayout.visibility = View.VISIBLE
                binding.frameLayout.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Every branch that shows a child first sets app bar visibility. Onboarding and intercept
     * screens hide it; returning-user and onboarding-complete screens show it.
     */
    private fun observeNavigation(event: HomeSavingsNavigationEvent) {
        when (event) {
            is HomeSavingsNavigationEvent.Onboarding -> {
                binding.appBarLayout.visibility = View.GONE
                // The onboarding child starts with no jar name and marked as not coming from
                // product discovery.
                val fragment = SavingsOnboardingFragment().apply {
                    arguments = Bundle().apply {
                        putString("jar_name", null)
                        putBoolean("ARGUMENT_FROM_PRODUCT_DISCOVERY", false)
                    }
                }
                showChildFragment(fragment)
            }

            is HomeSavingsNavigationEvent.ReturningUser -> {
                binding.appBarLayout.visibility = View.VISIBLE
                // A returning user gets the main fragment built from the event's user data, tagged
                // with the default home-screen source and a null third argument.
                showChildFragment(
                    SavingsMainFragment.createWithUserData(
                        event.userData,
                        OnboardingSource.DefaultHomeScreen,
                        null,
                    )
                )
            }

            is HomeSavingsNavigationEvent.OnboardingComplete -> {
                binding.appBarLayout.visibility = View.VISIBLE
                showChildFragment(
                    SavingsMainFragment.createWithEvent(event.onboardingEvent)
                )
            }

            is HomeSavingsNavigationEvent.ClosedAccount -> {
                binding.appBarLayout.visibility = View.GONE
                showChildFragment(SavingsInterceptFragment.newInstance(SavingsInterceptReason.AccountClosed))
            }

            // Account closure, app update and KYC hard failure all reuse SavingsInterceptFragment;
            // only the reason differs. Its dismissal comes back through onDismiss.
            HomeSavingsNavigationEvent.NeedsAppUpdate -> {
                binding.appBarLayout.visibility = View.GONE
                showChildFragment(SavingsInterceptFragment.newInstance(SavingsInterceptReason.AppUpdate))
            }

            HomeSavingsNavigationEvent.NeedsKyc -> {
                binding.appBarLayout.visibility = View.GONE
                showChildFragment(
                    SavingsKycExplainerFragment.create(FragmentKey.SavingsKycExplainer(
                        FragmentKey.SavingsKycExplainer.KycIntentSource.KycIntercept,
                    ))
                )
            }


            HomeSavingsNavigationEvent.KycHardFailed -> {
                binding.appBarLayout.visibility = View.GONE
                showChildFragment(SavingsInterceptFragment.newInstance(SavingsInterceptReason.OnboardingKycFailed))
            }

            is HomeSavingsNavigationEvent.MultiProductOnboarding -> {
                // This branch swaps no child fragment; the onboarding activity's result comes back
                // through onboardingLauncher.
                startFullOnboarding(event.enrollmentProduct)
            }

            is HomeSavingsNavigationEvent.OnboardingCancelled -> {
                // The intro is shown only when showIntro is true, but the listener below is
                // notified in both cases.
                if (event.showIntro) {
                    binding.appBarLayout.visibility = View.GONE
                    showChildFragment(SavingsIntroFragment())
                }

                // Notify parent fragment or activity that the user dismissed
                val interceptListener =
                    (parentFragment as? SavingsInterceptFragment.Listener)
                        ?: (activity as? SavingsInterceptFragment.Listener)
                // The parent fragment is checked before the activity. If neither implements the
                // listener, the dismissal is dropped silently.
                interceptListener?.onDismiss()
            }

        }
    }

    /**
     * Opens the same KYC intent as the CTA button, so both paths share kycLauncher's result
     * handling.
     */
    override fun onSavingsKycExplainerContinue() {
        val intent = SavingsKycActivity.createIntent(
            requireActivity(),
            SavingsKycContext.KycIntercept
        )
        kycLauncher.launch(intent)
    }

    /**
     * Called by the intercept child. It routes through the navigation stream instead of acting
     * directly, so the dismissal reaches the parent or activity listener through
     * observeNavigation.
     */
    override fun onDismiss() {
        viewModel.navigationEventLiveData.postValue(
            SingleEvent(HomeSavingsNavigationEvent.OnboardingCancelled(showIntro = false))
        )
    }

    companion object {
        /**
         * Fragment tag for this screen; nothing in this class uses it.
         */
        const val TAG = "SavingsHomeFragment"
    }
}
