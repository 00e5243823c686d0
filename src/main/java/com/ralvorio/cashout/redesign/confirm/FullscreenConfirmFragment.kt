package com.ralvorio.cashout.redesign.confirm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.cashout.R
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.FastrackCashOutReceiptBottomSheetViewModel
import com.ralvorio.cashout.receipt.CashOutReceiptDto
import com.ralvorio.cashout.receipt.CashOutSummaryListener
import com.ralvorio.cashout.receipt.CashoutReceiptViewModel
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker
import com.ralvorio.cashout.redesign.confirm.compose.ConfirmationPresentationMode
import com.ralvorio.configvars.cashout.CashoutE70ConfigVars
import com.ralvorio.configvars.cashout.DefaultACHSelectionForFastrackConfigVars
import com.ralvorio.configvars.cashout.LsSocialProofConfigVars
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.datacashout.traces.ConfirmationToCashOutSummary
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import javax.inject.Inject

/**
 * Fullscreen confirm step of the cash-out flow. Its callbacks are served by
 * [FullscreenConfirmActionHandler] and [FullscreenConfirmEventHandler], and its content by
 * [FullscreenConfirmContent].
 */
class FullscreenConfirmFragment : Fragment() {

    @Inject
    lateinit var fullscreenCashoutTrackerFactory: FullscreenCashoutTracker.Factory

    @Inject
    lateinit var homeToCashOutSummary: HomeToCashOutSummary

    @Inject
    lateinit var launchViewCompleted: LaunchViewCompleted

    @Inject
    lateinit var confirmationToCashOutSummary: ConfirmationToCashOutSummary

    @Inject
    lateinit var cashoutE70ConfigVars: CashoutE70ConfigVars

    @Inject
    lateinit var defaultACHSelectionForFastrackConfigVars: DefaultACHSelectionForFastrackConfigVars

    @Inject
    lateinit var lsSocialProofConfigVars: LsSocialProofConfigVars

    /**
     * Re-read from arguments on every access; throws RalvorioException when the bundle lacks a
     * CashOutReceiptDto, so create this fragment through newInstance.
     */
    @Suppress("DEPRECATION")
    val receiptDto: CashOutReceiptDto
        get() = arguments?.get(KEY_DTO) as? CashOutReceiptDto
            ?: throw RalvorioException("Unable to get $KEY_DTO from bundle argument")

    @Suppress("DEPRECATION")
    val presentationMode: ConfirmationPresentationMode
        get() = arguments?.get(KEY_PRESENTATION_MODE) as? ConfirmationPresentationMode
            ?: throw RalvorioException("Unable to get $KEY_PRESENTATION_MODE from bundle argument")

    internal val viewModel: CashoutReceiptViewModel by viewModels {
        FullscreenConfirmEventHandler(1, this).invoke(it) as CashoutReceiptViewModel
    }

    internal val fastrackViewModel: FastrackCashOutReceiptBottomSheetViewModel by viewModels {
        FullscreenConfirmEventHandler(2, this).invoke(it) as FastrackCashOutReceiptBottomSheetViewModel
    }

    /**
     * Built on first use, after onAttach has injected the tracker factory.
     */
    internal val tracker: Lazy<FullscreenCashoutTracker> =
        lazy { FullscreenConfirmActionHandler(0, this).invoke() as FullscreenCashoutTracker }

    fun presentationMode(): ConfirmationPresentationMode = presentationMode

    internal fun cashoutState(): CashOutReceiptDto = receiptDto

    internal fun receiptViewModel(): CashoutReceiptViewModel = viewModel

    internal fun fastrackViewModel(): FastrackCashOutReceiptBottomSheetViewModel = fastrackViewModel

    /**
     * A parent fragment that implements the listener wins over the activity; null when neither
     * does.
     */
    fun getCashOutSummaryListener(): CashOutSummaryListener? =
        (parentFragment as? CashOutSummaryListener) ?: (activity as? CashOutSummaryListener)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentComposeUtils.createComposeView(this) {
        FullscreenConfirmContent(this, getString(R.string.transfer_out_total_repayment))()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.eventSource.observeOnOwner(viewLifecycleOwner) {
            FullscreenConfirmEventHandler(0, this).invoke(it)
        }
    }

    companion object {
        const val KEY_DTO = "key_dto"
        const val KEY_PRESENTATION_MODE = "key_presentation_mode"

        fun newInstance(
            dto: CashOutReceiptDto,
            presentationMode: ConfirmationPresentationMode,
        ): FullscreenConfirmFragment {
            return FullscreenConfirmFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_DTO, dto)
                    putSerializable(KEY_PRESENTATION_MODE, presentationMode)
                }
            }
        }
    }
}
