/*
 * Shows the result screen after a cash out and sends the user's choice to a parent fragment or
 * activity through ActionListener. onViewCreated binds the views, and onActivityCreated attaches
 * observers for the view model's state and events. It then waits for the fireworks emitter to be
 * laid out before calling onReadyToAnimate. An AnimateSuccess event plays the fireworks. When they
 * end, the host's activation orchestrator is checked, and the screen is filled at once, shows an
 * error, or registers this fragment as a listener for a later result. The metaDataToggle field is
 * shared across these paths and is sent through sendCashoutMetaData before most exits.
 */
package com.landemex.features.cashouttip.cashoutconfirmation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.features.cashouttip.CashOutDataModel
import com.landemex.features.cashouttip.LegacyCashOutFlowViewModel
import com.landemex.features.cashouttip.cashout.ui.CashoutFragment
import com.landemex.features.cashouttip.cashoutconfirmation.data.DataModelCashOutConfirmationRepository
import com.landemex.features.cashouttip.data.pif.PifChainData
import com.landemex.features.cashouttip.flow.CashOutFlowModule
import com.landemex.features.cashouttip.lightningspeedfee.LightningSpeedFeeModule
import com.landemex.features.cashouttip.lightningspeedfee.cashoutsummary.LsfCashoutSummaryBottomSheetDialogFragment
import com.landemex.features.cashouttip.lightningspeedfee.cashoutsummary.LsfCashoutSummaryDto
import com.landemex.features.cashouttip.lightningspeedfee.usecases.isfeewaived.IsLightningSpeedFeeWaivedUseCase
import com.landemex.features.cashouttip.waitForLayout
import com.landemex.globalfunctions.fadeInView
import com.landemex.models.datamodel.ExperimentsDataModel
import com.landemex.models.datamodel.UpsellType
import com.ralvorio.ui.models.viewmodel.viewModels
import com.landemex.savings.cashout.CashoutDetailsActivity
import com.landemex.savings.cashout.CashoutDetailsV2Activity
import com.landemex.tracking.AHEvent
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.AnalyticsParameter
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.ui.activities.ActHome
import com.landemex.ui.fragments.AbstractSupportFragment
import com.landemex.ui.widgets.PIFListHorizView
import com.landemex.ui.widgets.PIFListHorizView.END_CHAIN_TYPE
import com.landemex.ui.widgets.PulseButton
import com.landemex.util.AHDrawable
import com.landemex.util.ActivationOrchestrator
import com.landemex.util.TrackUserPressed
import com.landemex.util.TrackUserViewed
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.showSafeToast
import com.landemex.util.livedata.SingleEvent
import com.welmetor.swagger.model.ActivationResponseMessage
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.ControllerData
import com.welmetor.swagger_v2.model.ControllerResponseMessage
import com.android.volley.VolleyError
import com.ralvorio.core.design.supporting.adapters.pifcurrency.PifCurrencyHeadAdapter
import com.ralvorio.core.design.supporting.decorators.OverlapItemDecoration
import com.ralvorio.core.design.widgets.AHMoleculeView
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.services.logger.LoggerManagers
import com.plattysoft.leonids.ParticleSystem

import timber.log.Timber

/**
 * Also serves as click listener for several views, dispatched by id in onClick, and as the
 * orchestrator listener while the cash out result is still pending after the fireworks.
 */
