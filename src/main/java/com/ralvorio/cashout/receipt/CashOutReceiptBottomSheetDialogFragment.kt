/*
 * Shows a cash-out receipt, or a fee confirmation, as a bottom sheet and reports the user's button
 * choices back to a host. newInstance stores a CashOutReceiptDto in the fragment arguments. The
 * view model supplies receiptDto, the trackers, the fee repository and the observable UI state.
 * onViewCreated wires the close and CTA buttons and observes uiStateSource, and renderViewState
 * turns each non-null state into text and visibility across the binding. onResume logs a screen
 * view through one of two trackers, chosen by isLsFeeConfirmationSheet, and results go to
 * whichever of the parent fragment or activity implements CashOutSummaryListener.
 */
package com.ralvorio.cashout.receipt

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.ralvorio.cashout.R
import com.ralvorio.cashout.databinding.FragCashOutReceiptBinding
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.onboarding.firstcashout.isPending
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CashOutReceiptBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * The view model is built from the SavedStateHandle by CashoutReceiptLambda with 0, then cast
     * to CashoutReceiptViewModel; the cast throws ClassCastException if that call returns any
     * other type.
     */
    private val viewModel: CashoutReceiptViewModel by viewModels { savedStateHandle ->
        CashoutReceiptLambda(this, 0)(savedStateHandle) as CashoutReceiptViewModel
    }

    private val binding by viewBinding(FragCashOutReceiptBinding::bind)

    /**
     * Hides the three fee text views and the button image. It is used for Standard outside the E28
     * experience and for any other option, so a fee row from an earlier render does not stay on
     * screen.
     */
    private fun hideLsFeeViews() {
        binding.badgedButton.isImageVisible = false
        binding.lsFeeAmountTextView.visibility = View.GONE
        binding.lsFeeFreeLabelTextView.visibility = View.GONE
        binding.lsFeeDescriptionTextView.visibility = View.GONE
    }

    /**
     * Looked up on each access, preferring the parent fragment over the activity; when neither
     * implements the interface it is null, and the buttons then only track and dismiss.
     */
    internal val summaryListener: CashOutSummaryListener?
        get() {
            return (parentFragment as? CashOutSummaryListener)
                ?: (activity as? CashOutSummaryListener)
        }

    /**
     * Applies the app's bottom sheet theme overlay to the dialog instead of the default style.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.ThemeOverlay_App_BottomSheetDialog)
    }

    /**
     * Runs on every resume, so coming back to the sheet from the background logs another screen
     * view.
     */
    override fun onResume() {
        super.onResume()

        val dto = viewModel.receiptDto
        if (dto.isLsFeeConfirmationSheet) {
            // Inside run, actualFee belongs to the result of getFees(), and the selected transfer
            // option is read from the same repository.
            viewModel.lsFeeRepository.getFees().run {
                viewModel.tipWheelTracker.trackConfirmationScreenViewed(
                    cashoutAmount = dto.cashOut,
                    tipAmount = dto.tip,
                    feeAmount = actualFee,
                    selectedTransferMethod = viewModel.lsFeeRepository.getSelectedOption(),
                    isInstantEligible = dto.cashoutFlow.isRtpAvailable,
                    status = dto.cashoutFlow.debitCardVerificationStatus,
                    isFirstRalvorio = dto.cashoutFlow.firstCashoutState.isPending(),
                )
            }
        } else {
            // The plain receipt reports through the general analytics tracker, with no screen
            // context.
            viewModel.analyticsTracker.trackCashOutScreenViewed(dto.cashOut, dto.tip, screenContext = null)
        }
    }

    /**
     * Re-reads the fragment arguments on every access. It throws RalvorioException when KEY_DTO is
     * absent or is not a CashOutReceiptDto, so the sheet must be created with that argument.
     */
    val dto: CashOutReceiptDto get() = arguments?.get(KEY_DTO) as? CashOutReceiptDto ?: throw RalvorioException("Unable to get $KEY_DTO from bundle argument")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closing always reports CancelledAction with the cash-out amount before dismissing; only
        // the receipt variant also tracks the close press.
        binding.closeButton.setOnClickListener {
            if (!viewModel.receiptDto.isLsFeeConfirmationSheet) {
                viewModel.analyticsTracker.trackCloseButtonPressed(viewModel.receiptDto.cashOut, viewModel.receiptDto.tip, source = null)
            }
            summaryListener?.onReceiptClosed(RalvorioCashOutResult.CancelledAction(viewModel.receiptDto.cashOut))
            dialog?.dismiss()
        }

        // On the receipt the CTA tracks a close and asks the host to review the cash-out; on the
        // fee confirmation sheet it tracks a back action with the current actual fee. That read
        // needs uiStateSource to already hold a value, otherwise the !! throws
        // NullPointerException.
        binding.badgedButton.setOnClickListener {
            if (!viewModel.receiptDto.isLsFeeConfirmationSheet) {
                viewModel.analyticsTracker.trackCloseButtonPressed(dto.cashOut, dto.tip, source = null)
                summaryListener?.onReviewCashOutClicked(RalvorioCashOutResult.CancelledAction(dto.cashOut))
            } else {
                viewModel.tipWheelTracker.trackBackButtonAction(viewModel.receiptDto.cashOut, viewModel.uiStateSource.value!!.lsFeeCents.actualFee, isRtpAvailable = viewModel.receiptDto.cashoutFlow.isRtpAvailable)
            }
            dialog?.dismiss()
        }

        // Null states are skipped, so the views keep whatever was last rendered.
        viewModel.uiStateSource.observe(viewLifecycleOwner) { it?.let(::renderViewState) }
        // Each event is passed to CashoutReceiptLambda with 1, bound to the view lifecycle.
        viewModel.eventSource.observeOnOwner(viewLifecycleOwner) {
            CashoutReceiptLambda(this, 1)(it)
        }

        with(BottomSheetDialogFragmentExtensions) {
            addDebugButton { }
        }
    }

    /**
     * Sets the plain texts first, then decides visibility section by section: the fee row, the
     * footer, the banner, the CTA, the title and the tip views.
     */
    private fun renderViewState(state: CashoutReceiptBottomSheetUiState) {
        binding.helpText.text = state.title
        binding.amountText.text = state.cashoutAmountText
        binding.feeText.text = state.cashoutDescriptionText
        binding.tipAmountTextView.text = state.tipAmountText
        binding.linkText.text = state.totalAmountText

        // Fee row for the chosen transfer option
        with(state) {
            // For Instant with GoPass, isInFreeVariantGoPass takes precedence and shows the
            // ramp-up message. Otherwise an actual fee whose value is 0 shows the free body text,
            // and any other fee is formatted. The standard fee is shown struck through in red
            // beside it.
            when (chosenLsFeeOption) {
                LsFeeOption.Instant -> {
                    if (isEnrolledInGoPass) {
                        binding.run {
                            receiptIcon.isVisible = true
                            lsFeeAmountTextView.text = when {
                                isInFreeVariantGoPass -> getString(R.string.goPassRampUpMessage)
                                lsFeeCents.actualFee.value == 0 -> getString(R.string.goPassInstantReceiptFreeBody)
                                else -> lsFeeCents.actualFee.formatMoney()
                            }
                            lsFeeFreeLabelTextView.text = lsFeeCents.standardFee.formatMoney()
                            lsFeeFreeLabelTextView.setTextColor(requireContext().getColor(R.color.ralvorio_red))
                            // Or-ing adds the strike-through and keeps the label's other paint
                            // flags.
                            lsFeeFreeLabelTextView.paintFlags = lsFeeFreeLabelTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            lsFeeFreeLabelTextView.isVisible = true
                            badgedButton.setImage(R.drawable.ic_nav_features)
                            badgedButton.isImageVisible = isLsFeeConfirmationSheet
                        }
                    } else {
                        // Without GoPass the free label gets the payment_from_margin_end end
                        // margin and is visible only for a free cash-out.
                        binding.lsFeeFreeLabelTextView.run {
                            val px = resources.getDimensionPixelSize(R.dimen.payment_from_margin_end)
                            updateLayoutParams<ViewGroup.MarginLayoutParams> { marginEnd = px }
                            isVisible = isFreeCashout
                        }

                        binding.badgedButton.isImageVisible = isLsFeeConfirmationSheet
                        binding.lsFeeAmountTextView.run {
                            isVisible = true
                            // A free cash-out shows the standard fee struck through. Otherwise the
                            // strike flag is cleared with and-inv, because the view may still
                            // carry it from an earlier render, and the actual fee is shown in red.
                            if (isFreeCashout) {
                                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                text = formatMoney(lsFeeCents.standardFee)
                            } else {
                                paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                                setTextColor(requireContext().getColor(R.color.ralvorio_red))
                                text = formatMoney(lsFeeCents.actualFee)
                            }
                        }
                        binding.lsFeeDescriptionTextView.run {
                            setText(R.string.cash_out_receipt_reference_instant)
                            isVisible = true
                        }
                    }
                }
                LsFeeOption.Standard -> {
                    // Standard shows a fee row only under isE28Experience: the amount is hidden,
                    // and the label uses the wider with-button margin.
                    if (viewModel.receiptDto.isE28Experience) {
                        binding.run {
                            badgedButton.isImageVisible = false
                            lsFeeAmountTextView.visibility = View.GONE
                            val px = lsFeeFreeLabelTextView.resources.getDimensionPixelSize(R.dimen.payment_from_margin_end_w_button)
                            lsFeeFreeLabelTextView.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginEnd = px }
                            lsFeeFreeLabelTextView.visibility = View.VISIBLE
                            lsFeeDescriptionTextView.setText(R.string.cash_out_receipt_reference_standard)
                            lsFeeDescriptionTextView.visibility = View.VISIBLE
                        }
                    } else {
                        hideLsFeeViews()
                    }
                }
                else -> hideLsFeeViews()
            }
        }

        // LS Confirmation footer
        with(state) {
            binding.footer.run {
                // The footer is visible only on the fee confirmation sheet. LinkMovementMethod
                // makes link spans in confirmationFooter respond to taps.
                isVisible = isLsFeeConfirmationSheet
                if (isLsFeeConfirmationSheet) {
                    text = confirmationFooter
                    movementMethod = LinkMovementMethod()
                }
            }
        }

        // First cashout banner
        with(state) {
            // A pending first cash-out shows the due date, the balance and the banner; the banner
            // texts are written only in that case.
            if (isFirstCashoutStatePending) {
                binding.dueDateText.visibility = View.VISIBLE
                binding.balanceText.visibility = View.VISIBLE
                binding.bannerBinding.rootView.visibility = View.VISIBLE
                binding.bannerBinding.bannerMessage.text = state.firstCashoutBannerMessage
                binding.bannerBinding.bannerTitle.text = state.firstCashoutBannerTitle
            } else {
                binding.dueDateText.visibility = View.GONE
                binding.balanceText.visibility = View.GONE
                binding.bannerBinding.rootView.visibility = View.GONE
            }
        }

        // These texts are written whatever their visibility, so they are ready if the banner state
        // turns pending.
        binding.dueDateText.text = state.estimatedDueTextTitle
        binding.balanceText.text = state.estimatedDueDate
        with(binding.badgedButton) {
            // ctaText is resolved against the context at each render.
            setText(state.ctaText.getString(requireContext()))
            isEnabled = state.isCtaEnabled
        }
        binding.totalText.text = state.dueTextDescription

        // The title and subtitle show only while no transfer option has been chosen.
        if (state.isAnyTransferOptionChosen.not()) {
            binding.titleText.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
        }

        // The tip views follow the argument dto rather than the state, so each render reads the
        // arguments again and throws if the dto is missing.
        if (dto.isTiplessFlow) {
            binding.tipDescriptionTextView.visibility = View.GONE
            binding.tipAmountTextView.visibility = View.GONE
        } else {
            binding.tipDescriptionTextView.visibility = View.VISIBLE
            binding.tipAmountTextView.visibility = View.VISIBLE
        }
    }


    /**
     * The fragment framework attaches this view itself, which is why attachToRoot is false.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.frag_cash_out_receipt, container, false)
    }

    companion object {
        const val KEY_DTO = "key_dto"

        /**
         * The dto goes into the arguments under [KEY_DTO], where [dto] reads it back.
         */
        fun newInstance(dto: CashOutReceiptDto): CashOutReceiptBottomSheetDialogFragment {
            val fragment = CashOutReceiptBottomSheetDialogFragment()
            val arguments = Bundle()
            // The dto has to be Parcelable for this. Arguments are restored when the fragment is
            // recreated, so dto can still be read after a restore.
            arguments.putParcelable(KEY_DTO, dto)
            fragment.arguments = arguments
            return fragment
        }
    }

}
