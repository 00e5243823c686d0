/*
 * Hosts the tip-selection screen, where a vertical dial picks a tip amount and a badged button
 * confirms it. Dial callbacks feed TipViewModel (showTipAmount while the value moves,
 * finalizeTipAmount once it settles), and the view model's LiveData streams render the dial, the
 * currency-head list and the button text. Color state from CashOutColorsViewModel restyles the
 * background, button and dial. View-model construction, back handling, amount-state side effects
 * and one-off events all go through TipFragmentHandler, each with its own integer selector. The
 * fragment must be built with getInstance so that tipDto can be read from its arguments.
 */
package com.ralvorio.cashout.tip.ui

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvorio.cashout.CashOutColorsViewModel
import com.ralvorio.cashout.CashOutViewColors
import com.ralvorio.cashout.CashOutViewState
import com.ralvorio.cashout.R
import com.ralvorio.cashout.TrackUserPressed
import com.ralvorio.cashout.TrackUserViewed
import com.ralvorio.cashout.databinding.FragTipBinding
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.lsfee.LsFeeTipWheelConfirmationAnalyticsTracker
import com.ralvorio.cashout.ui.AHVerticalTipDialView
import com.ralvorio.cashout.ui.CashoutTipGestureDetector
import com.ralvorio.cashout.ui.FragVerticalTipWheelFragment
import com.ralvorio.cashout.ui.PIFVertAdapter
import com.ralvorio.cashout.ui.VerticalTipDialViewState
import com.ralvorio.cashout.utils.handleBackButton
import com.ralvorio.core.design.supporting.adapters.pifcurrency.PifCurrencyHeadAdapter
import com.ralvorio.core.design.supporting.animators.TranslateInOutTopAnimator
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.track
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.viewBinding
import javax.inject.Inject

class TipFragment : FragVerticalTipWheelFragment(R.layout.frag_tip) {

    val binding by viewBinding(FragTipBinding::bind)
    val lsFeeTipWheelConfirmationAnalyticsTracker = LsFeeTipWheelConfirmationAnalyticsTracker()
    internal val cashOutColorsViewModel by viewModels<CashOutColorsViewModel>()
    /**
     * The factory builds TipFragmentHandler with selector 3, invokes it with the SavedStateHandle
     * and casts the result. A result that is not a TipViewModel throws ClassCastException on first
     * access.
     */
    val tipViewModel: TipViewModel by viewModels { savedStateHandle ->
        TipFragmentHandler(this, 3)(savedStateHandle) as TipViewModel
    }

    @Inject
    lateinit var homeToCashOutSummary: HomeToCashOutSummary

    @Inject
    lateinit var launchViewCompleted: LaunchViewCompleted

    /**
     * The gesture listener is bound to binding.tipDial, so it can only be created once the view
     * exists.
     */
    override fun createGestureListener(): GestureDetector.SimpleOnGestureListener =
        CashoutTipGestureDetector(binding.tipDial, true)

    /**
     * Raw touch events go straight to the dial, which handles scrolling and flinging itself.
     */
    override fun handleTouch(view: View, event: MotionEvent) {
        binding.tipDial.handleTouchEvent(event)
    }

    /**
     * Read from arguments on every access and throws RalvorioException when the key is missing or
     * holds something other than a TipDto, so the fragment must be created through getInstance.
     */
    val tipDto: TipDto
        get() = arguments?.get(KEY_DTO) as? TipDto
            ?: throw RalvorioException("Unable to get key_dto from bundle argument")

    /**
     * The parent fragment is checked before the activity. The result is null when neither
     * implements CashoutTipListener.
     */
    val tipListener: CashoutTipListener?
        get() = parentFragment as? CashoutTipListener ?: activity as? CashoutTipListener

    /**
     * This fires on every dial step, so it only updates the displayed amount; committing the
     * amount is left to onSettled.
     */
    override fun onValueChanged(view: AHVerticalTipDialView, value: Int) {
        tipViewModel.showTipAmount(value)
    }

    override fun onSettled(view: AHVerticalTipDialView) {
        // Clearing the flag here is what lets the button's click handler act again after the dial
        // stops.
        valueChanged = false
        tipViewModel.finalizeTipAmount()
        FragVerticalTipWheelFragment.announceContentChange(binding.amountText)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before the two trace fields are touched on the next lines, or their
        // lateinit access throws.
        injector.inject(this)
        homeToCashOutSummary.stopTrace()
        launchViewCompleted.recordUpdate()
    }

    override fun onDestroyView() {
        // The status bar color is reset before super.onDestroyView, while requireActivity still
        // succeeds.
        AHStatusBarUtil.setStatusBarColor(requireActivity(), R.color.side_menu_status_bar_color, true)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This is null if the dial state has not been emitted yet, and the null is passed on to
        // the tracker unchanged.
        val suggested = tipViewModel.dialViewStateLiveData.value?.suggestedAmountInCents
        // Reading tipDto here throws RalvorioException if the arguments lack a TipDto.
        TrackUserViewed.trackTipWheelViewed(suggested, tipDto.isCustomizingTip, tipDto.cashOutAmount.value)
        homeToCashOutSummary.startTrace()
        ComposeHelpers.reportLaunchViewCompleted(
            label = "view_name",
            value = "TipFragment",
            event = launchViewCompleted,
        )
    }