class CashOutConfirmationFragment : AbstractSupportFragment(),
    View.OnClickListener,
    ActivationOrchestrator.Listener {
    private var closeButton: ImageView? = null
    private var customerServiceButton: ImageView? = null
    private var headerTextView: TextView? = null
    private var subHeaderTextView: TextView? = null
    private var pulseView: PulseButton? = null
    private var pulseImage: ImageView? = null
    private var upsellHolder: View? = null
    private var upsellIconImage: ImageView? = null
    private var upsellTitle: TextView? = null
    private var upsellMessage: TextView? = null
    private var upsellPrimaryButton: Button? = null
    private var upsellSecondaryButton: Button? = null
    private var upsellButtonHolder: LinearLayout? = null
    private var upsellSinglePrimaryButton: Button? = null
    private var upSellButtonDivider: View? = null
    private var metaDataContainer: ViewGroup? = null
    private var metaDataTitle: TextView? = null
    private var metaDataImage: ImageView? = null
    /**
     * Chooses between the positive text with the public icon (true) and the negative text with the
     * private icon (false). populateUI resets it to true, each metadata container tap flips it,
     * and the done, upsell and back handlers pass its current value to sendCashoutMetaData.
     */
    private var metaDataToggle: Boolean = false
    private var mainButton: Button? = null
    private var mainButtonContainer: RelativeLayout? = null
    private var mainButtonSpinner: ProgressBar? = null
    private var moleculeView: AHMoleculeView? = null
    private var pifChain: PIFListHorizView? = null
    private var pifHeadsRecyclerView: RecyclerView? = null
    private var pifChainAreaContainer: RelativeLayout? = null
    private var fireworksEmitter: View? = null
    private var pifCelebrationView: View? = null
    private var pifCelebrationFirstHeadView: View? = null
    private var pifCelebrationSecondHeadView: View? = null
    private var pifCelebrationThirdHeadView: View? = null
    private var pifCelebrationFourthHeadView: View? = null
    private var pifCelebrationMessageTextView: TextView? = null
    private var cashOutSummaryLinearLayout: View? = null
    private var cashOutSummaryDescriptionTextView: TextView? = null
    private var cashOutGrossAmountStrikeThruTextView: TextView? = null
    private var cashOutNetAmountTextView: TextView? = null

    /**
     * Built lazily on first access from the argument DTO plus shared singletons. Arguments must be
     * set before then, or getDto throws. The overlap size comes from resources, so the fragment
     * must be attached when this first runs.
     */
    private val viewModel: CashOutConfirmationViewModel by viewModels {
        val activeHours = ActiveHours.getInstance()
        val lightningSpeedFeeRepository = LightningSpeedFeeModule.getRepositoryInstance()
        CashOutConfirmationViewModel(
            ApiModule.getNativeApi(),
            activeHours.getUserModel(),
            DataModelCashOutConfirmationRepository(CashOutDataModel),
            lightningSpeedFeeRepository,
            LoggerManagers.getManager(),
            IsLightningSpeedFeeWaivedUseCase(lightningSpeedFeeRepository),
            getDto().pifChainData,
            getContinueChainFromArguments(),
            getNumChainsAddedDuringTipFromArguments(),
            getDto().pifHeadCount,
            getDto().isLightningSpeedFee,
            getDto().defaultTipCents,
            getDto().isOneClickCashOut,
            CashOutFlowModule.getPifCurrencyIconSetUseCase,
            TrackUserViewed,
            CashOutFlowModule.getPifCurrencyIconsOverlapUseCase(
                resources.getDimensionPixelSize(R.dimen.cashout_confirmation_pif_currency_heads_overlap)
            )
        )
    }
    /**
     * Created with the fragment, not the view, so it survives view recreation; renderState refills
     * it from each state.
     */
    private val pifHeadsAdapter = PifCurrencyHeadAdapter(
        true
    )

    /**
     * Set up in onViewCreated and given to pifChain; stackFromEnd keeps the end of the list in
     * view.
     */
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Activity-scoped and shared with the host; here only isPifChain is read, for tracking calls
     * and the summary DTO.
     */
    private val legacyCashOutFlowViewModel: LegacyCashOutFlowViewModel by activityViewModels()

    /**
     * A parent fragment implementing ActionListener wins over the activity. When neither
     * implements it, this returns null and every completion call in this class silently does
     * nothing.
     */
    private fun getActionListener(): ActionListener? {
        return (parentFragment as? ActionListener)
            ?: (activity as? ActionListener)
    }

    /**
     * Throws RalvorioException when the DTO key is missing or holds another type. Both factory
     * methods always put it.
     */
    private fun getDto(): CashoutConfirmationDto =
        arguments?.get(KEY_DTO) as? CashoutConfirmationDto
            ?: throw RalvorioException("Unable to get $KEY_DTO from bundle argument")

    /**
     * Gives false when there are no arguments, and also when the key is absent, because false is
     * Bundle.getBoolean's default. newPifCurrencyInstance never puts this key, so that path always
     * yields false.
     */
    private fun getContinueChainFromArguments(): Boolean {
        arguments?.let { args ->
            return args.getBoolean(KEY_CONTINUE_CHAIN)
        }
        return false
    }

    /**
     * Gives 0 when there are no arguments or the key is absent, the Bundle.getInt default. This is
     * always 0 for fragments made by newPifCurrencyInstance.
     */
    private fun getNumChainsAddedDuringTipFromArguments(): Int {
        arguments?.let { args ->
            return args.getInt(KEY_NUM_CHAINS_ADDED)
        }
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_clay_confirmation, container, false)
    }

    /**
     * Binds every view into the nullable fields and wires the listeners. No state is drawn here;
     * rendering begins once setUpObservers runs from onActivityCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        closeButton = view.findViewById(R.id.button_close)
        // The close and customer service buttons start hidden, and animateContent reveals them
        // once populateUI has run.
        closeButton?.visibility = View.GONE
        closeButton?.setOnClickListener { onDoneButtonClicked() }
        fireworksEmitter = view.findViewById(R.id.firework_emitter)

        customerServiceButton = view.findViewById(R.id.customer_service_button)
        customerServiceButton?.visibility = View.GONE
        customerServiceButton?.setOnClickListener(this)
        headerTextView = view.findViewById(R.id.headline)
        subHeaderTextView = view.findViewById(R.id.subhead)
        // The pulse starts running while hidden, with duration 5000. Later code only toggles its
        // visibility, and populateUI stops it when the upsell card replaces it.
        pulseView = view.findViewById<PulseButton>(R.id.pulse_view).apply {
            visibility = View.GONE
            duration = 5000
            start()
        }

        pulseImage = view.findViewById(R.id.pulse_image)
        upsellHolder = view.findViewById(R.id.clay_confirmation_upsell_full_holder)
        upsellIconImage = view.findViewById(R.id.up_sell_badge_image_view)
        upsellTitle = view.findViewById(R.id.clay_confirmation_upsell_title)
        upsellMessage = view.findViewById(R.id.clay_confirmation_upsell_message)

        // One color is shared by the main button and both upsell buttons; the single primary
        // button keeps the color from its layout.
        val pinkButtonTextColor = ContextCompat.getColor(requireContext(), R.color.cashout_confirmation_button_text_pink)
        upsellPrimaryButton = view.findViewById(R.id.clay_confirmation_upsell_primary_button)
        upsellPrimaryButton?.setTextColor(pinkButtonTextColor)
        upsellPrimaryButton?.setOnClickListener(this)

        upsellSecondaryButton = view.findViewById(R.id.clay_confirmation_upsell_secondary_button)
        upsellSecondaryButton?.setTextColor(pinkButtonTextColor)
        upsellSecondaryButton?.setOnClickListener(this)

        upsellSinglePrimaryButton = view.findViewById(R.id.clay_confirmation_single_primary_button)
        upsellSinglePrimaryButton?.setOnClickListener(this)
        upsellButtonHolder = view.findViewById(R.id.clay_confirmation_buttons_holder)
        upSellButtonDivider = view.findViewById(R.id.upsell_btn_divider)

        metaDataContainer = view.findViewById(R.id.metadata_container)
        metaDataTitle = view.findViewById(R.id.metadata_title)
        metaDataImage = view.findViewById(R.id.metadata_image)
        // SRC_ATOP tints the opaque pixels of whichever toggle icon is set later, so both the
        // public and private icons render white.
        metaDataImage?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        metaDataContainer?.setOnClickListener(this)

        mainButton = view.findViewById(R.id.clay_confirmation_main_button)
        mainButton?.setTextColor(pinkButtonTextColor)
        mainButton?.setOnClickListener { onDoneButtonClicked() }

        mainButtonContainer = view.findViewById(R.id.main_button_container)
        mainButtonSpinner = view.findViewById(R.id.main_button_spinner)
        moleculeView = view.findViewById(R.id.moleculeContainer)

        pifChain = view.findViewById(R.id.pif_list_horiz)
        pifChainAreaContainer = view.findViewById(R.id.pif_list_container)

        pifHeadsRecyclerView = view.findViewById(R.id.pif_currency_heads_recycler_view)

        pifCelebrationView = view.findViewById(R.id.pif_celebration_view)
        pifCelebrationFirstHeadView = view.findViewById(R.id.first_pif_image_view)
        pifCelebrationSecondHeadView = view.findViewById(R.id.second_pif_image_view)
        pifCelebrationThirdHeadView = view.findViewById(R.id.third_pif_image_view)
        pifCelebrationFourthHeadView = view.findViewById(R.id.fourth_pif_image_view)
        pifCelebrationMessageTextView = view.findViewById(R.id.message_text_view)

        cashOutSummaryLinearLayout = view.findViewById(R.id.cash_out_summary_linear_layout)
        cashOutSummaryDescriptionTextView = view.findViewById(R.id.cash_out_summary_description_text_view)
        cashOutGrossAmountStrikeThruTextView = view.findViewById(R.id.cash_out_gross_amount_strike_thru_text_view)
        cashOutGrossAmountStrikeThruTextView?.apply {
            // OR-ing the flag keeps the existing paint flags and adds strike-through, so the gross
            // amount text always renders crossed out.
            paintFlags = (this?.paintFlags ?: 0) or Paint.STRIKE_THRU_TEXT_FLAG
        }
        cashOutNetAmountTextView = view.findViewById(R.id.cash_out_net_amount_text_view)

        // The result is not null-checked, so the layout must contain this id or this line throws.
        view.findViewById<View>(R.id.cash_out_summary_info_button).setOnClickListener {
            viewModel.onFeeInfoButtonClicked()
        }

        // Setup PIF Currency Heads
        pifHeadsRecyclerView?.adapter = pifHeadsAdapter
        // This anonymous subclass allows horizontal scrolling only.
        layoutManager = object : LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollHorizontally() = true
            override fun canScrollVertically() = false
        }
        layoutManager?.stackFromEnd = true
        pifChain?.layoutManager = layoutManager
        pifChain?.visibility = View.VISIBLE
    }

    /**
     * Observers attach here, after onViewCreated, so viewLifecycleOwner exists and all the bound
     * views are ready when the first state arrives. waitForLayout delays onReadyToAnimate until
     * the emitter has a layout, so any fireworks started from it get a measured anchor view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpObservers()
        fireworksEmitter?.waitForLayout { viewModel.onReadyToAnimate() }
    }

    /**
     * Both savings screens start with REQUEST_CODE_TIP_YOURSELF. Any return from them completes
     * the flow with TIP_YOURSELF, whatever the resultCode or data. Other request codes go to the
     * superclass.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when (requestCode) {
            REQUEST_CODE_TIP_YOURSELF -> {
                getActionListener()?.onCashOutConfirmationCompleted(UpsellType.TIP_YOURSELF, false)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val KEY_DTO = "key_dto"
        private const val KEY_CONTINUE_CHAIN = "key_continued_chain"
        private const val KEY_NUM_CHAINS_ADDED = "key_num_chains_added"

        /**
         * This one request code is shared by CashoutDetailsActivity and CashoutDetailsV2Activity.
         */
        private const val REQUEST_CODE_TIP_YOURSELF = 4823

        private const val FADE_DURATION = 400
        /**
         * Used as the particles' lifetime, their fade-out length and the delay before the
         * orchestrator check, so the check runs as the fireworks finish.
         */
        private const val FIREWORKS_DURATION = 3000L

        /**
         * Screens shorter than this in dp get the compact chain. For example, 1920 px tall at
         * density 3.0 is 640 dp, which is below 680, so the chain is COMPACT.
         */
        private const val MIN_HEIGHT_FOR_EXPANDED_ENDCHAIN_IN_DP = 680

        /**
         * This is the chain variant. pifHeadCount is fixed at -1 and the lightning speed fee is
         * off, while the chain flag and count go into their own bundle keys next to the DTO.
         */
        fun newInstance(
            pifChainData: PifChainData?,
            continueChain: Boolean,
            numChainsAddedDuringTip: Int,
            defaultTipCents: Int,
            isOneClickCashout: Boolean
        ): CashOutConfirmationFragment {
            return CashOutConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_CONTINUE_CHAIN, continueChain)
                    putInt(KEY_NUM_CHAINS_ADDED, numChainsAddedDuringTip)
                    val dto = CashoutConfirmationDto(
                        pifHeadCount = -1,
                        defaultTipCents = defaultTipCents,
                        isLightningSpeedFee = false,
                        isOneClickCashOut = isOneClickCashout,
                        pifChainData = pifChainData
                    )
                    putParcelable(KEY_DTO, dto)
                }
            }
        }

        /**
         * This is the currency heads variant. It carries no chain data and no chain keys, so the
         * view model receives false and 0 for those values.
         */
        fun newPifCurrencyInstance(
            pifHeadCount: Int,
            defaultTipCents: Int,
            isLightningSpeedFee: Boolean,
            isOneClickCashout: Boolean,
        ): Fragment {
            return CashOutConfirmationFragment().apply {
                arguments = Bundle().apply {
                    val dto = CashoutConfirmationDto(
                        pifHeadCount = pifHeadCount,
                        defaultTipCents = defaultTipCents,
                        isLightningSpeedFee = isLightningSpeedFee,
                        isOneClickCashOut = isOneClickCashout,
                        pifChainData = null,
                    )
                    putParcelable(KEY_DTO, dto)
                }
            }
        }

        val TAG = CashoutFragment::class.java.simpleName
    }

    /**
     * All three observers are bound to viewLifecycleOwner, so they stop with the view. The share
     * upsell observer ignores its payload and just calls back into the view model.
     */
    private fun setUpObservers() {
        viewModel.state.nonNullObserve(viewLifecycleOwner, ::renderState)
        viewModel.event.observeSingleEvent(viewLifecycleOwner, ::handleEvent)
        viewModel.setUpSellForShare.observe(
            viewLifecycleOwner,
            Observer<SingleEvent<Unit>> {
                viewModel.setupUpsellForShare()
            }
        )
    }

    /**
     * Applies the whole state on every emission, overwriting visibility and text, so a repeated
     * state changes nothing visible.
     */
    private fun renderState(state: CashoutConfirmationState) {
        pulseView?.visibility = state.pulseCheckMarkVisibility
        headerTextView?.text = state.headerText
        subHeaderTextView?.text = state.subHeaderText
        subHeaderTextView?.visibility = state.subHeaderVisibility

        pifChain?.visibility = state.pifChainVisibility

        pifHeadsRecyclerView?.visibility = state.pifCurrencyHeadsVisibility

        // The icon list goes in before the head count, so the adapter sees the new icons when it
        // gets the count.
        pifHeadsAdapter.updateDataSet(state.pifCurrencyIconList)
        pifHeadsAdapter.setPersonCount(state.pifCurrencyHeadCount)

        pifCelebrationView?.visibility = state.pifCelebrationVisibility
        pifCelebrationFirstHeadView?.visibility = state.pifCelebrationFirstHeadVisibility
        pifCelebrationSecondHeadView?.visibility = state.pifCelebrationSecondHeadVisibility
        pifCelebrationThirdHeadView?.visibility = state.pifCelebrationThirdHeadVisibility
        pifCelebrationFourthHeadView?.visibility = state.pifCelebrationFourthHeadVisibility
        pifCelebrationMessageTextView?.text = state.pifCelebrationMessageText

        cashOutSummaryLinearLayout?.visibility = state.cashOutSummaryVisibility
        cashOutSummaryDescriptionTextView?.text = state.cashOutSummaryDescriptionText
        cashOutNetAmountTextView?.text = state.cashOutNetAmountText
        cashOutGrossAmountStrikeThruTextView?.text = state.cashOutGrossAmountStrikeThruText
        cashOutGrossAmountStrikeThruTextView?.visibility = state.cashOutGrossAmountStrikeThruVisibility

        // Removes every existing OverlapItemDecoration, walking backwards so removals don't shift
        // indices still to be checked, then adds one for the current overlap. Without this, each
        // render would stack another overlap on top of the last.
        pifHeadsRecyclerView?.let { recyclerView ->
            for (index in recyclerView.itemDecorationCount - 1 downTo 0) {
                if (recyclerView.getItemDecorationAt(index) is OverlapItemDecoration) {
                    recyclerView.removeItemDecorationAt(index)
                }
            }
            recyclerView.addItemDecoration(OverlapItemDecoration(state.pifCurrencyOverlap))
        }

        // Under LONG_SCROLL or SAVINGS_GOAL, the main button's listener is replaced, not added to.
        // A tap then reports the savings upsell with the current toggle instead of calling
        // onDoneButtonClicked.
        when (state.savingsV2Upsell) {
            ExperimentsDataModel.SavingsCashoutV2Experiment.Assignment.LONG_SCROLL,
            ExperimentsDataModel.SavingsCashoutV2Experiment.Assignment.SAVINGS_GOAL -> {
                mainButton?.setOnClickListener {
                    viewModel.onSavingsUpsellClicked(metaDataToggle)
                }
            }
            else -> Unit
        }
    }

    /**
     * Maps view model events to UI actions; event types not listed are ignored. The two savings
     * events open activities whose return arrives in onActivityResult.
     */
    private fun handleEvent(event: CashoutConfirmationEvent) {
        when (event) {
            is CashoutConfirmationEvent.Error -> onRalvorioException(event.exception)
            is CashoutConfirmationEvent.ScheduleRepeatActivationSuccess -> onScheduleRepeatActivationSuccess(event.status)
            is CashoutConfirmationEvent.ShowCashOutSummary -> showCashOutSummary(event)
            is CashoutConfirmationEvent.ShowSavingsConfirmation -> {
                startActivityForResult(
                    CashoutDetailsActivity.getStartIntent(requireActivity(), event.tipAmount),
                    REQUEST_CODE_TIP_YOURSELF
                )
            }
            is CashoutConfirmationEvent.ShowSavingsUpsell -> {
                startActivityForResult(
                    CashoutDetailsV2Activity.getStartIntent(requireActivity(), event.tipAmount),
                    REQUEST_CODE_TIP_YOURSELF
                )
            }
            is CashoutConfirmationEvent.AnimateSuccess -> {
                animateSuccess()
            }
            else -> Unit
        }
    }

    /**
     * Logs the displayed event on every resume, including a return from the savings screens. The
     * molecule floats only between onResume and onPause.
     */
    override fun onResume() {
        super.onResume()
        AHTracking.logEvent(AnalyticsEvent.ViewCoreActivationSuccessDisplayed)
        hideActionBar()
        setHasOptionsMenu(false)
        moleculeView?.startFloating()
    }

    override fun onPause() {
        super.onPause()
        moleculeView?.stopFloating()
    }

    /**
     * Fires one burst of 300 circle particles from the emitter view. After FIREWORKS_DURATION it
     * hides the emitter and checks whether the cash out result can be shown.
     */
    private fun showFireworks() {
        // At most 300 particles live at once, and each lives for FIREWORKS_DURATION.
        val particleSystem = ParticleSystem(
            activity,
            300,
            R.drawable.circle,
            FIREWORKS_DURATION
        ).apply {
            setScaleRange(0.4f, 0.5f)
            setAcceleration(0.0004f, 90)
            setSpeedRange(0.2f, 0.55f)
            setRotationSpeedRange(60f, 100f)
            setFadeOut(FIREWORKS_DURATION)
        }
        particleSystem.oneShot(fireworksEmitter, 300)
        // Handler() uses the calling thread's looper, which here is the main thread. The callback
        // touches only nullable fields and activity?.let, so it does nothing for parts that are
        // already gone.
        Handler().postDelayed({
            fireworksEmitter?.visibility = View.GONE
            activity?.let { it.showScreenIfReady() }
        }, FIREWORKS_DURATION)
    }

    /**
     * Has three outcomes. If the orchestrator is ready, the view model loads both responses and
     * the screen is populated. If its error message is non-empty, an error dialog is shown.
     * Otherwise the main button container fades in and this fragment registers as listener, so
     * onCashoutSuccess or onCashoutFailure finishes later. A host that is not ActHome returns with
     * nothing shown.
     */
    private fun Activity.showScreenIfReady() {
        val orchestrator = (this as? ActHome)?.activationOrchestrator ?: return
        if (orchestrator.readyForDisplay()) {
            viewModel.loadViewModel(
                orchestrator.activationResponseMessage,
                orchestrator.controllerResponseMessage
            )
            populateUI()
        } else if (!TextUtils.isEmpty(orchestrator.errorMessage)) {
            showCashoutErrorDialog(this, orchestrator.errorMessage)
        } else {
            mainButtonContainer?.fadeInView(FADE_DURATION)
            orchestrator.setListener(this@CashOutConfirmationFragment)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        showMenuItem(true, menu, R.id.menu_customerservice)
        showMenuItem(false, menu, R.id.menu_exit)
    }

    /**
     * Dispatches by view id; the close and main buttons use lambdas and do not reach this method.
     */
    override fun onClick(v: View) {
        val viewId = v.id
        when (viewId) {
            R.id.metadata_container -> {
                TrackUserPressed.privacyToggleAtCashOutConfirmation(
                    legacyCashOutFlowViewModel.isPifChain
                )
                // Flipping and then redrawing keeps the title text and icon in step with the
                // toggle.
                metaDataToggle = !metaDataToggle
                changeCashoutMetaDataToggleText()
            }
            R.id.customer_service_button -> {
                getActionListener()?.onCashOutConfirmationCustomerServiceClicked()
            }
            R.id.clay_confirmation_upsell_primary_button -> {
                onUpsellPrimaryButtonClicked()
            }
            R.id.clay_confirmation_upsell_secondary_button -> {
                onUpsellSecondaryButtonClicked()
            }
            // The single referral button tracks the tap, logs the upsell type, sends metadata and
            // then completes with REFERRAL_SHARE.
            R.id.clay_confirmation_single_primary_button -> {
                TrackUserPressed.referFriendAtCashOutConfirmation(
                    legacyCashOutFlowViewModel.isPifChain
                )
                AHTracking.logEvent(
                    AHEvent(AnalyticsEvent.InputUpsellPrimaryButtonPressed)
                        .putParam(AnalyticsParameter.UpsellType, getUpsellTypeForAnalytics())
                )
                sendCashoutMetaData(metaDataToggle)
                getActionListener()?.onCashOutConfirmationCompleted(UpsellType.REFERRAL_SHARE, false)
            }
        }
    }

    /**
     * Logs and tracks the tap and sends metadata, then either goes to the referral screen share or
     * collapses. The referral route is taken when e43Util.shouldShowReferralsPage() is true or the
     * E44experiment assignment is VARIANT2. Only the collapse route checks the referee fallback.
     */
    private fun onDoneButtonClicked() {
        AHTracking.logEvent(AnalyticsEvent.ViewCoreActivationSuccessDisplayed)
        TrackUserPressed.closeAtCashOutConfirmation(
            legacyCashOutFlowViewModel.isPifChain
        )
        sendCashoutMetaData(metaDataToggle)
        val e43Util = (activity as ActHome).e43Util
        if (e43Util.shouldShowReferralsPage() ||
            ExperimentsDataModel.E44experiment.assignment == ExperimentsDataModel.E44experiment.Assignment.VARIANT2
        ) {
            getActionListener()?.onCashOutConfirmationCompleted(UpsellType.REFERRAL_SCREEN_SHARE, false)
        } else {
            runCollapseScreenOnUIThread()
        }
    }

    /**
     * A null flow type is sent to analytics as the literal string "null".
     */
    private fun getUpsellTypeForAnalytics() = viewModel.upsellFlowType?.toString() ?: "null"

    /**
     * For RepeatActivation it disables both upsell buttons and shows loading while the view model
     * schedules. The answer comes back through handleEvent as ScheduleRepeatActivationSuccess or
     * Error. Every other flow type completes right away with a matching UpsellType, and null
     * completes with no type.
     */
    private fun onUpsellPrimaryButtonClicked() {
        AHTracking.logEvent(
            AHEvent(AnalyticsEvent.InputUpsellPrimaryButtonPressed)
                .putParam(AnalyticsParameter.UpsellType, getUpsellTypeForAnalytics())
        )
        // The element name is the flow type text plus a suffix. For example, a null flow type
        // yields "nullPrimaryButton".
        val parameters = UserInteractedWithElementParameters("${getUpsellTypeForAnalytics()}PrimaryButton")
        AHTracking.logEvent(AnalyticsEvent.UserInteractedWithElement, parameters)
        sendCashoutMetaData(metaDataToggle)
        if (viewModel.upsellFlowType == ControllerData.FlowType.RepeatActivation) {
            upsellPrimaryButton?.isEnabled = false
            upsellSecondaryButton?.isEnabled = false
            showSupportLoadingFragment(null)
            viewModel.scheduleRepeatActivation()
        } else {
            when (viewModel.upsellFlowType) {
                null -> {
                    getActionListener()?.onCashOutConfirmationCompleted(null, false)
                }
                ControllerData.FlowType.Share -> {
                    getActionListener()?.onCashOutConfirmationCompleted(UpsellType.REFERRAL_SHARE, false)
                }
                ControllerData.FlowType.RepeatActivation -> {
                    getActionListener()?.onCashOutConfirmationCompleted(UpsellType.REPEAT_ACTIVATION, false)
                }
                else -> {
                    getActionListener()?.onCashOutConfirmationCompleted(UpsellType.OTHER, false)
                }
            }
        }
    }

    /**
     * Logs the tap, sends metadata and leaves through collapseScreen, so the referee fallback
     * check applies.
     */
    private fun onUpsellSecondaryButtonClicked() {
        val parameters = UserInteractedWithElementParameters("${getUpsellTypeForAnalytics()}SecondaryButton")
        AHTracking.logEvent(AnalyticsEvent.UserInteractedWithElement, parameters)
        sendCashoutMetaData(metaDataToggle)
        collapseScreen()
    }

    /**
     * runOnUiThread runs at once when already on the main thread, and nothing happens when the
     * fragment has no activity.
     */
    private fun runCollapseScreenOnUIThread() {
        activity?.runOnUiThread {
            collapseScreen()
        }
    }

    /**
     * Always returns true, so back never passes through. Without an activation guid, it first
     * tries to load the view model from the orchestrator. If the guid is still null after that,
     * the back press has no visible effect; otherwise metadata is sent and the screen collapses.
     */
    override fun onFragmentBackPressed(): Boolean {
        TrackUserPressed.backAtCashOutConfirmation(
            legacyCashOutFlowViewModel.isPifChain
        )
        if (viewModel.activationGuid == null) {
            loadViewModel()
        }
        if (viewModel.activationGuid != null) {
            sendCashoutMetaData(metaDataToggle)
            collapseScreen()
        }
        return true
    }

    /**
     * Loads only when the host is ActHome and both the activation and controller responses are
     * non-null; in any other case nothing happens.
     */
    private fun loadViewModel() {
        val actHome = activity as? ActHome
        actHome?.activationOrchestrator?.run {
            activationResponseMessage?.let { response ->
                controllerResponseMessage?.let { controller ->
                    viewModel.loadViewModel(response, controller)
                }
            }
        }
    }

    /**
     * Fills the screen from the loaded view model: chain sizing, upsell texts, the toggle reset,
     * the main button, then either the pulse check or the upsell card, and finally the entry
     * animations. It needs loadViewModel to have run first and does nothing without an activity.
     */
    private fun populateUI() {
        activity?.let { context ->
            val pifChainNames = viewModel.pifChainNames
            var endChainType = END_CHAIN_TYPE.FULL_HEIGHT
            val metrics = context.resources.displayMetrics
            // dp is px divided by density. For example, 2340 px tall at density 2.75 is about 851
            // dp, so the chain stays FULL_HEIGHT.
            val heightInDp = metrics.heightPixels / metrics.density
            val widthInDp = metrics.widthPixels / metrics.density
            if (heightInDp < MIN_HEIGHT_FOR_EXPANDED_ENDCHAIN_IN_DP) {
                endChainType = END_CHAIN_TYPE.COMPACT
                val lp = pifChainAreaContainer?.layoutParams
                // The container's height is shrunk to match the compact chain; the params must be
                // reassigned for the change to be applied.
                lp?.height = resources.getDimensionPixelSize(R.dimen.pif_horiz_list_height_compact)
                pifChainAreaContainer?.layoutParams = lp
            }
            pifChain?.setData(context, viewModel.numChainsAfterMe, pifChainNames, endChainType, widthInDp.toInt())
            // The chain container is hidden when the chain view reports it has nothing to show.
            if (pifChain?.willShowChain() == true) {
                pifChainAreaContainer?.visibility = View.VISIBLE
            } else {
                pifChainAreaContainer?.visibility = View.GONE
            }

            // An icon resource id of 0 selects the no-image title margin; any other id selects the
            // margin used with an image.
            val titleMargin = if (viewModel.upsellIconResId != 0) {
                R.dimen.upsell_title_margin_with_image
            } else {
                R.dimen.upsell_title_margin_no_image
            }.let { resId -> resources.getDimensionPixelSize(resId) }

            // This is a hard cast, so upsellTitle must exist and sit inside a ConstraintLayout, or
            // this line throws.
            val layoutParams = upsellTitle?.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = titleMargin
            upsellIconImage?.setImageResource(viewModel.upsellIconResId)
            upsellTitle?.text = viewModel.upsellTitleString
            upsellMessage?.text = viewModel.upsellMessageString

            upsellPrimaryButton?.text = viewModel.upsellPrimaryButtonString

            // A null secondary label hides both the secondary button and its divider; any non-null
            // label shows both.
            val secondary = viewModel.upsellSecondaryButtonString
            upsellSecondaryButton?.text = secondary
            val visibility = if (secondary != null) View.VISIBLE else View.GONE
            upsellSecondaryButton?.visibility = visibility
            upSellButtonDivider?.visibility = visibility

            // Every populate starts in the positive, public state, which discards any earlier
            // taps.
            metaDataToggle = true
            changeCashoutMetaDataToggleText()
            mainButton?.text = viewModel.mainButtonString
            mainButton?.isEnabled = true

            // The pulse check replaces the upsell card when the savings upsell is on or no upsell
            // is enabled. It shows a heart if the user tipped and a checkmark otherwise.
            if (viewModel.isSavingsUpsellEnabled || !viewModel.isUpsellEnabled) {
                upsellIconImage?.visibility = View.GONE
                upsellHolder?.visibility = View.GONE
                pulseView?.visibility = View.VISIBLE
                val resource = when {
                    viewModel.didTip() -> R.drawable.heart_white
                    else -> R.drawable.checkmark_white
                }
                pulseImage?.setImageResource(resource)
            } else {
                AHTracking.logEvent(
                    AHEvent(AnalyticsEvent.ViewUpsellDisplayed)
                        .putParam(AnalyticsParameter.UpsellType, getUpsellTypeForAnalytics())
                )
                // In the referral case, the two-button holder is swapped for the single primary
                // button, which gets the same primary label.
                if (viewModel.shouldShowReferralPrimaryButton()) {
                    upsellButtonHolder?.visibility = View.GONE
                    upsellSinglePrimaryButton?.visibility = View.VISIBLE
                    upsellSinglePrimaryButton?.text = viewModel.upsellPrimaryButtonString
                }
                upsellIconImage?.visibility = View.VISIBLE
                upsellHolder?.visibility = View.VISIBLE
                pulseView?.visibility = View.GONE
                pulseView?.stop()
            }
            mainButtonSpinner?.visibility = View.GONE
            animateContent(viewModel.isUpsellEnabled, upsellHolder)
        }
    }

    /**
     * One animation instance is shared by every view passed in, so they move together. fillAfter
     * keeps them at the end position, and null views are skipped.
     */
    private fun slideInViews(vararg views: View?) {
        context?.let {
            AnimationUtils.loadAnimation(it, R.anim.slide_in_right).apply {
                fillAfter = true
                views.forEach {
                    it?.startAnimation(this)
                }
            }
        }
    }

    /**
     * Fades in the bottom controls, reveals the top buttons and slides in the header group. The
     * upsell card and icon slide in only when showUpsell is true.
     */
    private fun animateContent(showUpsell: Boolean, upsellView: View?) {
        mainButtonContainer?.fadeInView(FADE_DURATION)
        metaDataContainer?.fadeInView(FADE_DURATION)
        customerServiceButton?.visibility = View.VISIBLE
        closeButton?.visibility = View.VISIBLE
        slideInViews(customerServiceButton, closeButton, pulseView, headerTextView, subHeaderTextView, pifHeadsRecyclerView)
        if (showUpsell) {
            slideInViews(upsellView, upsellIconImage)
        }
    }

    private fun changeCashoutMetaDataToggleText() {
        val newText = if (metaDataToggle) {
            viewModel.cashoutMetaDataPositiveString
        } else {
            viewModel.cashoutMetaDataNegativeString
        }
        // The toggle strings are parsed as HTML in legacy mode, so any markup in them is rendered,
        // not shown as text.
        metaDataTitle?.text = Html.fromHtml(newText, Html.FROM_HTML_MODE_LEGACY)
        val newImage = if (metaDataToggle) {
            R.drawable.activation_public
        } else {
            R.drawable.activation_private
        }
        metaDataImage?.setImageResource(newImage)
    }

    /**
     * Does nothing without an activity or when isValidState is false. Every outcome completes the
     * flow: the positive button with REPEAT_ACTIVATION, and the negative button or a cancel with
     * no upsell type.
     */
    private fun showViewHistoryConfirmation() {
        activity?.let {
            if (!isValidState) return
            AHTracking.logEvent(AnalyticsEvent.ViewRepeatActivationConfirmDisplayed)
            val message = viewModel.repeatActivationDto?.popupText
            val positiveText = viewModel.repeatActivationDto?.popupShowHistoryButtonText
            val negativeText = viewModel.repeatActivationDto?.popupDoneButtonText

            val builder = AlertDialog.Builder(it)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(positiveText, { dialog, _ ->
                    AHTracking.logEvent(AnalyticsEvent.InputRepeatActivationConfirmPrimaryPressed)
                    dialog?.dismiss()
                    getActionListener()?.onCashOutConfirmationCompleted(UpsellType.REPEAT_ACTIVATION, false)
                })
                .setNegativeButton(negativeText, { dialog, _ ->
                    AHTracking.logEvent(AnalyticsEvent.InputRepeatActivationConfirmSecondaryPressed)
                    dialog?.dismiss()
                    getActionListener()?.onCashOutConfirmationCompleted(null, false)
                })
                .setOnCancelListener { _ ->
                    getActionListener()?.onCashOutConfirmationCompleted(null, false)
                }
            val dialog = builder.create()
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            dialog.show()
        }
    }

    /**
     * True when the flow type is not Share, the install came from a referral and the user has
     * exactly one activation, or during any Espresso test run. Because it compares value fields, a
     * null flow type counts as not Share.
     */
    private fun shouldShowReferralFallBackForReferee(): Boolean {
        return (
            (viewModel.upsellFlowType?.value != ControllerData.FlowType.Share.value &&
                ActiveHours.getInstance().userModel.installCameFromReferral && ActiveHours.getInstance().userModel.numActivations == 1) ||
                (ActiveHours.getInstance().isEspressoTest)
            )
    }

    private fun showServiceError() {
        showSafeToast(R.string.cash_out_confirmation_repeat_activation_schedule_error)
    }

    /**
     * The status is compared ignoring case, so "OK" and "ok" both pass. Any other status shows a
     * toast and re-enables the buttons that onUpsellPrimaryButtonClicked disabled.
     */
    fun onScheduleRepeatActivationSuccess(status: String) {
        dismissSupportLoadingFragment()
        if (status.equals("Ok", true)) {
            showViewHistoryConfirmation()
        } else {
            showServiceError()
            upsellPrimaryButton?.isEnabled = true
            upsellSecondaryButton?.isEnabled = true
        }
    }

    /**
     * Both error callbacks funnel into the inherited onErrorResponse.
     */
    override fun onVolleyError(error: VolleyError) {
        onErrorResponse(error)
    }

    override fun onRalvorioException(exception: RalvorioException) {
        onErrorResponse(exception)
    }

    /**
     * Called by the orchestrator after this fragment registered in showScreenIfReady; it follows
     * the same load-then-populate order as the ready path.
     */
    override fun onCashoutSuccess(
        activationResponseMessage: ActivationResponseMessage,
        controllerResponseMessage: ControllerResponseMessage?
    ) {
        viewModel.loadViewModel(activationResponseMessage, controllerResponseMessage)
        populateUI()
    }

    /**
     * No dialog appears once the fragment has no activity.
     */
    override fun onCashoutFailure(failureMessage: String) {
        activity?.let { showCashoutErrorDialog(it, failureMessage) }
    }

    /**
     * OK dismisses the dialog and collapses the screen. A cancel only dismisses it, because no
     * cancel listener is set, so the flow is not completed.
     */
    private fun showCashoutErrorDialog(context: Context, errorText: String?) {
        val builder = AlertDialog.Builder(context)
            .setIcon(AHDrawable.getAlertDialogIcon())
            .setTitle("Ralvorio")
            .setMessage(errorText)
            .setPositiveButton("OK") { dialog, _ ->
                Timber.d("POSITIVE BUTTON PRESSED")
                dialog?.dismiss()
                collapseScreen()
            }.setCancelable(true)

        builder.show()
    }

    private fun sendCashoutMetaData(metaDataToggle: Boolean) = viewModel.sendCashoutMetaData(metaDataToggle)

    /**
     * Completes with no upsell type and passes whether the referee fallback applies, which is the
     * only place that flag can be true.
     */
    private fun collapseScreen() {
        val shouldShowReferralFallBackForRefree = shouldShowReferralFallBackForReferee()
        getActionListener()?.onCashOutConfirmationCompleted(
            null,
            shouldShowReferralFallBackForRefree
        )
    }

    /**
     * Opened through childFragmentManager, so the bottom sheet belongs to this fragment.
     */
    private fun showCashOutSummary(event: CashoutConfirmationEvent.ShowCashOutSummary) {
        val dto = LsfCashoutSummaryDto(
            legacyCashOutFlowViewModel.isPifChain,
            event.cashOutAmount,
            event.tipAmount,
            event.lightningSpeedFeeAmount,
            event.lightningSpeedFeeWasWaived,
        )

        LsfCashoutSummaryBottomSheetDialogFragment.newInstance(dto)
            .show(childFragmentManager, LsfCashoutSummaryBottomSheetDialogFragment.TAG)
    }

    private fun animateSuccess() {
        showFireworks()
    }

    /**
     * Implemented by the parent fragment or the host activity. A null upsellFlowType means no
     * follow-up upsell, and shouldCheckForFallBack is true only when it comes from collapseScreen.
     */
    interface ActionListener {
        fun onCashOutConfirmationCompleted(upsellFlowType: UpsellType?, shouldCheckForFallBack: Boolean)

        fun onCashOutConfirmationCustomerServiceClicked()
    }
}
