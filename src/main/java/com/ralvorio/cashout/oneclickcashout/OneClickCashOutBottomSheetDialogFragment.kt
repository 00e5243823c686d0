/*
 * Shows a bottom sheet that lets the user confirm the cash-out passed in through the arguments or
 * choose a new one instead. The view model is built from that argument and its saved state is
 * filled with copy from the repository's data model. The fragment renders that state and passes
 * one-shot events to a Listener found on the parent fragment or, failing that, the activity.
 * Button clicks post events on the view model and log analytics, and both the deny button and
 * cancelling add to a dismissal count in the repository.
 */
package com.ralvorio.cashout.oneclickcashout

import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.ralvorio.accountactivity.screens.activitylist.views.ActivityListFragment_MembersInjector
import com.ralvorio.card.viewmodels.SetPinViewModel
import com.ralvorio.cashout.datamodels.ZeroPercentAprCopyDataModel
import com.ralvorio.core.design.util.extensions.addStyleSpan
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.datacashout.db.CashOut
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.confirm_button
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.deny_button
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.header_text_view
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.sub_header_text_view
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.terms_and_conditions_text_view
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.title_text_view
import com.ralvorio.network.NetworkModule_ProvideUserRegistrationUrlFactory
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.track
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralvorio.cashout.di.injector

/**
 * Several callbacks read state set earlier in the lifecycle: the tracker and views are assigned in
 * onViewCreated, and the view model needs the argument bundle written by newInstance.
 */
class OneClickCashOutBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Read from the arguments on every access rather than cached; throws RalvorioException when the
     * bundle lacks KEY_DTO or holds another type, so the fragment must be built through
     * newInstance.
     */
    private val dto: OneClickCashOutDto
        get() = arguments?.get(KEY_DTO) as? OneClickCashOutDto
            ?: throw RalvorioException("Unable to get $KEY_DTO from bundle argument")

    /**
     * Assigned in onViewCreated; onCancel and the click handlers read it, so they rely on the view
     * having been created first.
     */
    private lateinit var tracker: OneClickCashOutAnalyticsTracker
    /**
     * Built lazily on first access, from the saved-state handle plus the cash-out and flow mode of
     * the argument. The also block runs once per view model creation and rewrites the "state"
     * entry each time.
     */
    private val viewModel: OneClickCashOutViewModel by viewModels { savedStateHandle ->
        this@OneClickCashOutBottomSheetDialogFragment.injector
            .getOneClickCashOutViewModelFactory()
            .create(savedStateHandle, dto.cashOut, dto.cashOutFlowMode)
            .also { model ->
                // Seed the saved state with the copy built from the repository's data model
                val repo = model.repo
                val tipAmount = model.cashOut.tipAmount
                val pifHeadCount = model.cashOut.pifHeadCount
                val tipText = OneClickCashOutRepository.getTipText(repo, tipAmount)
                // Fills the {tipText} and {numToPif} placeholders and pairs the result with the
                // tip text, which later becomes the bold span. A head count of 1 gives "1 person",
                // 3 gives "3 people", and 0 gives "0 people".
                val (subHeader, subHeaderBold) = repo.dataModel.subHeader
                    .replace("{tipText}", OneClickCashOutRepository.getTipText(repo, tipAmount))
                    .replace(
                        "{numToPif}",
                        if (pifHeadCount == 1) "$pifHeadCount person" else "$pifHeadCount people"
                    ) to tipText
                // Any state already saved is kept, so the copy call below replaces only the first
                // six constructor parameters, by position, and leaves the rest as they were.
                val state = model.savedStateHandle.get<OneClickCashOutState>("state")
                    ?: OneClickCashOutState()
                val title = model.repo.dataModel.title
                val header = model.repo.dataModel.header
                    .replace("{cashoutAmount}", model.cashOut.cashoutAmount.formatMoney())
                val confirmButtonText = model.repo.dataModel.confirmButtonText
                model.savedStateHandle.set(
                    "state",
                    state.copy(
                        title,
                        header,
                        subHeader,
                        subHeaderBold,
                        confirmButtonText,
                        model.repo.dataModel.denyButtonText
                    )
                )
                // Runs only after the saved state has been written, once for each view model
                // creation.
                OneClickCashOutViewModel.setUpExperiments(model)
            }
    }

    /**
     * Each view reference is set in onViewCreated and cleared in onDestroyView, so the fragment
     * holds no views between view lifecycles.
     */
    private var titleTextView: TextView? = null
    private var headerTextView: TextView? = null
    private var subHeaderTextView: TextView? = null
    private var confirmButton: Button? = null
    private var denyButton: TextView? = null
    private var termsAndConditionsTextView: TextView? = null

    /**
     * Looked up again on every access, and the parent fragment wins over the activity. When
     * neither implements Listener, the safe calls in handleEvent do nothing and the event is
     * dropped.
     */
    private val listener: Listener?
        get() = (parentFragment as? Listener) ?: (activity as? Listener)

    companion object {
        private const val KEY_DTO = "key_dto"

        // The only path that writes KEY_DTO, so the DTO must be Parcelable and creating the
        // fragment any other way makes dto throw.
        fun newInstance(dto: OneClickCashOutDto) =
            OneClickCashOutBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        KEY_DTO, dto
                    )
                }
            }
    }

    private fun setUpObservers() {
        // Both are bound to the view lifecycle, so they are removed when the view is destroyed and
        // added again when it is recreated. Single events are handled once rather than replayed.
        viewModel.state.observe(viewLifecycleOwner, ::renderState)
        viewModel.event.observeSingleEvent(viewLifecycleOwner, ::handleEvent)
    }

    private fun renderState(state: OneClickCashOutState) {
        titleTextView?.text = state.title
        headerTextView?.text = state.header
        subHeaderTextView?.let {
            // The span is applied to the subHeaderBold text inside the full sub-header, so the tip
            // text shows in bold within the sentence.
            val spannableString = SpannableString(state.subHeader)
            spannableString.addStyleSpan(state.subHeaderBold, Typeface.BOLD)
            it.text = spannableString
        }
        confirmButton?.text = state.confirmButtonText
        denyButton?.text = state.denyButtonText
    }

    private fun handleEvent(event: OneClickCashOutEvent) {
        // Turns view model events into host callbacks. Only Dismiss is handled inside the
        // fragment, by closing the sheet.
        when (event) {
            is OneClickCashOutEvent.OnNewCashOutButtonClicked -> listener?.onOneClickCashOutDenyButtonClicked()
            is OneClickCashOutEvent.OnRepeatCashOutButtonClicked -> listener?.onOneClickCashOutConfirmButtonClicked(
                event.cashOut
            )
            is OneClickCashOutEvent.OnTermsAndConditionsClicked -> listener?.onOneClickCashOutTermsAndConditionsClicked(
                event.agreementText
            )
            is OneClickCashOutEvent.Dismiss -> dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(ActivityListFragment_MembersInjector.frag_one_click_cash_out, container, false)
    }

    override fun onDestroyView() {
        titleTextView = null
        headerTextView = null
        subHeaderTextView = null
        confirmButton = null
        denyButton = null
        termsAndConditionsTextView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built from the argument's cash-out; its amounts and head count feed every analytics call
        // below and in onCancel.
        tracker = OneClickCashOutAnalyticsTracker(dto.cashOut)
        // Logged each time a view is created, including when it is recreated, and not only the
        // first time the sheet opens.
        TrackingManagers.getTrackingManager().track(
            AnalyticsEvent.UserViewedCashoutExperienceScreen,
            UserViewedCashoutExperienceScreenParameters(
                UserViewedCashoutExperienceScreenParameters.ScreenName.OneClickCashoutSheet,
                null, null, null, null, null, null, null, null, null,
                tracker.cashOutBigDecimal,
                tracker.tipBigDecimal,
                null, null, null,
                tracker.cashOut.pifHeadCount
            )
        )
        titleTextView = view.findViewById(title_text_view)
        headerTextView = view.findViewById(header_text_view)
        subHeaderTextView = view.findViewById(sub_header_text_view)
        termsAndConditionsTextView = view.findViewById(terms_and_conditions_text_view)
        // Appends the legal copy after any text the layout already holds.
        termsAndConditionsTextView?.append(ZeroPercentAprCopyDataModel.legalText)
        termsAndConditionsTextView?.setOnClickListener {
            // The agreement text is read from the repository when the click happens, not when the
            // view is built.
            val agreementText = viewModel.repo.cashOutDataModel.achAgreementText
            viewModel._event.setSingleEvent(
                OneClickCashOutEvent.OnTermsAndConditionsClicked(
                    agreementText
                )
            )
        }
        confirmButton = view.findViewById<Button>(confirm_button)?.apply {
            setOnClickListener {
                // The chosen cash-out is set before Dismiss. handleEvent sends it to the listener
                // and then closes the sheet.
                viewModel._event.setSingleEvent(
                    OneClickCashOutEvent.OnRepeatCashOutButtonClicked(viewModel.cashOut)
                )
                viewModel._event.setSingleEvent(OneClickCashOutEvent.Dismiss)
                TrackingManagers.getTrackingManager().track(
                    AnalyticsEvent.UserPressedCashoutExperienceButton,
                    UserPressedCashoutExperienceButtonParameters(
                        UserPressedCashoutExperienceButtonParameters.ButtonName.ConfirmCashOut,
                        UserPressedCashoutExperienceButtonParameters.ScreenName.OneClickCashoutSheet,
                        null,
                        tracker.cashOutBigDecimal,
                        null,
                        tracker.tipBigDecimal,
                        tracker.cashOut.pifHeadCount
                    )
                )
            }
        }
        denyButton = view.findViewById<TextView>(deny_button)?.apply {
            setOnClickListener {
                // The deny path counts as a dismissal here, as cancelling does in onCancel, while
                // the confirm path leaves the count unchanged.
                viewModel.repo.incrementCashOutDismissalCount()
                viewModel._event.setSingleEvent(
                    OneClickCashOutEvent.OnNewCashOutButtonClicked
                )
                viewModel._event.setSingleEvent(OneClickCashOutEvent.Dismiss)
                TrackingManagers.getTrackingManager().track(
                    AnalyticsEvent.UserPressedCashoutExperienceButton,
                    UserPressedCashoutExperienceButtonParameters(
                        UserPressedCashoutExperienceButtonParameters.ButtonName.NewCashOutAndTip,
                        UserPressedCashoutExperienceButtonParameters.ScreenName.OneClickCashoutSheet,
                        null,
                        tracker.cashOutBigDecimal,
                        null,
                        tracker.tipBigDecimal,
                        tracker.cashOut.pifHeadCount
                    )
                )
            }
        }
        setUpObservers()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the rounded-corner bottom sheet style in place of the default theme.
        return BottomSheetDialog(
            requireContext(),
            NetworkModule_ProvideUserRegistrationUrlFactory.RoundedCornerBottomSheetDialog
        )
    }

    /**
     * Called when the user cancels with back or a tap outside, not when dismiss() is called, so
     * the confirm and deny paths do not log Close or count twice.
     */
    override fun onCancel(dialog: DialogInterface) {
        TrackingManagers.getTrackingManager().track(
            AnalyticsEvent.UserPressedCashoutExperienceButton,
            UserPressedCashoutExperienceButtonParameters(
                UserPressedCashoutExperienceButtonParameters.ButtonName.Close,
                UserPressedCashoutExperienceButtonParameters.ScreenName.OneClickCashoutSheet,
                null,
                tracker.cashOutBigDecimal,
                null,
                tracker.tipBigDecimal,
                tracker.cashOut.pifHeadCount
            )
        )
        viewModel.repo.incrementCashOutDismissalCount()
        super.onCancel(dialog)
    }

    /**
     * Implemented by the host, either the parent fragment or the activity, to receive the user's
     * choice from the sheet.
     */
    interface Listener {

        fun onOneClickCashOutConfirmButtonClicked(cashOut: CashOut)

        fun onOneClickCashOutDenyButtonClicked()

        fun onOneClickCashOutTermsAndConditionsClicked(agreementText: String)
    }

}
