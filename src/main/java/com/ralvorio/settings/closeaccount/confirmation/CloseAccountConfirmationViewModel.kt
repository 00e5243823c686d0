package com.ralvorio.settings.closeaccount.confirmation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.core.extensions.awaitLoaded
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.settings.closeaccount.CloseAccountConfigVars
import com.ralvorio.settings.closeaccount.cashoutlink.CashOutLinkDebitsPendingParsed
import com.ralvorio.settings.closeaccount.cashoutlink.parseDebitsPending
import com.ralvorio.settings.usecases.AccountClosureInfo
import com.ralvorio.settings.usecases.GetAccountClosureInfoUseCase
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CloseAccountConfirmationViewModel(
    private val getAccountClosureInfoUseCase: GetAccountClosureInfoUseCase,
    private val closeAccountConfigVars: CloseAccountConfigVars,
    private val cashOutLinkConfigVars: CashOutLinkConfigVars,
    private val productRepository: ProductRepository,
) : ViewModel() {

    /**
     * Set only by the initial load; a click before that load finishes reads false and treats the
     * user as not enrolled.
     */
    private var cashOutLinkEnrolled: Boolean = false

    private val stateFlow = MutableStateFlow(CloseAccountConfirmationStateV3())
    val stateLiveData = stateFlow.asLiveData(viewModelScope.coroutineContext)

    @JvmField internal val mutableEvents = MutableLiveData<SingleEvent<CloseConfirmationEvent>>()
    val events = mutableEvents

    init {
        viewModelScope.launch {
            // Replaces the whole state and drops the prior value, including any errorMessage set
            // before loading finished.
            stateFlow.update { loadV3InitialState() }
        }
    }

    private suspend fun loadV3InitialState(): CloseAccountConfirmationStateV3 {
        // Any result other than Data becomes null, so later checks treat it as having no
        // cancellable cashouts.
        return initialStateForAccountClosure(getAccountClosureInfoUseCase.execute() as? AccountClosureInfo.Data)
    }

    private suspend fun initialStateForAccountClosure(
        accountClosureInfo: AccountClosureInfo.Data?,
    ): CloseAccountConfirmationStateV3 {
        val firstCashOutLinkCashOut = accountClosureInfo?.hasCancellableCashouts == true
        val enrolledProducts = productRepository.getLoadableProducts().awaitLoaded()
        cashOutLinkEnrolled = enrolledProducts?.isCashOutLinkEnrolled == true
        val parsed: CashOutLinkDebitsPendingParsed? = if (cashOutLinkEnrolled) {
            val copyText74 = cashOutLinkConfigVars.copyText74
            parseDebitsPending(copyText74)
        } else {
            null
        }
        return if (cashOutLinkEnrolled) {
            // Unparseable remote copy falls back to the constant body, which already contains the
            // repayment notice.
            val footer: String = if (parsed == null) {
                CLOSE_ACCOUNT_BODY_TEXT
            } else {
                // Example: header " A " and footer null give "A", then the repayment sentence is
                // appended after a blank line.
                val headerTrimmed = parsed.headerDescription.trim()
                val footerTrimmed = (parsed.footerDescription ?: "").trim()
                val base = if (footerTrimmed.isNotEmpty()) {
                    "$headerTrimmed\n\n$footerTrimmed"
                } else {
                    headerTrimmed
                }
                // Append the repayment notice unless the remote copy already mentions it
                if (base.contains("Closing your account will not stop any repayments", ignoreCase = true)) {
                    base
                } else {
                    // Base is blank when the trimmed header is empty and the footer is missing or
                    // blank; the full constant text is used then.
                    val baseTrimmed = base.trim()
                    if (baseTrimmed.isEmpty()) {
                        CLOSE_ACCOUNT_BODY_TEXT
                    } else {
                        "$baseTrimmed\n\nClosing your account will not stop any repayments that are already scheduled to debit from your bank account."
                    }
                }
            }
            // Enrolled state hides the pending checkbox and leaves the tip jar and footer texts
            // empty.
            CashOutLinkConfirmationFields(
                confirmationBody = footer,
                tipJarConfirmationBody = "",
                showPendingTransactionsCheckbox = false,
                confirmationFooter = "",
                pendingDebitsRemoteFooter = "",
            ).let { fields ->
                CloseAccountConfirmationStateV3(
                    title = closeAccountConfigVars.confirmTitle,
                    confirmationBody = fields.confirmationBody,
                    tipJarConfirmationBody = fields.tipJarConfirmationBody,
                    showPendingTransactionsCheckbox = fields.showPendingTransactionsCheckbox,
                    isCancelPendingDebitsCheckboxSelected = false,
                    pendingDebitsCheckboxDescription = closeAccountConfigVars.updatedCloseAccountPendingDebitsCheckboxDescription,
                    pendingDebitsCheckboxDescriptionNotice = closeAccountConfigVars.updatedCloseAccountPendingDebitsCheckboxDescriptionNotice,
                    pendingDebitsRemoteFooter = fields.pendingDebitsRemoteFooter,
                    confirmationFooter = fields.confirmationFooter,
                )
            }
        } else {
            val status = closeAccountConfigVars
            val confirmTitle = status.confirmTitle
            val notCashOutLink = firstCashOutLinkCashOut
            // With cancellable cashouts, the header mentions pending debits and the checkbox is
            // shown.
            val body = if (notCashOutLink) status.updatedCloseAccountConfirmBodyWithPendingDebits else status.updatedCloseAccountConfirmBodyNoPendingDebits
            val tipJar = status.updatedCloseAccountTipJarConfirmBody
            val pendingCheckbox = notCashOutLink
            val footerText = status.closeAccountConfirmFooter
            val debits = status.updatedCloseAccountPendingDebitsCheckboxDescription
            val notCancellable = status.updatedCloseAccountPendingDebitsCheckboxDescriptionNotice
            val cashOutParsed = parsed?.footerDescription ?: ""
            CloseAccountConfirmationStateV3(
                title = confirmTitle,
                confirmationBody = body,
                tipJarConfirmationBody = tipJar,
                showPendingTransactionsCheckbox = pendingCheckbox,
                isCancelPendingDebitsCheckboxSelected = false,
                confirmationFooter = footerText,
                pendingDebitsCheckboxDescription = debits,
                pendingDebitsCheckboxDescriptionNotice = notCancellable,
                pendingDebitsRemoteFooter = cashOutParsed,
            )
        }
    }

    /**
     * Clears the error so it is not shown again on the next state emission.
     */
    fun resetTransientState() {
        stateFlow.update { it.copy(expressOrCardAccountActiveModalBody = null) }
    }

    fun onCloseAccountClicked() {
        viewModelScope.launch {
            val accountClosureInfo = getAccountClosureInfoUseCase.execute() as? AccountClosureInfo.Data
            // Non-basic accounts get an error and no close event; a null result still proceeds to
            // close.
            if (accountClosureInfo != null && !accountClosureInfo.isBasic) {
                stateFlow.update { it.copy(expressOrCardAccountActiveModalBody = closeAccountConfigVars.closeAccountExpressOrCardActive) }
                return@launch
            }

            // A null selection counts as unchecked.
            val pending = stateFlow.value.isCancelPendingDebitsCheckboxSelected ?: false
            // Enrolled users never see the checkbox, so cancellable cashouts are always cancelled
            // for them whatever the stored selection.
            val effectivePending = if (accountClosureInfo?.hasCancellableCashouts == true) {
                if (cashOutLinkEnrolled) {
                    true
                } else {
                    pending
                }
            } else {
                pending
            }
            // Sent as a single event, so the close request is not handled again when an observer
            // re-subscribes.
            mutableEvents.setSingleEventValue(CloseConfirmationEvent.CloseAccount(cancelPendingCashouts = effectivePending))
        }
    }

    private data class CashOutLinkConfirmationFields(
        val confirmationBody: String,
        val tipJarConfirmationBody: String,
        val showPendingTransactionsCheckbox: Boolean,
        val confirmationFooter: String,
        val pendingDebitsRemoteFooter: String,
    )

    companion object {
        /**
         * Fallback body for enrolled users; already ends with the repayment notice.
         */
        const val CLOSE_ACCOUNT_BODY_TEXT =
            "After you close your account, your Total Limit will be reset. Before you can open a new RalvoRio account, you'll be required to pay back any remaining repayments.\n\nClosing your account will not stop any repayments that are already scheduled to debit from your bank account."
    }
}
