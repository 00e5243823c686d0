/*
 * Shows a vertical dial for choosing a cash-out amount, draws the wheel view model's state into
 * the layout, sends screen and button analytics, and passes the chosen amount to the host
 * activity. Each dial change writes a new amount state into the view model. The view model's
 * amount LiveData then drives renderAmountViewState, which sets the text, the submit button's
 * enabled state and the status-bar color. The submit button and a completed KYC event both call
 * emitAmountSelected, and an OnAmountSelected event copies the argument DTO with the new amount
 * before calling the activity's Listener. The DTO is read from the arguments on every access, so
 * it must be set through newInstance before onAttach runs.
 */
package com.ralvorio.cashout.cashout.ui

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.cashout.CashOutColorsViewModel
import com.ralvorio.cashout.CashOutViewColors
import com.ralvorio.cashout.R
import com.ralvorio.cashout.cashout.ui.kyc.KycInteractionListener
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.databinding.FragCashOutBinding
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.ui.AHVerticalTipDialView
import com.ralvorio.cashout.ui.CashoutTipGestureDetector
import com.ralvorio.cashout.ui.FragVerticalTipWheelFragment
import com.ralvorio.cashout.utils.waitForLayout
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.rum.RumUserManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tools.analytics.putCashOutLinkProperties
import com.ralvorio.tools.analytics.segment.getSegmentTrackerName
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.formatCents
import com.ralvorio.ui.util.style.setStyledText
import com.ralvorio.ui.util.viewBinding
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.math.roundToInt

class CashOutFragment : FragVerticalTipWheelFragment(R.layout.frag_cash_out) {

    @Inject
    lateinit var rumUserManager: RumUserManager

    @Inject
    lateinit var homeToCashOutSummary: HomeToCashOutSummary

    @Inject
    lateinit var launchViewCompleted: LaunchViewCompleted

    private val cashOutColorsViewModel by viewModels<CashOutColorsViewModel>()
    /**
     * The view model comes from a factory that receives a SavedStateHandle. The factory's result
     * is cast to CashOutWheelViewModel, so a result of another type fails with ClassCastException
     * on first access.
     */
    private val cashOutWheelViewModel: CashOutWheelViewModel by viewModels { savedStateHandle: SavedStateHandle ->
        CashOutFragmentCallback(this, 2)(savedStateHandle) as CashOutWheelViewModel
    }

    internal val binding by viewBinding(FragCashOutBinding::bind)
    val wheelViewModel: CashOutWheelViewModel
        get() = cashOutWheelViewModel

    /**
     * Derived from cashOutDto on each access, so it throws in the same cases that cashOutDto does.
     */
    internal val cashOutFlowData: CashOutFlowData
        get() = cashOutDto.cashoutFlowData

    /**
     * Nothing is cached: each access reads "KEY_DTO" from the arguments again. Missing arguments,
     * a missing key or a value of another type all throw RalvorioException.
     */
    internal val cashOutDto: CashOutDto
        get() = arguments?.get("KEY_DTO") as? CashOutDto
            ?: throw RalvorioException("Unable to get KEY_DTO from bundle argument")

    override fun createGestureListener(): GestureDetector.SimpleOnGestureListener =
        CashoutTipGestureDetector(binding.tipDial)

    override fun handleTouch(view: View, e1: MotionEvent) {
        binding.tipDial.handleTouchEvent(e1)
    }

    /**
     * The raw dial value is snapped to whole hundreds of cents. roundToInt rounds ties up, so 1249
     * gives 1200 and 1250 gives 1300. With a maximum of 5000, a value of 1200 gives a percent of
     * 24. The button is enabled only from 1 up to the maximum. A maximum of 0 gives 0 percent and
     * an empty range, which leaves the button disabled.
     */
    override fun onValueChanged(dial: AHVerticalTipDialView, value: Int) {
        // Snap the dial value to whole dollars
        val valueToUse = ((value / 100f).roundToInt()) * 100
        // The maximum is read from the current view state on every change, so a new view state
        // changes the bounds used by later changes.
        val maxAmountAllowedInCents =
            wheelViewModel.viewStateFlow.value.verticalTipDialViewState.maxAmountAllowedInCents
        wheelViewModel.amountStateFlow.value = CashOutAmountViewState(
            cashoutAmountInCents = valueToUse,
            cashoutAmountText = valueToUse.formatCents(false),
            cashoutPercent = if (maxAmountAllowedInCents > 0) (valueToUse / maxAmountAllowedInCents.toFloat() * 100).toInt() else 0,
            cashoutEnabled = valueToUse in 1..maxAmountAllowedInCents
        )
    }

