/*
 * Runs the tip step of a cash-out flow: the user picks a tip on a vertical dial before the
 * cash-out completes. A TipDto is read from the fragment arguments and used to build a
 * TipViewModel. Dial moves, button presses and dialog callbacks go to that view model. It answers
 * through three state streams (header/PIF view state, dial configuration, current amount) and two
 * event streams, which this fragment turns into view updates, animations, child dialogs,
 * HomeNavigationViewModel cash-out events or calls on a Listener host. onViewCreated binds views,
 * then registers observers, then starts the data fetch, and onDestroyView drops every view
 * reference.
 */
package com.landemex.features.cashouttip.tip.ui

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landemex.R
import com.landemex.features.cashouttip.CashOutDataModel
import com.landemex.features.cashouttip.CashoutTipGestureDetector
import com.landemex.features.cashouttip.LegacyCashOutFlowViewModel
import com.landemex.features.cashouttip.VerticalTipDialViewState
import com.landemex.features.cashouttip.cashout.ui.CashoutEvent
import com.landemex.features.cashouttip.flow.CashOutFlowModule
import com.landemex.features.cashouttip.lightningspeedfee.LightningSpeedFeeModule
import com.landemex.features.cashouttip.lightningspeedfee.transfermethod.LightningSpeedFeeTransferMethodDto
import com.landemex.features.cashouttip.lightningspeedfee.usecases.banner.LightningSpeedFeeBannerEvent
import com.landemex.features.cashouttip.lightningspeedfee.usecases.banner.LightningSpeedFeeBannerUseCase
import com.landemex.features.cashouttip.lightningspeedfee.usecases.isfeewaived.IsLightningSpeedFeeWaivedUseCase
import com.landemex.features.cashouttip.lightningspeedfee.usecases.transfermethod.LightningSpeedFeeTransferMethodUseCase
import com.landemex.features.cashouttip.tip.data.TipDataRepository
import com.landemex.features.cashouttip.tip.usecase.ShouldShowTipConfirmationSheetUseCase
import com.landemex.features.cashouttip.tip.usecase.ShouldShowTipConfirmationSunshineDialogUseCase
import com.landemex.features.cashouttip.tipconfirmation.TipConfirmationDialogFragment
import com.landemex.features.cashouttip.tipconfirmation.TipConfirmationDto
import com.landemex.features.cashouttip.waitForLayout
import com.landemex.models.viewmodel.HomeNavigationViewModel
import com.ralvorio.ui.models.viewmodel.viewModels
import com.landemex.models.viewmodel.cashout.CashoutColorsViewModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.TipConfirmationViewParameters
import com.landemex.tracking.TipSubmittedAfterTipConfirmationSeenParameters
import com.landemex.ui.adapters.PIFVertAdapter
import com.landemex.ui.animations.TipParticlesAnimator
import com.landemex.ui.fragments.FragVerticalTipWheelFragment
import com.landemex.ui.widgets.AHVerticalTipDialView
import com.landemex.ui.widgets.DynamicSweepGradientView
import com.landemex.ui.widgets.PIFListVertView
import com.landemex.ui.widgets.VertChainGlueViewTop
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.TrackUserPressed
import com.landemex.util.TrackUserViewed
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.ralvorio.core.design.supporting.adapters.pifcurrency.PifCurrencyHeadAdapter
import com.ralvorio.core.design.supporting.animators.TranslateInOutTopAnimator
import com.ralvorio.core.design.supporting.decorators.OverlapItemDecoration
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule

/**
 * Implements the Listener interfaces of both dialogs it shows on childFragmentManager, so their
 * choices come back through onAddTipSelected and onTipConfirmationSelected.
 */
