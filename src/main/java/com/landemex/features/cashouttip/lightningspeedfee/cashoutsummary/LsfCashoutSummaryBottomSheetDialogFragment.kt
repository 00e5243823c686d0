/*
 * Shows a bottom sheet summarizing a cash out, with values taken from a parcelable DTO placed in
 * the fragment arguments by newInstance. The lazy dto property reads that DTO back, and the view
 * model factory passes its amounts, the waived flag and a shared repository into
 * LsfCashoutSummaryViewModel. onViewCreated binds the views, then observes state and one-shot
 * events: renderState copies each text and visibility field onto its view, and a Dismiss event
 * closes the sheet. View references are nullable fields that are filled in setUpViews and cleared
 * in onDestroyView.
 */
package com.landemex.features.cashouttip.lightningspeedfee.cashoutsummary

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.landemex.R
import com.landemex.features.cashouttip.lightningspeedfee.LightningSpeedFeeModule
import com.ralvorio.ui.models.viewmodel.viewModels
import com.landemex.util.TrackUserViewed
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.ralvorio.core.exceptions.RalvorioException
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet summarizing a cash out, its tip and its Lightning Speed Fee.
 *
 * The fee may have been waived, in which case the original fee and total are shown struck through.
 */
internal class LsfCashoutSummaryBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {

        /**
         * The class's simple name, used as a prefix in the error thrown when the DTO cannot be
         * read.
         */
        val TAG: String = LsfCashoutSummaryBottomSheetDialogFragment::class.java.simpleName

        private const val KEY_DTO = "key_dto"

