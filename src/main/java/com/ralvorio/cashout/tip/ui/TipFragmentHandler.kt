/*
 * Routes TipFragment callbacks through one function object, where the kind given at construction
 * decides what the input is cast to and which branch runs. The render branch writes a
 * TipAmountViewState into fragment.binding. The event branch either runs entrance animations on
 * the views or forwards the event to a listener: the parent fragment or activity for LsFee events,
 * and fragment.tipListener for the others. The back-press branch logs analytics, disables the
 * callback and cancels. The default branch returns a new tip view model, while the other three
 * return Unit.
 */
package com.ralvorio.cashout.tip.ui

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.SavedStateHandle

import com.ralvorio.cashout.R
import com.ralvorio.cashout.di.injector
import com.ralvorio.core.design.supporting.decorators.OverlapItemDecoration
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.segment.getSegmentTrackerName
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.tools.analytics.track

import kotlin.NoWhenBranchMatchedException

// Callbacks of TipFragment, selected by kind:
// 0 renders a TipAmountViewState, 1 handles a TipEvent,
// 2 handles the back press, anything else builds the tip view model.
class TipFragmentHandler(val fragment: TipFragment, val kind: Int) : (Any?) -> Any? {

    /**
     * Each branch casts input without a check, so an input that does not match the kind makes the
     * cast fail and throws.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = input as TipAmountViewState
                state.run {
                    fragment.binding.amountText.text = tipAmountText
                    // Formats the description resource with the same amount text, so accessibility
                    // services read the shown amount.
                    fragment.binding.amountText.contentDescription =
                        fragment.getString(tipAmountContentDescription, tipAmountText)

                    // The status bar colour is driven by tipPercent, not by the amount text.
                    fragment.cashOutColorsViewModel.updateStatusBarColor(tipPercent)
                    // Each chain is touched only when its set flag is true, and the paired show
                    // value is passed through. With the flag false, the chain keeps whatever state
                    // an earlier render gave it.
                    if (shouldSetContinuedPifChain) {
                        fragment.binding.pifList.setShowContinuedChain(
                            fragment.binding.chainContainer,
                            fragment.binding.continuedChainLayout,
                            fragment.binding.glueTop,
                            shouldShowContinuedPifChainValue
                        )
                    }

                    if (shouldSetFirstNewPifChain) {
                        fragment.binding.pifList.setShowFirstNewChain(
                            fragment.binding.chainContainer,
                            fragment.binding.firstNewChainLayout,
                            fragment.binding.firstNewChainGlue,
                            shouldShowFirstPifChainValue
                        )
                    }
                    if (shouldSetSecondNewPifChain) {
                        fragment.binding.pifList.setShowSecondNewChain(
                            fragment.binding.chainContainer,
                            fragment.binding.secondNewChainLayout,
                            fragment.binding.secondNewChainGlue,
                            shouldShowSecondPifChainValue
                        )
                    }

                    // The CTA text is written on every render, whatever the chain flags are.
                    fragment.binding.ctaTextView.text = ctaText
                }
                Unit
            }

            1 -> {
                val event = input as TipEvent
                // Any TipEvent subtype not listed below reaches the else branch and throws
                // NoWhenBranchMatchedException.
                when (event) {
                    is TipEvent.OnLsFeeCashoutSelected ->
                        (
                            fragment.parentFragment as? TipFragment.LsFeeListener
                                ?: fragment.activity as? TipFragment.LsFeeListener
                            )?.apply {
                            // Runs only when the parent fragment, or failing that the activity,
                            // implements LsFeeListener. If neither does, the selection is dropped
                            // silently.
                            event.run {
                                onLsFeeCashoutSelected(
                                    title,
                                    cashOut,
                                    tip,
                                    pifHeadCount,
                                    dueLabelText,
                                    totalAmountText,
                                    ctaText,
                                    cashOutLabelText
                                )
                            }
                        }

                    is TipEvent.AnimateFromCashout -> {
                        fragment.fadeInText(fragment.binding.headerText)
                        fragment.fadeInText(fragment.binding.tipSubHeaderTextView)

                        // Re-schedules the list's own layout animation so its items animate in,
                        // then lets the adapter's items animate.
                        fragment.binding.pifList.run {
                            setLayoutAnimation(layoutAnimation)
                            scheduleLayoutAnimation()
                            applyToAdapter { it.allowAnimation() }
                        }

                        // Spinning starts without the dial's pre-spin delay. The event's fromMax
                        // is passed straight to spin.
                        fragment.binding.tipDial.setUseDelayBeforeSpinning(false)
                        fragment.binding.tipDial.spin(event.fromMax)
                    }

                    is TipEvent.AnimateFromCashOutNoTipWheel -> {
                        fragment.fadeInText(fragment.binding.headerText)
                        fragment.fadeInText(fragment.binding.tipSubHeaderTextView)

                        fragment.binding.pifList.run {
                            setLayoutAnimation(layoutAnimation)
                            scheduleLayoutAnimation()
                            applyToAdapter { it.allowAnimation() }
                        }
                        // Unlike AnimateFromCashout, this variant fades out the dial image instead
                        // of spinning it.
                        fragment.binding.tipDial.fadeOutImageView()
                    }
                    is TipEvent.ConfigurePifCurrencyIconList -> {
                        // The overlap value comes from the event, and the decoration is added each
                        // time this event is handled.
                        fragment.binding.currencyHeadList.addItemDecoration(
                            OverlapItemDecoration(event.overlap)
                        )
                    }

                    is TipEvent.OnPifCurrencyTipSelected ->
                        event.run {
                            // The event's tipAmount fills the tip slot of TipSelectionData. If
                            // tipListener is null, the data is built and then discarded.
                            TipSelectionData(
                                cashOut,
                                tipAmount,
                                title,
                                pifHeadCount,
                                dueLabelText,
                                totalAmountText,
                                ctaText,
                                cashOutLabelText
                            )
                        }.also { data -> fragment.tipListener?.onTipSelected(data) }

                    is TipEvent.OnCustomerServiceButtonClicked -> fragment.tipListener?.onCustomerServiceClicked()

                    is TipEvent.OnLsFeeInformationButtonClicked -> {
                        // Logs the info screen view first, then calls onLsFeeDismissed, using the
                        // same parent-then-activity listener lookup as the cashout selection.
                        TrackingManagers.getTrackingManager().track(
                            AnalyticsEvent.UserViewedCashoutExperienceScreen,
                            UserViewedCashoutExperienceScreenParameters(
                                UserViewedCashoutExperienceScreenParameters.ScreenName.LsFeeTipInfo
                            )
                        )
                        (
                            fragment.parentFragment as? TipFragment.LsFeeListener
                                ?: fragment.activity as? TipFragment.LsFeeListener
                            )?.onLsFeeDismissed()
                    }

                    is TipEvent.OnBackButtonClicked ->
                        fragment.tipListener?.onCancel()

                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            2 -> {
                // The callback is the one registered for this fragment, so its isEnabled below
                // refers to that registration.
                val callback = input as OnBackPressedCallback
                callback.run {
                    // The back press is reported only to the Segment tracker named by
                    // getSegmentTrackerName.
                    TrackingManagers.getTrackingManager().trackWithLoggingParams(
                        AnalyticsEvent.UserPressedCashoutExperienceButton,
                        UserPressedCashoutExperienceButtonParameters(
                            UserPressedCashoutExperienceButtonParameters.ButtonName.Back,
                            UserPressedCashoutExperienceButtonParameters.ScreenName.TipWheel
                        ),
                        trackers = listOf(TrackerNames.getSegmentTrackerName())
                    )
                    // Header and sub-header fade out, the reverse of the fade-in used by the
                    // Animate events.
                    fragment.fadeOutText(fragment.binding.headerText)
                    fragment.fadeOutText(fragment.binding.tipSubHeaderTextView)
                    // Disabling the callback stops it from handling later back presses before
                    // onCancel hands control to the listener.
                    isEnabled = false
                    fragment.tipListener?.onCancel()
                }
                Unit
            }

            else -> {
                // The handle is only type-checked, and the view model is built without it.
                input as SavedStateHandle
                // The factory takes the fragment's tipDto and the pif item height resolved to
                // whole pixels for the current display density.
                fragment.injector.tipViewModelFactory.create(
                    fragment.tipDto,
                    fragment.requireContext().resources.getDimensionPixelSize(R.dimen.pif_item_height)
                )
            }
        }
    }
}
