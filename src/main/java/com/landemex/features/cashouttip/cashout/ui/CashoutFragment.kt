/*
 * Runs a cash-out amount screen built on a vertical tip dial. The screen data and flags arrive as
 * bundle arguments, are deserialized lazily and passed into CashoutViewModel. User actions (dial
 * moves, button presses, back) go to that view model. The fragment renders its view state, amount
 * state and one-shot events in return. Each amount update also feeds CashoutColorsViewModel, whose
 * colour state restyles the button, gradient, dial ticks and status bar. View references are bound
 * in setupViews before the observers start and are cleared in onDestroyView, so every render call
 * reaches them through null-safe calls.
 */
package com.landemex.features.cashouttip.cashout.ui

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.landemex.R
import com.landemex.features.cashouttip.CashOutDataModel
import com.landemex.features.cashouttip.CashoutTipGestureDetector
import com.landemex.features.cashouttip.LegacyCashOutFlowViewModel
import com.landemex.features.cashouttip.cashout.data.CashoutDataRepository
import com.landemex.features.cashouttip.data.pif.PifChainDataMapper
import com.landemex.features.cashouttip.lightningspeedfee.LightningSpeedFeeModule
import com.landemex.features.cashouttip.lightningspeedfee.education.LsfEducationBottomSheetDialogFragment
import com.landemex.features.cashouttip.lightningspeedfee.education.LsfEducationDto
import com.landemex.features.cashouttip.pifcurrency.data.PifCurrencyDataModel
import com.landemex.features.cashouttip.pifcurrency.usecase.ShouldShowPifCurrencyUseCase
import com.landemex.features.cashouttip.roundCentsToNearestFactor
import com.landemex.features.cashouttip.waitForLayout
import com.landemex.models.viewmodel.HomeNavigationViewModel
import com.ralvorio.ui.models.viewmodel.viewModels
import com.landemex.models.viewmodel.cashout.CashoutColorsViewModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedCashoutExperienceScreenParameters
import com.landemex.ui.fragments.FragVerticalTipWheelFragment
import com.landemex.ui.widgets.AHVerticalTipDialView
import com.landemex.ui.widgets.DynamicSweepGradientView
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.TrackUserPressed
import com.landemex.util.TrackUserViewed
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.CoreCashoutScreen
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.JsonSerializer

class CashoutFragment: FragVerticalTipWheelFragment() {

    companion object {
        /**
         * Plain class-name tag, usable as a fragment transaction or back-stack tag by callers.
         */
        val TAG: String = CashoutFragment::class.java.simpleName

        private const val CORE_SCREEN_RESPONSE_KEY = "CORE_SCREEN_RESPONSE_KEY"
        private const val KEY_SHOWED_PRE_CASH_OUT_MESSAGING = "key_showed_pre_cash_out_messaging"
        private const val IS_PENDING_KEY = "IS_PENDING_KEY"
        private const val FRESH_CASHOUT_KEY = "FRESH_CASHOUT_KEY"
        /**
         * Minimum gap between accepted taps on the cash-out button, in milliseconds.
         */
        private const val CLICK_DEBOUNCE_MILIS = 1000L

        /**
         * Builds the fragment with a caller-chosen pending flag. FRESH_CASHOUT_KEY starts true so
         * the first laid-out view asks the view model for the entry animation.
         */
        fun legacyNewInstance(
            cashoutScreenData: CoreCashoutScreen,
            isPending: Boolean,
            preCashOutMessaging: UserViewedCashoutExperienceScreenParameters.PreCashoutMessaging
        ) = CashoutFragment().apply {
            arguments = Bundle().apply {
                // serializer is an instance property of the new fragment, already set from
                // ApiModule when the constructor runs, so it can be used inside apply.
                putString(CORE_SCREEN_RESPONSE_KEY, serializer.serialize(cashoutScreenData))
                putString(KEY_SHOWED_PRE_CASH_OUT_MESSAGING, serializer.serialize(preCashOutMessaging))
                putBoolean(IS_PENDING_KEY, isPending)
                putBoolean(FRESH_CASHOUT_KEY, true)
            }
        }

        /**
         * Same argument set as legacyNewInstance, except IS_PENDING_KEY is always false.
         */
        fun newInstance(
            cashoutScreenData: CoreCashoutScreen,
            preCashOutMessaging: UserViewedCashoutExperienceScreenParameters.PreCashoutMessaging
        ) = CashoutFragment().apply {
            arguments = Bundle().apply {
                putString(CORE_SCREEN_RESPONSE_KEY, serializer.serialize(cashoutScreenData))
                putString(KEY_SHOWED_PRE_CASH_OUT_MESSAGING, serializer.serialize(preCashOutMessaging))
                putBoolean(IS_PENDING_KEY, false)
                putBoolean(FRESH_CASHOUT_KEY, true)
            }
        }
    }