    private fun setUpTipButton() {
        // Clicks closer together than 1000 ms are debounced.
        binding.badgedButton.setOnClickListener(object : AHDebouncedOnClickListener(1000L) {
            override fun onDebouncedClick(view: View) {
                // Both analytics events are sent before the valueChanged check, so a press is
                // tracked even when it is then ignored.
                TrackingManagers.getTrackingManager().track(AnalyticsEvent.InputCoreTipMainButtonPressed, null)
                TrackUserPressed.trackTipButtonPressed()

                val model = tipViewModel
                // While the dial has moved but not settled, the press does nothing, so the tip
                // cannot be confirmed with an amount that is not yet final.
                if (valueChanged) {
                    return
                }
                model.tipButtonPressed()
            }
        })

        binding.badgedButton.apply {
            // This initial text is replaced by ctaText on each tipAmountViewStateLiveData
            // emission.
            setText(getString(R.string.lsc_tip_button_text))
            // The expedited icon is set only for GoPass-enrolled users; otherwise the button keeps
            // its default image.
            if (tipDto.isEnrolledInGoPass) {
                setImage(R.drawable.bg_expedited_icon)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val verticalCurrencyAdapter = PifCurrencyHeadAdapter(false)

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // It passes itself to TipFragmentHandler with selector 2.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            TipFragmentHandler(this@TipFragment, 2)(this)
        }

        setUpTipButton()

        binding.headerText.text = getString(R.string.lsc_tip_screen_title)

        touchTarget = view.findViewById(R.id.tip_list)
        binding.currencyHeadList.apply {
            // Heads slide in and out over 400 ms each as the data set changes.
            itemAnimator = TranslateInOutTopAnimator().apply {
                addDuration = 400
                removeDuration = 400
            }
            adapter = verticalCurrencyAdapter
        }
        verticalCurrencyAdapter.setCounterTerm(0)

        binding.pifList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = PIFVertAdapter(
                viewLifecycleOwner,
                injector.pifChainCalculationConfigVars
            )
        }

        binding.backButton.setOnClickListener {
            // The on-screen back button goes through the dispatcher, so it reaches the same
            // callback as the system back gesture.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.headerText.handleBackButton {
            tipViewModel.onBackPressed()
        }

        // Each emission restyles the background gradient, the button text color and three dial
        // colors.
        cashOutColorsViewModel.viewState.observe(viewLifecycleOwner) {
            view.background = it.viewColors.toGradientDrawable()
            binding.badgedButton.setTextColor(it.viewColors.mainButtonTextColor)
            binding.tipDial.apply {
                setTicMarkColor(it.viewColors.dialTicMarcColor)
                setInnerArcColor(it.viewColors.innerArcColor)
                setDashColor(it.viewColors.dashColor)
            }
        }

        tipViewModel.tipViewStateLiveData.observe(viewLifecycleOwner) {
            binding.currencyHeadList.visibility = it.pifCurrencyHeadsVisibility
            verticalCurrencyAdapter.updateDataSet(it.pifCurrencyIconList)
            verticalCurrencyAdapter.personCount = it.pifCurrencyHeadsCount
        }

        tipViewModel.dialViewStateLiveData.observe(viewLifecycleOwner) {
            renderTipDial(it)
        }

        // After setting the button text, the same state goes to TipFragmentHandler with selector
        // 0.
        tipViewModel.tipAmountViewStateLiveData.observe(viewLifecycleOwner) {
            binding.badgedButton.setText(it.ctaText)
            TipFragmentHandler(this, 0)(it)
        }

        tipViewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            TipFragmentHandler(this, 1)(event)
        }

        // This is set after the observer above is registered, so the dark palette is applied
        // through that observer once the view is started.
        cashOutColorsViewModel.mutableViewState.value =
            CashOutViewState(CashOutViewColors.createDarkColors(cashOutColorsViewModel.getApplication<Application>()))

        // setup runs only after every observer is registered, so the states it produces are
        // rendered.
        tipViewModel.setup()
        TrackingManagers.getTrackingManager().track(AnalyticsEvent.ViewCoreTipDisplayed, null)
    }

    private fun renderTipDial(value: VerticalTipDialViewState) {
        // setup runs again on each dial-state emission with the current min, max, suggested amount
        // and increments.
        with(binding.tipDial) {
            setup(
                listener = this@TipFragment,
                minAmountAllowedInCents = value.minAmountAllowedInCents,
                maxAmountAllowedInCents = value.maxAmountAllowedInCents,
                suggestedAmountInCents = value.suggestedAmountInCents,
                incrementsToUse = value.incrementsToUse,
                viewLifecycleOwner = viewLifecycleOwner,
            )
            // These display properties are set after setup, on every emission.
            centerOnTicMarks = value.centerInTicksMark
            maxBounceSpeed = value.maxBounceSpeed
            vibeType = value.vibeType
            showBlueArc = value.showBlueArc
        }
    }

    interface LsFeeListener {
        fun onLsFeeDismissed()
        fun onLsFeeCashoutSelected(
            lsFeeOption: String,
            tipAmount: Cents,
            feeAmount: Cents,
            percentage: Int,
            restoreDate: String,
            availableCash: String,
            country: String,
            feeOption: String
        )
    }

    companion object {

        private const val KEY_DTO = "key_dto"
        private const val KEY_IS_SIGN_UP = "key_is_sign_up"

        /**
         * bundleOf throws IllegalArgumentException if TipDto is not a type a Bundle can hold, such
         * as Parcelable or Serializable.
         */
        fun getInstance(dto: TipDto, isSignUp: Boolean): TipFragment =
            TipFragment().apply {
                arguments = bundleOf(
                    KEY_DTO to dto,
                    KEY_IS_SIGN_UP to isSignUp
                )
            }

        const val TAG = "TipFragment"
    }
}
