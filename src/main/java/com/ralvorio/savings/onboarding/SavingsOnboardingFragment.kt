/*
 * Runs the savings onboarding screen: a pager of intro pages, a legal consent checkbox with linked
 * documents, and a call-to-action button, all backed by SavingsOnboardingViewModel. User input
 * goes to the view model, either directly or through listener objects built with this fragment.
 * The view model answers in two ways: stateFlow sets the button's text and enabled state, and
 * one-shot events reach onEvent, which changes views or navigates. Where jar set-up and KYC
 * failure lead depends on the host, which is a SavingsActivity, a SavingsHomeFragment parent, or
 * otherwise an activity that gets finished. The pager position survives recreation through the
 * saved instance state.
 */
package com.ralvorio.savings.onboarding

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.TouchDelegate
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ralvorio.core.design.util.extensions.addColorSpan
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.savings.R
import com.ralvorio.savings.SavingsActivity
import com.ralvorio.savings.SavingsHomeFragment
import com.ralvorio.savings.automation.setup.AutomaticSettingsActivity
import com.ralvorio.savings.databinding.FragmentOnboardingBinding
import com.ralvorio.savings.intercept.SavingsInterceptFragment
import com.ralvorio.savings.intercept.SavingsInterceptReason
import com.ralvorio.savings.kyc.SavingsKycActivity
import com.ralvorio.savings.kyc.SavingsKycContext
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.savings.kyc.UnifiedKycResult
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.ui.util.viewBinding
import com.google.android.material.tabs.TabLayoutMediator

class SavingsOnboardingFragment : Fragment(R.layout.fragment_onboarding), RalvorioModalDialog.Listener {

    private val binding by viewBinding(FragmentOnboardingBinding::bind)

    /**
     * The factory receives a SavedStateHandle and passes it, with this fragment, to
     * OnboardingViewModelInitializer.
     */
    val viewModel: SavingsOnboardingViewModel by viewModels { savedStateHandle ->
        OnboardingViewModelInitializer(this).invoke(savedStateHandle)
    }