        /**
         * The preferred way to create a new instance of [LsfCashoutSummaryBottomSheetDialogFragment].
         *
         * @param dto The information required to render the UI.
         */
        fun newInstance(dto: LsfCashoutSummaryDto): LsfCashoutSummaryBottomSheetDialogFragment {
            return LsfCashoutSummaryBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_DTO, dto)
                }
            }
        }
    }

    /**
     * Read lazily, on first use by the view model factory or by onResume, so the arguments are
     * already attached. If the fragment was built without newInstance, the key is missing and that
     * first access throws RalvorioException.
     */
    private val dto: LsfCashoutSummaryDto by lazy {
        arguments?.getParcelable<LsfCashoutSummaryDto>(KEY_DTO)
            ?: throw RalvorioException("$TAG: Unable to retrieve data transfer object.")
    }

    /**
     * The factory receives the saved state handle as it. Because the factory reads dto, creating
     * the view model also depends on the arguments being present.
     */
    private val viewModel: LsfCashoutSummaryViewModel by viewModels {
        LsfCashoutSummaryViewModel(
            savedStateHandle = it,
            cashoutAmount = dto.cashOutAmount,
            tipAmount = dto.tipAmount,
            feeAmount = dto.lightningSpeedFeeAmount,
            feeWasWaived = dto.lightningSpeedFeeWasWaived,
            repository = LightningSpeedFeeModule.repositoryInstance,
        )
    }

    /**
     * These stay null until setUpViews runs and again after tearDownViews, which is why every
     * later use goes through a safe call.
     */
    private var titleTextView: TextView? = null
    private var cashoutAmountTextView: TextView? = null
    private var tipAmountTextView: TextView? = null
    private var totalDescriptionTextView: TextView? = null
    private var feeAmountTextView: TextView? = null
    private var feeAmountStrikeThruTextView: TextView? = null
    private var preWaivedTotalAmountTextView: TextView? = null
    private var totalAmountTextView: TextView? = null
    private var disclaimerTextView: TextView? = null
    private var primaryButton: Button? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Supplies a BottomSheetDialog with the rounded-corner style instead of the default
        // dialog.
        return BottomSheetDialog(requireContext(), R.style.RoundedCornerBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.frag_lightning_speed_fee_cash_out_summary,
            container,
            false,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews(view)
        // Views are bound before observing because observing can deliver the current state
        // immediately, and renderState writes into these fields.
        setUpObservers()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the view is tracked each time the sheet comes back to the
        // foreground, not only on first display.
        TrackUserViewed.cashoutSummary(dto.isPifChain)
    }

    override fun onDestroyView() {
        // Drops the view references when the view is destroyed, because the fragment instance can
        // outlive its view.
        tearDownViews()
        super.onDestroyView()
    }

    private fun setUpViews(view: View) {
        view.findViewById<View>(R.id.dismiss_button).setOnClickListener {
            viewModel.onDismissButtonClicked()
        }
        titleTextView = view.findViewById(R.id.title_text_view)
        cashoutAmountTextView = view.findViewById(R.id.cash_out_value_text_view)
        tipAmountTextView = view.findViewById(R.id.tip_amount_text_view)
        feeAmountTextView = view.findViewById(R.id.fee_amount_text_view)
        feeAmountStrikeThruTextView = view.findViewById(R.id.fee_amount_strike_thru_text_view)
        preWaivedTotalAmountTextView = view.findViewById(R.id.pre_waived_total_amount_text_view)
        totalDescriptionTextView = view.findViewById(R.id.total_description_text_view)
        totalAmountTextView = view.findViewById(R.id.total_amount_text_view)
        disclaimerTextView = view.findViewById(R.id.disclaimer_text_view)

        primaryButton = view.findViewById(R.id.primary_button)
        primaryButton?.setOnClickListener {
            viewModel.onPrimaryButtonClicked()
        }
        // The strike-through is applied only once, here. renderState only sets the text and
        // visibility of these two views, which then always draw struck through.
        feeAmountStrikeThruTextView?.addStrikeThruPaintFlag()
        preWaivedTotalAmountTextView?.addStrikeThruPaintFlag()
    }

    private fun TextView.addStrikeThruPaintFlag() {
        // The bitwise or keeps any paint flags already set and only adds strike-through.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun setUpObservers() {
        // The observation is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // and starts again with the next view.
        viewModel.state.nonNullObserve(viewLifecycleOwner, ::renderState)

        viewModel.event.observeSingleEvent(viewLifecycleOwner, ::handleEvent)
    }

    /**
     * The fee amount, the struck-through fee and the pre-waived total each get a visibility from
     * the state, so the view model decides which of the waived or unwaived layouts is shown.
     */
    private fun renderState(state: LsfCashoutSummaryState) {
        titleTextView?.text = state.titleText
        cashoutAmountTextView?.text = state.cashoutAmountText
        tipAmountTextView?.text = state.tipAmountText
        totalDescriptionTextView?.text = state.totalDescriptionText
        feeAmountTextView?.text = state.feeAmountText
        feeAmountTextView?.visibility = state.feeAmountVisibility
        feeAmountStrikeThruTextView?.text = state.feeAmountStrikeThruText
        feeAmountStrikeThruTextView?.visibility = state.feeAmountStrikeThruVisibility
        preWaivedTotalAmountTextView?.text = state.preWaivedTotalAmountText
        preWaivedTotalAmountTextView?.visibility = state.preWaivedTotalVisibility
        totalAmountTextView?.text = state.totalAmountText
        disclaimerTextView?.text = state.disclaimerText
        primaryButton?.text = state.primaryButtonText
    }

    private fun handleEvent(event: LsfCashoutSummaryEvent) {
        // Dismiss is the only event handled here, and it closes the bottom sheet.
        when (event) {
            is LsfCashoutSummaryEvent.Dismiss -> dismiss()
        }
    }

    private fun tearDownViews() {
        titleTextView = null
        cashoutAmountTextView = null
        tipAmountTextView = null
        feeAmountTextView = null
        feeAmountStrikeThruTextView = null
        preWaivedTotalAmountTextView = null
        totalAmountTextView = null
        disclaimerTextView = null
        primaryButton = null
    }
}
