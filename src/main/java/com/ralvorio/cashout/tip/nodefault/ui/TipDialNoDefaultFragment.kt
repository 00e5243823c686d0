/*
 * Runs the no-default tip dial screen of the cash-out flow. Android views host Compose content: a
 * header, a title, a footer CTA and an animated amount, while the custom dial reports raw values
 * through the base fragment's listener callbacks. onViewCreated fixes the dial configuration, logs
 * a screen-view event and pushes a view state that the dial collector turns into dial setup. The
 * first spin (onSpinStarted) makes the amount visible and enables the CTA. After that, each dial
 * value is snapped to a 50- or 100-cent step, stored on the view model and shown as formatted
 * money.
 */
package com.ralvorio.cashout.tip.nodefault.ui

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralvorio.cashout.CashOutColorsViewModel
import com.ralvorio.cashout.CashOutViewColors
import com.ralvorio.cashout.CashOutViewState
import com.ralvorio.cashout.R
import com.ralvorio.cashout.databinding.FragTipNoDefaultBinding
import com.ralvorio.cashout.lsfee.data.isInstant
import com.ralvorio.cashout.tip.nodefault.ui.compose.TipDialFooter
import com.ralvorio.cashout.tip.nodefault.ui.compose.TipDialTitle
import com.ralvorio.cashout.tip.nodefault.ui.compose.TipDialTransferOutHeader
import com.ralvorio.cashout.ui.TipDialNoDefaultBaseFragment
import com.ralvorio.cashout.ui.TipDialNoDefaultGestureDetector
import com.ralvorio.cashout.ui.TipDialNoDefaultView
import com.ralvorio.cashout.ui.TipDialNoDefaultViewState
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.tools.analytics.segment.segmentTrackerName
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.viewBinding
import kotlinx.coroutines.launch
import java.math.BigDecimal

internal class TipDialNoDefaultFragment : TipDialNoDefaultBaseFragment(R.layout.frag_tip_no_default) {

    private val colorsViewModel by viewModels<CashOutColorsViewModel>()
    /**
     * The view model instance comes from invoking TipDialNoDefaultFragmentCallback with selector 0
     * and a null argument, then casting the result.
     */
    val tipDialViewModel by viewModels { _ ->
        TipDialNoDefaultFragmentCallback(this, 0)(null) as TipDialNoDefaultViewModel
    }

    /**
     * Binds the fragment's root view lazily, so it is only usable between view creation and view
     * destruction.
     */
    internal val binding by viewBinding(FragTipNoDefaultBinding::bind)

    override fun onValueChanged(dial: TipDialNoDefaultView, value: Int) {
        // Keeps the mutable flow itself, not just its value, because the updated copy is written
        // back to it at the end.
        val current = tipDialViewModel.tipAmountStateMutable
        val currentState = current.value
        // Until onSpinStarted sets the amount visible, dial movement leaves selectedTipAmount and
        // the displayed amount unchanged.
        if (!currentState.isVisible) return

        // Snaps the raw dial value to the nearest allowed tip step.
        fun snapValue(newValue: Int): Int {
            // A max of 600 cents or less uses 50-cent steps, otherwise 100-cent steps. This
            // threshold matches the Increments choice below and in onViewCreated.
            val increment = if (tipDialViewModel.maxTipAmount <= 600) 50 else 100
            val possibleValues = (0..tipDialViewModel.maxTipAmount step increment).toList()
            var low = 0
            var high = possibleValues.size - 1

            // A binary search over the ascending step list. On a miss the loop exits with high
            // pointing at the largest step below the value and low at the smallest step above it.
            while (low <= high) {
                val mid = low + (high - low) / 2

                if (possibleValues[mid] == newValue) {
                    return possibleValues[mid]
                }

                if (possibleValues[mid] < newValue) {
                    low = mid + 1
                } else {
                    high = mid - 1
                }
            }

            // Out-of-range sides become Int.MIN_VALUE or Int.MAX_VALUE sentinels, so their
            // distance is huge and the in-range neighbour wins. With a max of 500, a value of 530
            // leaves low past the end and snaps to 500.
            val lowerInvisibleEndStop = if(high >=0 )  possibleValues[high] else Int.MIN_VALUE
            val higherInvisibleEndStop = if (low < possibleValues.size) possibleValues[low] else Int.MAX_VALUE
            val distanceToLowerInvisibleEndStop = newValue - lowerInvisibleEndStop
            val distanceToHigherInvisibleEndStop = higherInvisibleEndStop - newValue

            // Ties go to the lower step. With 50-cent steps, 130 lies 30 from 100 and 20 from 150,
            // so it picks 150, while 125 picks 100.
            return if(distanceToLowerInvisibleEndStop  <= distanceToHigherInvisibleEndStop) lowerInvisibleEndStop else higherInvisibleEndStop
        }

        val newValue = snapValue(value)
        tipDialViewModel.selectedTipAmount = newValue

        val increments = if (tipDialViewModel.maxTipAmount <= 600) {
            TipDialNoDefaultView.Increments.DOLLARS
        } else {
            TipDialNoDefaultView.Increments.TWO_DOLLARS
        }

        // With two-dollar increments the selection is always a multiple of 100, so cents are
        // hidden. With 50-cent steps they stay visible, as in 1.50.
        current.value = currentState.copy(
            amount = Cents(tipDialViewModel.selectedTipAmount).formatMoney(
                forceHideCents = increments == TipDialNoDefaultView.Increments.TWO_DOLLARS,
                showDollarSign = true,
            )
        )
    }

