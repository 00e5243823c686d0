/*
 * Shows a bottom sheet where the user picks a tip and a person count for a cashout, then hands the
 * choice on. The fragment reads a PifCurrencyDto from its arguments and builds a
 * PifCurrencyViewModel wired to lightning speed fee use cases and repositories. The view model's
 * state is drawn into the views, and its events become navigation calls on the activity-scoped
 * HomeNavigationViewModel or Listener callbacks. Most of those events also dismiss the sheet.
 * Views are bound in setUpViews before setUpObservers attaches the observers, so the first state
 * or event that arrives finds its views in place.
 */
package com.landemex.features.cashouttip.pifcurrency

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landemex.R
import com.landemex.features.cashouttip.cashout.ui.CashoutEvent
import com.landemex.features.cashouttip.flow.CashOutFlowModule
import com.landemex.features.cashouttip.lightningspeedfee.LightningSpeedFeeModule
import com.landemex.features.cashouttip.lightningspeedfee.transfermethod.LightningSpeedFeeTransferMethodDto
import com.landemex.features.cashouttip.lightningspeedfee.usecases.banner.LightningSpeedFeeBannerEvent
import com.landemex.features.cashouttip.lightningspeedfee.usecases.banner.LightningSpeedFeeBannerUseCase
import com.landemex.features.cashouttip.lightningspeedfee.usecases.isfeewaived.IsLightningSpeedFeeWaivedUseCase
import com.landemex.features.cashouttip.lightningspeedfee.usecases.transfermethod.LightningSpeedFeeTransferMethodUseCase
import com.landemex.features.cashouttip.pifcurrency.usecase.ShowLsUpsellBannerUseCase
import com.landemex.models.datamodel.ActivationRequestData
import com.landemex.models.viewmodel.HomeNavigationViewModel
import com.ralvorio.ui.models.viewmodel.viewModels
import com.landemex.util.extensions.BottomSheetDialogFragmentExtensions
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.ralvorio.core.design.supporting.adapters.pifcurrency.PifCurrencyHeadAdapter
import com.ralvorio.core.design.supporting.animators.FadeInOutAnimator
import com.ralvorio.core.design.supporting.decorators.OverlapItemDecoration
import com.ralvorio.core.design.supporting.managers.AutoResizingLinearLayoutManager
import com.ralvorio.core.design.util.extensions.dpToPx
import com.ralvorio.core.design.widgets.FadingEdgeAutoScrollingRecyclerView
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Create it only through newInstance, because getDto throws when the argument bundle lacks the
 * dto.
 */
class PifCurrencyBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {

        /**
         * Length of the short haptic tick played after each add or subtract tap.
         */
        private const val DEFAULT_VIBRATE_LENGTH_MILLIS = 20L

        /**
         * 1.0f is full strength, and it is applied only to the top fading edge of the messages
         * list.
         */
        private const val FADING_EDGE_STRENGTH_MAX = 1.0f

        /**
         * The key newInstance writes the parcelable under and getDto reads it back from.
         */
        private const val KEY_DTO = "key_dto"

        /**
         * Fade length in dp, converted to pixels for the current display before being passed to
         * setFadingEdgeLength.
         */
        private const val PADDING_ITEM_FADE_DP = 40