    // region DI
    private val cashoutColorsViewModel by viewModels<CashoutColorsViewModel>()

    /**
     * Scoped to the activity, so its isPifChain value is shared with other fragments of the same
     * activity.
     */
    protected val legacyCashOutFlowViewModel by activityViewModels<LegacyCashOutFlowViewModel>()

    // region Args
    protected val serializer: JsonSerializer = ApiModule.serializer
    /**
     * Resolved on first access and throws RalvorioException if the argument is absent, so only
     * create this fragment through newInstance or legacyNewInstance.
     */
    protected val coreCashoutScreen: CoreCashoutScreen by lazy {
        (arguments?.get(CORE_SCREEN_RESPONSE_KEY) as? String ?: throw RalvorioException(
            "Unable to get $CORE_SCREEN_RESPONSE_KEY from bundle argument"
        )).let(serializer::deserialize)
    }

    /**
     * Deserialized on first access, which happens in the cash-out observer's tracking call. It
     * throws RalvorioException if the argument string is absent.
     */
    protected val preCashOutMessaging: UserViewedCashoutExperienceScreenParameters.PreCashoutMessaging by lazy {
        (arguments?.get(KEY_SHOWED_PRE_CASH_OUT_MESSAGING) as? String
            ?: throw RalvorioException("Unable to get $KEY_SHOWED_PRE_CASH_OUT_MESSAGING from bundle argument")).let {
            serializer.deserialize<UserViewedCashoutExperienceScreenParameters.PreCashoutMessaging>(
                it
            )
        }
    }
    // The view model is built from the bundle arguments through a saved-state factory
    protected val cashoutViewModel by viewModels<CashoutViewModel> {
        // Built on first access to cashoutViewModel. A bundle without IS_PENDING_KEY throws here,
        // not at fragment creation.
        CashoutViewModel(
            coreCashoutScreen,
            arguments?.get(IS_PENDING_KEY) as? Boolean ?: throw RalvorioException("Unable to get $IS_PENDING_KEY from bundle argument"),
            CashoutDataRepository(
                ApiModule.nativeApi,
                serializer,
                CashOutDataModel,
                PifChainDataMapper
            ),
            LightningSpeedFeeModule.repositoryInstance,
            ShouldShowPifCurrencyUseCase(PifCurrencyDataModel)
        )
    }
    private val homeNavigationViewModel by activityViewModels<HomeNavigationViewModel>()
    // endregion

    // region Views
    private var backImageView: ImageView? = null
    private var customerServiceImageView: ImageView? = null
    private var backgroundGradient: DynamicSweepGradientView? = null
    private var titleTextView: TextView? = null
    private var subTitleTextView: TextView? = null
    private var verticalDial: AHVerticalTipDialView? = null
    private var currentAmountTextView: TextView? = null
    private var cashoutButton: Button? = null
    private var termsAndConditionsTextView: TextView? = null

    /**
     * Resolved on every access rather than stored. If the host activity does not implement
     * Listener it is null, and the two listener events are then dropped silently.
     */
    private val listener: Listener?
        get() = activity as? Listener
    // endregion

    // region Lifecycle Methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.frag_cashout, container, false)

    /**
     * Order matters: views are bound first so the renderers and click handlers registered later
     * can reach them. The colour view model is started only after its observer is in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews(view)
        setupObservers()
        cashoutColorsViewModel.onInitCashout()

        // Tracking
        AHTracking.logEvent(AnalyticsEvent.ViewCoreCashoutDisplayed)
    }

    /**
     * Views are nulled before super so the fragment keeps no reference to the destroyed hierarchy
     * while it sits on the back stack. The base class's touch layer and molecule container are
     * detached the same way.
     */
    override fun onDestroyView() {
        backImageView = null
        customerServiceImageView = null
        backgroundGradient = null
        titleTextView = null
        subTitleTextView = null
        verticalDial = null
        currentAmountTextView = null
        cashoutButton = null
        termsAndConditionsTextView = null

        setTapTouchLayer(null)
        setMoleculeContainerView(null)

        super.onDestroyView()
    }
    // endregion

