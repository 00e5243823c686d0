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
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.activityViewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.viewBinding
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Hosts the tip jar pager. It also implements both dialog listeners, so modal and custom-tip
 * dialogs report their clicks back here.
 */
class TipJarsFragment : Fragment(),
    RalvorioModalDialog.Listener,
    AddCustomTipDialog.Listener {

    @Inject
    internal lateinit var trackingManager: TrackingManager
    /**
     * This is registered when the fragment is constructed, because activity result launchers must
     * be registered before the fragment is created. Only a cancelled result reports an auth
     * failure; every other result code is ignored.
     */
    private val activityResultLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { resultCode ->
            if (resultCode == Activity.RESULT_CANCELED) {
                viewModel.postEvent(TipJarEvent.ShowError.authFailed)
            }
        }

    internal val binding by viewBinding(FragmentTipJarsBinding::bind)
    /**
     * The view model is scoped to the activity, so its state outlives this fragment's view and is
     * shared with other fragments of the same activity.
     */
    internal val viewModel: TipJarViewModel by activityViewModels { savedStateHandle ->
        injector.tipJarViewModelFactory.create(savedStateHandle)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, so trackingManager is set before any view callback runs.
        injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_tip_jars, container, false)
    }

    override fun onResume() {
        super.onResume()
        // "fromOnboarding" is true for any onboarding event other than NONE. It is tracked in
        // onResume, so every return to the screen counts as a view.
        val screenPropertiesMap = mapOf(SCREEN_PROPERTY_ONBOARDING to (viewModel.onboardingEvent != OnboardingEvent.NONE))
        viewModel.trackingManager.trackScreenViewWithDefaults(screenName = SCREEN_NAME, properties = screenPropertiesMap)
    }

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setBackgroundColor(requireContext().getColor(R.color.DesignSystem_black11))

        // Buttons 1 to 4 select quick tip indexes 0 to 3 (see ButtonListener).
        binding.firstButton.setOnClickListener(ButtonListener(this, 1))
        binding.secondButton.setOnClickListener(ButtonListener(this, 2))
        binding.thirdButton.setOnClickListener(ButtonListener(this, 3))
        binding.imageButton.setOnClickListener(ButtonListener(this, 4))
        binding.buttonAddTip.setDebounceClick { ctaClick() }

        val buttonReferralId = R.id.ctaContainer
        val textReferralId = R.id.tip_jar_cta_text

        val buttonReferral = view.findViewById<View>(buttonReferralId)
        val textReferral = view.findViewById<TextView>(textReferralId)

        // The container and its text share one listener, so tapping either one behaves the same.
        val listenerTip = ButtonListener(this, 5)

        buttonReferral.setOnClickListener(listenerTip)
        textReferral.setOnClickListener(listenerTip)

        binding.imageView.setOnClickListener(ButtonListener(this, 6))

        // A missing or wrongly typed argument falls back to NONE.
        val onboardingEvent = arguments?.get("onboardingevent") as? OnboardingEvent ?: OnboardingEvent.NONE

        val adapter = TipJarAdapter(this, onboardingEvent)

        binding.viewPager.adapter = adapter
        viewModel.tipJarLiveData.observe(viewLifecycleOwner) { value ->
            (value as? TipJarUiModel)?.let {
                // Setting currentItem in code fires onPageSelected without a drag, so the page
                // callback below does not treat it as a user selection.
                binding.viewPager.currentItem = it.getJarIndex()
                binding.progress.visibility = if (it.progress) View.VISIBLE else View.INVISIBLE
                // INVISIBLE rather than GONE keeps the layout space, so the surrounding views do
                // not shift.
                binding.bottomView.visibility = if (it.tipJars.isEmpty()) View.INVISIBLE else View.VISIBLE
                binding.ctaContainer.visibility = if (it.showCtaButton) View.VISIBLE else View.INVISIBLE
            }
        }
        // Every jar is wrapped with a false flag. A null list clears the pager and resets it to
        // the first page.
        viewModel.userTipJars.observe(viewLifecycleOwner) { tipJars ->
            tipJars?.let { list ->
                adapter.submitList(list.map { TipJarStateWrapper(it, false) })
            } ?: run {
                adapter.submitList(null)
                binding.viewPager.currentItem = 0
            }
        }
        viewModel.selectedJarState.observe(viewLifecycleOwner) { value ->
            (value as? TipJarUiModel)?.let { uiModel ->
                var bonusValue = 0
                if (uiModel.showBonus) {
                    val index = uiModel.getIndexOfImageBeforeView()
                    val tipJarNotificationView =
                        binding.viewPager.findViewWithTag<View>("${R.id.tipJar} $index")
                    if (tipJarNotificationView != null) {
                        bonusValue = tipJarNotificationView.findViewById<ImageView>(
                            R.id.bonus_background
                        ).drawable.bounds.width()
                    }
                }
                binding.firstButton.animateButton(uiModel)
                binding.secondButton.animateButton(uiModel)
                binding.buttonContainer.checkNotificationPosition(bonusValue)
            }
        }
        viewModel.selectedQuickTipState.observe(viewLifecycleOwner) { value ->
            binding.quickTipAmount.text = (value as? Int)?.let { "$$it" }
        }
        // Only loading, error and share events change this screen. Every other event is ignored
        // here.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            when (event) {
                is TipJarEvent.ShowLoading -> {
                    binding.progress.isVisible = true
                }
                is TipJarEvent.ShowError -> {
                    binding.progress.isVisible = false
                }
                is TipJarEvent.ShareLink -> {
                    binding.progress.isVisible = false
                    startActivity(Intent.createChooser(event.intent, event.title))
                }
                else -> {
                }
            }
        }

        val viewPager = binding.viewPager

        // notDragging tells user swipes apart from programmatic page changes. Only a selection
        // that follows a drag calls selectJar. The flag is reset after every selection.
        val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            private var notDragging = true

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    notDragging = false
                }
            }

            override fun onPageSelected(position: Int) {
                if (notDragging.not()) {
                    // the page was dragged, so select the jar now shown
                    viewModel.userTipJars.value?.let { tipJars ->
                        check(position <= tipJars.size) {
                            "Unknown tip jar position $position in list of ${tipJars.size}"
                        }
                        viewModel.selectJar(position, tipJars[position])
                    }
                }
                notDragging = true
            }
        }

        viewPager.registerOnPageChangeCallback(onPageChangeCallback)
    }

    private fun ctaClick() {
        // A null or any other state falls through to authentication.
        when (viewModel.state.value) {
            TipJarState.CONTENT_FOR_USER_WITH_TIP_JAR -> viewModel.showAddCustomTip()
            TipJarState.CONTENT_FOR_USER_WITHOUT_TIP_JAR -> viewModel.createTipJar(viewModel.selectedTipJar)
            else -> showAuth()
        }
    }

    override fun onCustomAmountSelected(amount: Cents) {
        viewModel.startAddTipFlow(amount, isOneTime = false)
    }

    /**
     * The request code identifies which dialog was clicked. Unknown codes are ignored.
     */
    override fun onPrimaryClick(requestCode: Int, extras: Bundle?) {
        when (requestCode) {
            // referral share dialog
            1441 -> {
                viewModel.shareB2BReferralLink(WeakReference(requireContext()))
            }
            // referrals dialog
            191523 -> {
                viewModel.launchReferrals()
            }
        }
    }

    override fun onBodyLinkClick(requestCode: Int, extras: Bundle?, link: String) {
        when (requestCode) {
            // Only body links from the referral share dialog open in a custom tab.
            1441 -> {
                CustomTabsLauncher.launch(link, requireActivity())
            }
        }
    }

    override fun onSecondaryClick(requestCode: Int, extras: Bundle?) {
    }

    internal fun showTooltip(view: View) {
        val tipJarNotificationView = view

        val tooltipBuilder = com.google.android.gms.common.api.internal.r().apply {
            c = tipJarNotificationView
            a = requireActivity().getColor(R.color.DesignSystem_greenish10)
            b = true
            d = com.nhaarman.supertooltips.a.FROM_TOP
        }

        binding.toolTipLayout.a(tooltipBuilder, binding.secondButton)
        binding.toolTipLayout.visibility = View.VISIBLE

        // The tooltip's nested views are recoloured to match the anchor image. If a child is not
        // of the expected type, that recolouring is skipped.
        val toolTip = binding.toolTipLayout.getChildAt(0) as? com.nhaarman.supertooltips.d

        toolTip?.let { tooltipGroup ->
            tooltipGroup.setBackgroundColor(tooltipGroup.context.getColor(R.color.DesignSystem_greenish90))
            (tooltipGroup.getChildAt(0) as? RelativeLayout)?.also {
                it.setBackgroundColor(tooltipGroup.context.getColor(R.color.DesignSystem_greenish90))
                val image = it.findViewById<ImageView>(R.id.image_xp)
                image.setBackgroundColor(image.context.getColor(R.color.DesignSystem_greenish90))
            }
        }
    }

    private fun showAuth() {
        activityResultLauncher.launch(viewModel.auth())
    }

    /**
     * This is an inner class so it can reach viewModel and binding. buttonIndex picks the action,
     * and an unknown index does nothing.
     */
    private inner class ButtonListener(
        private val fragment: TipJarsFragment,
        private val buttonIndex: Int
    ) : OnClickListener {
        override fun onClick(v: View) {
            when (buttonIndex) {
                1 -> viewModel.checkQuickTip(0)
                2 -> viewModel.checkQuickTip(1)
                3 -> viewModel.checkQuickTip(2)
                4 -> {
                    viewModel.checkQuickTip(3)
                }
                5 -> {
                    fragment.binding.tipJarsRewardsTooltip.imageXp
                        .setBackgroundColor(requireContext().getColor(R.color.DesignSystem_greenish90))
                    viewModel.show4KButtonXP(WeakReference(requireContext()))
                    // The XP image is recoloured before the tooltip is anchored to it.
                    fragment.showTooltip(fragment.binding.tipJarsRewardsTooltip.imageXp)
                }
                // Tapping the image permanently hides the early adopter info for this view's
                // lifetime.
                6 -> {
                    binding.infoImage.visibility = View.GONE
                    binding.earlyAdopterInfoBox.visibility = View.GONE
                }
            }
        }
    }

    companion object {

        private const val SCREEN_NAME = "TY Tip Jar Landing"
        private const val SCREEN_PROPERTY_ONBOARDING = "fromOnboarding"
    }
}
