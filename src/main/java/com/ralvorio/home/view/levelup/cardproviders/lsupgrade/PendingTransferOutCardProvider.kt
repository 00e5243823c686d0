/*
 * Turns a stream of pending transfer-out records, joined with the loadable product state, into the
 * models a level-up card shows. When the multi-product config is on, the product state can settle
 * the result first as Loading or Hidden. Otherwise the transfer record picks Hidden, Error or
 * Content. Content carries a formatted title, a body styled by state, button labels and analytics
 * values. `dismiss` sets a local flag, and `toggle` passes straight through to the data source's
 * refresh.
 */
package com.ralvorio.home.view.levelup.cardproviders.lsupgrade

import android.content.Context
import com.ralvorio.accountactivitylistitem.utils.TransactionFinanceUtils
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.pendingtransferout.TransferOutLifecycleConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountCashoutDetails
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.R
import com.ralvorio.home.data.base.models.ui.PendingTransferOutStateModel
import com.ralvorio.home.data.levelup.pendingtransferout.PendingTransferOutCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.home.view.levelup.cardproviders.lsupgrade.TransferOutLifecycleCard.Data.State
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.Styles
import com.ralvorio.ui.util.style.buildStyleableText
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class PendingTransferOutCardProvider(
    context: Context,
    private val cardDataSource: PendingTransferOutCardDataSource,
    private val transferOutLifecycleConfigVars: TransferOutLifecycleConfigVars,
    productRepository: ProductRepository,
    private val multiProductConfigVars: MultiProductConfigVars,
) : LevelUpCardProvider<PendingTransferOutCardModel> {

    /**
     * Starts false and is set to true by `dismiss`.
     */
    val refreshFlag = MutableStateFlow(false)

    /**
     * `combine` emits again whenever either source emits, once both have emitted at least once. A
     * null result from the product check falls through the elvis operator to the decision based on
     * the card.
     */
    override val cardFlow: Flow<PendingTransferOutCardModel> = combine(cardDataSource.observeTransferOuts(), productRepository.getLoadableProducts()) { card, products ->
        (if (multiProductConfigVars.isEnabled()) {
            // Initial or Loading products give Loading(false), and a failure hides the card. A
            // successful load hides the card unless the user is enrolled in cash out; an enrolled
            // user yields null, so the card record decides.
            when (products) {
                is Loadable.Initial,
                is Loadable.Loading    -> PendingTransferOutCardModel.Loading(false)

                is Result.Failure      -> PendingTransferOutCardModel.Hidden
                is Result.Success      -> if (!products.data.isCashOutEnrolled) PendingTransferOutCardModel.Hidden else null
            }
        } else null) ?: when (card) {
            // With no pending transfer record, the card is hidden.
            null                            -> PendingTransferOutCardModel.Hidden
            is TransferOutLifecycleCard.Error -> PendingTransferOutCardModel.Error(card.exception)

            is TransferOutLifecycleCard.Data  -> {
                val title = context.getString(
                    R.string.pending_transfer_out_title,
                    formatMoney(card.cashOutAmount),
                    card.financialInstitutionName,
                )

                val zone = ZoneOffset.UTC
                // The relative day is worked out in UTC. A null date or no description becomes an
                // empty string, which only reaches the Upgrade body and the dated NoAction body.
                val relativeDay = TransactionFinanceUtils.describeRelativeDay(card.fullFilDate, ZoneId.of(zone.id)) ?: ""

                val cashoutDetails = card.dto.activity.cashoutDetails

                val body = when (card.state) {
                    // The plain cancelled text is shown only when the method is not LIGHTNINGSPEED
                    // and no failed instant attempt is flagged. If the cashout details are null,
                    // both checks pass, so the plain text is used. Otherwise the retry message
                    // comes from config.
                    State.Cancelled ->
                        // transfer was cancelled
                        if (cashoutDetails?.transferMethod != DomainRalvorioAccountCashoutDetails.TransferMethod.LIGHTNINGSPEED && cashoutDetails?.attemptedInstantTransferFailed != true) {
                            StyleableText.Builder(R.string.pending_transfer_out_card_transfer_cancelled).apply {
                                addStyleables(Styles(Style.Color(R.color.pending)))
                            }.build()
                        } // cancelled after an instant transfer attempt
                        else {
                            transferOutLifecycleConfigVars.lightningSpeedRetryMessage.buildStyleableText(
                                Styles(Style.Color(R.color.pending))
                            )
                        }

                    // The pending color is applied through a Styles entry that also names a string
                    // resource.
                    State.ActionNeeded ->
                        StyleableText.Builder(R.string.pending_transfer_out_body_action_needed).apply {
                            addStyleables(
                                Styles(R.string.daily_prepay_amount_remaining_repayment_red_tv, Style.Color(R.color.pending))
                            )
                        }.build()

                    // Upgrade uses the same ACH body and relative-day argument as the dated
                    // NoAction case.
                    State.Upgrade ->
                        StyleableText.Builder(R.string.pending_transfer_out_ACH_body).apply {
                            addArgs(relativeDay)
                        }.build()

                    // The first match wins. An ACH transfer whose instant attempt failed shows the
                    // fallback message from config. A missing date shows the "unknown" text, and
                    // anything else shows the ACH body with the relative day.
                    State.NoAction ->
                        // instant transfer failed and fell back to ACH
                        if (cashoutDetails?.transferMethod == DomainRalvorioAccountCashoutDetails.TransferMethod.ACH && cashoutDetails?.attemptedInstantTransferFailed == true) {
                            transferOutLifecycleConfigVars.lightningSpeedFallbackMessage.buildStyleableText(
                                Styles(Style.Color(R.color.pending))
                            )
                        } else if (card.fullFilDate == null) {
                            StyleableText(R.string.pending_transfer_out_ACH_body_unknown)
                        } // normal ACH case
                        else {
                            StyleableText.Builder(R.string.pending_transfer_out_ACH_body).apply {
                                addArgs(relativeDay)
                            }.build()
                        }
                }

                // The bottom button appears only when there is more than one transfer, and a null
                // count counts as 0. For example, 2 transfers give the history label, while 1 or
                // null gives null.
                val cta = context.getString(if (card.state == State.Upgrade) R.string.h_instant_eligible else R.string.pending_transfer_out_cta)
                val ctaBottom = context.getString(R.string.h_cash_out_history)
                    .takeIf { (card.numTransfers ?: 0) > 1 }

                // The state is passed twice: once as its enum name string and once as the enum
                // itself.
                val payload = PendingTransferOutStateModel(
                    state = card.state.name,
                    title = title,
                    status = body,
                    contextButtonTitle = cta,
                    bottomButtonTitle = ctaBottom,
                    guid = card.guid,
                    numPendingTransfers = card.numTransfers,
                    transferAmount = card.cashOutAmount.value,
                    transferOutState = card.state,
                    dto = card.dto
                )
                // All values are strings. A null transfer count becomes "null" through the string
                // template, and the arrival date is formatted in UTC, with a null date passed to
                // `formatInstant` as a null instant.
                val analyticsParams = mapOf(
                    "cardType" to "Pending Transfer Out",
                    "displayedTransferAmountinCents" to "${card.cashOutAmount.value}",
                    "totalPendingTransfers" to "${card.numTransfers}",
                    "expectedArrivalDate" to "${DateUtils.formatInstant(card.fullFilDate?.toInstant(), ZoneId.of(zone.id))}"
                )

                PendingTransferOutCardModel.Content(payload, analyticsParams)
            }
        }
    }

    override fun dismiss() {
        refreshFlag.value = true
    }

    /**
     * The toggle state is forwarded unchanged to the data source's refresh.
     */
    override suspend fun toggle(state: Boolean) {
        cardDataSource.refresh(state)
    }

    companion object
}