    // region FragBase Methods
    override fun onFragmentBackPressed(): Boolean {
        TrackUserPressed.backAtCashOutWheel(
            legacyCashOutFlowViewModel.isPifChain
        )
        cashoutViewModel.onUserPressedBackButton()
        return true
    }

    /**
     * Captures whatever verticalDial holds at call time, so it is null if requested before
     * setupViews runs.
     */
    override fun getGestureListener(): GestureDetector.SimpleOnGestureListener =
        CashoutTipGestureDetector(verticalDial)

    override fun onDetectorTouchEvent(view: View?, motionEvent: MotionEvent?) {
        verticalDial?.onTouch(view, motionEvent)
    }
    // endregion

    // region Base Tip Dial Fragment Overrides
    override fun onDialViewValueChanged(view: AHVerticalTipDialView, newAmountCents: Int) {
        // The raw dial value passes through roundCentsToNearestFactor with factor 100 before it
        // reaches the view model.
        cashoutViewModel.onUserChangedCashoutAmount(
            cashoutAmount = newAmountCents.roundCentsToNearestFactor(100)
        )
    }

    /**
     * Announces the amount only when the dial settles, so accessibility output is not repeated on
     * every intermediate value.
     */
    override fun onDialStoppedMoving(view: AHVerticalTipDialView) {
        super.onDialStoppedMoving(view)
        announceNewAmount(currentAmountTextView)
    }

    /**
     * The dial's movement delta drives the background molecule animation directly, without going
     * through the view model.
     */
    override fun onDialPositionChanged(delta: Double) {
        moveMolecules(delta)
    }
    // endregion

    // region Private Methods
    private fun setupViews(view: View) {
        // The button is set up first because it may swap which button view the field points to.
        setUpCashoutButton(view)
        setTapTouchLayer(view.findViewById(R.id.cashout_top_touch_vew))
        setMoleculeContainerView(view.findViewById(R.id.moleculeContainer))
        backImageView = view.findViewById(R.id.cashout_back_image_view)
        customerServiceImageView = view.findViewById(R.id.cashout_customer_service_image_view)
        backgroundGradient = view.findViewById(R.id.cashout_gradient_background)
        titleTextView = view.findViewById(R.id.cashout_title_txt)
        subTitleTextView = view.findViewById(R.id.cashout_sub_title_txt)
        verticalDial = view.findViewById(R.id.cashout_vertical_dial)
        currentAmountTextView = view.findViewById(R.id.cashout_current_amount_text_view)
        termsAndConditionsTextView = view.findViewById(R.id.cashout_terms_and_conditions_txt)

        backImageView?.setOnClickListener {
            cashoutViewModel.onUserPressedBackButton()
        }

        customerServiceImageView?.setOnClickListener {
            cashoutViewModel.onUserPressedCustomerServiceButton()
        }

        termsAndConditionsTextView?.setOnClickListener {
            TrackUserPressed.termsAndConditionsAtCashOutWheel(
                legacyCashOutFlowViewModel.isPifChain
            )
            cashoutViewModel.onUserPressedTermsAndConditions()
        }

        titleTextView?.let {
            // Waits for the title to be laid out so animations that read view width work with real
            // sizes. getBoolean returns false when the key is missing. Writing false back into the
            // arguments bundle means only the first view creation animates; a view rebuilt later
            // from the same arguments skips it.
            it.waitForLayout {
                val needsAnimation = arguments?.getBoolean(FRESH_CASHOUT_KEY) ?: false
                cashoutViewModel.onViewReadyToAnimate(needsAnimation)
                arguments?.putBoolean(FRESH_CASHOUT_KEY, false)
            }
        }
    }