    /**
     * multipleInputEnabled is set to true for this screen's dial.
     */
    override fun createGestureListener(): GestureDetector.SimpleOnGestureListener {
        return TipDialNoDefaultGestureDetector(
            view = binding.tipDial,
            multipleInputEnabled = true
        )
    }

    /**
     * A null event matches neither branch and does nothing.
     */
    override fun onDialTouch(v: View, event: MotionEvent?) {
        // On release, any leftover fling flag and still-frame count are cleared before physics is
        // turned back on, so the dial settles from a clean state.
        if (event?.action == MotionEvent.ACTION_UP) {
            if (binding.tipDial.isFlinging) {
                binding.tipDial.isFlinging = false
                binding.tipDial.stillFrames = 0
            }
            binding.tipDial.setPhysicsEnabled(true)
        } else if (event?.action == MotionEvent.ACTION_DOWN) {
            binding.tipDial.setPhysicsEnabled(false)
            binding.tipDial.velocity = 0.0
            binding.tipDial.stillFrames = 0
        }
    }

    override fun onSpinStarted() {
        val model = tipDialViewModel
        // Runs its body only once per view model: the first spin shows the amount, so the dial's
        // values select a tip, and enables the CTA.
        if (model.hasPendingSelection) return
        model.hasPendingSelection = true
        model.tipAmountStateMutable.value = model.tipAmountStateMutable.value.copy(isVisible = true)
        model.ctaStateMutable.value = model.ctaStateMutable.value.copy(enabled = true)
    }