        /**
         * Stores the dto as a parcelable in the arguments, so it survives fragment recreation
         * along with the bundle.
         */
        fun newInstance(dto: PifCurrencyDto) = PifCurrencyBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_DTO, dto)
            }
        }
    }

    // region Variables
    private var addButton: ImageButton? = null
    /**
     * View references are set in setUpViews and cleared in tearDownViews, and every use goes
     * through a safe call, so calls made outside that window do nothing.
     */
    private var bodyTextView: TextView? = null
    private var customizeTipButton: Button? = null
    private var dismissButton: ImageButton? = null
    private var lightningSpeedFeedBannerLinearLayout: LinearLayout? = null
    private var lightningSpeedFeeBannerTextView: TextView? = null
    private var personCountTextView: TextView? = null
    private var pifChainRecyclerView: RecyclerView? = null
    /**
     * Also read by the message adapter's data observer below, which scrolls this list when items
     * are inserted.
     */
    protected var pifMessagesRecyclerView: FadingEdgeAutoScrollingRecyclerView? = null
    private var subtractButton: ImageButton? = null
    private var tipAmountTextView: TextView? = null
    private var tipButton: Button? = null
    private var titleTextView: TextView? = null

    /**
     * Receives the icon list and the person count from renderState on every state emission.
     */
    private val pifHeadAdapter = PifCurrencyHeadAdapter(isMainPif = true)
    /**
     * The observer scrolls so the first inserted message sits at the top of the viewport with zero
     * offset. For example, inserting at position 5 aligns item 5 to the top. If the list's layout
     * manager is not a LinearLayoutManager, nothing scrolls.
     */
    private val pifMessageAdapter = PifMessageAdapter().apply {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                (pifMessagesRecyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(positionStart, 0)
            }
        })
    }

    /**
     * The factory reads getDto and requireContext, so it must run while the fragment is attached
     * and has its arguments. The dto's cashout amount is both the initial tip and the amount the
     * banner use case works from. load() is called on each instance the block builds.
     */
    private val viewModel: PifCurrencyViewModel by viewModels {
        val cashoutAmountInCents = getDto().cashOutAmount.value

        val repository = LightningSpeedFeeModule.repositoryInstance

        // A single waiver use case is shared by the transfer-method and banner use cases, so both
        // judge the fee waiver the same way.
        val isLsfWaivedUseCase = IsLightningSpeedFeeWaivedUseCase(repository)
        val tmUseCase = LightningSpeedFeeTransferMethodUseCase(
            isLightningSpeedFeeWaivedUseCase = isLsfWaivedUseCase,
            repository = repository,
        )
        val lsFeeUseCase = LightningSpeedFeeBannerUseCase(
            cashoutAmountInCents = cashoutAmountInCents,
            isLightningSpeedFeeWaivedUseCase = isLsfWaivedUseCase,
            repository = repository,
            isPifCurrency = true,
        )

        // getDimensionPixelSize returns whole pixels, and that value is what the overlap use case
        // receives.
        val iconSizeDp = requireContext().resources.getDimensionPixelSize(R.dimen.cashout_tip_pif_currency)
        // The same repository instance goes to both the view model and the upsell banner use case.
        val pifCurrencyRepository = CashOutFlowModule.providePifCurrencyRepository()

        PifCurrencyViewModel(
            initialTipAmount = cashoutAmountInCents,
            isPifChain = isPifChain,
            persona = getDto().persona,
            repository = pifCurrencyRepository,
            lightningSpeedFeeTransferMethodUseCase = tmUseCase,
            lightningSpeedFeeBannerUseCase = lsFeeUseCase,
            eventTracker = PifCurrencyAnalytics.TrackUserPressed,
            pifCurrencyIconsOverlapUseCase = CashOutFlowModule.getPifCurrencyIconsOverlapUseCase(iconSizeDp),
            pifCurrencyIconSetUseCase = CashOutFlowModule.getPifCurrencyIconSetUseCase,
            showLsUpsellBannerUseCase = ShowLsUpsellBannerUseCase(
                repository = pifCurrencyRepository,
                cmInLightningSpeed = getDto().cmInLightningSpeed,
            ),
        ).apply { load() }
    }

    /**
     * Scoped to the activity, so cashout events sent just before dismiss() are still handled after
     * this sheet is gone.
     */
    private val navigator: HomeNavigationViewModel by activityViewModels()
    // endregion

    // region objects
    interface Listener {
        // Called with the chosen tip and head count. A parent fragment implementing Listener takes
        // precedence over the activity.
        fun onPifCurrencyTipAmountSelected(tipAmount: Cents, personCount: Int)
        fun onPifCurrencyCustomTipButtonClicked()
    }
    // endregion

    // region Private properties
    private fun getListener(): Listener? = parentFragment as? Listener ?: activity as? Listener

    /**
     * Recomputed from the dto on every read. It is true only when chain data is present, and it
     * feeds both the view model and the analytics calls.
     */
    private val isPifChain: Boolean
        get() = getDto().pifChainData != null
    // endregion

    // region Lifecycle methods
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.PifCurrencyBottomSheetDialogTheme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.frag_pif_currency_bottom_sheet_dialog, container, false)

    /**
     * setUpViews must run first: observers attached earlier could render state while every view
     * reference is still null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews(view)
        setUpObservers()
    }

    override fun onResume() {
        super.onResume()

        // The banner counts as enabled only when both the feature flag and the banner flag are on.
        val enabled = LightningSpeedFeeModule.repositoryInstance.let {
            it.isEnabled && it.isPifCurrencyBannerEnabled
        }

        // Sent on every resume, not only the first, with the view model's default tip and head
        // count. persona is passed as null when the dto has none.
        PifCurrencyAnalytics.TrackUserViewed.pifCurrency(
            isPifChain,
            enabled,
            viewModel.defaultTipCents,
            getDto().cashOutAmount.value,
            viewModel.defaultPifHeadCount,
            getDto().persona?.toString(),
        )
    }

    /**
     * Clears the view references before the superclass finishes destruction.
     */
    override fun onDestroy() {
        tearDownViews()
        super.onDestroy()
    }
    // endregion

    // region Private methods
    private fun setUpViews(view: View) {
        addButton = view.findViewById(R.id.pif_chain_add_button)
        bodyTextView = view.findViewById(R.id.body_text_view)
        customizeTipButton = view.findViewById(R.id.customize_tip_button)
        dismissButton = view.findViewById(R.id.dismiss_button)
        pifChainRecyclerView = view.findViewById(R.id.pif_chain_recycler_view)
        personCountTextView = view.findViewById(R.id.person_count_text_view)
        subtractButton = view.findViewById(R.id.pif_chain_subtract_button)
        tipAmountTextView = view.findViewById(R.id.tip_amount_text_view)
        tipButton = view.findViewById(R.id.confirm_tip_button)
        titleTextView = view.findViewById(R.id.title_text_view)
        lightningSpeedFeedBannerLinearLayout = view.findViewById(R.id.banner_linear_layout)
        lightningSpeedFeeBannerTextView = view.findViewById(R.id.banner_text_view)
        pifMessagesRecyclerView = view.findViewById(R.id.pif_messages_recycler_view)

        // Close presses are tracked here before the view model is told, while tip presses go
        // straight to the view model.
        dismissButton?.setOnClickListener {
            PifCurrencyAnalytics.TrackUserPressed.closeButton(isPifChain)
            viewModel.onDismissButtonClicked()
        }

        tipButton?.setOnClickListener {
            viewModel.onTipButtonClicked()
        }

        customizeTipButton?.setOnClickListener {
            PifCurrencyAnalytics.TrackUserPressed.customTipButton(isPifChain)
            viewModel.onCustomizeTipButtonClicked()
        }

        // The haptic tick follows each enabled tap. renderState disables the buttons at their
        // limits, so no tick plays at the bounds.
        addButton?.setOnClickListener {
            viewModel.onAddButtonClicked()
            vibrate()
        }

        subtractButton?.setOnClickListener {
            viewModel.onSubtractButtonClicked()
            vibrate()
        }

        pifChainRecyclerView?.apply {
            // Icons fade in and out over 150 ms when the head count changes the list.
            val animator = FadeInOutAnimator().apply {
                addDuration = 150
                removeDuration = 150
            }
            itemAnimator = animator

            // Horizontal and not reversed, so icons run left to right.
            layoutManager = AutoResizingLinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false,
            )

            adapter = pifHeadAdapter
        }

        pifMessagesRecyclerView?.apply {
            adapter = pifMessageAdapter
            // For example, 40 dp becomes 40 × density pixels, so 120 px at a density of 3.
            setFadingEdgeLength(dpToPx(requireActivity(), PADDING_ITEM_FADE_DP).toInt())
            topFadingEdgeStrength = FADING_EDGE_STRENGTH_MAX
        }

        // isFitToContents = false enables the half-expanded state, and the tiny positive ratio
        // makes that state almost zero height. BottomSheetBehavior rejects a ratio of 0 or less,
        // which is why 0 itself is not used.
        with(BottomSheetDialogFragmentExtensions) {
            expandOnLayout {
                isFitToContents = false
                halfExpandedRatio = 0.000001f
            }
        }
    }

    private fun setUpObservers() {
        // State is drawn on each non-null emission. Events and banner events go through
        // observeSingleEvent, all bound to the view lifecycle.
        viewModel.state.nonNullObserve(viewLifecycleOwner, ::renderState)
        viewModel.event.observeSingleEvent(viewLifecycleOwner, ::handleEvent)
        viewModel.lightningSpeedFeeBannerEvent.observeSingleEvent(viewLifecycleOwner, ::handleLsfBannerState)
    }

    private fun renderState(state: PifCurrencyState) {
        titleTextView?.text = state.title
        bodyTextView?.text = state.body
        // The plural form is chosen by personCount, and the same number is formatted into it. For
        // example, a count of 1 selects the singular form with "1".
        personCountTextView?.text = resources.getQuantityString(state.personTextId, state.personCount, state.personCount)
        tipAmountTextView?.text = state.tipAmount
        subtractButton?.isEnabled = state.isSubtractButtonEnabled
        addButton?.isEnabled = state.isAddButtonEnabled
        tipButton?.text = state.tipButtonText
        customizeTipButton?.text = state.customizeTipButtonText
        // The icon list is replaced before the count is set, so the adapter applies the count to
        // the new list.
        pifHeadAdapter.apply {
            updateDataSet(state.pifCurrencyIconList)
            setPersonCount(state.personCount)
        }
        pifMessagesRecyclerView?.visibility = state.pifMessagesVisibility
    }

    /**
     * The cashout, tip-screen, transfer-method and listener events end in dismiss(). The icon,
     * banner and message events only update the open sheet.
     */
    private fun handleEvent(event: PifCurrencyEvent) {
        when (event) {
            is PifCurrencyEvent.PerformCashout -> performCashout(event)
            is PifCurrencyEvent.GoToTipScreen -> goToTipScreen(event)
            is PifCurrencyEvent.Dismiss -> dismiss()
            is PifCurrencyEvent.ShowLightningSpeedFeeTransferMethodSelection -> showTransferMethodSelection(event)
            is PifCurrencyEvent.TipAmountSelected -> handleTipAmountSelected(event)
            is PifCurrencyEvent.CustomTipSelected -> handleCustomTipSelected()
            is PifCurrencyEvent.ConfigurePifIconList -> configureIconListOverlap(event.overlap)
            is PifCurrencyEvent.ShowLsBanner -> showLightningSpeedBanner(event.text, event.duration)
            is PifCurrencyEvent.UpdatePifMessages -> pifMessageAdapter.submitList(event.messages)
        }
    }

    /**
     * With no chain data, pifChainId is sent as 0.
     */
    private fun performCashout(event: PifCurrencyEvent.PerformCashout) {
        val data = ActivationRequestData(
            amountInCents = event.cashoutAmountInCents,
            pifChainId = getDto().pifChainData?.id ?: 0,
            continueChain = event.continueChain,
            cashOutPending = getDto().isCashOutPending,
            numberOfPif = event.numChainsToCreate,
            tipAmountInCents = event.tipAmountInCents,
            personCount = event.personCount,
        )

        // The navigator gets the request first, and only then is the sheet dismissed.
        navigator.onCashoutEvent(
            event = CashoutEvent.DoCashout(
                requestData = data,
                pifChainData = getDto().pifChainData,
                defaultTipAmount = event.defaultTipCents,
            ),
        )
        dismiss()
    }

    private fun goToTipScreen(event: PifCurrencyEvent.GoToTipScreen) {
        // This path always offers a zero tip option. The other flags are copied from the dto.
        val screen = CashoutEvent.LegacyContinueToTipScreen(
            amount = event.cashoutAmountString,
            amountInCents = event.cashoutAmountInCents,
            pifChainData = getDto().pifChainData,
            cashOutPending = getDto().isCashOutPending,
            tipConfirmationThresholdPercentage = getDto().tipConfirmationThresholdPercentage,
            displayZeroTipOption = true,
            shouldAnimateTipWheelFromMax = getDto().shouldAnimateTipWheelFromMax,
        )

        navigator.onCashoutEvent(screen)
        dismiss()
    }

    /**
     * Packs the amounts and chain choice into a dto for the transfer method screen, which the
     * navigator then shows.
     */
    private fun showTransferMethodSelection(event: PifCurrencyEvent.ShowLightningSpeedFeeTransferMethodSelection) {
        val dto = LightningSpeedFeeTransferMethodDto(
            amountInCents = event.cashoutAmountInCents,
            cashOutPending = getDto().isCashOutPending,
            initialTipAmount = event.tipAmountInCents,
            defaultTipAmount = event.defaultTipCents,
            continueChain = event.continueChain,
            numberOfPif = event.numChainsToCreate,
            personCount = event.personCount,
            shouldAnimateTipWheelFromMax = getDto().shouldAnimateTipWheelFromMax,
            tipConfirmationThresholdPercentage = getDto().tipConfirmationThresholdPercentage,
            pifChainData = getDto().pifChainData,
        )

        navigator.onCashoutEvent(
            event = CashoutEvent.ShowLsfTransferMethodSelection(dto, false),
        )
        dismiss()
    }

    private fun handleTipAmountSelected(event: PifCurrencyEvent.TipAmountSelected) {
        // If neither the parent fragment nor the activity implements Listener, the selection is
        // dropped, but the sheet still closes.
        getListener()?.onPifCurrencyTipAmountSelected(
            tipAmount = event.tipAmount,
            personCount = event.personCount,
        )
        dismiss()
    }

    private fun handleCustomTipSelected() {
        getListener()?.onPifCurrencyCustomTipButtonClicked()
        dismiss()
    }

    /**
     * On API 26 and later a one-shot effect at default amplitude is used, and older versions get
     * the plain millisecond call. Nothing happens if the fragment is detached or the service is
     * not a Vibrator.
     */
    private fun vibrate() {
        (activity?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val effect = VibrationEffect.createOneShot(DEFAULT_VIBRATE_LENGTH_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE)
                vibrate(effect)
            } else {
                vibrate(DEFAULT_VIBRATE_LENGTH_MILLIS)
            }
        }
    }

    /**
     * Runs from onDestroy, after which the safe calls on these fields do nothing.
     */
    private fun tearDownViews() {
        addButton = null
        bodyTextView = null
        customizeTipButton = null
        dismissButton = null
        personCountTextView = null
        subtractButton = null
        tipAmountTextView = null
        tipButton = null
        titleTextView = null
        lightningSpeedFeedBannerLinearLayout = null
        lightningSpeedFeeBannerTextView = null
    }

    /**
     * Text is set for both cases, so a hiding banner keeps its text while it slides away.
     */
    private fun handleLsfBannerState(event: LightningSpeedFeeBannerEvent) {
        lightningSpeedFeeBannerTextView?.text = event.lightningSpeedFeeBannerText

        when (event) {
            is LightningSpeedFeeBannerEvent.ShowBanner -> showLightningSpeedFeeBanner(event)
            is LightningSpeedFeeBannerEvent.HideBanner -> hideLightningSpeedFeeBanner(event)
        }
    }

    private fun showLightningSpeedFeeBanner(event: LightningSpeedFeeBannerEvent) =
        showLightningSpeedBanner(event.lightningSpeedFeeBannerText, event.animDuration)

    /**
     * Moves the layout down by its own height, so a 120 px tall banner ends at translationY 120,
     * below its laid-out position. The animator starts on its own without a start() call.
     */
    private fun hideLightningSpeedFeeBanner(event: LightningSpeedFeeBannerEvent) {
        lightningSpeedFeedBannerLinearLayout?.apply {
            animate()
                .translationY(height.toFloat())
                .setInterpolator(DecelerateInterpolator())
                .setDuration(event.animDuration)
        }
    }

    /**
     * Shared by the lightning speed fee ShowBanner event and the view model's ShowLsBanner event.
     * translationY 0 returns the layout to its laid-out position.
     */
    private fun showLightningSpeedBanner(text: String, duration: Long) {
        lightningSpeedFeeBannerTextView?.text = text
        lightningSpeedFeedBannerLinearLayout?.apply {
            animate()
                .translationY(0f)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(duration)
        }
    }

    /**
     * The overlap value from the view model is handed to a new OverlapItemDecoration on the head
     * list.
     */
    private fun configureIconListOverlap(overlap: Int) {
        pifChainRecyclerView?.addItemDecoration(OverlapItemDecoration(overlap))
    }
    // endregion

    // region Dto
    fun getDto(): PifCurrencyDto =
        arguments?.get(KEY_DTO).let {
            // A missing entry and an entry of another type both throw, so any code reading the dto
            // fails fast when the arguments are wrong.
            if (it == null || it !is PifCurrencyDto) {
                throw RalvorioException("Unable to get ${KEY_DTO} from bundle argument")
            }

            it
        }
    // endregion

}