    private fun setUpCashoutButton(
        view: View
    ) {
        // With the new style the old button is hidden and the field is repointed. Every later use
        // (text, colour, enabled state, click listener) then targets the new-style button.
        cashoutButton = view.findViewById(R.id.cashout_btn)
        // With the new button style, swap buttons and push the mid-screen guideline down
        if (CashOutDataModel.shouldUseNewButtonStyle) {
            cashoutButton?.visibility = View.GONE
            cashoutButton = view.findViewById(R.id.cashout_button_new_style)
            cashoutButton?.visibility = View.VISIBLE

            // The percent is raised by 0.05, for example 0.50 to 0.55. Reassigning layoutParams
            // makes the changed value take effect.
            view.findViewById<Guideline>(R.id.cashout_mid_screen_guideline).apply {
                val params = this.layoutParams as ConstraintLayout.LayoutParams
                params.guidePercent += 0.05f
                this.layoutParams = params
            }
        }

        // Taps within CLICK_DEBOUNCE_MILIS of an accepted one are ignored. isWheelMoving is passed
        // so the view model can react to a press made while the dial is still spinning.
        cashoutButton?.setOnClickListener(object: AHDebouncedOnClickListener(
            CLICK_DEBOUNCE_MILIS
        ) {
            override fun onDebouncedClick(v: View) {
                TrackUserPressed.cashOutAtCashOutWheel(legacyCashOutFlowViewModel.isPifChain, coreCashoutScreen.limits.dailyLimit)
                cashoutViewModel.onUserPressedCashoutButton(
                    isScrolling = isWheelMoving()
                )
            }
        })
    }

    private fun setupObservers() {
        // Colours change as the wheel moves because renderAmountViewState forwards each percent to
        // this view model. The status bar uses the activity, so it must be attached when this
        // fires.
        cashoutColorsViewModel.viewState.observe(viewLifecycleOwner, Observer {
            cashoutButton?.setTextColor(it.viewColors.mainButtonTextColor)
            backgroundGradient?.updateColorGroup(it.viewColors.dialColorGroup)
            verticalDial?.setTicMarkColor(it.viewColors.dialTicMarcColor)
            AHStatusBarUtil.changeStatusBarColorNonResource(requireActivity(), it.viewColors.statusBarColors.colorValue)
        })
        cashoutViewModel.cashoutViewState.nonNullObserve(viewLifecycleOwner, ::renderViewState)
        cashoutViewModel.amountViewState.nonNullObserve(viewLifecycleOwner, ::renderAmountViewState)
        cashoutViewModel.eventsLiveData.observeSingleEvent(viewLifecycleOwner, ::handleCashoutEvent)
        // isPifChain is stored before the tracking call below reads it. dailyLimit is truncated to
        // Int for this event, while the button tracking call passes it unconverted.
        cashoutViewModel.prefecthedPifChainData.observe(viewLifecycleOwner, Observer { pifChainData ->
            legacyCashOutFlowViewModel.setIsPifChain(pifChainData)
            TrackUserViewed.cashOutWheel(
                legacyCashOutFlowViewModel.isPifChain,
                coreCashoutScreen.limits.dailyLimit.toInt(),
                coreCashoutScreen.limits.maxAvailable,
                LightningSpeedFeeModule.repositoryInstance.isEnabled,
                preCashOutMessaging
            )
        })
    }

    /**
     * Each emission reconfigures the dial with its bounds, starting value and increments, not just
     * the text fields.
     */
    private fun renderViewState(viewState: CashoutViewState) {
        titleTextView?.text = viewState.titleText
        subTitleTextView?.text = viewState.subTitleText
        // A null buttonText falls back to the cash_out string resource.
        cashoutButton?.text = viewState.buttonText ?: getString(R.string.cash_out)
        verticalDial?.also {
            it.configure(
                fragBase = this,
                minAmountCents = viewState.verticalTipDialViewState.minAmountAllowedInCents,
                maxAmountCents = viewState.verticalTipDialViewState.maxAmountAllowedInCents,
                initialPositionCentsValue = viewState.verticalTipDialViewState.suggestedAmountInCents,
                incrementsCents = viewState.verticalTipDialViewState.incrementsToUse,
                lifecycleOwner = viewLifecycleOwner
            )
            it.setCenterOnTicMarks(viewState.verticalTipDialViewState.centerInTicksMark)
            it.setMaxBounceSpeed(viewState.verticalTipDialViewState.maxBounceSpeed)
            it.drawMolecules = viewState.verticalTipDialViewState.shouldDrawMolecules
            it.vibeType = viewState.verticalTipDialViewState.vibeType
        }
        termsAndConditionsTextView?.apply {
            // The prefix and suffix are string resource ids. They are resolved here and joined
            // into one spannable by the view model.
            val termsAndConditionsPrefix = getString(viewState.termsAndConditionsPrefix)
            val termsAndConditionSuffix = getString(viewState.termsAndConditionsSuffix)
            text = cashoutViewModel.createSpannableFrom(
                termsAndConditionsPrefix,
                termsAndConditionSuffix
            )
        }
    }