    /**
     * A KYC flow left without a result counts as cancelled: tracked, and a flow entered from product discovery exits.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SavingsOnboardingResultCallback(this))

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The pager position is stored under KEY_CURRENT_TAB, and onViewCreated restores it
        // without animation.
        outState.putInt(KEY_CURRENT_TAB, binding.viewPager.currentItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {

            // Enlarges the checkbox's touch area once the parent has been laid out
            checkBox.run {
                val parentView = parent as View
                val defaultMargin = resources.getDimensionPixelSize(R.dimen.default_margin)
                // Posting defers the work until after layout, so getHitRect returns real bounds
                // instead of an empty rect.
                parentView.post {
                    val hitRect = Rect()
                    getHitRect(hitRect)
                    // Negative insets grow the rect on every side. With default_margin of 16px, a
                    // hit rect of (0,0)-(24,24) becomes (-16,-16)-(40,40).
                    hitRect.inset(-defaultMargin, -defaultMargin)
                    // The delegate sits on the parent, so touches in the grown rect that land on
                    // the parent are forwarded to the checkbox.
                    parentView.touchDelegate = TouchDelegate(hitRect, this)
                }
            }

            imageView.setOnClickListener {
                viewModel.exitIntroPage()
            }

            ctaButton.setOnClickListener(SavingsOnboardingClickListener(this@SavingsOnboardingFragment, 0))

            val screensAdapter = OnboardingScreensAdapter(requireActivity())
            val screenPager = viewPager
            screenPager.adapter = screensAdapter
            screenPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        when (state) {
                            // Only the idle state is reported, so the view model hears each
                            // settled page once rather than on every drag frame. Animated jumps
                            // made by onEvent also end idle and are reported back.
                            ViewPager2.SCROLL_STATE_IDLE -> {
                                viewModel.goToPage(screenPager.currentItem)
                            }
                        }
                    }
                }
            )

            checkBox.setOnCheckedChangeListener(LegalCheckboxListener(this@SavingsOnboardingFragment))

            val termsAndConditions = getString(R.string.terms_and_conditions_label)
            val clickableTerms = SpannableString(termsAndConditions)
            // The four phrases are paired with indexes 0 to 3 on LegalLinkOpener, one index for
            // each linked document.
            clickableTerms.addColorSpan(
                "Evolve Bank & Trust Privacy Policy", requireContext().getColor(R.color.blue_primary), false,
                LegalLinkOpener(this@SavingsOnboardingFragment, 0)
            )
            clickableTerms.addColorSpan(
                "Evolve Bank & Trust Customer Account Terms", requireContext().getColor(R.color.blue_primary), false,
                LegalLinkOpener(this@SavingsOnboardingFragment, 1)
            )
            clickableTerms.addColorSpan(
                "Electronic Communications Consent", requireContext().getColor(R.color.blue_primary), false,
                LegalLinkOpener(this@SavingsOnboardingFragment, 2)
            )
            clickableTerms.addColorSpan(
                "Pre-Authorization Form", requireContext().getColor(R.color.blue_primary), false,
                LegalLinkOpener(this@SavingsOnboardingFragment, 3)
            )
            secondText.text = clickableTerms
            // Without LinkMovementMethod, taps on the clickable spans in this TextView would not
            // trigger them.
            secondText.movementMethod = LinkMovementMethod.getInstance()

            tabLayout.let { tabs ->
                TabLayoutMediator(tabs, screenPager) { tab, _ ->
                    tab.view.isClickable = false
                }.attach()
            }
        }

        viewModel.run {
            // The button's text and enabled state are set only from the view model's
            // configuration, never from local listeners.
            stateFlow.observe(viewLifecycleOwner) { configuration ->
                binding.run {
                    ctaButton.setText(configuration.buttonTextResId)
                    ctaButton.isEnabled = configuration.buttonEnabled
                }
            }
            events.observeOnOwner(viewLifecycleOwner, ::onEvent)
        }

        // Falls back to page 0 when there is no saved state, for example on first creation.
        binding.viewPager.setCurrentItem(savedInstanceState?.getInt(KEY_CURRENT_TAB) ?: 0, false)

        // Only the value true matches, so a missing or non-Boolean argument leaves the intro
        // visible. When it matches, the views become INVISIBLE, which keeps their layout space,
        // and the intro is exited at once.
        when (arguments?.get(ARGUMENT_FROM_PRODUCT_DISCOVERY)) {
            true -> {
                binding.run {
                    firstText.visibility = View.INVISIBLE
                    imageView.visibility = View.INVISIBLE
                    viewPager.visibility = View.INVISIBLE
                    ctaButton.visibility = View.INVISIBLE
                    secondText.visibility = View.INVISIBLE
                    group.visibility = View.INVISIBLE
                    checkBox.visibility = View.INVISIBLE
                }
                viewModel.exitIntroPage()
            }
        }
    }

    private fun onEvent(event: SavingsOnboardingEvent) {
        when (event) {
            SavingsOnboardingEvent.ShowTermsAndConditions -> {
                binding.group.visibility = View.VISIBLE
            }
            SavingsOnboardingEvent.HideTermsAndConditions -> {
                binding.group.visibility = View.INVISIBLE
            }
            is SavingsOnboardingEvent.NavigateToScreen -> {
                binding.viewPager.setCurrentItem(event.index, true)
            }
            is SavingsOnboardingEvent.NavigateToJarSetup -> {
                val intent = AutomaticSettingsActivity.createIntent(
                    requireContext(),
                    event.type,
                    tipJarName = event.tipJarName
                )
                // The host decides the route. A SavingsActivity uses its onboardingResultLauncher
                // and a SavingsHomeFragment parent uses its resultLauncher. Any other host starts
                // the activity and finishes the current one, so no result returns here.
                when (activity) {
                    is SavingsActivity -> {
                        (activity as? SavingsActivity)?.onboardingResultLauncher?.launch(intent)
                    }
                    else -> {
                        when (parentFragment) {
                            is SavingsHomeFragment -> {
                                // The jar set-up answers with its onboarding event, which the home's resultLauncher reads.
                                (parentFragment as? SavingsHomeFragment)?.resultLauncher?.launch(intent)
                            }
                            else -> {
                                startActivity(intent)
                                activity?.finish()
                            }
                        }
                    }
                }
            }
            SavingsOnboardingEvent.NavigateToKycSetup -> {
                val intent = SavingsKycActivity.createIntent(
                    requireContext(),
                    SavingsKycContext.Onboarding
                )
                // The KYC result comes back through resultLauncher's callback, not through this
                // method.
                resultLauncher.launch(intent)
            }
            SavingsOnboardingEvent.NavigateToKycFailed -> {
                // The failure screen replaces the onboarding inside whichever host is present,
                // with the toolbar hidden first. With neither host, the activity simply finishes.
                when (activity) {
                    is SavingsActivity -> {
                        (activity as? SavingsActivity)?.run {
                            binding.toolbar.visibility = View.GONE
                            showFragment(SavingsInterceptFragment.newInstance(SavingsInterceptReason.OnboardingKycFailed))
                        }
                    }
                    else -> {
                        when (parentFragment) {
                            is SavingsHomeFragment -> {
                                (parentFragment as? SavingsHomeFragment)?.run {
                                    // The toolbar is found by id in the parent's view. If that
                                    // view is null, nothing is hidden, but the intercept fragment
                                    // is still shown.
                                    view?.findViewById<View>(R.id.toolbar)?.visibility = View.GONE
                                    showChildFragment(
                                        SavingsInterceptFragment.newInstance(SavingsInterceptReason.OnboardingKycFailed)
                                    )
                                }
                            }
                            else -> {
                                activity?.finish()
                            }
                        }
                    }
                }
            }
            SavingsOnboardingEvent.HideLoading -> {
                hideLoading()
            }
            SavingsOnboardingEvent.ShowLoading -> {
                showLoading()
            }
            SavingsOnboardingEvent.ExitFlow -> {
                // Finishes the host activity whatever the host type, unlike the navigation events
                // above.
                activity?.finish()
            }
        }
    }

    /**
     * Both dialog button callbacks do nothing, and onBodyLinkClick only delegates to the
     * Listener's default implementation.
     */
    override fun onSecondaryClick(id: Int, bundle: Bundle?) = Unit
    override fun onPrimaryClick(id: Int, bundle: Bundle?) = Unit
    override fun onBodyLinkClick(requestCode: Int, data: Bundle?, url: String) {
        super.onBodyLinkClick(requestCode, data, url)
    }

    companion object {

        private const val KEY_CURRENT_TAB = "current_tab"
        /**
         * This key is read in onViewCreated to decide whether the intro is skipped.
         */
        private const val ARGUMENT_FROM_PRODUCT_DISCOVERY = "ARGUMENT_FROM_PRODUCT_DISCOVERY"
    }
}
