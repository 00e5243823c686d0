/*
 * Shows a bottom sheet offering to repeat a previous cash out, built from a parcelable DTO passed
 * in the fragment arguments. The view-model factory block picks header, body, button copy and
 * images from remote config, depending on pass enrollment and a feature flag, and writes them into
 * the saved state under "state". The fragment then observes that state to fill the views, and
 * observes one-shot events to forward confirm or deny to a parent listener or to dismiss. Button
 * taps go to the view model first and then emit analytics through a tracker that is created in
 * onViewCreated.
 */
package com.ralvorio.cashout.onclickcashoutv3

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.card.viewmodels.SetPinViewModel
import com.ralvorio.cashout.R
import com.ralvorio.cashout.databinding.FragOneClickCashOutV3Binding
import com.ralvorio.cashout.oneclickcashout.OneClickCashOutEvent
import com.ralvorio.cashout.oneclickcashout.OneClickCashOutState
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.datacashout.db.CashOut
import com.ralvorio.network.aaa.model.AuthenticationStartResponse
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralvorio.cashout.di.injector

class OneClickCashOutBottomSheetDialogFragmentV3 : BottomSheetDialogFragment() {
    /**
     * Implemented by the hosting parent fragment or, failing that, the activity; receives the
     * user's choice after the view model turns a tap into an event.
     */
    interface Listener {
        fun onOneClickCashOutConfirmButtonV3Clicked(cashOut: CashOut)

        fun onOneClickCashOutDenyButtonV3Clicked()
    }

    val binding by AutoPayFaqTracker.viewBinding(this, FragOneClickCashOutV3Binding::bind)

    /**
     * Runs once when the view model is first created, and needs the dto argument to be present. It
     * keeps any state already saved under "state" and overwrites only the copy and image fields.
     */
    private val viewModel: OneClickCashOutV3ViewModel by viewModels { savedStateHandle ->
        val oneClickCashOutV3ViewModel = this.injector
            .oneClickCashOutV3ViewModelFactory
            .create(savedStateHandle, dto)

        // Seed the saved state with the sheet's copy, icons and graphics
        val state = oneClickCashOutV3ViewModel.savedStateHandle.get<OneClickCashOutState>("state")
            ?: OneClickCashOutState()
        val repo = oneClickCashOutV3ViewModel.repo
        val isEnrolledInGoPass = oneClickCashOutV3ViewModel.isEnrolledInGoPass
        val cashOut = oneClickCashOutV3ViewModel.dto.cashOut

        val cashoutAmount = cashOut.cashoutAmount
        // For pass-enrolled users the config copy may hold a literal backslash-n, which is turned
        // into a real line break. The other copy gets only the amount substitution.
        val headerCopy = if (isEnrolledInGoPass) {
            repo.lsPassConfigVars.occHeaderCopy
                .replace("{cashoutAmount}", cashoutAmount.formatMoney())
                .replace("\\n", "\n")
        } else {
            repo.dataModel.headerV3
                .replace("{cashoutAmount}", cashoutAmount.formatMoney())
        }
        // Case-sensitive and applied to every match, so a header such as "Transfer {cashoutAmount}
        // Transfer" has both words lowercased, while "TRANSFER" is left as is.
        val header = headerCopy.replace("Transfer", "Transfer".lowercase())

        val tipAmount = cashOut.tipAmount
        // The fee comes from the lightning-speed info for the cash-out amount. When that info is
        // absent, or no fee entry is found, the fee placeholder is filled with Cents(0).
        val feeAmount = oneClickCashOutV3ViewModel.dto.lightningSpeedStatusInfo
            ?.let { AuthenticationStartResponse.getFeeCentsForAmount(it, cashOut.cashoutAmount) }
            ?.actualFee ?: Cents(0)
        val subHeaderCopy = if (isEnrolledInGoPass) {
            repo.lsPassConfigVars.occBodyCopy
        } else {
            repo.dataModel.subHeaderV3
        }
        val subHeader = subHeaderCopy
            .replace("{tipAmount}", tipAmount.formatMoney())
            .replace("{feeAmount}", feeAmount.formatMoney())

        // The E32 flag takes priority over pass enrollment, so an enrolled user with E32 enabled
        // sees the E32 action copy. The deny button below uses the same order.
        val confirmButtonText = when {
            repo.cashoutE32ConfigVars.isEnabled -> repo.cashoutE32ConfigVars.transferOutActionCopy
            isEnrolledInGoPass -> repo.lsPassConfigVars.occPrimaryActionCopy
            else -> repo.dataModel.confirmButtonTextV3
        }
        val denyButtonText = when {
            repo.cashoutE32ConfigVars.isEnabled -> repo.cashoutE32ConfigVars.changeTransferActionCopy
            isEnrolledInGoPass -> repo.lsPassConfigVars.occSecondaryActionCopy
            else -> repo.dataModel.denyButtonTextV3
        }

        oneClickCashOutV3ViewModel.savedStateHandle["state"] = state.copy(
            header = header,
            subHeader = subHeader,
            confirmButtonText = confirmButtonText,
            denyButtonText = denyButtonText,
            primaryButtonIconResource = if (isEnrolledInGoPass) {
                // The button icon and the large graphic both switch on pass enrollment alone,
                // independent of the E32 flag.
                R.drawable.ic_ls_pass_icon_badged_button
            } else {
                R.drawable.ic_ls_fee_instant_filled
            },
            primaryImageResource = if (isEnrolledInGoPass) R.drawable.occ_start_graphic else R.drawable.bolt
        )
        oneClickCashOutV3ViewModel.lowerTipDefaultsConfigVars.enabled
        oneClickCashOutV3ViewModel
    }

