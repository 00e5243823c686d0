/*
 * Shows a bottom sheet where the user picks a lightning-speed or regular-speed transfer and can
 * expand a fee explanation. The fragment forwards clicks to
 * LightningSpeedFeeTransferMethodViewModel and renders what it emits: viewState fills both cards,
 * the title, the explanation and the button; explanationEvents animate the explanation; events go
 * to the activity-scoped navigator or a parent Listener, mostly followed by dismiss(). Inputs come
 * from the arguments Bundle built by newInstance, and both dto and the view model factory throw if
 * it is absent. View references live in nullable fields between setUpViews and tearDownViews.
 */
package com.landemex.features.cashouttip.lightningspeedfee.transfermethod

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.landemex.R
import com.landemex.features.cashouttip.cashout.ui.CashoutEvent
import com.landemex.features.cashouttip.lightningspeedfee.LightningSpeedFeeModule
import com.landemex.models.viewmodel.HomeNavigationViewModel
import com.ralvorio.ui.models.viewmodel.viewModels
import com.landemex.util.TrackUserPressed
import com.landemex.util.TrackUserViewed
import com.landemex.util.extensions.BottomSheetDialogFragmentExtensions
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.welmetor.swagger_v2.model.ActivationRequest
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LightningSpeedFeeTransferMethodFragment : BottomSheetDialogFragment() {
    /**
     * The factory builds the view model from the arguments and calls load() right after
     * construction; the first access happens in setUpObservers, once the views are bound.
     */
    private val viewModel: LightningSpeedFeeTransferMethodViewModel by viewModels {
        // Bundle.getBoolean returns false for a missing key, so this exception is thrown only when
        // arguments is null.
        val comingFromCustomTip: Boolean = arguments?.getBoolean(KEY_COMING_FROM_CUSTOM_TIP)
            ?: throw RalvorioException("$TAG: Unable to custom tip key.")

        LightningSpeedFeeTransferMethodViewModel(
            LightningSpeedFeeModule.repositoryInstance,
            dto,
            comingFromCustomTip
        ).apply {
            load()
        }
    }

    /**
     * Scoped to the host activity, so cashout navigation events reach whatever else observes that
     * shared view model.
     */
    private val navigator: HomeNavigationViewModel by activityViewModels()

    /**
     * These view references are assigned in setUpViews and cleared in tearDownViews; every use
     * goes through ?. so calls after clearing do nothing.
     */
    private var contentView: ConstraintLayout? = null
    private var touchableBackground: View? = null
    private var backButton: ImageButton? = null
    private var titleTextView: TextView? = null
    private var lightingSpeedCard: ViewGroup? = null
    private var lightningSpeedItemIcon: ImageView? = null
    private var lightningSpeedItemTitle: TextView? = null
    private var lightningSpeedItemSubTitle: TextView? = null
    private var lightingSpeedCardBackground: View? = null
    private var regularSpeedCard: ViewGroup? = null
    private var regularSpeedItemIcon: ImageView? = null
    private var regularSpeedItemTitle: TextView? = null
    private var regularSpeedItemSubTitle: TextView? = null
    private var regularSpeedCardBackground: View? = null
    private var explanationTitleTextView: TextView? = null
    private var expandExplanationImageView: ImageView? = null
    private var explanationContentTextView: TextView? = null
    private var mainButton: Button? = null

    /**
     * Implemented by the parent fragment or the activity; getListener decides which one receives
     * the calls.
     */
    interface Listener {
        fun onLightingSpeedTransferMethodBackButtonSelected()
        fun onLightningSpeedTransferMethodSelected(speedMethodSelected: ActivationRequest.UserTransferSpeedPreference, fee: Cents)
    }

    companion object {
        val TAG: String = this::class.java.simpleName
        private const val DATA_KEY = "DATA_KEY"
        private const val KEY_COMING_FROM_CUSTOM_TIP = "key_coming_from_custom_tip"
        /**
         * Writes both argument keys that dto and the view model factory read.
         */
        fun newInstance(data: LightningSpeedFeeTransferMethodDto, isComingFromCustomTip: Boolean): LightningSpeedFeeTransferMethodFragment {
            return LightningSpeedFeeTransferMethodFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DATA_KEY, data)
                    putBoolean(KEY_COMING_FROM_CUSTOM_TIP, isComingFromCustomTip)
                }
            }
        }
    }

    /**
     * The parent fragment takes priority over the activity; if neither implements Listener the
     * result is null and listener calls are skipped.
     */
    private fun getListener(): Listener? = parentFragment as? Listener ?: activity as? Listener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.TransparentBackgroundBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.frag_lightning_speed_fee_transfer_method, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews(view)
        setUpObservers()

        // with() brings the extension into scope so expandOnLayout can be called on this fragment.
        with(BottomSheetDialogFragmentExtensions) { expandOnLayout() }
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, with the flag true whenever dto carries pifChainData.
        TrackUserViewed.transferMethodSheet(dto.pifChainData != null)
    }

    override fun onDestroy() {
        // Drops the view references before the fragment itself is destroyed.
        tearDownViews()
        super.onDestroy()
    }

    private fun setUpViews(view: View) {
        contentView = view.findViewById(R.id.lightning_speed_fee_transfer_content)
        touchableBackground = view.findViewById(R.id.touchable_view)
        backButton = view.findViewById(R.id.back_button)
        titleTextView = view.findViewById(R.id.title_text_view)
        lightingSpeedCard = view.findViewById(R.id.lightning_speed_card)
        // Both cards contain children with the same ids, so each lookup searches inside its own
        // card to get the right view.
        lightningSpeedItemIcon = lightingSpeedCard?.findViewById(R.id.ls_fee_item_image_view)
        lightningSpeedItemTitle = lightingSpeedCard?.findViewById(R.id.ls_fee_item_title_text_view)
        lightningSpeedItemSubTitle = lightingSpeedCard?.findViewById(R.id.ls_fee_item_sub_title_text_view)
        lightingSpeedCardBackground = lightingSpeedCard?.findViewById(R.id.ls_fee_item_selected_bg)
        regularSpeedCard = view.findViewById(R.id.regular_speed_card)
        regularSpeedItemIcon = regularSpeedCard?.findViewById(R.id.ls_fee_item_image_view)
        regularSpeedItemTitle = regularSpeedCard?.findViewById(R.id.ls_fee_item_title_text_view)
        regularSpeedItemSubTitle = regularSpeedCard?.findViewById(R.id.ls_fee_item_sub_title_text_view)
        regularSpeedCardBackground = regularSpeedCard?.findViewById(R.id.ls_fee_item_selected_bg)
        explanationTitleTextView = view.findViewById(R.id.explanation_title_text_view)
        expandExplanationImageView = view.findViewById(R.id.expand_explanation_image_view)
        explanationContentTextView = view.findViewById(R.id.explanation_content_text_view)
        mainButton = view.findViewById(R.id.complete_cashout_button)

        // Tapping outside the content closes the sheet directly, without telling the view model or
        // the listener.
        touchableBackground?.setOnClickListener {
            dismiss()
        }

        backButton?.setOnClickListener {
            viewModel.onBackButtonClicked()
        }

        // The tap is tracked first; the view model answers through explanationEvents, handled in
        // handleLSFExplanationEvent.
        expandExplanationImageView?.setOnClickListener {
            TrackUserPressed.lsTransferMethodInfoButton(dto.pifChainData != null)
            viewModel.onToggleLSFExplanation()
        }

        // Selection only goes to the view model; the highlighted card changes when it emits a new
        // viewState.
        lightingSpeedCard?.setOnClickListener {
            viewModel.onLightningSpeedTransferSpeedSelected()
        }

        regularSpeedCard?.setOnClickListener {
            viewModel.onRegularSpeedTransferSelected()
        }

        // The view model decides what follows, sending PerformCashout or another event back
        // through events.
        mainButton?.setOnClickListener {
            TrackUserPressed.lsTransferMethodConfirmationButton(dto.pifChainData != null)
            viewModel.onCashoutButtonClicked()
        }
    }

    private fun setUpObservers() {
        // Observing with viewLifecycleOwner binds these observers to the view's lifecycle rather
        // than the fragment's.
        viewModel.viewState.nonNullObserve(viewLifecycleOwner, ::renderViewState)

        // Explanation toggles and navigation arrive on separate streams, so animation and routing
        // stay in separate handlers.
        viewModel.explanationEvents.observeSingleEvent(viewLifecycleOwner, ::handleLSFExplanationEvent)
        viewModel.events.observeSingleEvent(viewLifecycleOwner, ::handleEvent)
    }

    private fun tearDownViews() {
        contentView = null
        touchableBackground = null
        backButton = null
        titleTextView = null
        lightingSpeedCard = null
        lightningSpeedItemIcon = null
        lightningSpeedItemTitle = null
        lightningSpeedItemSubTitle = null
        lightingSpeedCardBackground = null
        regularSpeedCard = null
        regularSpeedItemIcon = null
        regularSpeedItemTitle = null
        regularSpeedItemSubTitle = null
        regularSpeedCardBackground = null
        explanationTitleTextView = null
        expandExplanationImageView = null
        explanationContentTextView = null
        mainButton = null
    }

    /**
     * Each emission rewrites every field; selection is shown only through each card's selected
     * background visibility.
     */
    private fun renderViewState(viewState: LightningSpeedFeeTransferMethodViewState) {
        titleTextView?.text = viewState.titleText
        lightningSpeedItemIcon?.setImageResource(viewState.lightningSpeedCard.iconRes)
        lightningSpeedItemTitle?.text = viewState.lightningSpeedCard.title
        lightningSpeedItemSubTitle?.text = viewState.lightningSpeedCard.subTitle
        lightingSpeedCardBackground?.visibility = viewState.lightningSpeedCard.selectedStateVisibility
        regularSpeedItemIcon?.setImageResource(viewState.regularSpeedCard.iconRes)
        regularSpeedItemTitle?.text = viewState.regularSpeedCard.title
        regularSpeedItemSubTitle?.text = viewState.regularSpeedCard.subTitle
        regularSpeedCardBackground?.visibility = viewState.regularSpeedCard.selectedStateVisibility
        explanationTitleTextView?.text = viewState.explanationTitle
        explanationContentTextView?.text = viewState.explanationContent
        mainButton?.text = viewState.buttonText
    }

    private fun handleLSFExplanationEvent(event: LightningSpeedFeeExplanationEvent) {
        // The icon rotation animates on its own while the explanation's visibility change is
        // animated by the transition.
        expandExplanationImageView?.animate()?.rotation(event.iconRotation)
        // The transition must begin before the visibility change so TransitionManager records the
        // old layout and animates to the new one.
        contentView?.beginDelayedTransition()
        explanationContentTextView?.visibility = event.explanationVisibility
    }

    private fun handleEvent(event: LightningSpeedFeeTransferEvent) {
        // Handles every event type the view model sends; all except TransferMethodSelected end by
        // closing the sheet.
        when (event) {
            is LightningSpeedFeeTransferEvent.PerformCashout -> performCashout(event)
            is LightningSpeedFeeTransferEvent.BackToPifCurrency -> navigateBackToPifCurrency(event)
            is LightningSpeedFeeTransferEvent.BackToCustomTip -> dismiss()
            is LightningSpeedFeeTransferEvent.TransferMethodSelected -> getListener()?.onLightningSpeedTransferMethodSelected(event.speedMethodSelected, event.fee)
            is LightningSpeedFeeTransferEvent.OnBackButtonClicked -> {
                // The listener is told before the sheet is dismissed, so it still runs while this
                // fragment is attached.
                getListener()?.onLightingSpeedTransferMethodBackButtonSelected()
                dismiss()
            }
        }
    }

    /**
     * Combines the view model's request and default tip with the pifChainData from dto, so the
     * cashout keeps the chain data this sheet was opened with.
     */
    private fun performCashout(event: LightningSpeedFeeTransferEvent.PerformCashout) {
        navigator.onCashoutEvent(
                CashoutEvent.DoCashout(event.request, dto.pifChainData, event.defaultTipCents)
        )

        dismiss()
    }

    /**
     * Asks the navigator to show the pif currency tip screen with the amounts and flags from the
     * event plus dto's pifChainData, then closes this sheet.
     */
    private fun navigateBackToPifCurrency(event: LightningSpeedFeeTransferEvent.BackToPifCurrency) {
        navigator.onCashoutEvent(
                CashoutEvent.ShowPifCurrencyTipScreen(
                    event.cashoutAmountInCents,
                    dto.pifChainData,
                    event.isCashoutPending,
                    event.tipConfirmationThresholdPercentage,
                    event.shouldAnimateTipWheelFromMax
                )
        )
        dismiss()
    }

    /**
     * With the default null transition, TransitionManager uses its default transition for the
     * changes in this ViewGroup.
     */
    private fun ViewGroup.beginDelayedTransition(transition: Transition? = null) {
        TransitionManager.beginDelayedTransition(this, transition)
    }

    /**
     * Read from the arguments on each access rather than stored; throws if the key is missing or
     * holds another type.
     */
    val dto: LightningSpeedFeeTransferMethodDto
        get() {
            return arguments?.get(DATA_KEY) as? LightningSpeedFeeTransferMethodDto
                ?: throw RalvorioException("Unable to get DATA_KEY from bundle argument")
        }
}
