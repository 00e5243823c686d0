/*
 * Shows a bottom sheet that confirms a cash-out tip, with its amounts taken from a
 * TipConfirmationDto in the fragment arguments. The view model is built from that DTO's cash-out
 * and tip cents and publishes view states, which renderViewState binds to the layout. A confirm
 * tap posts a TipConfirmationEvent on viewModel.mutableEvent. handleEvent runs for each value
 * observed on viewModel.event: it tracks the press, notifies a Listener and dismisses. Arguments
 * must be set through newInstance before the view model or tracker is first used, since reading
 * dto throws otherwise.
 */
package com.ralvorio.cashout.tipconfirmation

import androidx.core.os.bundleOf
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvorio.cashout.R
import com.ralvorio.cashout.TrackUserViewed
import com.ralvorio.cashout.databinding.FragCashoutTipConfirmationBinding
import com.ralvorio.cashout.di.injector
import com.ralvorio.core.design.supporting.listeners.AHDebouncedOnClickListener
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.toDollars
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.segment.getSegmentTrackerName
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.fragmentViewBinding
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.style.setStyledText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.math.BigDecimal

class TipConfirmationDialogFragment : BottomSheetDialogFragment() {

    /**
     * Receives the confirmed tip. The parent fragment is checked first, then the host activity.
     */
    interface Listener {
        fun onTipConfirmed(amount: Cents)
    }

    /**
     * Assigned in onViewCreated, and read by handleEvent and onCancel, so both depend on the view
     * having been created.
     */
    lateinit var tracker: TipConfirmationAnalyticsTracker

    val binding by fragmentViewBinding(FragCashoutTipConfirmationBinding::bind)
    /**
     * Created lazily on first access, and that access reads dto. The !! turns a null result from
     * the factory into a NullPointerException.
     */
    val viewModel: TipConfirmationViewModel by viewModels { savedStateHandle ->
        injector.tipConfirmationViewModelFactory.create(savedStateHandle, dto.cashOutCents, dto.tipCents)!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, so injected members are ready before onCreate and before the
        // view model is first built.
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132017900)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; the binding delegate binds to this returned
        // view through FragCashoutTipConfirmationBinding::bind.
        return inflater.inflate(R.layout.frag_cashout_tip_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rebuilt each time the view is created, always from the current DTO values.
        tracker = TipConfirmationAnalyticsTracker(
            persona = TrackUserViewed.persona.name,
            cashOutCents = dto.cashOutCents,
            originalTipCents = dto.tipCents,
            userViewedScreenName = UserViewedCashoutExperienceScreenParameters.ScreenName.TipConfirmation,
            userPressedScreenName = UserPressedCashoutExperienceButtonParameters.ScreenName.TipConfirmation
        )

        // This listener, built with 1, is replaced on every renderViewState call by one built with
        // 0, so it applies only until the first view state is rendered.
        binding.closeButton.setOnClickListener(TipConfirmationClickListener(this, 1))
        binding.confirmButton.setOnClickListener(object : AHDebouncedOnClickListener() {
            override fun onDebouncedClick(view: View?) {
                TrackingManagers.getTrackingManager().track(AnalyticsEvent.InputTipConfirmationMainConfirmationButtonTapped.value)
                // Reads tipAmountInCents at tap time, so the event carries whatever tip the view
                // model holds at that moment.
                viewModel.mutableEvent.setSingleEventValue(
                    TipConfirmationEvent(tipAmount = Cents(viewModel.tipAmountInCents))
                )
            }
        })

        // viewState may be null, and null emitted states are skipped rather than rendered.
        viewModel.viewState?.observe(viewLifecycleOwner) {
            it?.let(::renderViewState)
        }

        viewModel.event.observeOnOwner(viewLifecycleOwner) {
            handleEvent(it)
        }

        // Called after both observers are registered, so the first published state and any
        // resulting event reach this fragment.
        viewModel.publishViewState()
    }

    private fun renderViewState(viewState: TipConfirmationViewState) {
        binding.closeButton.setOnClickListener(TipConfirmationClickListener(this, 0))
        binding.footerText.setStyledText(viewState.screenTitle)
        binding.titleText.text = viewState.cashoutAmount
        binding.titleText.visibility = viewState.cashoutAmountVisibility
        // Formats the tipValueText string resource with tipValue as its argument.
        binding.noteText.text = getString(viewState.tipValueText, viewState.tipValue)
        binding.noteText.visibility = viewState.tipValueVisibility
        binding.tipText.visibility = viewState.tipValueVisibility
        binding.amountText.visibility = viewState.headlineTextVisibility
        binding.totalText.text = getString(viewState.subHeadlineText, viewState.subHeadlineValue)
        binding.totalText.visibility = viewState.subHeadVisibility
        // An empty primaryButtonText falls back to the primaryButtonTextDefault string resource.
        binding.confirmButton.text = when (viewState.primaryButtonText.isEmpty()) {
            true -> getString(viewState.primaryButtonTextDefault)
            false -> viewState.primaryButtonText
        }
        binding.confirmButton.isEnabled = viewState.primaryButtonEnabled
        binding.bannerBinding.root.visibility = viewState.firstCashoutBannerVisibility
        binding.bannerBinding.bannerTitle.text = viewState.firstCashoutBannerTitle
        binding.bannerBinding.bannerMessage.text = viewState.firstCashoutBannerBody
    }

    private fun handleEvent(event: TipConfirmationEvent) {
        val amount = event.tipAmount
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserPressedCashoutExperienceButton.value,
            UserPressedCashoutExperienceButtonParameters(
                buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.TipConfirmation,
                screenName = tracker.pressedScreenName,
                cashoutAmount = BigDecimal(tracker.cashOutAmount.toDollars().value.toString()),
                tipAmount = BigDecimal(amount.toDollars().value.toString()),
            ).toMap(),
            listOf(TrackerNames.getSegmentTrackerName())
        )
        // Notify the parent fragment, or else the host activity
        (parentFragment as? Listener ?: activity as? Listener)?.onTipConfirmed(amount)
        // Dismisses even when neither the parent fragment nor the activity implements Listener, in
        // which case the confirmed amount is not delivered anywhere.
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Tracks the close before super.onCancel runs.
        tracker.trackCloseButtonPressed()
        super.onCancel(dialog)
    }

    /**
     * Read on every access. Throws RalvorioException when the arguments bundle is missing or holds
     * no TipConfirmationDto under KEY_DTO, so callers must set it before the fragment is shown.
     */
    val dto: TipConfirmationDto
        get() = (arguments?.get(KEY_DTO) as? TipConfirmationDto) ?: throw RalvorioException("Unable to get $KEY_DTO from bundle argument")

    companion object {
        const val KEY_DTO = "key_dto"

        // Stores dto under KEY_DTO, the key the dto getter reads back.
        fun newInstance(dto: TipConfirmationDto) =
            TipConfirmationDialogFragment().apply { arguments = bundleOf(KEY_DTO to dto) }
    }
}