    /**
     * Clearing valueChanged lets the next submit press reach emitAmountSelected. The amount text
     * is also announced as a content change.
     */
    override fun onSettled(dial: AHVerticalTipDialView) {
        valueChanged = false
        FragVerticalTipWheelFragment.announceContentChange(binding.amountText)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection has to happen before the lateinit fields below are used. Reading one of them
        // earlier throws UninitializedPropertyAccessException.
        this.injector.inject(this)

        // This reads cashOutDto, so the arguments must already be set when the fragment attaches.
        rumUserManager.setUserAttributes(
            mapOf(
                "domicile_region_code" to cashOutDto.cashoutFlowData.domicileRegionCode,
                "is_b2b" to cashOutDto.cashoutFlowData.isB2B
            )
        )

        launchViewCompleted.recordUpdate()
    }

    /**
     * touchTarget was set in onViewCreated. It is cleared before super so the fragment stops
     * holding a view from the destroyed hierarchy.
     */
    override fun onDestroyView() {
        touchTarget = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // On every resume, the summary trace starts and the launch trace stops, tagged with this
        // fragment's TAG as view_name.
        homeToCashOutSummary.startTrace()
        launchViewCompleted.contextRumTraceManager.stopTraceWithAttributes(launchViewCompleted.name, mapOf("view_name" to TAG))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stores under "cash_out_is_recreated" whether this view was built from a saved instance
        // state.
        wheelViewModel.savedStateHandle["cash_out_is_recreated"] = (savedInstanceState != null)

        // The back callback is bound to the view lifecycle owner, so it is removed together with
        // the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { CashOutFragmentCallback(this@CashOutFragment, 1)(this) }

        binding.submitButton.setOnClickListener(object : AHDebouncedOnClickListener(1000L) {
            override fun onDebouncedClick(clickedView: View) {
                val dailyLimit = cashOutFlowData.dailyLimit
                val isChasingAmount = wheelViewModel.shouldShowFooter()
                val bankedEwaStatus = cashOutDto.bankedEwaStatus
                val cashOutLinkContext = CashOutLinkAnalyticsContext(
                    cashOutFlowData.isCashOutLinkEnrolled,
                    cashOutFlowData.cashoutServiceFeeInfo?.standardFeeInCents
                )

                // A linked map keeps insertion order: bankedEwaStatus comes first, then the
                // cash-out-link properties.
                val allEventProperties = linkedMapOf<String, Any?>(
                    "bankedEwaStatus" to bankedEwaStatus
                )
                allEventProperties.putCashOutLinkProperties(cashOutLinkContext)

                // availableDailyMax is the daily limit divided by 100; if the value is in integer
                // cents, 12345 becomes 123. screenContext is null unless shouldShowFooter is true.
                TrackingManagers.getTrackingManager().trackWithLoggingParams(
                    AnalyticsEvent.UserPressedCashoutExperienceButton,
                    UserPressedCashoutExperienceButtonParameters(
                        buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.Cashout,
                        screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.CashoutWheel,
                        screenContext = UserViewedCashoutExperienceScreenParameters.Context.HigherDailyMax.value.takeIf { isChasingAmount },
                        availableDailyMax = BigDecimal.valueOf((dailyLimit.value / 100).toLong())
                    ),
                    allEventProperties,
                    listOf(TrackerNames.getSegmentTrackerName())
                )

                // The analytics event is sent on every debounced press, but the amount is emitted
                // only when valueChanged is false.
                if (!valueChanged) {
                    wheelViewModel.emitAmountSelected()
                }
            }
        })
        touchTarget = view.findViewById(2131362203)
        // When showBackButton is true the header shows the back arrow; otherwise it shows the task
        // navigation icon. The same backButton view is used in both cases.
        val standardHeaderVisible = cashOutDto.showBackButton
        @DrawableRes val standardHeaderIconRes = if (standardHeaderVisible)
            R.drawable.ic_arrow_back_24px
        else
            R.drawable.ic_task_navigation
        binding.backButton.setImageDrawable(
            ContextCompat.getDrawable(requireActivity(), standardHeaderIconRes)
        )

        binding.backButton.setOnClickListener(CashOutButtonClickListener(this, 0))
        binding.infoButton.setOnClickListener(CashOutButtonClickListener(this, 1))

        // The restore action runs only after the title text has been laid out.
        binding.titleText.waitForLayout { CashOutRestoreStateAction(this).invoke() }

        // The screen background follows the color view state. Lines further down seed that state
        // with dark colors, and this observer then draws them.
        cashOutColorsViewModel.viewState.observe(viewLifecycleOwner) { colorsViewState ->
            view.background = colorsViewState.viewColors.toGradientDrawable()
        }
        wheelViewModel.viewStateLiveData.observe(viewLifecycleOwner) { renderViewState(it) }
        wheelViewModel.amountLiveData.observe(viewLifecycleOwner) { renderAmountViewState(it) }

        // One-off events from the view model are sent to handleCashoutEvent, scoped to the view
        // lifecycle.
        wheelViewModel.events
            .observeOnOwner(viewLifecycleOwner) {
                handleCashoutEvent(it)
            }

        // Screen-view analytics. The daily and pay-period maximums are both divided by 100 in the
        // same way as the button event, and screenContext again depends on shouldShowFooter.
        val dailyLimit = cashOutFlowData.dailyLimit
        val maxAvailable = cashOutFlowData.maxAvailable
        val isChasingAmount = wheelViewModel.shouldShowFooter()
        val entryPoint = cashOutDto.entryPoint
        val bankedEwaStatus = cashOutDto.bankedEwaStatus
        val cashOutLinkContext = CashOutLinkAnalyticsContext(
            cashOutFlowData.isCashOutLinkEnrolled,
            cashOutFlowData.cashoutServiceFeeInfo?.standardFeeInCents
        )
        val allEventProperties = linkedMapOf<String, Any?>(
            "entryPoint" to entryPoint,
            "bankedEwaStatus" to bankedEwaStatus
        )
        allEventProperties.putCashOutLinkProperties(cashOutLinkContext)
        TrackingManagers.getTrackingManager().trackWithLoggingParams(
            AnalyticsEvent.UserViewedCashoutExperienceScreen,
            UserViewedCashoutExperienceScreenParameters(
                UserViewedCashoutExperienceScreenParameters.ScreenName.CashoutWheel,
                false,
                availableDailyMax = BigDecimal.valueOf((dailyLimit.value / 100).toLong()),
                availablePayPeriodMax = BigDecimal.valueOf((maxAvailable.value / 100).toLong()),
                screenContext = UserViewedCashoutExperienceScreenParameters.Context.HigherDailyMax.value.takeIf { isChasingAmount },
            ),
            allEventProperties,
            listOf(TrackerNames.getSegmentTrackerName())
        )

        // Replacing the color view state here triggers the background observer registered above.
        val application = cashOutColorsViewModel.getApplication<Application>()
        val bgColors = CashOutViewColors.createDarkColors(context = application)
        cashOutColorsViewModel.mutableViewState.value = com.ralvorio.cashout.CashOutViewState(bgColors)

        TrackingManagers.getTrackingManager().trackElementInteractionWithDefaults(
            elementName = AnalyticsEvent.ViewCoreCashoutDisplayed.value,
        )
    }