    /**
     * Called on each amount change from the view model. It updates the label, its spoken
     * description, the button's enabled state and the gradient position.
     */
    private fun renderAmountViewState(amountViewState: CashoutAmountViewState) {
        currentAmountTextView?.apply {
            text = amountViewState.cashoutAmountText
        }
        // The content description is a format resource filled with the displayed amount text, so
        // screen readers hear the same figure that is shown.
        currentAmountTextView?.contentDescription =
            getString(
                amountViewState.amountContentDescriptionText,
                amountViewState.cashoutAmountText
            )
        cashoutButton?.apply {
            isEnabled = amountViewState.cashoutEnabled
        }
        backgroundGradient?.updatePercent(amountViewState.cashoutPercent)
        // The same percent drives both the gradient directly and the colour view model, whose next
        // state then restyles the button, dial and status bar.
        cashoutColorsViewModel.onUserMovedWheel(amountViewState.cashoutPercent)
    }

    /**
     * Events are delivered once through observeSingleEvent. Cases not matched here, including
     * LegacyContinueToTipScreen after its local work, go to the activity-scoped navigation view
     * model.
     */
    private fun handleCashoutEvent(cashoutEvent: CashoutEvent) {
        when (cashoutEvent) {
            is CashoutEvent.AnimateFromTip -> {
                animateTitleViewsIn()
                animateMoleculesBottomUp()
                // The default value is set before the spin so the animation targets the suggested
                // amount.
                verticalDial?.setDefaultValue(cashoutEvent.suggestedAmountInCents)
                verticalDial?.animateSpinToDefaultNumber()
            }
            is CashoutEvent.LegacyContinueToTipScreen -> {
                AHTracking.logEvent(AnalyticsEvent.InputCoreCashoutMainButtonPressed)
                animateTitleViewsOut()
                homeNavigationViewModel.onCashoutEvent(cashoutEvent)
            }
            is CashoutEvent.ShowLsfEducation -> showLsfEducationDialog(cashoutEvent)
            is CashoutEvent.OnCashOutAmountSelected -> listener?.onCashOutAmountSelected(cashoutEvent.cashOutAmount)
            is CashoutEvent.OnBackButtonClicked -> listener?.onBackButtonClicked()
            else -> homeNavigationViewModel.onCashoutEvent(cashoutEvent)
        }
    }

    private fun animateTitleViewsOut() {
        titleTextView?.let { animateRightToLeftAlphaOut(it) }
        subTitleTextView?.let { animateRightToLeftAlphaOut(it) }
    }

    private fun animateTitleViewsIn() {
        titleTextView?.let { animateLeftToRighAlphaIn(it) }
        subTitleTextView?.let { animateLeftToRighAlphaIn(it) }
    }

    /**
     * Slides the view left by its full width while fading it to transparent.
     */
    private fun animateRightToLeftAlphaOut(view: View) {
        view.animate()
            .translationX(-view.width.toFloat())
            .alpha(0.0f)
            .setDuration(getTitleViewsAnimationDuration())
            .start()
    }

    /**
     * Starts half a width to the left and transparent, then slides to zero while fading in. The
     * offset is computed with integer division first, so a width of 301 gives -150f.
     */
    private fun animateLeftToRighAlphaIn(view: View) {
        view.translationX = (-view.width / 2).toFloat()
        view.alpha = 0.0f

        view.animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(getTitleViewsAnimationDuration())
            .start()
    }

    //region Lightning Speed Fee
    private fun showLsfEducationDialog(showLsfEducation: CashoutEvent.ShowLsfEducation) {
        // Copies the event's four text fields into the dialog's transfer object.
        val lsfEducationDto = LsfEducationDto(
            showLsfEducation.tagLine,
            showLsfEducation.header,
            showLsfEducation.body,
            showLsfEducation.buttonText
        )

        // Shown on childFragmentManager, so the dialog belongs to this fragment rather than the
        // activity.
        LsfEducationBottomSheetDialogFragment.newInstance(lsfEducationDto)
            .show(childFragmentManager, LsfEducationBottomSheetDialogFragment.TAG)
    }
    // endregion

    interface Listener {
        /**
         * Receives the amount chosen on this screen; called only when the activity implements this
         * interface.
         */
        fun onCashOutAmountSelected(cashOutAmount: Cents)
        /**
         * Called for the view model's OnBackButtonClicked event, not directly from the back image
         * click.
         */
        fun onBackButtonClicked()
    }
}