    /**
     * Inflates the layout itself and wires four ComposeViews. Each uses
     * DisposeOnViewTreeLifecycleDestroyed, so its composition ends with the fragment's view rather
     * than the fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.frag_tip_no_default, container, false)

        val topLayout = rootView.findViewById<ComposeView>(R.id.top_layout)
        val tipDialContent = rootView.findViewById<ComposeView>(R.id.tip_dial_content)
        val footerLayout = rootView.findViewById<ComposeView>(R.id.footer_layout)
        val SelectedTipAmount = rootView.findViewById<ComposeView>(R.id.SelectedTipAmount)

        topLayout.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        topLayout.setContent {
            TipDialTransferOutHeader(
                onBackPress = { tipDialViewModel.onInteraction(TipDialNoDefaultInteractionEvent.BackIconClicked) },
                onExitPress = { tipDialViewModel.onInteraction(TipDialNoDefaultInteractionEvent.CloseIconClicked) },
            )
        }

        tipDialContent.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        tipDialContent.setContent {
            TipDialTitle()
        }

        footerLayout.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        footerLayout.setContent {
            // Collecting ctaState recomposes the footer whenever onSpinStarted or the
            // instant-option branch copies a new CTA state.
            val ctaViewState by tipDialViewModel.ctaState.collectAsState()
            TipDialFooter(
                ctaEnabled = ctaViewState.enabled,
                properties = ctaViewState.icon,
                onCtaClick = { tipDialViewModel.onInteraction(TipDialNoDefaultInteractionEvent.CtaButtonClicked) }
            )
        }

        SelectedTipAmount.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        SelectedTipAmount.setContent {
            val tipAmountViewSate by tipDialViewModel.tipAmountState.collectAsState()
            DS.DesignSystemTheme {
                // When isVisible turns true, the amount fades in over 700 ms.
                val alpha by animateFloatAsState(
                    if (tipAmountViewSate.isVisible) 1f else 0f,
                    label = "alphaAnimation",
                    animationSpec = tween(durationMillis = 700, easing = FastOutSlowInEasing)
                )

                // The amount also slides 20 px in from the left over 400 ms. Going back to
                // invisible reverses both animations.
                val translationX by animateFloatAsState(
                    if (tipAmountViewSate.isVisible) {
                        0f
                    } else {
                        -20f
                    },
                    label = "translationXAnimation",
                    animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing )
                )
                // Takes size, family, spacing and line height from the display-medium style but
                // forces bold weight.
                val typography = DS.typography.base.display.medium
                Text(
                    text = tipAmountViewSate.amount,
                    modifier = Modifier.graphicsLayer(
                        alpha = alpha,
                        translationX = translationX
                    ),
                    style = TextStyle(
                        fontSize = typography.fontSize,
                        fontWeight = FontWeight.Bold,
                        fontFamily = typography.fontFamily,
                        letterSpacing = typography.letterSpacing,
                        lineHeight = typography.lineHeight,
                    )
                )
            }
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AHStatusBarUtil.setStatusBarColor(requireActivity(), R.color.colorStatusBarIconsWhiteMode, true)

        // Hands the dial to the base fragment, which uses it together with createGestureListener
        // and onDialTouch.
        dialView = binding.tipDial

        colorsViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            TipDialNoDefaultFragmentCallback(this, 1)(viewState)
        }

        // Each emitted state fully reconfigures the dial and calls initialize again, with this
        // fragment as the value listener. The suggested value is half the max.
        viewLifecycleOwner.lifecycleScope.launch {
            tipDialViewModel.viewState.collect { state ->
                binding.tipDial.setCenterOnTicMarks(state.centerInTicksMark)
                binding.tipDial.setMaxBounceSpeed(state.maxBounceSpeed)
                binding.tipDial.setVibeType(state.vibeType)
                binding.tipDial.setCountOfMinorMarksBetweenMajorMarks(state.countOfMinorMarksBetweenMajorMarks)
                binding.tipDial.setRadiansBetweenMajorMarkers(state.radiansBetweenMajorMarks)
                binding.tipDial.initialize(
                    lifecycleOwner = viewLifecycleOwner,
                    minValue = state.minAmountAllowedInCents,
                    maxValue = state.maxAmountAllowedInCents,
                    value = state.suggestedAmountInCents,
                    listener = this@TipDialNoDefaultFragment,
                    increments = state.incrementsToUse,
                )
            }
        }

        tipDialViewModel.navigationEvents.observeOnOwner(viewLifecycleOwner) { event ->
            TipDialNoDefaultFragmentCallback(this, 2)(event)
        }

        // Forces the light color set for this screen, which the colors observer above then
        // receives.
        colorsViewModel.mutableViewState.value =
            CashOutViewState(CashOutViewColors.createLightColors(colorsViewModel.getApplication()))

        tipDialViewModel.analytics.tracker.track(
            AnalyticsEvent.UserViewedCashoutExperienceScreen.value,
            listOf(TrackerNames.segmentTrackerName),
            mapOf(
                "screenName" to "Tip Wheel - No Default",
                "cashoutAmount" to BigDecimal((tipDialViewModel.cashoutAmountInCents / 100.0).toString()),
                "defaultTipAmount" to BigDecimal((tipDialViewModel.maxTipAmount / 2 / 100.0).toString()),
                "maxTipAmount" to BigDecimal((tipDialViewModel.maxTipAmount / 100.0).toString()),
                "isCustomTipWheel" to false,
            )
        )

        // Only the state pushed here, together with maxTipAmount, decides the dial range and step
        // set.
        tipDialViewModel.setViewState(
            TipDialNoDefaultViewState(
                minAmountAllowedInCents = 0,
                maxAmountAllowedInCents = tipDialViewModel.maxTipAmount,
                suggestedAmountInCents = tipDialViewModel.maxTipAmount / 2,
                incrementsToUse = if (tipDialViewModel.maxTipAmount <= 600) TipDialNoDefaultView.Increments.DOLLARS else TipDialNoDefaultView.Increments.TWO_DOLLARS,
                centerInTicksMark = true,
                maxBounceSpeed = 1.5,
                vibeType = TipDialNoDefaultView.VibeType.MAJOR_TIC_MARKS,
                showBlueArc = true,
                countOfMinorMarksBetweenMajorMarks = 1,
                radiansBetweenMajorMarks = if (tipDialViewModel.maxTipAmount <= 100) 0.26 * 3 else 0.26
            )
        )
        // When the selected fee option is instant, the CTA gains a lightning icon. This only
        // replaces the icon, so the enabled flag set by onSpinStarted is kept.
        if (tipDialViewModel.lsFeeCachedDataRepository.getSelectedOption().isInstant()) {
            val ctaViewState = tipDialViewModel.ctaStateMutable.value
            tipDialViewModel.ctaStateMutable.value = ctaViewState.copy(
                icon = DSIcon.Properties(icon = DSIcons.Shapes.lightning)
            )
        }
    }

    /**
     * Resolves the tip-dial routing key to this fragment.
     */
    companion object : FragmentResolver<FragmentKey.Cashout.TipDial> {
        override fun createFragment(key: FragmentKey.Cashout.TipDial): Fragment {
            return TipDialNoDefaultFragment().apply {
                arguments = Bundle().apply {
                    // The cash-out amount travels in the arguments bundle under
                    // "cashout_amount_in_cents".
                    putInt("cashout_amount_in_cents", key.cashoutAmountInCents)
                }
            }
        }
    }
}
