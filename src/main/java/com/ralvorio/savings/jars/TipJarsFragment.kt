/*
 * Drives the tip-jar screen through a TipJarViewModel shared with the activity. Taps reach the
 * view model through ButtonListener, chosen by button index, or through TipJarsFragmentHandler,
 * chosen by a mode number. View-model LiveData flows back into the views through
 * TipJarListObserver and further handler modes. Swiping the pager selects the jar now shown. The
 * fragment also handles callbacks from modal dialogs and the custom-tip dialog, and it shows a
 * coloured tooltip anchored to the second quick-tip button.
 */
package com.ralvorio.savings.jars

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.models.Cents
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.savings.R
import com.ralvorio.savings.addtip.custom.AddCustomTipDialog
import com.ralvorio.savings.databinding.FragmentTipJarsBinding
import com.ralvorio.savings.di.injector
import com.ralvorio.savings.models.OnboardingEvent
import com.ralvorio.tracking.models.ReferralSourceTag
import com.nhaarman.supertooltips.ToolTip
import com.nhaarman.supertooltips.ToolTipView
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.activityViewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.viewBinding
import java.lang.ref.WeakReference
import javax.inject.Inject

class TipJarsFragment : Fragment(),
    RalvorioModalDialog.Listener,
    AddCustomTipDialog.Listener {

    /**
     * This is assigned by injector.inject in onAttach, so it cannot be read before the fragment is
     * attached.
     */
    @Inject
    internal lateinit var trackingManager: TrackingManager
    /**
     * Registered when the fragment is constructed, because activity result launchers must be
     * registered before the fragment is created.
     */
    internal val closeAccountLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), TipJarsResultCallback(this))

    /**
     * The binding is made from the view inflated in onCreateView, so it is usable only between
     * onViewCreated and the view's destruction.
     */
    internal val binding by viewBinding(FragmentTipJarsBinding::bind)
    /**
     * The view model is scoped to the activity, so other fragments of that activity share it. It
     * is built by TipJarsFragmentHandler in mode 2 from the saved state handle, and the result is
     * cast, which throws if it is not a TipJarViewModel.
     */
    internal val viewModel: TipJarViewModel by activityViewModels { savedStateHandle ->
        TipJarsFragmentHandler(this, 2).invoke(savedStateHandle) as TipJarViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_tip_jars, container, false)
    }

    override fun onResume() {
        super.onResume()
        // fromOnboarding is true whenever the view model's onboardingEvent is anything but NONE.
        // Because this runs on every resume, coming back from another screen logs the view again.
        val screenPropertiesMap = mapOf(SCREEN_PROPERTY_ONBOARDING to (viewModel.onboardingEvent != OnboardingEvent.NONE))
        viewModel.trackingManager.trackScreenViewWithDefaults(screenName = SCREEN_NAME, properties = screenPropertiesMap)
    }

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setBackgroundColor(requireContext().getColor(R.color.DesignSystem_black11))

        // Buttons 1 to 3 select quick tip positions 0 to 2 and button 4 the custom tip (see ButtonListener).
        binding.firstButton.setOnClickListener(ButtonListener(this, 1))
        binding.secondButton.setOnClickListener(ButtonListener(this, 2))
        binding.thirdButton.setOnClickListener(ButtonListener(this, 3))
        binding.imageButton.setOnClickListener(ButtonListener(this, 4))
        // The CTA runs handler mode 0 with a null argument. The debounced click keeps a quick
        // double tap from running it twice.
        binding.ctaButton.setDebounceClick { TipJarsFragmentHandler(this, 0).invoke(null) }

        val buttonReferralId = R.id.ctaContainer
        val textReferralId = R.id.tip_jar_cta_text

        val buttonReferral = view.findViewById<View>(buttonReferralId)
        val textReferral = view.findViewById<TextView>(textReferralId)

        // A single listener with index 5 serves both the CTA container and its text, so both taps
        // behave the same.
        val listenerTip = ButtonListener(this, 5)

        buttonReferral.setOnClickListener(listenerTip)
        textReferral.setOnClickListener(listenerTip)
        // The referral CTA shows while the referral entry point is visible; INVISIBLE keeps its space.
        viewModel.showReferralIncentive.observe(viewLifecycleOwner) { show ->
            buttonReferral.visibility = if (show) View.VISIBLE else View.INVISIBLE
        }

        // Index 6 hides the info image and the early-adopter box.
        binding.imageView.setOnClickListener(ButtonListener(this, 6))

        // A missing argument, or one of another type, falls back to NONE. This value goes to the
        // adapter, while onResume reads the view model's own onboardingEvent.
        val onboardingEvent = arguments?.get("onboardingevent") as? OnboardingEvent ?: OnboardingEvent.NONE

        val adapter = TipJarAdapter(this, onboardingEvent)

        binding.viewPager.adapter = adapter
        val tipJarListObserver = TipJarListObserver(adapter, this)
        // Every observer here is bound to viewLifecycleOwner. They are dropped when the view is
        // destroyed and added again when it is recreated, so they never touch a stale binding.
        viewModel.tipJarLiveData.observe(viewLifecycleOwner) { tipJarListObserver.invoke(it) }
        // Handler modes 1, 3 and 4 each receive the emitted value: the selected jar, the selected
        // quick tip and one-off events.
        viewModel.selectedJarState.observe(viewLifecycleOwner) { TipJarsFragmentHandler(this, 1).invoke(it) }
        viewModel.selectedQuickTipState.observe(viewLifecycleOwner) { TipJarsFragmentHandler(this, 3).invoke(it) }
        viewModel.events.observeOnOwner(viewLifecycleOwner) { TipJarsFragmentHandler(this, 4).invoke(it) }

        val viewPager = binding.viewPager

        val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // This flag turns false when a drag starts and goes back to true after each page
            // selection. For example, swiping from page 0 to 1 sets it false, so onPageSelected(1)
            // selects jar 1. A page change made from code never enters the dragging state, so it
            // does not call selectJar.
            private var notDragging = true

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    notDragging = false
                }
            }

            override fun onPageSelected(position: Int) {
                if (notDragging.not()) {
                    // the page was dragged, so select the jar now shown
                    adapter.tipJars.let { tipJars ->
                        check(position <= tipJars.size) {
                            "Unknown tip jar position $position in list of ${tipJars.size}"
                        }
                        // The view model gets both the index and the jar object taken from the
                        // adapter's current list.
                        viewModel.selectJar(position, tipJars[position])
                    }
                }
                notDragging = true
            }
        }

        viewPager.registerOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onCustomAmountSelected(amount: Cents) {
        // A custom amount starts the add-tip flow without posting immediately.
        viewModel.startAddTipFlow(amount, postImmediately = false)
    }

    /**
     * The request code tells which dialog was answered. Codes other than the two below are
     * ignored.
     */
    override fun onPrimaryClick(requestCode: Int, extras: Bundle?) {
        when (requestCode) {
            // referral share dialog
            1441 -> {
                // The view model receives the context only through a WeakReference.
                viewModel.shareB2BReferralLink(WeakReference(requireContext()))
            }
            // referrals dialog
            191523 -> {
                viewModel.postEvent(TipJarEvent.ShowReferralsScreen(ReferralSourceTag.SavingsIncentiveIcon))
            }
        }
    }

    override fun onBodyLinkClick(requestCode: Int, extras: Bundle?, link: String) {
        when (requestCode) {
            1441 -> {
                // Only the referral share dialog opens its body links, in a custom tab on the
                // hosting activity.
                CustomTabsLauncher.launch(link, requireActivity())
            }
        }
    }

    /**
     * The secondary button does nothing for any request code.
     */
    override fun onSecondaryClick(requestCode: Int, extras: Bundle?) {
    }

    /**
     * The given view becomes the tooltip's content, the tooltip is anchored to the second
     * quick-tip button, and then the tooltip's views are recoloured. Safe casts and safe calls
     * skip any view that is not found.
     */
    internal fun showTooltip(view: View) {
        val tipJarNotificationView = view

        val toolTip = ToolTip()
            .withContentView(tipJarNotificationView)
            .withColor(requireActivity().getColor(R.color.DesignSystem_greenish10))
            .withShadow()
            .withAnimationType(ToolTip.AnimationType.FROM_TOP)

        binding.toolTipLayout.showToolTipForView(toolTip, binding.secondButton)
        binding.toolTipLayout.visibility = View.VISIBLE

        // The ToolTipView is taken to be the layout's first child. If it is not, the recolouring
        // below is skipped.
        val toolTipView = binding.toolTipLayout.getChildAt(0) as? ToolTipView

        toolTipView?.let { tooltipGroup ->
            tooltipGroup.setBackgroundColor(tooltipGroup.context.getColor(R.color.DesignSystem_greenish90))
            (tooltipGroup.getChildAt(0) as? RelativeLayout)?.also {
                it.setBackgroundColor(tooltipGroup.context.getColor(R.color.DesignSystem_greenish90))
                // Only the rewards tooltip holds the XP image; the onboarding and auto-save tooltips have none.
                val image = it.findViewById<ImageView>(R.id.image_xp)
                image?.setBackgroundColor(image.context.getColor(R.color.DesignSystem_greenish90))
            }
        }
    }

    /**
     * This is an inner class, so it reaches the outer viewModel, binding and requireContext
     * directly, besides the fragment passed in.
     */
    private inner class ButtonListener(
        private val fragment: TipJarsFragment,
        private val buttonIndex: Int
    ) : OnClickListener {
        override fun onClick(v: View) {
            when (buttonIndex) {
                // Buttons 1 to 3 map to quick-tip positions 0 to 2; for example, button 2 selects
                // position 1.
                1 -> viewModel.selectQuickTip(0)
                2 -> viewModel.selectQuickTip(1)
                3 -> viewModel.selectQuickTip(2)
                4 -> {
                    // Position -1 is what the custom-tip button passes to selectQuickTip.
                    viewModel.selectQuickTip(-1)
                }
                5 -> {
                    fragment.binding.tipJarsRewardsTooltip.imageXp
                        .setBackgroundColor(requireContext().getColor(R.color.DesignSystem_greenish90))
                    // The referral CTA shares the B2B referral link, as the referral share dialog's button does.
                    viewModel.shareB2BReferralLink(WeakReference(requireContext()))
                    // The XP image is recoloured before the tooltip is anchored to it. It leaves the page's
                    // rewards tooltip (or an earlier tooltip) first, since the tooltip takes it as its content.
                    fragment.binding.tipJarsRewardsTooltip.imageXp.let { (it.parent as? ViewGroup)?.removeView(it) }
                    fragment.showTooltip(fragment.binding.tipJarsRewardsTooltip.imageXp)
                }
                6 -> {
                    // GONE, unlike INVISIBLE, frees the space both views took in the layout.
                    binding.infoImage.visibility = View.GONE
                    binding.earlyAdopterInfoBox.visibility = View.GONE
                }
            }
        }
    }

    companion object {

        /**
         * This screen name is sent with each screen view logged in onResume.
         */
        private const val SCREEN_NAME = "TY Tip Jar Landing"
        private const val SCREEN_PROPERTY_ONBOARDING = "fromOnboarding"
    }
}