class TipFragment : FragVerticalTipWheelFragment(), BreakingPifChainDialogFragment.Listener,
    TipConfirmationDialogFragment.Listener {

    /**
     * Fragment-scoped colour state: onInitTip seeds it, and every tip percent change in
     * renderTipAmountViewState feeds it again, so the observer in setupObservers recolours the
     * button, gradient, tic marks and status bar as the dial moves.
     */
    private val cashoutColorsViewModel: CashoutColorsViewModel by viewModels()
    /**
     * Activity-scoped, so it is shared with the other fragments of the same activity; here it is
     * only read for isPifChain in tracking and in the tip confirmation DTO.
     */
    protected val legacyCashOutFlowViewModel: LegacyCashOutFlowViewModel by activityViewModels()

    /**
     * Read once on first access from the Bundle written by newInstance; a missing key or a value
     * of another type throws RalvorioException instead of yielding null.
     */
    protected val dto by lazy {
        arguments?.get(KEY_DTO)
            .let { it as? TipDto }
            ?: throw RalvorioException(message = "Unable to get $KEY_DTO from bundle argument")
    }
    /**
     * The factory lambda ignores its SavedStateHandle and wires the graph by hand. One lightning
     * speed fee repository is shared by the waived, transfer-method and banner use cases, and one
     * TipDataRepository is shared by the view model and the sunshine dialog use case. All amounts
     * and flags come from dto.
     */
    protected val tipViewModel: TipViewModel by viewModels { _: SavedStateHandle ->
        val lightningSpeedFeeRepository = LightningSpeedFeeModule.getRepositoryInstance()
        val isLsfWaivedUseCase = IsLightningSpeedFeeWaivedUseCase(lightningSpeedFeeRepository)
        val lsfTransferMethodUseCase =
            LightningSpeedFeeTransferMethodUseCase(lightningSpeedFeeRepository, isLsfWaivedUseCase)
        val lsfBannerUseCase = LightningSpeedFeeBannerUseCase(
            dto.amountToCashoutInCents,
            lightningSpeedFeeRepository,
            isLsfWaivedUseCase,
            false
        )
        val tipRepository = TipDataRepository(
            userModelPrefs = UserModelPrefsModule.getInstance(),
            cashoutDataModel = CashOutDataModel
        )

        // requireContext is safe here because tipViewModel is first touched in setupObservers,
        // called from onViewCreated while the fragment is attached.
        val context = requireContext()
        // Resolved to pixels for the current screen density before the overlap use case gets it.
        val pifIconOverlap = context.resources.getDimensionPixelSize(R.dimen.tip_pif_currency_heads_overlap)
        TipViewModel(
            pifChainData = dto.pifChainData,
            amountToCashOut = dto.amountToCashout,
            amountToCashOutInCents = dto.amountToCashoutInCents,
            amountToCashOutPending = dto.cashoutPending,
            tipRepository = tipRepository,
            tipConfirmationThresholdPercentage = dto.tipConfirmationThresholdPercentage,
            animateWheelFromMax = dto.animateWheelFromMax,
            lightningSpeedFeeTransferMethodUseCase = lsfTransferMethodUseCase,
            lightningSpeedFeeBannerUseCase = lsfBannerUseCase,
            tipConfirmationSheetUseCase = ShouldShowTipConfirmationSheetUseCase(),
            shouldShowTipConfirmationSunshineDialogUseCase = ShouldShowTipConfirmationSunshineDialogUseCase(
                tipRepository = tipRepository
            ),
            pifCurrencyIconsOverlapUseCase = CashOutFlowModule.getPifCurrencyIconsOverlapUseCase(pifIconOverlap),
            getPifCurrencyIconSetUseCase = CashOutFlowModule.getPifCurrencyIconSetUseCase
        )
    }
    /**
     * Activity-scoped navigation hub: cash-out completion, customer service and transfer method
     * selection are sent as CashoutEvent values through onCashoutEvent rather than by fragment
     * transactions here.
     */
    private val homeNavigationViewModel: HomeNavigationViewModel by activityViewModels()

    /**
     * Each view reference below is nullable, set in setupViews and cleared in onDestroyView; every
     * use goes through ?., so a callback arriving without a view does nothing.
     */
    private var backImageView: ImageView? = null
    private var backgroundGradient: DynamicSweepGradientView? = null
    private var verticalDial: AHVerticalTipDialView? = null
    private var customerServiceImageView: ImageView? = null
    private var headerTitleTextView: TextView? = null
    private var headerAmountTextView: TextView? = null
    private var tipCurrentAmountTextView: TextView? = null
    private var subHeaderTextView: TextView? = null
    private var cashoutAmountTransitionTextView: TextView? = null
    private var tipButton: Button? = null
    private var pifAreaContainer: ViewGroup? = null
    private var continuedCell: ViewGroup? = null
    private var continuedCellBotGlueView: VertChainGlueViewTop? = null
    private var continuedCellContainer: View? = null
    private var firstNewCell: ViewGroup? = null
    private var firstNewCellGlueImageView: ImageView? = null
    private var firstNewCellContainer: View? = null
    private var secondNewCell: ViewGroup? = null
    private var secondNewCellGlueImageView: ImageView? = null
    private var secondNewCellContainer: View? = null
    private var pifListVert: PIFListVertView? = null
    private var tipParticlesAnimationAnchor: View? = null
    /**
     * Replaced on every view state in renderViewState, initialised in renderTipDial, fed amounts
     * in renderTipAmountViewState and paused on back press.
     */
    private var tipParticlesAnimator: TipParticlesAnimator? = null
    private var pifCurrencyHeadsRecyclerView: RecyclerView? = null
    /**
     * Created with the fragment rather than the view, so it outlives each view; onDestroyView
     * detaches it from the RecyclerView before the reference is dropped.
     */
    private val pifCurrencyAdapter = PifCurrencyHeadAdapter(false)

    private var lightningSpeedFeeWaiverTextview: TextView? = null

    /**
     * Resolved on every access: the parent fragment wins, then the activity; when neither
     * implements Listener the result is null and the listener?. calls in handleTipEvent are
     * skipped.
     */
    private val listener
        get() = parentFragment as? Listener ?: activity as? Listener

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_tip, container, false)
    }

    /**
     * Views are bound before observers so render callbacks find them. Observers are registered
     * before fetchTipData so the data it produces has somewhere to go.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        setupObservers()
        cashoutColorsViewModel.onInitTip()
        tipViewModel.fetchTipData()

        AHTracking.logEvent(AnalyticsEvent.ViewCoreTipDisplayed)
    }

    /**
     * Logged on every resume, not only the first; tipAmount is null until tipDialState has
     * emitted.
     */
    override fun onResume() {
        super.onResume()
        TrackUserViewed.tipWheel(
            isPif = legacyCashOutFlowViewModel.isPifChain,
            tipAmount = tipViewModel.tipDialState.value?.suggestedAmountInCents,
            isCustomizingTip = dto.isCutomizingTip,
            cashoutAmount = dto.amountToCashoutInCents
        )
    }

    /**
     * The fragment instance can outlive its view, so every view reference is cleared here. The
     * RecyclerView's adapter is unset first so the old view tree no longer holds
     * pifCurrencyAdapter.
     */
    override fun onDestroyView() {
        backImageView = null
        customerServiceImageView = null
        backgroundGradient = null
        headerTitleTextView = null
        headerAmountTextView = null
        subHeaderTextView = null
        verticalDial = null
        tipCurrentAmountTextView = null
        cashoutAmountTransitionTextView = null
        tipButton = null
        pifAreaContainer = null
        continuedCellContainer = null
        continuedCell = null
        continuedCellBotGlueView = null
        firstNewCellContainer = null
        firstNewCell = null
        firstNewCellGlueImageView = null
        secondNewCellContainer = null
        secondNewCell = null
        secondNewCellGlueImageView = null
        pifListVert = null
        tipParticlesAnimationAnchor = null
        tipParticlesAnimator = null
        pifCurrencyHeadsRecyclerView?.adapter = null
        pifCurrencyHeadsRecyclerView = null
        lightningSpeedFeeWaiverTextview = null

        super.onDestroyView()
    }

    /**
     * Plays the entry animations in reverse: the cashout amount moves back from the header, the
     * titles slide out and the particles pause; returns false after starting them.
     */
    override fun onFragmentBackPressed(): Boolean {
        TrackUserPressed.backAtTipWheel(isPif = legacyCashOutFlowViewModel.isPifChain)
        animateCashoutAmount(false)
        animateTitleViewsOut()
        tipParticlesAnimator?.pause(viewLifecycleOwner)
        return false
    }

    /**
     * Wraps the verticalDial reference current at the time the base class asks for the listener.
     */
    override fun getGestureListener(): GestureDetector.SimpleOnGestureListener =
        CashoutTipGestureDetector(verticalDial, true)

    /**
     * Raw touches go straight to the dial; once the view is destroyed they are dropped.
     */
    override fun onDetectorTouchEvent(v: View?, event: MotionEvent?) {
        verticalDial?.onTouch(v, event)
    }

    /**
     * Every value change is passed on; the view model answers through amountViewState, which
     * renderTipAmountViewState draws.
     */
    override fun onDialViewValueChanged(view: AHVerticalTipDialView, newAmountCents: Int) {
        tipViewModel.onUserChangedTipAmount(newAmountCents)
    }

    /**
     * When the dial settles, the view model gets which of the three PIF chain rows are showing,
     * with false for each when the list view is absent. The current amount text view is then
     * passed to announceNewAmount.
     */
    override fun onDialStoppedMoving(view: AHVerticalTipDialView) {
        super.onDialStoppedMoving(view)
        tipViewModel.onDialStoppedMoving(
            pifListVert?.isShowingContinuedChain() ?: false,
            pifListVert?.isShowingFirstNewChain() ?: false,
            pifListVert?.isShowingSecondNewChain() ?: false
        )
        announceNewAmount(tipCurrentAmountTextView)
    }

    /**
     * Dial movement delta is passed to the base class molecule motion.
     */
    override fun onDialPositionChanged(delta: Double) {
        moveMolecules(delta)
    }

    /**
     * Binds every view of frag_tip, sets up both adapters and wires the back, customer service and
     * layout-ready callbacks to the view model.
     */
    private fun setupViews(root: View) {
        // Runs first because it may swap which button tipButton points at.
        setUpTipButton(root)

        setTapTouchLayer(root.findViewById(R.id.tip_top_touch_vew))
        setMoleculeContainerView(root.findViewById(R.id.moleculeContainer))
        backImageView = root.findViewById(R.id.tip_back_image_view)
        customerServiceImageView = root.findViewById(R.id.tip_customer_service_image_view)
        backgroundGradient = root.findViewById(R.id.tip_gradient_background)
        headerTitleTextView = root.findViewById(R.id.tip_header_title_text_view)
        headerAmountTextView = root.findViewById(R.id.tip_header_amount_text_view)
        subHeaderTextView = root.findViewById(R.id.tip_sub_header_text_view)
        verticalDial = root.findViewById(R.id.tip_vertical_dial)
        tipCurrentAmountTextView = root.findViewById(R.id.tip_current_amount_text_view)
        cashoutAmountTransitionTextView = root.findViewById(R.id.tip_from_cashout_animation_text_view)
        pifAreaContainer = root.findViewById(R.id.pifAreaContainer)
        continuedCellContainer = root.findViewById(R.id.continuedCellContainer)
        continuedCell = root.findViewById(R.id.continuedCell)
        continuedCellBotGlueView = root.findViewById(R.id.continuedCellBotGlueView)
        firstNewCellContainer = root.findViewById(R.id.firstNewCellContainer)
        firstNewCell = root.findViewById(R.id.firstNewCell)
        firstNewCellGlueImageView = root.findViewById(R.id.firstNewCellGlueImageView)
        secondNewCellContainer = root.findViewById(R.id.secondNewCellContainer)
        secondNewCell = root.findViewById(R.id.secondNewCell)
        secondNewCellGlueImageView = root.findViewById(R.id.secondNewCellGlueImageView)
        pifListVert = root.findViewById(R.id.pifListVert)
        tipParticlesAnimationAnchor = root.findViewById(R.id.tip_particle_animation_anchor)
        lightningSpeedFeeWaiverTextview = root.findViewById(R.id.lightning_speed_fee_waiver_text_view)
        // PIF currency heads slide in and out from the top; add and remove animations each take
        // DEFAULT_PIF_CURRENCY_ITEM_ANIMATION_LENGTH, 400 ms.
        pifCurrencyHeadsRecyclerView = root.findViewById<RecyclerView>(R.id.pif_currency_recycler_view).apply {
            itemAnimator = TranslateInOutTopAnimator().apply {
                addDuration = DEFAULT_PIF_CURRENCY_ITEM_ANIMATION_LENGTH
                removeDuration = DEFAULT_PIF_CURRENCY_ITEM_ANIMATION_LENGTH
            }
            adapter = pifCurrencyAdapter
        }
        // Starts at zero people until renderViewState sets the count from the view state.
        pifCurrencyAdapter.personCount = 0
        pifListVert?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The adapter gets viewLifecycleOwner, so whatever it observes is tied to this view
            // rather than to the fragment.
            adapter = PIFVertAdapter(CashOutDataModel.getPifBubbleMessageEnabled(), viewLifecycleOwner)
        }
        // Back and customer service taps only notify the view model; the resulting navigation
        // arrives later as a TipEvent.
        backImageView?.setOnClickListener {
            tipViewModel.onUserPressedBackButton()
        }
        customerServiceImageView?.setOnClickListener {
            tipViewModel.onUserPressedCustomerServiceButton()
        }

        // animateCashoutAmount reads the header amount's screen location and text size, which are
        // only meaningful after layout, so the view model's ready signal is sent from this view's
        // waitForLayout callback.
        headerAmountTextView?.waitForLayout {
            tipViewModel.onViewReadyToAnimate()
        }
    }

    /**
     * Chooses between two buttons in the layout and installs one debounced click handler on
     * whichever is chosen.
     */
    private fun setUpTipButton(root: View) {
        tipButton = root.findViewById(R.id.tip_btn)

        // With the new style the original button is hidden and tipButton is repointed, so colour
        // updates and clicks affect only the new button.
        if (CashOutDataModel.getShouldUseNewButtonStyle()) {
            tipButton?.isVisible = false
            tipButton = root.findViewById(R.id.tip_button_new_style)
            tipButton?.isVisible = true

            // The new button style pushes the mid-screen guideline down a bit
            root.findViewById<Guideline>(R.id.tip_mid_screen_guideline).also {
                val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                // guidePercent is a fraction of the parent, so 0.5 becomes 0.55, moving the
                // guideline down 5% of the layout height; reassigning layoutParams makes the
                // change take effect.
                layoutParams.guidePercent = layoutParams.guidePercent + .05f
                it.layoutParams = layoutParams
            }
        }
        // Taps within CLICK_DEBOUNCE_MILIS, 1000 ms, of the last accepted one are ignored.
        // isWheelMoving is passed so the view model knows whether the dial was still spinning when
        // the button was pressed.
        tipButton?.setOnClickListener(object : AHDebouncedOnClickListener(CLICK_DEBOUNCE_MILIS) {
            override fun onDebouncedClick(v: View) {
                TrackUserPressed.tipAtTipWheel(isPif = legacyCashOutFlowViewModel.isPifChain)
                tipViewModel.onUserPressedTipButton(isWheelMoving)
            }
        })
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops with the view. The two event
     * streams use observeSingleEvent, separate from the three state streams.
     */
    private fun setupObservers() {
        // Applies one colour set to the button text, background gradient, dial tic marks and
        // status bar.
        cashoutColorsViewModel.viewState.observe(viewLifecycleOwner, { viewState ->
            tipButton?.setTextColor(viewState.viewColors.mainButtonTextColor)
            backgroundGradient?.updateColorGroup(viewState.viewColors.dialColorGroup)
            verticalDial?.setTicMarkColor(viewState.viewColors.dialTicMarcColor)
            AHStatusBarUtil.changeStatusBarColorNonResource(
                requireActivity(), viewState.viewColors.statusBarColors.getColorValue()
            )
        })
        tipViewModel.tipViewState.nonNullObserve(viewLifecycleOwner, ::renderViewState)
        tipViewModel.tipDialState.nonNullObserve(viewLifecycleOwner, ::renderTipDial)
        tipViewModel.amountViewState.observe(viewLifecycleOwner, ::renderTipAmountViewState)
        tipViewModel.eventsLiveData.observeSingleEvent(viewLifecycleOwner, ::handleTipEvent)
        tipViewModel.lightningSpeedFeeBannerEvent.observeSingleEvent(viewLifecycleOwner, ::handleLsfBannerState)
    }

    /**
     * Draws the header, sub header, PIF chain area and currency heads from one view state. The
     * same amount string fills both the header and the transition text that later animates onto
     * it.
     */
    private fun renderViewState(tipViewState: TipViewState) {
        headerTitleTextView?.text = tipViewState.headerText
        headerAmountTextView?.text = tipViewState.amountToCashoutText
        cashoutAmountTransitionTextView?.text = tipViewState.amountToCashoutText
        // headerTextContentDescription is a format pattern; a pattern such as "Cash out %s" with
        // "$100" reads "Cash out $100".
        cashoutAmountTransitionTextView?.contentDescription =
            String.format(tipViewState.headerTextContentDescription, tipViewState.amountToCashoutText)

        renderSubHeaderViewState(tipViewState.subHeaderViewState)

        pifAreaContainer?.visibility = tipViewState.pifChainVisibility
        pifListVert?.setData(tipViewState.pifChainData, tipViewState.showContinueChainAtCentsInPifView)
        pifCurrencyHeadsRecyclerView?.visibility = tipViewState.pifCurrencyHeadsVisibility
        pifCurrencyAdapter.apply {
            updateDataSet(tipViewState.pifCurrencyIconList)
            personCount = tipViewState.pifCurrencyHeadsCount
        }
        // A new animator replaces the previous one on every view state, built with that state's
        // particlesAnimationEnabled flag.
        tipParticlesAnimator = TipParticlesAnimator(tipViewState.particlesAnimationEnabled)
    }

    /**
     * Pushes the dial's range, suggested amount and increments, along with this fragment, into the
     * dial, then copies the behaviour flags and PIF chain thresholds from the same state.
     */
    private fun renderTipDial(state: VerticalTipDialViewState) {
        verticalDial?.configure(
            this,
            state.minAmountAllowedInCents,
            state.maxAmountAllowedInCents,
            state.suggestedAmountInCents,
            state.incrementsToUse,
            viewLifecycleOwner
        )
        verticalDial?.centerOnTicMarks = state.centerInTicksMark
        verticalDial?.drawMolecules = state.shouldDrawMolecules
        verticalDial?.maxBounceSpeed = state.maxBounceSpeed
        verticalDial?.setVibeType(state.vibeType)
        verticalDial?.showBlueArc = state.showBlueArc
        verticalDial?.drawMolecules = state.drawMolecules
        // The three PIF thresholds are copied from the state's continue, create-one and create-two
        // chain amounts.
        verticalDial?.continueChainThreshold = state.continueChainPIFAmount
        verticalDial?.createChainThresholdCents = state.createChainPIFAmount
        verticalDial?.createTwoChainsThresholdCents = state.createTwoChainsPIFAmount

        // The particle animator is sized to the dial's maximum allowed amount; nothing is
        // initialised if the anchor view or the animator is missing.
        tipParticlesAnimationAnchor?.let {
            tipParticlesAnimator?.init(
                requireActivity(), viewLifecycleOwner, it, state.maxAmountAllowedInCents
            )
        }
    }

    /**
     * Visibility is applied for every variant; only the text source differs by variant.
     */
    private fun renderSubHeaderViewState(subHeaderViewState: TipSubHeaderViewState) {
        subHeaderTextView?.visibility = subHeaderViewState.headerSubTitleVisibility
        when (subHeaderViewState) {
            is TipSubHeaderViewState.PifChainViewState -> subHeaderTextView?.text =
                String.format(subHeaderViewState.headerSubTitlePrefix, subHeaderViewState.headerSubTitleSuffix)
            is TipSubHeaderViewState.ReferralExperienceViewState -> subHeaderTextView?.text =
                subHeaderViewState.headerSubTitleText
            is TipSubHeaderViewState.DefaultViewState -> subHeaderTextView?.text =
                subHeaderViewState.headerSubTitleText
        }
    }

    /**
     * Shows the current tip and its spoken description, then moves the gradient and colour model
     * by tipPercent. Each PIF chain row is only updated when its shouldSet flag is true, so the
     * other rows keep their current state.
     */
    private fun renderTipAmountViewState(viewState: TipAmountViewState) {
        tipCurrentAmountTextView?.text = viewState.tipAmountText
        // getString formats the description resource with the amount text as its argument.
        tipCurrentAmountTextView?.contentDescription = getString(
            viewState.tipAmountContentDescription, viewState.tipAmountText
        )
        backgroundGradient?.updatePercent(viewState.tipPercent)
        cashoutColorsViewModel.onUserMovedWheel(viewState.tipPercent)

        if (viewState.shouldSetContinuedPifChain) {
            pifListVert?.setShowContinuedChain(
                viewState.shouldShowContinuedPifChainValue,
                pifAreaContainer,
                continuedCell,
                continuedCellBotGlueView
            )
        }
        if (viewState.shouldSetFirstNewPifChain) {
            pifListVert?.setShowFirstNewChain(
                viewState.shouldShowFirstPifChainValue, pifAreaContainer, firstNewCell, firstNewCellGlueImageView
            )
        }
        if (viewState.shouldSetSecondNewPifChain) {
            pifListVert?.setShowSecondNewChain(
                viewState.shouldShowSecondPifChainValue, pifAreaContainer, secondNewCell, secondNewCellGlueImageView
            )
        }
        // Keeps the particle effect in step with the amount now shown.
        tipParticlesAnimator?.updateTipAmount(viewState.tipAmountInCents)
    }

    /**
     * Moves the transition amount text between its own place and the header amount. Example:
     * header text 24 px and transition text 48 px give scale 0.5; positions (100, 800) and (100,
     * 200) give a y offset of -600.
     */
    private fun animateCashoutAmount(fromCashoutToTip: Boolean) {
        headerAmountTextView?.let { headerTextView ->
            val headerTitleSize = headerTextView.textSize

            val locationFrom = IntArray(2)
            cashoutAmountTransitionTextView?.getLocationOnScreen(locationFrom)

            val locationTo = IntArray(2)
            headerAmountTextView?.getLocationOnScreen(locationTo)

            // Falls back to a divisor of 1 when the transition view is missing, so the scale is
            // never a division by zero.
            val scale = headerTitleSize / (cashoutAmountTransitionTextView?.textSize ?: 1f)
            val translateAnimation: TranslateAnimation
            val scaleAnimation: ScaleAnimation
            // true runs from the view's own place toward the header and shrinks 1 to scale; false
            // starts at the header offset and scale and returns to the view's own place.
            if (fromCashoutToTip) {
                translateAnimation = TranslateAnimation(
                    0f, (locationTo[0] - locationFrom[0]).toFloat(), 0f, (locationTo[1] - locationFrom[1]).toFloat()
                )
                scaleAnimation = ScaleAnimation(1f, scale, 1f, scale)
            } else {
                translateAnimation = TranslateAnimation(
                    (locationTo[0] - locationFrom[0]).toFloat(), 0f, (locationTo[1] - locationFrom[1]).toFloat(), 0f
                )
                // These ScaleAnimations pivot at the view's top-left corner, so the scaled text
                // stays aligned with the translated origin.
                scaleAnimation = ScaleAnimation(scale, 1f, scale, 1f)
            }
            // AnimationSet(true) applies one interpolator to both animations. fillBefore and
            // fillAfter hold the start transform until it runs and the end transform after it
            // finishes.
            val animation = AnimationSet(true).apply {
                duration = getTitleViewsAnimationDuration()
                fillBefore = true
                fillAfter = true
                addAnimation(scaleAnimation)
                addAnimation(translateAnimation)
                interpolator = AccelerateDecelerateInterpolator()
            }
            cashoutAmountTransitionTextView?.startAnimation(animation)
        }
    }

    /**
     * Turns each one-shot view model event into an animation, a dialog, a navigation event or a
     * Listener call; Listener calls do nothing when no host implements Listener.
     */
    private fun handleTipEvent(event: TipEvent) {
        when (event) {
            is TipEvent.AnimateFromCashout ->
                animateFromCashout(event.fromMax)
            is TipEvent.AnimateFromCashOutNoTipWheel ->
                animateFromCashOutNoTipWheel()
            is TipEvent.OpenPifChainBreakScreen ->
                BreakingPifChainDialogFragment.newInstance(event.dto)
                    .show(childFragmentManager, BreakingPifChainDialogFragment.TAG)
            is TipEvent.OpenTipConfirmationScreen -> {
                // The confirmation dialog gets the cash-out and tip amounts plus whether this is a
                // PIF chain cash-out from the shared flow model.
                val dto = TipConfirmationDto(
                    event.cashoutAmountInCents, event.tipAmountInCents, legacyCashOutFlowViewModel.isPifChain
                )
                TipConfirmationDialogFragment.newInstance(dto)
                    .show(childFragmentManager, TipConfirmationDialogFragment::class.java.name)
            }
            is TipEvent.CompleteCashout -> {
                // Logs the main button press and how many tip confirmations were shown, plus the
                // submitted tip when the event asks for it, then hands the cash-out to the
                // navigation model.
                AHTracking.logEvent(AnalyticsEvent.InputCoreTipMainButtonPressed)
                AHTracking.logEvent(
                    AnalyticsEvent.ViewTipConfirmationDisplayed,
                    TipConfirmationViewParameters(event.numberOfTipConfirmationShown)
                )

                if (event.logTipAfterTipConfirmation) {
                    AHTracking.logEvent(
                        AnalyticsEvent.EventTipConfirmationTipSubmittedAfterTipConfirmationShown,
                        TipSubmittedAfterTipConfirmationSeenParameters(
                            event.activationRequestData.tipAmountInCents
                        )
                    )
                }

                homeNavigationViewModel.onCashoutEvent(
                    CashoutEvent.DoCashout(event.activationRequestData, event.pifChainData, event.defaultTipCents)
                )
            }
            is TipEvent.GoBackToCashout ->
                requireActivity().onBackPressed()
            is TipEvent.GoToCustomerServiceScreen ->
                homeNavigationViewModel.onCashoutEvent(CashoutEvent.GoToCustomerServiceScreen)
            is TipEvent.ShowLightningSpeedFeeTransferMethodSelection ->
                showTransferMethodSelection(event)
            is TipEvent.ConfigurePifCurrencyIconList ->
                configureIconListOverlap(event.overlap)
            is TipEvent.OnTipSelected -> {
                listener?.onTipSelected(event.tipAmount, event.numChainsToCreate, event.continuePifChain)
            }
            is TipEvent.OnPifCurrencyCustomTipSelected -> {
                listener?.onPifCurrencyCustomTipSelected(event.tipAmount, event.pifHeadCount)
            }
            is TipEvent.OnCustomerServiceSelected -> {
                listener?.onCustomerServiceClicked()
            }
            is TipEvent.OnBackButtonClicked -> {
                listener?.onBackButtonClicked()
            }
        }
    }

    /**
     * The banner text is set for both variants. HideBanner uses isGone, so the hidden banner also
     * takes no layout space.
     */
    private fun handleLsfBannerState(event: LightningSpeedFeeBannerEvent) {
        lightningSpeedFeeWaiverTextview?.text = event.lightningSpeedFeeBannerText
        when (event) {
            is LightningSpeedFeeBannerEvent.ShowBanner ->
                lightningSpeedFeeWaiverTextview?.isVisible = true
            is LightningSpeedFeeBannerEvent.HideBanner ->
                lightningSpeedFeeWaiverTextview?.isGone = true
        }
    }

    /**
     * Full entry from the cash-out screen: titles, molecules, the amount and the PIF list all
     * animate in, and the dial spins to its default with no starting delay, from the maximum when
     * fromMax is true.
     */
    private fun animateFromCashout(fromMax: Boolean) {
        animateTitleViewsIn()
        animateMoleculesUpToBottom()
        animateCashoutAmount(true)
        pifListVert?.startAnimating()
        verticalDial?.setUseDelayBeforeSpinning(false)
        verticalDial?.animateSpinToDefaultNumber(fromMax)
    }

    /**
     * Runs the same entry animations but calls moveSpinToDefaultNumber instead of the delay-free
     * animateSpinToDefaultNumber used by the full entry.
     */
    private fun animateFromCashOutNoTipWheel() {
        animateTitleViewsIn()
        animateMoleculesUpToBottom()
        animateCashoutAmount(true)
        pifListVert?.startAnimating()
        verticalDial?.moveSpinToDefaultNumber()
    }

    private fun animateTitleViewsIn() {
        headerTitleTextView?.performRightToLeftAlphaIn()
        subHeaderTextView?.performRightToLeftAlphaIn()
    }

    private fun animateTitleViewsOut() {
        headerTitleTextView?.performLeftToRightAlphaOut()
        subHeaderTextView?.performLeftToRightAlphaOut()
    }

    /**
     * Jumps half its width to the right and to full transparency, then slides back to its place
     * while fading in; a 400 px wide view starts 200 px right.
     */
    private fun View.performRightToLeftAlphaIn() {
        translationX = (width / 2).toFloat()
        alpha = 0f
        this.animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(getTitleViewsAnimationDuration())
            .start()
    }

    /**
     * The reverse of the slide-in: moves half its width to the right while fading out, starting
     * from wherever the view currently is.
     */
    private fun View.performLeftToRightAlphaOut() {
        this.animate()
            .translationX((width / 2).toFloat())
            .alpha(0f)
            .setDuration(getTitleViewsAnimationDuration())
            .start()
    }

    /**
     * Copies the event's amounts, chain choices and wheel settings into the transfer method DTO.
     * fromTipWheelScreen is true so the receiver knows the request came from the tip wheel.
     */
    private fun showTransferMethodSelection(
        event: TipEvent.ShowLightningSpeedFeeTransferMethodSelection
    ) {
        val dto = LightningSpeedFeeTransferMethodDto(
            event.cashoutAmountInCents, event.isPendingCashout, event.tipAmountInCents,
            event.defaultTipCents, event.continueChain, event.numChainsToCreate,
            animateTipWheelFromMax = event.animateTipWheelFromMax,
            tipConfirmationThresholdPercentage = event.tipConfirmationThresholdPercentage,
            pifChainData = event.pifChainData
        )
        homeNavigationViewModel.onCashoutEvent(
            CashoutEvent.ShowLsfTransferMethodSelection(
                dto = dto, fromTipWheelScreen = true
            )
        )
    }

    /**
     * Adds one overlap decoration per call.
     */
    private fun configureIconListOverlap(overlap: Int) {
        pifCurrencyHeadsRecyclerView?.addItemDecoration(OverlapItemDecoration(overlap))
    }

    /**
     * Called by BreakingPifChainDialogFragment; the Cents wrapper is unwrapped to its value for
     * the view model.
     */
    override fun onAddTipSelected(amountToTip: Cents) {
        tipViewModel.onUserConfirmedCashoutFromPifChainBreak(amountToTip.value)
    }

    /**
     * Called by TipConfirmationDialogFragment once the user confirms from the sheet.
     */
    override fun onTipConfirmationSelected(tipAmount: Cents) {
        tipViewModel.onCashOutConfirmedFromCashOutConfirmationSheet(tipAmount.value)
    }

    /**
     * Implemented by the parent fragment or the host activity and looked up through listener each
     * time an event needs it.
     */
    interface Listener {
        fun onTipSelected(tipAmount: Cents, numPifChainsToCreate: Int, continuePifChain: Boolean)
        fun onCustomerServiceClicked()
        fun onBackButtonClicked()
        fun onPifCurrencyCustomTipSelected(tipAmount: Cents, pifHeadsUsed: Int)
    }

    companion object {
        val TAG: String = TipFragment::class.java.simpleName
        private const val KEY_DTO = "key_dto"
        /**
         * Minimum gap in milliseconds between accepted tip button taps.
         */
        private const val CLICK_DEBOUNCE_MILIS = 1000L
        private const val DEFAULT_PIF_CURRENCY_ITEM_ANIMATION_LENGTH = 400L

        /**
         * The DTO is stored as a Parcelable under KEY_DTO, where the lazy dto property reads it
         * back.
         */
        fun newInstance(dto: TipDto) = TipFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_DTO, dto)
            }
        }
    }
}