    /**
     * Every view state calls setup on the dial again, with its minimum, maximum, suggested amount
     * and increments. The dial's defaultValue is then set to the suggested amount before
     * updateOffset is called.
     */
    private fun renderViewState(viewState: CashOutViewState) {
        binding.tipAmountText.isVisible = viewState.showDebitCardInputReminder
        binding.submitButton.setStyledText(viewState.buttonText)

        binding.tipDial.apply {
            setup(
                this@CashOutFragment,
                viewState.verticalTipDialViewState.minAmountAllowedInCents,
                viewState.verticalTipDialViewState.maxAmountAllowedInCents,
                viewState.verticalTipDialViewState.suggestedAmountInCents,
                viewState.verticalTipDialViewState.incrementsToUse,
                viewLifecycleOwner
            )
            centerOnTicMarks = viewState.verticalTipDialViewState.centerInTicksMark
            maxBounceSpeed = viewState.verticalTipDialViewState.maxBounceSpeed
            vibeType = viewState.verticalTipDialViewState.vibeType
            defaultValue = viewState.verticalTipDialViewState.suggestedAmountInCents
            updateOffset()
        }

        // When the banner flag is set, dueText is shown and feeText is hidden; otherwise the
        // reverse. Exactly one of the two is visible.
        if (viewState.isHomeDepotBannerIsVisible) {
            binding.dueText.isVisible = true
            binding.feeText.isVisible = false
            binding.dueText.text = viewState.homeDepotBannerText
        } else {
            binding.dueText.isVisible = false
            binding.feeText.isVisible = true
            binding.feeText.text = viewState.subHeaderText.getString(requireContext())
        }
        // The header and sub-header hold values that are resolved against the current context when
        // they are shown.
        binding.titleText.text = viewState.headerText.getString(requireContext())
        binding.totalText.apply {
            isVisible = viewState.showDisclaimerText
            text = viewState.disclaimerText
        }

        // The submit button gets normal bottom spacing when the disclaimer is shown, and large
        // spacing when it is not.
        val newBottomMargin = with(binding.submitButton) {
            if (viewState.showDisclaimerText) {
                resources.getDimensionPixelSize(R.dimen.content_spacing_normal)
            } else {
                resources.getDimensionPixelSize(R.dimen.content_spacing_large)
            }
        }

        with(binding.submitButton) {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = newBottomMargin
            }
        }
    }

    private fun renderAmountViewState(amountViewState: CashOutAmountViewState) {
        binding.amountText.text = amountViewState.cashoutAmountText
        // The content description fills the state's string resource with the formatted amount
        // text.
        binding.amountText.contentDescription = getString(
            amountViewState.amountContentDescriptionText,
            amountViewState.cashoutAmountText
        )
        binding.submitButton.isEnabled = amountViewState.cashoutEnabled
        // The status-bar color follows the percent computed in onValueChanged.
        cashOutColorsViewModel.updateStatusBarColor(amountViewState.cashoutPercent)
    }

    private fun handleCashoutEvent(
        event: CashOutEvent
    ) {
        // Events that need the activity use safe casts. If the activity does not implement
        // Listener or KycInteractionListener, those events do nothing.
        when (event) {
            is CashOutEvent.AnimateFromTip -> {
                // AnimateFromTip sets the dial's default value. It then either moves there at once
                // with updateOffset or spins there with spin(false).
                binding.tipDial.defaultValue = event.suggestedAmountInCents
                if (event.skipAnimation) {
                    binding.tipDial.updateOffset()
                } else {
                    binding.tipDial.spin(false)
                }
            }
            is CashOutEvent.OnAmountSelected -> {
                TrackingManagers.getTrackingManager().trackElementInteractionWithDefaults(
                    elementName = AnalyticsEvent.InputCoreCashoutMainButtonPressed.value,
                )
                // Only the copy carries the new cashoutAmount; the fragment's arguments still hold
                // the original DTO.
                val args = cashOutDto.copy(
                    cashoutFlowData = cashOutFlowData.copy(
                        cashoutAmount = event.cashOutAmount
                    )
                )

                (activity as? Listener)?.onCashOutRequested(args)
            }
            is CashOutEvent.OnCustomerServiceButtonClicked -> (activity as? Listener)?.onCustomerServiceClicked()
            is CashOutEvent.OnTermsAndConditionsButtonClicked -> (activity as? Listener)?.onTermsAndConditionsClicked()
            is CashOutEvent.OnBackButtonClicked -> requireActivity().onBackPressedDispatcher.onBackPressed()

            is CashOutEvent.LaunchKYC -> {
                // The intent is resolved through the routing navigator and started with the result
                // launcher, so the KYC result comes back to onKycResult.
                val intentKey = IntentKey.Kyc(IntentKey.Kyc.Source.CashOut, 2131953136)
                val navigator = RoutingComponent.getNavigator()
                val intent = navigator.resolveIntent(requireContext(), intentKey)

                activityResultLauncher.launch(intent)
            }
            is CashOutEvent.BlockedByKYC -> (activity as? KycInteractionListener)?.onPrimaryButtonClicked()
            is CashOutEvent.CancelKYC -> (activity as? KycInteractionListener)?.onDismissed()
            is CashOutEvent.FailedKYC -> (activity as? KycInteractionListener)?.onDismissed()
            is CashOutEvent.CompletedKYC -> {
                // A completed KYC calls emitAmountSelected again without another press on the
                // submit button.
                wheelViewModel.emitAmountSelected()
            }
        }
    }

    /**
     * Registered in a property initializer, which runs when the fragment is constructed. AndroidX
     * requires registerForActivityResult to be called before the fragment is created.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        wheelViewModel.onKycResult(it)
    }

    /**
     * Implemented by the host activity. Each call here goes through a safe cast on activity.
     */
    interface Listener {
        fun onCashOutRequested(
            dto: CashOutDto
        )

        fun onCustomerServiceClicked()
        fun onTermsAndConditionsClicked()
    }

    companion object {
        internal const val TAG = "CashOutFragment"
        /**
         * Stores the DTO under "KEY_DTO", the key that cashOutDto reads, and stores the skip flag
         * under its own key.
         */
        fun newInstance(dto: CashOutDto, skipAnimationOnResume: Boolean) = CashOutFragment().apply {
            arguments = Bundle().apply {
                putParcelable("KEY_DTO", dto)
                putBoolean("SKIP_ANIMATION_ON_RESUME_KEY", skipAnimationOnResume)
            }
        }
    }
}
