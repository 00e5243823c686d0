/*
 * Shows a cash-out receipt in a bottom sheet and, on the confirmation screen, lets the user pick
 * between two transfer speed rows before continuing. The dto read from the arguments builds the
 * view model and picks the mode. The view model's observed summary state drives renderViewState,
 * which fills the amounts, fee labels, footer links and row styling. Taps on the rows, the info
 * icon, the action button and the footer spans resolve the fee and preference from that state.
 * They report them to whichever parent fragment or activity implements Listener, record a tracker
 * event, and mostly dismiss the sheet. Outside the confirmation screen the rows and footer are
 * hidden and only view tracking and the help action remain.
 */
package com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ralvorio.cashout.R
import com.ralvorio.cashout.databinding.FastrackItemLsFeeBinding
import com.ralvorio.cashout.databinding.FragFastrackCashOutReceiptBinding
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.lsfee.data.TransferSpeedOptionModel
import com.ralvorio.cashout.utils.waitForLayout
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.network.nativeapi.model.ActivationRequest
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.fragmentViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Dialog fragment that shows the fastrack (instant transfer speed) fee receipt.
 */
class FastrackCashOutReceiptBottomSheetDialogFragment :
    BottomSheetDialogFragment() {

    /**
     * Binds to whichever receipt layout onCreateView inflated, so both layouts must hold every
     * view this binding looks up.
     */
    val binding by fragmentViewBinding(FragFastrackCashOutReceiptBinding::bind)

    /**
     * The factory is given the argument dto, so creating the view model fails when the arguments
     * lack a valid dto.
     */
    val viewModel: FastrackCashOutReceiptBottomSheetViewModel by viewModels { savedStateHandle ->
        injector.fastrackLsFeeCashoutViewModelFactory.create(dto)
    }

    /**
     * Fills one transfer speed row from an option model: its label, title, fee text, detail,
     * optional strike-through and image. Option1 gets speedOptions[1] and option2 gets
     * speedOptions[0].
     */
    private fun FastrackItemLsFeeBinding.bindTransferOption(
        rowData: TransferSpeedOptionModel,
        isEnrolledInGoPass: Boolean,
        isInFreeVariantGoPass: Boolean
    ) {
        val firstTimeFreeTextView = freeTextview
        // Only when enrolled in GoPass and in the free variant is the row's label text replaced
        // with the paid title string; otherwise the layout's own text stays.
        if (isEnrolledInGoPass && isInFreeVariantGoPass) {
            firstTimeFreeTextView.setText(R.string.ep_cashout_standard_receipt_row_fastrack_fee_title_paid)
        }
        fourthText.text = rowData.title

        // The Standard method always reads as free. Otherwise the actual fee shows unless the user
        // is in the free variant or the actual fee is zero, and then the standard fee shows. For
        // example, an actual fee of 0 outside the free variant falls through to the standard fee.
        val textFee = when {
            rowData.transferMethod == ActivationRequest.UserTransferSpeedPreference.Standard -> {
                getString(R.string.free)
            }
            !isInFreeVariantGoPass && rowData.feeCents?.actualFee?.value != 0 -> {
                rowData.feeCents?.actualFee?.formatMoney(showDollarSign = true, forceHideCents = false)
            }
            else -> {
                rowData.feeCents?.standardFee?.formatMoney(showDollarSign = true, forceHideCents = false)
            }
        }
        firstText.text = textFee

        thirdText.text = rowData.detail

        // A struck-through fee gets the strike flag and small margins that separate it from the
        // label next to it, and that label is made visible. Nothing here undoes these when the
        // flag is false.
        if (rowData.isFeeStrikethrough) {
            firstText.paintFlags = firstText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            val firstTextLayoutParams = firstText.layoutParams as ConstraintLayout.LayoutParams
            firstTextLayoutParams.marginEnd =
                resources.getDimension(R.dimen.spacing_xxs).toInt()
            firstText.layoutParams = firstTextLayoutParams
            val freeTextLayoutParams = freeTextview.layoutParams as ConstraintLayout.LayoutParams
            freeTextLayoutParams.marginStart =
                resources.getDimension(R.dimen.spacing_xxs).toInt()
            freeTextview.layoutParams = freeTextLayoutParams
            freeTextview.isVisible = true
        }
        animationView.setImageResource(rowData.imageResource)
    }

    /**
     * Looked up on every access, checking the parent fragment first and then the activity. It is
     * null when neither implements Listener, and every call site then does nothing.
     */
    internal val listener: Listener?
        get() = parentFragment as? Listener ?: activity as? Listener

    /**
     * Read from the arguments on every access. A missing dto, or one of another type, throws
     * RalvorioException. The view model factory depends on it, so creating the view model fails too.
     */
    private val dto: FastrackCashOutReceiptDto
        get() = arguments?.get(KEY_DTO) as? FastrackCashOutReceiptDto
            ?: throw RalvorioException("Unable to get $KEY_DTO from bundle argument")

    /**
     * Created once per fragment instance on first use, which needs an attached context. The same
     * drawable object is handed to whichever row is selected on each render.
     */
    private val selectedBackground by lazy {
        getDrawable(
            requireContext(),
            R.drawable.bg_primary_thick_radius_md
        )
    }

    private val unselectedBackground by lazy {
        getDrawable(
            requireContext(),
            R.drawable.bg_environmental_backgrounds_2_radius_md
        )
    }
    /**
     * The selected row's text and icon use accent; the unselected row uses muted.
     */
    private val accentColor by lazy {
        requireContext().getColor(R.color.primary_600)
    }
    private val mutedColor by lazy {
        requireContext().getColor(R.color.neutral_desaturate_1_500)
    }

    /**
     * Uses a custom style instead of the default bottom sheet dialog theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog_CashoutReceiptView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model's config flag picks between the two receipt layouts. This runs before
        // onViewCreated, so the view model and the dto it depends on are created here first.
        return when {
            viewModel.fastrackConfigVars.isNewReceiptLayoutEnabled() -> {
                inflater.inflate(
                    R.layout.frag_fastrack_cash_out_receipt_v2,
                    container,
                    false
                )
            }
            else -> {
                inflater.inflate(R.layout.frag_fastrack_cash_out_receipt, container, false)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // On the confirmation screen a dismissal counts as a close tap only when the state exists
        // and records that the primary button was not clicked. A null state or a null flag tracks
        // nothing.
        if (dto.isFastrackConfirmationScreen) {
            val summaryStateHolder =
                viewModel.summaryStateHolder.value as FastrackCashOutSummaryState?
            summaryStateHolder?.didUserClickPrimaryButton?.let {
                if (!it) {
                    viewModel.tipWheelConfirmationTracker.trackCloseButtonPressed()
                }
            }
        }
    }

    /**
     * Runs on every resume, so coming back to the sheet records the screen view again.
     */
    override fun onResume() {
        super.onResume()
        if (dto.isFastrackConfirmationScreen) {
            val receiptDto = viewModel.receiptDto
            val cashout = receiptDto.cashOut
            val tip = receiptDto.tip
            // The fee that gets tracked is the actual fee computed from the lightning speed info
            // and the cash-out amount, not a fee taken from the rows.
            val lsFee = viewModel.calculateFee(
                viewModel.getLightningSpeedInfo(),
                receiptDto.cashOut
            ).actualFee
            val summaryStateHolder =
                viewModel.summaryStateHolder.value as FastrackCashOutSummaryState?
            val selectedOption = summaryStateHolder?.chosenLsFeeOption ?: LsFeeOption.None
            viewModel.tipWheelConfirmationTracker.trackConfirmationScreenViewed(
                cashoutAmount = cashout,
                tipAmount = tip,
                feeAmount = lsFee,
                selectedTransferMethod = selectedOption,
                isInstantEligible = receiptDto.cashoutFlow.isRtpAvailable,
                status = receiptDto.cashoutFlow.debitCardVerificationStatus
            )
        } else {
            // Outside the confirmation screen only a plain receipt view is tracked, tagged with a
            // fixed flow name.
            val receiptDto = viewModel.receiptDto
            viewModel.cashOutReceiptTracker.trackCashOutScreenViewed(
                receiptDto.cashOut,
                receiptDto.tip,
                "fasttrack"
            )
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // Waits for the main layout's first layout pass, because its measured height is only known
        // after it.
        binding.mainLayout.waitForLayout {
            (dialog as BottomSheetDialog).apply {
                // Makes the peek height equal the content height, so the sheet opens showing the
                // whole receipt.
                behavior.peekHeight = binding.mainLayout.height
                // On the confirmation screen the sheet cannot be dragged or hidden and starts
                // fully expanded. The user leaves it through the row, action or help taps, which
                // dismiss it.
                if (this@FastrackCashOutReceiptBottomSheetDialogFragment.dto.isFastrackConfirmationScreen) {
                    behavior.isHideable = false
                    behavior.isDraggable = false
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        // The bottom row shows speedOptions[0] and the top row speedOptions[1] (see the render
        // below); each row's tap reports the option it shows.
        binding.option2.layout.setOnClickListener {
            // Passes the tap on to the row's image view before reporting the choice.
            binding.option2.animationView.performClick()

            val summaryStateHolder =
                viewModel.summaryStateHolder.value as FastrackCashOutSummaryState?

            summaryStateHolder?.let { viewState ->
                val cashout = viewModel.receiptDto.cashOut
                val tip = viewModel.receiptDto.tip
                val cashoutFlow = viewModel.receiptDto.cashoutFlow
                // The disabled-RTP event is tracked when the user is leaving RTP, meaning RTP was
                // chosen or the simulated RTP checkbox was checked. Otherwise a plain standard
                // selection is tracked with a zero LS fee.
                val wasRTP = viewState.isSimulatedRtpCheckboxChecked ||
                        viewState.chosenLsFeeOption == LsFeeOption.RTP
                val transferSpeedOptionModel = viewState.speedOptions[0]
                val standardListener = listener
                // Always reports the Standard preference with the standard fee of speedOptions[0],
                // defaulting to zero. The index is that option's position in
                // availableTransferMethods, or -1 when indexOf finds no match.
                standardListener?.onTransferSpeedSelected(
                    preference = ActivationRequest.UserTransferSpeedPreference.Standard,
                    fee = transferSpeedOptionModel.feeCents?.standardFee ?: Cents.ZERO,
                    total = cashout.plus(tip),
                    cashoutFlow.availableTransferMethods.indexOf(
                        transferSpeedOptionModel.transferMethod
                    )
                )
                if (wasRTP) {
                    viewModel.tipWheelConfirmationTracker.trackSelectRtpDisabled(
                        cashout = cashout,
                        tip = tip,
                        newStandardFee = transferSpeedOptionModel.feeCents?.standardFee ?: Cents.ZERO,
                    )
                } else {
                    viewModel.tipWheelConfirmationTracker.trackSelectStandardTransfer(
                        cashout = cashout,
                        tip = tip,
                        lsFee = Cents.ZERO,
                        ineligibilityFee = transferSpeedOptionModel.feeCents?.standardFee ?: Cents.ZERO,
                    )
                }
            }
            // Dismisses even when no summary state exists and nothing was reported.
            dismissAllowingStateLoss()
        }

        binding.option1.layout.setOnClickListener {
            binding.option1.animationView.performClick()

            val summaryStateHolder =
                viewModel.summaryStateHolder.value as FastrackCashOutSummaryState?

            summaryStateHolder?.let { viewState ->
                val cashout = viewModel.receiptDto.cashOut
                val tip = viewModel.receiptDto.tip
                val cashoutFlow = viewModel.receiptDto.cashoutFlow
                // The top row reports its own transfer method with its actual fee, defaulting to
                // zero when fees are missing.
                val transferSpeedOptionModel = viewState.speedOptions[1]
                val standardListener = listener
                standardListener?.onTransferSpeedSelected(
                    preference = transferSpeedOptionModel.transferMethod,
                    fee = transferSpeedOptionModel.feeCents?.actualFee ?: Cents.ZERO,
                    total = cashout.plus(tip),
                    cashoutFlow.availableTransferMethods.indexOf(
                        transferSpeedOptionModel.transferMethod
                    )
                )
                // Both the standard and the actual fee of the chosen option go to the tracker,
                // along with whether its RTP is simulated.
                viewModel.tipWheelConfirmationTracker.trackSelectInstantTransfer(
                    cashout = cashout,
                    tip = tip,
                    standardFee = transferSpeedOptionModel.feeCents?.standardFee ?: Cents.ZERO,
                    lsFee = transferSpeedOptionModel.feeCents?.actualFee ?: Cents.ZERO,
                    isSimulatedRtp = transferSpeedOptionModel.isSimulatedRtp
                )
            }
            // Like the bottom row, the sheet closes whether or not a state was available.
            dismissAllowingStateLoss()
        }

        binding.info.setDebounceClick {
            // Runs the info button's own listener, which renderViewState sets to call
            // onHelpClicked. Before the first render it has no such listener.
            binding.infoButton.callOnClick()
            val summaryStateHolder =
                viewModel.summaryStateHolder.value as FastrackCashOutSummaryState?
            summaryStateHolder?.let {
                // Also selects the top row and reports speedOptions[1] as chosen, as an option1
                // tap would. Unlike that tap, the sheet stays open.
                binding.option1.animationView.performClick()

                listener?.onTransferSpeedSelected(
                    preference = it.speedOptions[1].transferMethod,
                    fee = it.speedOptions[1].feeCents?.actualFee ?: Cents.ZERO,
                    total = viewModel.receiptDto.cashOut.plus(viewModel.receiptDto.tip),
                    viewModel.receiptDto.cashoutFlow.availableTransferMethods.indexOf(
                        it.speedOptions[1].transferMethod
                    )
                )
                viewModel.tipWheelConfirmationTracker.trackSelectRtpEnabled(
                    cashout = viewModel.receiptDto.cashOut,
                    tip = viewModel.receiptDto.tip
                )
            }
        }

        // The help button only closes the sheet and reports nothing.
        binding.helpButton.setDebounceClick {
            dismiss()
        }

        // This label comes from the dto, not from the observed state, so it is set once per view
        // creation.
        binding.feeText.text = dto.cashOutLabelText

        // Renders every non-null state the view model emits, for as long as this view lives; null
        // emissions are skipped.
        viewModel.summaryStateHolder.observe(viewLifecycleOwner) { it?.let(::renderViewState) }

        BottomSheetDialogFragmentExtensions.addLayoutCallback(this) {}
    }

    /**
     * Called on every state emission, so any property set only under some conditions keeps its
     * previous value in the other cases. For example, the fee text is left unchanged when the
     * chosen option is neither Instant nor Standard.
     */
    private fun renderViewState(viewState: FastrackCashOutSummaryState) {
        binding.apply {
            footerNoteText.setText(viewState.title)

            actionButton.setText(viewState.ctaText)
            amountText.text =
                viewState.cashoutAmount.formatMoney(showDollarSign = true)
            tipAmountTextView.text =
                viewState.tipAmount.formatMoney(showDollarSign = true)
            dueDateText.text = viewState.dueLabelText
            footerLinkText.text = viewState.totalAmountText
            infoButton.setOnClickListener{
                listener?.onHelpClicked()
            }

            // The first-time-free text shows only when the state allows it and the user is not in
            // GoPass. The free label next to the fee follows the state flag alone.
            firstTimeFreeTextview.isVisible = viewState.firstTimeFreeTextViewsAreVisible && !viewState.isEnrolledInGoPass
            lsFeeFreeLabelTextView.isVisible = viewState.firstTimeFreeTextViewsAreVisible
            // Clears any strike-through left over from an earlier render before the branches below
            // decide whether to set it again.
            lsFeeActualAmountTextView.paintFlags =
                lsFeeActualAmountTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            receiptTitleText.text = viewState.speedDescription

            // For Instant, the action button's image shows only on the confirmation screen.
            if (viewState.chosenLsFeeOption == LsFeeOption.Instant) {
                actionButton.setIsImageVisible(dto.isFastrackConfirmationScreen)
                val lsFeeActualCents = viewState.actualFeeInCents
                // A zero actual fee shows the standard fee struck through, for example a standard
                // fee of 299 cents appears formatted and crossed out.
                if (lsFeeActualCents.value == 0) {
                    lsFeeActualAmountTextView.text =
                        viewState.standardFeeInCents.formatMoney(showDollarSign = true)
                    lsFeeActualAmountTextView.paintFlags =
                        lsFeeActualAmountTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    lsFeeActualAmountTextView.text =
                        lsFeeActualCents.formatMoney(showDollarSign = true)
                    // A discounted fee, such as 199 cents against a standard of 299, shows both,
                    // with the standard fee struck through beside it. An actual fee equal to or
                    // above the standard hides the standard fee view.
                    if (lsFeeActualCents < viewState.standardFeeInCents) {
                        lsFeeStandardAmountTextView.text =
                            viewState.standardFeeInCents.formatMoney(showDollarSign = true)
                        lsFeeStandardAmountTextView.isVisible = true
                        lsFeeStandardAmountTextView.paintFlags =
                            lsFeeStandardAmountTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        lsFeeStandardAmountTextView.isVisible = false
                    }
                }
            } else if (viewState.chosenLsFeeOption == LsFeeOption.Standard) {
                // Standard shows the free string with no image on the button and no standard fee
                // view.
                actionButton.setIsImageVisible(false)
                lsFeeActualAmountTextView.text = getString(R.string.free)
                lsFeeStandardAmountTextView.isVisible = false
            }

            // The confirmation screen gets interactive rows, footer links and an action button
            // that commits the chosen speed. Any other screen hides these parts.
            if (dto.isFastrackConfirmationScreen) {
                // Set again on each render, so the listener uses the state from the latest
                // emission.
                actionButton.setOnClickListener {
                    // Each branch reports the preference and fee of the option that matches the
                    // chosen LsFeeOption and records a continue or select event. Options without a
                    // branch report nothing, and the sheet then closes all the same.
                    when (viewState.chosenLsFeeOption) {
                        LsFeeOption.Standard -> {
                            listener?.onTransferSpeedSelected(
                                preference = ActivationRequest.UserTransferSpeedPreference.Standard,
                                fee = viewState.speedOptions[0].feeCents?.standardFee ?: Cents.ZERO,
                                total = viewModel.receiptDto.cashOut
                                    .plus(viewModel.receiptDto.tip),
                                viewModel.receiptDto.cashoutFlow
                                    .availableTransferMethods
                                    .indexOf(viewState.speedOptions[0].transferMethod)
                            )

                            viewModel.tipWheelConfirmationTracker.trackContinueStandardTransfer(
                                cashout = viewModel.receiptDto.cashOut,
                                tip = viewModel.receiptDto.tip,
                                upsellSkipped = viewState.upsellSkipped
                            )
                        }
                        LsFeeOption.RTP -> {
                            listener?.onTransferSpeedSelected(
                                preference = viewState.speedOptions[0].transferMethod,
                                fee = viewState.speedOptions[0].feeCents?.actualFee ?: Cents.ZERO,
                                total = viewModel.receiptDto.cashOut
                                    .plus(viewModel.receiptDto.tip),
                                viewModel.receiptDto.cashoutFlow
                                    .availableTransferMethods
                                    .indexOf(viewState.speedOptions[0].transferMethod)
                            )

                            viewModel.tipWheelConfirmationTracker.trackSelectInstantTransfer(
                                cashout = viewModel.receiptDto.cashOut,
                                tip = viewModel.receiptDto.tip,
                                standardFee = viewState.speedOptions[0].feeCents?.standardFee ?: Cents.ZERO,
                                lsFee = viewState.speedOptions[0].feeCents?.actualFee ?: Cents.ZERO,
                                isSimulatedRtp = viewState.speedOptions[0].isSimulatedRtp
                            )
                        }
                        LsFeeOption.Instant -> {
                            listener?.onTransferSpeedSelected(
                                preference = ActivationRequest.UserTransferSpeedPreference.Instant,
                                fee = viewState.speedOptions[1].feeCents?.actualFee ?: Cents.ZERO,
                                total = viewModel.receiptDto.cashOut
                                    .plus(viewModel.receiptDto.tip),
                                viewModel.receiptDto.cashoutFlow
                                    .availableTransferMethods
                                    .indexOf(viewState.speedOptions[1].transferMethod)
                            )

                            viewModel.tipWheelConfirmationTracker.trackContinueFastrackTransfer(
                                cashout = viewModel.receiptDto.cashOut,
                                tip = viewModel.receiptDto.tip,
                                upsellSkipped = viewState.upsellSkipped
                            )
                        }
                        else -> {}
                    }
                    // Every path through the action button on the confirmation screen ends by
                    // closing the sheet.
                    dismiss()
                }

                // One terms span is shared by both footer variants. It and the other spans leave
                // out the underline but keep the rest of the default link drawing.
                val tosSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        listener?.onTosClicked()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
                val text = viewState.footerAgreementText
                val link = viewState.footerTosText
                // Instant footers link the agreement text to onLsAgreementClicked; all other
                // options link it to onAchAgreementClicked. Both variants link the terms text.
                if (viewState.chosenLsFeeOption == LsFeeOption.Instant) {
                    val lsFeeText = viewState.footerInstantText
                    val ss = SpannableString(lsFeeText)
                    val lsAgreementSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            listener?.onLsAgreementClicked(text)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                        }
                    }
                    // A span covers only the first match of the substring. If the agreement text
                    // starts at index 10 and is 5 characters long, it spans 10 up to 15, with the
                    // end excluded; when there is no match, no span is added.
                    var startIndex = lsFeeText.indexOf(text, 0)
                    if (startIndex != -1) {
                        ss.setSpan(
                            lsAgreementSpan,
                            startIndex,
                            startIndex + text.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    startIndex = lsFeeText.indexOf(link)
                    if (startIndex != -1) {
                        ss.setSpan(
                            tosSpan,
                            startIndex,
                            startIndex + link.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    footer.text = ss
                } else {
                    val lsFeeText = viewState.footerStandardText
                    val ss = SpannableString(lsFeeText)
                    val achAgreementSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            listener?.onAchAgreementClicked()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                        }
                    }
                    var startIndex = lsFeeText.indexOf(link, 0)
                    if (startIndex != -1) {
                        ss.setSpan(
                            tosSpan,
                            startIndex,
                            startIndex + link.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    startIndex = lsFeeText.indexOf(text, 0)
                    if (startIndex != -1) {
                        ss.setSpan(
                            achAgreementSpan,
                            startIndex,
                            startIndex + text.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    footer.text = ss
                }

                // Without this movement method the clickable spans would not get taps.
                footer.movementMethod = LinkMovementMethod.getInstance()

                // For GoPass members the info icon becomes a badge that no longer reacts to taps,
                // and the action button and fee label switch to GoPass assets.
                if (viewState.isEnrolledInGoPass) {
                    info.setImageDrawable(requireContext().getDrawable(R.drawable.ic_green_advantage_badge))
                    info.isClickable = false;
                    actionButton.setImage(R.drawable.ic_keep_go_pass)
                    binding.lsFeeFreeLabelTextView.setText(R.string.ep_cashout_standard_receipt_row_fastrack_fee_title_paid)
                }
                // The top row (option1) always shows speedOptions[1] and the bottom row (option2)
                // shows speedOptions[0].
                option1.bindTransferOption(
                    rowData = viewState.speedOptions[1],
                    isEnrolledInGoPass = viewState.isEnrolledInGoPass,
                    isInFreeVariantGoPass = viewState.isInFreeVariantGoPass
                )
                option2.bindTransferOption(
                    rowData = viewState.speedOptions[0],
                    isEnrolledInGoPass = viewState.isEnrolledInGoPass,
                    isInFreeVariantGoPass = viewState.isInFreeVariantGoPass
                )
                // Index 0 highlights the top row, option1, and shows the info icon. Index 1
                // highlights the bottom row, option2, and hides the info icon. Any other value
                // leaves the previous styling in place.
                when (viewState.selectedTransferSpeedIndex) {
                    0 -> {
                        option1.layout.background = selectedBackground
                        option1.fourthText.setTextColor(accentColor)
                        option1.thirdText.setTextColor(accentColor)
                        option1.firstText.setTextColor(accentColor)
                        // Only option1's free label is recoloured; option2's free label keeps its
                        // existing color.
                        option1.freeTextview.setTextColor(accentColor)
                        option1.animationView.imageTintList = ColorStateList.valueOf(accentColor)
                        info.visibility = View.VISIBLE

                        option2.layout.background = unselectedBackground
                        option2.fourthText.setTextColor(mutedColor)
                        option2.thirdText.setTextColor(mutedColor)
                        option2.firstText.setTextColor(mutedColor)
                        option2.animationView.imageTintList = ColorStateList.valueOf(mutedColor)
                    }
                    1 -> {
                        option1.layout.background = unselectedBackground
                        option1.fourthText.setTextColor(mutedColor)
                        option1.thirdText.setTextColor(mutedColor)
                        option1.firstText.setTextColor(mutedColor)
                        option1.freeTextview.setTextColor(mutedColor)
                        option1.animationView.imageTintList = ColorStateList.valueOf(mutedColor)
                        info.visibility = View.GONE

                        option2.layout.background = selectedBackground
                        option2.fourthText.setTextColor(accentColor)
                        option2.thirdText.setTextColor(accentColor)
                        option2.firstText.setTextColor(accentColor)
                        option2.animationView.imageTintList = ColorStateList.valueOf(accentColor)
                    }
                }
            } else {
                // Outside the confirmation screen the sheet becomes a plain receipt, and the
                // action button opens help and closes the sheet.
                helpButton.isVisible = false
                info.isVisible = false
                option1.layout.isVisible = false
                option2.layout.isVisible = false
                footer.isVisible = false
                actionButton.setOnClickListener {
                    listener?.onHelpClicked()
                    dismiss()
                }
                (separatorView.layoutParams as ConstraintLayout.LayoutParams)
                    .apply {
                        // Adds a medium top margin to the separator in this simplified layout.
                        topMargin = resources.getDimension(R.dimen.spacing_md).toInt()
                    }
                    .also {
                        separatorView.layoutParams = it
                    }
            }
            // The banner's visibility value comes from the state as a View visibility constant and
            // is applied as given.
            with(firstCashoutBanner) {
                root.visibility = viewState.firstCashoutBannerVisibility
                bannerTitle.text = viewState.firstCashoutBannerTitle
                bannerMessage.text = viewState.firstCashoutBannerBody
            }
            // Both tip views follow the dto's tipless flag each time a state is rendered.
            if (dto.isTiplessFlow) {
                tipDescriptionTextView.isGone = true
                tipAmountTextView.isGone = true
            } else {
                tipDescriptionTextView.isVisible = true
                tipAmountTextView.isVisible = true
            }
        }
    }

    companion object {

        /**
         * The same key is used to write the dto in newInstance and to read it back in the dto
         * getter.
         */
        private const val KEY_DTO = "key_dto"

        /**
         * The dto goes into the arguments under [KEY_DTO], where [dto] reads it back.
         */
        fun newInstance(dto: FastrackCashOutReceiptDto): FastrackCashOutReceiptBottomSheetDialogFragment {
            val fragment = FastrackCashOutReceiptBottomSheetDialogFragment()
            val arguments = Bundle()
            // Stored as a Parcelable, so the dto survives the fragment being recreated from its
            // arguments.
            arguments.putParcelable(KEY_DTO, dto)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Callback of [FastrackCashOutReceiptBottomSheetDialogFragment] event.
     *
     * [FastrackCashOutReceiptBottomSheetDialogFragment.Listener] can be a parent fragment or
     * the parent activity of the dialog fragment.
     */
    interface Listener {

        fun onReceiptDismissed()

        /**
         * The index is the option's position in the cash-out flow's availableTransferMethods list,
         * and it is -1 when the method is not in that list.
         */
        fun onTransferSpeedSelected(
            preference: ActivationRequest.UserTransferSpeedPreference,
            fee: Cents,
            total: Cents,
            index: Int
        )

        fun onTosClicked()
        /**
         * Receives the state's footer agreement text, which is the same text the tapped span
         * covers.
         */
        fun onLsAgreementClicked(text: String)
        fun onAchAgreementClicked()
        fun onHelpClicked()
    }
}
