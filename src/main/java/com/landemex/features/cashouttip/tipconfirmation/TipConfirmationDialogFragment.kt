/*
 * Shows a bottom sheet where the user confirms a tip on a cash out, optionally by picking one of
 * up to four easy-tip options. Amounts come from the argument bundle written by newInstance and
 * feed a TipConfirmationViewModel, whose state LiveData is rendered into views looked up in
 * onViewCreated. Taps go to the view model; when it emits a TipConfirmationEvent, the confirmed
 * tip goes to a parent fragment or activity that implements Listener. The analytics tracker is
 * created in onViewCreated and is then used by onResume, the close and confirm paths and onCancel.
 */
package com.landemex.features.cashouttip.tipconfirmation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.landemex.R
import com.landemex.features.cashouttip.tip.TipConfirmationItemView
import com.landemex.models.datamodel.CashoutConfirmationDataModel
import com.landemex.models.viewmodel.cashout.TipConfirmationEvent
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedCashoutExperienceScreenParameters.ConfirmationType.TipConfirmationEasyTip
import com.landemex.tracking.UserViewedCashoutExperienceScreenParameters.ConfirmationType.TipConfirmationStandard
import com.landemex.util.TrackUserViewed
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TipConfirmationDialogFragment : BottomSheetDialogFragment() {

    /**
     * Read lazily on first use, from the view model factory or onViewCreated; throws
     * RalvorioException when the argument is missing or is not a TipConfirmationDto, so instances
     * should come from newInstance.
     */
    protected val dto: TipConfirmationDto by lazy {
        arguments?.get(KEY_DTO) as? TipConfirmationDto
            ?: throw RalvorioException("Unable to get $KEY_DTO from bundle argument")
    }

    /**
     * The factory runs only when no view model is stored for this fragment yet, so onLoad is
     * called once per view model and not again for a retained instance after a configuration
     * change.
     */
    protected val viewModel: TipConfirmationViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, bundleOf()) {
            override fun <T : ViewModel?> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T = TipConfirmationViewModel(
                savedStateHandle = handle,
                cashoutAmount = dto.cashOutCents,
                tipAmount = dto.tipCents,
                repository = DataModelTipConfirmationRepository(CashoutConfirmationDataModel)
            ).apply {
                onLoad()
            } as T
        }
    }

    /**
     * Resolved on every access, preferring the parent fragment over the activity; if neither
     * implements Listener the value is null and a confirmed tip is dropped without error.
     */
    private val listener: Listener?
        get() {
            return parentFragment as? Listener ?: activity as? Listener
        }

    /**
     * These view references are filled in setUpViews and cleared in onDestroyView so the fragment
     * does not keep a destroyed view hierarchy alive; the safe calls elsewhere then do nothing.
     */
    private var titleTextView: TextView? = null
    private var moneySignTxt: TextView? = null
    private var cashoutAmountTextView: TextView? = null
    private var tipAmountTextView: TextView? = null
    private var headlineTextView: TextView? = null
    private var subHeadlineTextView: TextView? = null
    private var easyTipBodyTextView: TextView? = null
    private var confirmButton: TextView? = null
    private var easyTipOptionOneView: TipConfirmationItemView? = null
    private var easyTipOptionTwoView: TipConfirmationItemView? = null
    private var easyTipOptionThreeView: TipConfirmationItemView? = null
    private var easyTipOptionFourView: TipConfirmationItemView? = null
    private var cancelButton: View? = null

    /**
     * Assigned in onViewCreated; any use before that, such as a cancel arriving earlier, throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var tracker: TipConfirmationAnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedCornerBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.frag_cashout_tip_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tracker = TipConfirmationAnalyticsTracker(
            dto.isPifChain,
            TrackUserViewed.persona.value,
            dto.cashOutCents,
            dto.tipCents
        )

        setUpViews(view)
        setUpObservers()
    }

    /**
     * Each resume logs a screen view, so coming back from the background counts again; the
     * easy-tip flags are read from a new repository rather than from the view model.
     */
    override fun onResume() {
        super.onResume()
        with(DataModelTipConfirmationRepository(CashoutConfirmationDataModel)) {
            tracker.viewedScreen(
                numberOfTipChoices = easyTipNumOptions,
                type = if (isEasyTipEnabled) TipConfirmationEasyTip
                else TipConfirmationStandard
            )
        }
    }

    /**
     * References are cleared before super so nothing touches the views once teardown begins.
     */
    override fun onDestroyView() {
        titleTextView = null
        moneySignTxt = null
        cashoutAmountTextView = null
        tipAmountTextView = null
        headlineTextView = null
        subHeadlineTextView = null
        easyTipBodyTextView = null
        confirmButton = null
        easyTipOptionOneView = null
        easyTipOptionTwoView = null
        easyTipOptionThreeView = null
        easyTipOptionFourView = null
        cancelButton = null
        super.onDestroyView()
    }

    private fun setUpViews(view: View) {
        titleTextView = view.findViewById(R.id.title_text_view)
        cashoutAmountTextView = view.findViewById(R.id.cashout_amount_text_view)
        tipAmountTextView = view.findViewById(R.id.tip_amount_text_view)
        headlineTextView = view.findViewById(R.id.headline_text_view)
        subHeadlineTextView = view.findViewById(R.id.sub_headline_text_view)
        confirmButton = view.findViewById(R.id.confirm_button)
        cancelButton = view.findViewById(R.id.cancel_button)
        moneySignTxt = view.findViewById(R.id.money_sign_text_view)

        easyTipBodyTextView = view.findViewById(R.id.easy_tip_body_text_view)
        easyTipOptionOneView = view.findViewById(R.id.easy_tip_option_one_view)
        easyTipOptionTwoView = view.findViewById(R.id.easy_tip_option_two_view)
        easyTipOptionThreeView = view.findViewById(R.id.easy_tip_option_three_view)
        easyTipOptionFourView = view.findViewById(R.id.easy_tip_option_four_view)

        // This handler applies only until the first state is rendered, because renderViewState
        // sets a new click listener on the same button.
        cancelButton?.setOnClickListener {
            AHTracking.logEvent(AnalyticsEvent.InputTipConfirmationCloseConfirmationButtonTapped)
            tracker.clickedCloseButton()
            dismiss()
        }

        // The tip is not passed to the listener here; the view model answers through its events
        // LiveData, which handleEvent receives.
        confirmButton?.setOnClickListener(object : AHDebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                AHTracking.logEvent(AnalyticsEvent.InputTipConfirmationMainConfirmationButtonTapped)
                viewModel.onUserConfirmedTip()
            }
        })
    }

    /**
     * Called for back presses and taps outside the sheet, not for dismiss(), so closes from the
     * cancel button are not counted twice.
     */
    override fun onCancel(dialog: DialogInterface) {
        tracker.clickedCloseButton()
        super.onCancel(dialog)
    }

    private fun setUpObservers() {
        // Both observers are bound to the view lifecycle, so they stop at onDestroyView and are
        // registered again when a new view is created.
        viewModel.state.nonNullObserve(viewLifecycleOwner, ::renderViewState)
        viewModel.events.observeSingleEvent(viewLifecycleOwner, ::handleEvent)
    }

    @Suppress("LongMethod")
    private fun renderViewState(viewState: TipConfirmationViewState) {
        // The handler is rebuilt on every render so it sees the current state: while easy-tip
        // items are visible it logs the element name easyTipButtonClose, otherwise the standard
        // close event.
        cancelButton?.setOnClickListener {
            if (viewState.easyTipItemsVisibility == View.VISIBLE) {
                AHTracking.logEvent(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters("easyTipButtonClose")
                )
            } else {
                AHTracking.logEvent(AnalyticsEvent.InputTipConfirmationCloseConfirmationButtonTapped)
            }
            dismiss()
        }

        titleTextView?.text = viewState.screenTitle

        cashoutAmountTextView?.text = viewState.cashoutAmount
        cashoutAmountTextView?.visibility = viewState.cashoutAmountVisibility
        // tipValueText is a format string resource id, and tipValue is its argument.
        tipAmountTextView?.text = getString(viewState.tipValueText, viewState.tipValue)
        tipAmountTextView?.visibility = viewState.tipValueVisibility
        moneySignTxt?.visibility = viewState.tipValueVisibility

        headlineTextView?.text = viewState.headlineText
        headlineTextView?.visibility = viewState.headlineTextVisibility
        subHeadlineTextView?.text = getString(viewState.subHeadlineText, viewState.subHeadlineValue)
        subHeadlineTextView?.visibility = viewState.subHeadVisibility
        easyTipBodyTextView?.text = viewState.easyTipBodyText
        easyTipBodyTextView?.visibility = viewState.easyTipBodyVisibility

        // Easy Tip options
        val easyTipOptionViews = listOf(
            easyTipOptionOneView,
            easyTipOptionTwoView,
            easyTipOptionThreeView,
            easyTipOptionFourView
        )
        val easyTipElementNames = listOf(
            "easyTipButtonOptionOne",
            "easyTipButtonOptionTwo",
            "easyTipButtonOptionThree",
            "easyTipButtonOptionFour"
        )

        // All four options are hidden first so that an option missing from the new state does not
        // stay visible from an earlier render.
        for (itemView in easyTipOptionViews) {
            itemView?.visibility = View.GONE
        }

        // Items are matched to views by position. With two items, views three and four stay
        // hidden; with five, getOrNull returns null for index 4 and renderTipItem skips the fifth
        // item.
        viewState.easyTipItems.forEachIndexed { index, item ->
            renderTipItem(item, easyTipOptionViews.getOrNull(index), easyTipElementNames.getOrNull(index))
        }

        confirmButton?.text = getString(viewState.primaryButtonText)
        confirmButton?.isEnabled = viewState.primaryButtonEnabled
    }

    /**
     * Returns early when there is no view or element name for this position, which happens only
     * past the fourth item.
     */
    private fun renderTipItem(item: EasyTipConfirmationItem, itemView: TipConfirmationItemView?, element: String?) {
        if (itemView == null || element == null) return

        itemView.visibility = View.VISIBLE
        itemView.setMode(item.mode)
        itemView.setText(item.text)
        itemView.setEmoji(item.emojiCode)
        itemView.setAsSelected(item.asSelected)

        // Replaced on every render, so the click always passes the item from the latest state to
        // the view model.
        itemView.setOnClickListener {
            viewModel.onEasyTipItemSelected(item)
            AHTracking.logEvent(
                AnalyticsEvent.UserInteractedWithElement,
                UserInteractedWithElementParameters(element)
            )
        }
    }

    /**
     * Records the confirm with the raw cent value, then hands the Cents to the listener; the
     * fragment does not dismiss itself here.
     */
    private fun handleEvent(event: TipConfirmationEvent) {
        tracker.clickedConfirmButton(event.tipAmount.value)
        listener?.onTipConfirmationSelected(event.tipAmount)
    }

    /**
     * Implemented by the host that receives the confirmed tip amount.
     */
    interface Listener {

        fun onTipConfirmationSelected(tipAmount: Cents)
    }

    companion object {

        private const val KEY_DTO = "key_dto"

        /**
         * The dto goes into the arguments bundle, so it must be a type bundleOf accepts; otherwise
         * bundleOf throws IllegalArgumentException.
         */
        fun newInstance(dto: TipConfirmationDto): TipConfirmationDialogFragment {
            return TipConfirmationDialogFragment().apply {
                arguments = bundleOf(KEY_DTO to dto)
            }
        }
    }
}
