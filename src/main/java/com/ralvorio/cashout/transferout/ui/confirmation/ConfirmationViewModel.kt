/*
 * Builds the confirmation screen's state once, in init, from the injected ConfirmationDto and the
 * configured texts; after that, only the expansion flag changes. The footer is an annotated string
 * whose variant depends on which amounts are above zero and whether lightning speed was chosen.
 * Each configured text is cut at its link phrases and rebuilt with those phrases highlighted. A
 * footer click arrives as a character offset, is matched against the footer's annotations, and
 * becomes a ConfirmationEvent on the events LiveData, while screen state goes out through a
 * StateFlow.
 */
package com.ralvorio.cashout.transferout.ui.confirmation

import androidx.compose.ui.text.buildAnnotatedString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.cashout.transferout.TransferOutUtils
import com.ralvorio.configvars.cashout.TransferOutConfigVars
import com.ralvorio.core.design.compose.ui.theme.LinkColor
import com.ralvorio.core.design.util.extensions.appendStyledText
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.text.split

/**
 * The dto stays fixed for the view model's lifetime, and onFooterLinkClicked reads its amounts
 * again to choose the payment-authorization event.
 */
internal class ConfirmationViewModel @AssistedInject constructor(@Assisted private val dto: ConfirmationDto,
                                     private val transferOutConfigVars: TransferOutConfigVars,
                                     internal val transferOutAnalytics: TransferOutAnalytics
)
    : ViewModel() {

    /**
     * Public and mutable; onTransferSpeedsToggled writes to it here.
     */
    val state: MutableStateFlow<ConfirmationState>
    /**
     * This refers to the same flow as state but is typed read-only, so collectors of uiState see
     * every write made to state.
     */
    val uiState: StateFlow<ConfirmationState>

    init {
        // Every link phrase in every footer variant gets this one color.
        val highlightColor = LinkColor
        // The bank info is the name, a space, an asterisk and the last four digits, so "Bank" and
        // "1234" give "Bank *1234". No processing fee is passed to the earnings message.
        state = MutableStateFlow(
            ConfirmationState(
                transferOutAmountCash = dto.transferOutAmountCash,
                transferOutAmountEarnings = dto.transferOutAmountEarnings,
                isLightningSpeedSelected = dto.isLightningSpeedChosen,
                formattedTransferOutFromCashLabel = TransferOutUtils.formatAmountLabel(
                    dto.transferOutAmountCash,
                    transferOutConfigVars.transferOutCashRepaymentHeader
                ),
                formattedTransferOutFromEarningsLabel = TransferOutUtils.buildTransferMessage(
                    label = transferOutConfigVars.transferOutEarningsRepaymentHeader,
                    transferOutAmountEarnings = dto.transferOutAmountEarnings,
                    tip = dto.tipAmount,
                    lsFee = dto.lightningSpeedFeeActual,
                    bankInfo = "${dto.bankName} *${dto.bankLastFour}",
                    restoreDate = dto.restoreDate,
                    isDirectDeposit = dto.hasActiveDirectDeposit,
                    processingFee = null,
                ),
                transferOutDetailsHeader = transferOutConfigVars.transferOutTransferDetailsHeader,
                // Each configured text is split around its link phrases; if it lacks them, it is shown as plain text
                // (each split reads its last piece before anything is appended, so a short one appends nothing twice).
                footerText = buildAnnotatedString {
                    // Branches are tried in order: the first two take every case where both
                    // amounts are above zero, and the later ones see at most one. For example,
                    // earnings 0, cash 40 and lightning speed chosen fails the first three tests
                    // and uses the cash lightning-speed footer. Earnings 30 and cash 0 uses the
                    // earnings footer whether or not lightning speed was chosen.
                    if (dto.transferOutAmountEarnings.value > 0 &&
                        dto.transferOutAmountCash.value > 0 &&
                        !dto.isLightningSpeedChosen
                    ) {
                        try {
                            // String.split with several delimiters cuts at the first two occurrences
                            // of any of them. Piece i is paired with phrase i by position, so the text
                            // must carry the phrases in this order. Two phrases give three pieces:
                            // "A X B Y C" gives "A ", " B " and " C".
                            val first = transferOutConfigVars.confirmationCashEarningsFooter.split(
                                "Cash Transfer Out Authorization",
                                "Transfer Out Payment Authorization",
                                limit = 3
                            ).also { it[2] }
                            appendStyledText(
                                first[0],
                                "Cash Transfer Out Authorization",
                                highlightColor
                            )
                            appendStyledText(first[1],
                                "Transfer Out Payment Authorization",
                                highlightColor
                            )
                            // If a phrase occurs more than once, the rest of the text stays in the
                            // last piece and is appended without a link.
                            append(first[2])
                        }catch (e:IndexOutOfBoundsException){
                            // For example, a text that holds only the first phrase splits into two
                            // pieces, so it[2] throws and the whole text is shown without links.
                            append(transferOutConfigVars.confirmationCashEarningsFooter)
                        }
                    } else if (dto.transferOutAmountEarnings.value > 0 &&
                        dto.transferOutAmountCash.value > 0 &&
                        dto.isLightningSpeedChosen
                    ) {
                        try {
                            // Three phrases with limit 4 give four pieces. The configured text
                            // must hold the deposit-account agreement phrase, then the cash
                            // authorization, then the payment authorization, in the same order as
                            // the three appends below.
                            val first = transferOutConfigVars.confirmationLSCashEarningsFooter.split(
                                "Evolve Deposit Account Agreement",
                                "Cash Transfer Out Authorization",
                                "Transfer Out Payment Authorization",
                                limit = 4
                            ).also { it[3] }
                            appendStyledText(
                                first[0],
                                "Evolve Deposit Account Agreement",
                                highlightColor
                            )
                            appendStyledText(
                                first[1],
                                "Cash Transfer Out Authorization",
                                highlightColor
                            )
                            appendStyledText(
                                first[2],
                                "Transfer Out Payment Authorization",
                                highlightColor
                            )
                            // This is the text after the third phrase, shown without a link; it is
                            // an empty string when the configured text ends with that phrase.
                            append(first[3])
                        }catch (e:IndexOutOfBoundsException){
                            append(transferOutConfigVars.confirmationLSCashEarningsFooter)
                        }
                    } else if (dto.transferOutAmountEarnings.value > 0) {
                        // Here only earnings are above zero. One phrase with limit 2 gives two
                        // pieces, and a text without the phrase gives one piece, so it[1] throws
                        // and the fallback runs.
                        try {
                            val split =
                                transferOutConfigVars.confirmationEarningsFooter.split("Transfer Out Payment Authorization", limit = 2).also { it[1] }
                            appendStyledText(
                                split[0],
                                "Transfer Out Payment Authorization",
                                highlightColor
                            )
                            append(split[1])
                        }catch (e:IndexOutOfBoundsException){
                            append(transferOutConfigVars.confirmationEarningsFooter)
                        }

                    } else if (dto.isLightningSpeedChosen) {
                        // Earnings are not above zero here. The cash lightning-speed text must
                        // carry the agreement phrase before the cash authorization phrase.
                        try {
                            val split =
                                transferOutConfigVars.confirmationCashLsFooter.split(
                                    "Evolve Deposit Account Agreement",
                                    "Cash Transfer Out Authorization",
                                    limit = 3
                                ).also { it[2] }
                            appendStyledText(
                                split[0],
                                "Evolve Deposit Account Agreement",
                                highlightColor
                            )
                            appendStyledText(
                                split[1],
                                "Cash Transfer Out Authorization",
                                highlightColor
                            )
                            append(split[2])
                        }catch (e:IndexOutOfBoundsException){
                            append(transferOutConfigVars.confirmationCashLsFooter)
                        }
                    } else {
                        // This branch is reached when earnings are not above zero and lightning
                        // speed was not chosen, including when the cash amount is also zero; only
                        // the cash authorization is linked.
                        try {
                            val split =
                                transferOutConfigVars.confirmationCashAchFooter.split("Cash Transfer Out Authorization", limit = 2).also { it[1] }
                            appendStyledText(
                                split[0],
                                "Cash Transfer Out Authorization",
                                highlightColor
                            )
                            append(split[1])
                        }catch (e:IndexOutOfBoundsException){
                            append(transferOutConfigVars.confirmationCashAchFooter)
                        }
                    }
                },
                tipAmount = dto.tipAmount,
                transferSpeedFeeActual = dto.lightningSpeedFeeActual,
                transferSpeedFeeStandard = dto.lightningSpeedFeeStandard,
                lightningSpeedRowLabelSuffix = dto.lightningSpeedRowLabelSuffix,
                totalAmount = dto.totalAmount,
                false,
                shouldHideStruckOutActualFees = dto.shouldHideStruckOutActualFees,
                shouldShowDiscountedFeeText = dto.shouldShowDiscountedFeeText))

        uiState = state
    }

    /**
     * This holds the latest event; LiveData's setValue, used below, must run on the main thread.
     */
    private val mutableEvents: MutableLiveData<ConfirmationEvent> = MutableLiveData()
    val events: LiveData<ConfirmationEvent> = mutableEvents

    /**
     * The press is logged before the flag flips, and the same screen name is sent on every toggle,
     * whatever speed was chosen.
     */
    fun onTransferSpeedsToggled() {
        transferOutAnalytics.trackTransferDetailsPressed(UserPressedCashoutExperienceButtonParameters.ScreenName.LsFeeConfirmCashOut)
        // copy keeps every other field, so only the expanded flag changes, and the StateFlow emits
        // the new state because it is not equal to the old one.
        state.value = state.value.copy(isExpanded = !state.value.isExpanded)
    }

    /**
     * The footer's link phrases are their own annotation tags (appendStyledText). The payment
     * authorization of a transfer from both cash and earnings opens as its agreement URL.
     */
    fun onFooterLinkClicked(offset: Int) {
        // Querying the range offset..offset returns the annotations that cover that character. A
        // click outside every link has no tag, so no branch matches and no event is emitted; when
        // several annotations cover the character, only the first is used.
        when (state.value.footerText.getStringAnnotations(offset, offset).firstOrNull()?.tag) {
            "Cash Transfer Out Authorization" -> mutableEvents.value = ConfirmationEvent.ShowCashTransferOutAuthorization
            "Transfer Out Payment Authorization" -> mutableEvents.value =
                if (dto.transferOutAmountEarnings.value > 0 && dto.transferOutAmountCash.value > 0) ConfirmationEvent.ShowTransferOutAuthorizationUrl
                else ConfirmationEvent.ShowTransferOutAuthorization
            "Evolve Deposit Account Agreement" -> mutableEvents.value = ConfirmationEvent.ShowEvolveDepositAccountTerms
        }
    }

    companion object

    /**
     * Dagger implements this factory: create supplies the dto as the assisted argument, while the
     * config vars and analytics are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(confirmationDto: ConfirmationDto): ConfirmationViewModel
    }
}