    lateinit var tracker: OneClickCashOutV3AnalyticsTracker

    /**
     * Read from the arguments on every access. It throws when the fragment was built without
     * newInstance or the stored value has another type.
     */
    private val dto: OneClickCashOutV3Dto
        get() = arguments?.get("key_dto") as? OneClickCashOutV3Dto
            ?: throw RalvorioException("Unable to get key_dto from bundle argument")

    /**
     * Looked up on each event. If neither host implements Listener, the confirm and deny events
     * are dropped without effect.
     */
    private val listener: Listener?
        get() = parentFragment as? Listener ?: activity as? Listener

    private fun setUpObservers() {
        // Tied to the view lifecycle, so rendering stops when the view is destroyed and resumes
        // from the latest saved state when it is recreated.
        viewModel.state.observe(viewLifecycleOwner) {
            renderState(it)
        }
        // Single-event observation keeps a confirm or dismiss from being replayed to a recreated
        // view.
        viewModel.event.observeSingleEvent(viewLifecycleOwner) {
            handleEvent(it)
        }
    }

    private fun renderState(oneClickCashOutState: OneClickCashOutState) {
        binding.headerTextView.text = oneClickCashOutState.header
        binding.subHeaderTextView.text = SpannableString(oneClickCashOutState.subHeader)
        binding.confirmButton.setText(oneClickCashOutState.confirmButtonText)
        binding.denyButton.text = oneClickCashOutState.denyButtonText
        binding.confirmButton.imageView.setImageResource(oneClickCashOutState.primaryButtonIconResource)
        binding.imageView.setImageResource(oneClickCashOutState.primaryImageResource)
    }

    private fun handleEvent(oneClickCashOutEvent: OneClickCashOutEvent) {
        // The terms event is accepted but does nothing here, which keeps the when exhaustive over
        // the event types.
        when (oneClickCashOutEvent) {
            is OneClickCashOutEvent.OnRepeatCashOutButtonClicked -> listener?.onOneClickCashOutConfirmButtonV3Clicked(oneClickCashOutEvent.cashOut)
            is OneClickCashOutEvent.OnNewCashOutButtonClicked -> listener?.onOneClickCashOutDenyButtonV3Clicked()
            is OneClickCashOutEvent.Dismiss -> dismiss()
            is OneClickCashOutEvent.OnTermsAndConditionsClicked -> Unit
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the rounded-corner style instead of the default bottom sheet theme.
        return BottomSheetDialog(
            requireContext(),
            R.style.RoundedCornerBottomSheetDialog
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.frag_one_click_cash_out_v3, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any tap or cancel, because the click handlers and onCancel read this
        // lateinit tracker.
        tracker = OneClickCashOutV3AnalyticsTracker(dto.cashOut)
        tracker.emitUserViewedCashoutExperienceScreenAnalytics(
            UserViewedCashoutExperienceScreenParameters.ScreenName.OneClickCashoutV3Sheet
        )
        binding.confirmButton.run {
            setIsImageVisible(true)
            // Tints the confirm button's icon white over its existing pixels (SRC_ATOP), whichever
            // icon renderState later sets.
            imageView.setColorFilter(
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ContextCompat.getColor(requireContext(), R.color.ralvorio_white),
                    BlendModeCompat.SRC_ATOP
                )
            )
        }
        binding.confirmButton.setOnClickListener {
            // The view model is told first and then the press is tracked. The resulting event
            // reaches the listener through the event observer, not from here.
            viewModel.onConfirmButtonClicked()
            val oneClickCashOutV3AnalyticsTracker: OneClickCashOutV3AnalyticsTracker = tracker
            oneClickCashOutV3AnalyticsTracker.emitUserPressedCashoutExperienceButtonAnalyticsCompat(
                UserPressedCashoutExperienceButtonParameters.ScreenName.OneClickCashoutV3Sheet,
                UserPressedCashoutExperienceButtonParameters.ButtonName.ConfirmCashOut
            )
        }
        binding.denyButton.setOnClickListener {
            viewModel.onDenyButtonClicked()
            val oneClickCashOutV3AnalyticsTracker: OneClickCashOutV3AnalyticsTracker = tracker
            oneClickCashOutV3AnalyticsTracker.emitUserPressedCashoutExperienceButtonAnalyticsCompat(
                UserPressedCashoutExperienceButtonParameters.ScreenName.OneClickCashoutV3Sheet,
                UserPressedCashoutExperienceButtonParameters.ButtonName.NewCashOutAndTip
            )
        }
        binding.dismissButton.setOnClickListener {
            // No analytics here; closing through a dialog cancel is tracked in onCancel instead.
            viewModel.onDismissButtonClicked()
        }
        // Registered after the views and click handlers are set up, so the first rendered state
        // lands on fully configured views.
        setUpObservers()
    }

    /**
     * Called for back presses and outside taps that cancel the dialog, not for programmatic
     * dismiss() from the Dismiss event.
     */
    override fun onCancel(dialog: DialogInterface) {
        tracker.emitUserPressedCloseButtonOnCashoutSheetV3Analytics()
        super.onCancel(dialog)
    }

    companion object {
        /**
         * The only path that stores the DTO under "key_dto", which the dto getter requires.
         */
        fun newInstance(dto: OneClickCashOutV3Dto): OneClickCashOutBottomSheetDialogFragmentV3 {
            return OneClickCashOutBottomSheetDialogFragmentV3().apply {
                arguments = Bundle().apply {
                    putParcelable("key_dto", dto)
                }
            }
        }
    }
}
