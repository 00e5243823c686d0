/*
 * Holds the state of a screen where the user enters a transfer amount and sees how it splits
 * between a cash balance and an earnings balance. Balances from the dto are clamped at zero once,
 * and init builds the first EnterAmountViewState and, when the dto carries an amount, runs it
 * through applyAmount. applyAmount picks one of four cases, writes formatted strings into
 * mutableState (read through state) and emits the split on the replaying events flow. clearAmount
 * returns to the starting balances, and onInfoClicked emits a one-shot info event.
 */
package com.ralvorio.cashout.transferout.ui.enteramount

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import com.ralvorio.cashout.cashout.usecase.ShouldShowHomeDepotBannerOnEnterAmountScreenUseCase
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeInfo
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.configvars.cashout.CashoutHomeDepotBannerConfigVars
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars
import com.ralvorio.configvars.cashout.TransferOutConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.core.utils.formatWithDecimals
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The dto comes per instance through Factory, while the config vars supply alert texts, the
 * minimum cash-out amount and the banner text; the use case is not kept and is read only during
 * init.
 */
class EnterAmountViewModel @AssistedInject constructor(
    @Assisted dto: EnterAmountDto,
    internal val transferOutConfigVars: TransferOutConfigVars,
    internal val transferOutAnalytics: TransferOutAnalytics,
    shouldShowHomeDepotBannerOnEnterAmountScreenUseCase: ShouldShowHomeDepotBannerOnEnterAmountScreenUseCase,
    private val homeDepotBannerConfigVars: CashoutHomeDepotBannerConfigVars,
    private val minimumCashOutWheelAmountConfigVars: MinimumCashOutWheelAmountConfigVars
) : ViewModel() {

    /**
     * Dagger generates the implementation, so callers pass only the dto and the other constructor
     * arguments are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(dto: EnterAmountDto): EnterAmountViewModel
    }

    /**
     * A negative balance in the dto counts as zero, e.g. -500 cents becomes 0, so later
     * subtractions start from non-negative balances.
     */
    internal val availableEarnings: Cents =
        if (dto.availableEarnings > Cents(0)) dto.availableEarnings else Cents(0)

    internal val availableCash: Cents =
        if (dto.availableCash > Cents(0)) dto.availableCash else Cents(0)

    /**
     * Fixed at construction; applyAmount always subtracts from this total, not from the value
     * currently shown, so a new amount replaces the previous one instead of adding to it.
     */
    private val availableForTransfer = availableCash + availableEarnings

    /**
     * Assigned in init before applyAmount runs, because applyAmount reads mutableState.value; the
     * view reads it through state.
     */
    internal val mutableState: MutableStateFlow<EnterAmountViewState>
    val state: StateFlow<EnterAmountViewState>

    /**
     * Either an info request or the split of the entered amount, where both parts are null when
     * the amount is cleared or exceeds the balances.
     */
    sealed class EnterAmountEvent {
        object OnInfoClicked : EnterAmountEvent()
        data class OnTransferAmountUpdated(
            val fromCash: Cents?,
            val fromEarnings: Cents?,
            val isAmountExceeded: Boolean = false
        ) : EnterAmountEvent()
    }

    /**
     * With replay = 1, a collector that subscribes late still gets the latest split, unless an info
     * click has cleared the replay cache since then. With
     * DROP_OLDEST, tryEmit never fails and replaces an unread event. This must stay declared above
     * init, which may emit through applyAmount.
     */
    internal val _events = MutableSharedFlow<EnterAmountEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    internal val events: SharedFlow<EnterAmountEvent> = _events

    init {
        val cashoutAmount = dto.cashoutAmount
        val cashText = availableCash.formatMoney().toString()
        val lightningSpeedStatusInfo = dto.lightningSpeedStatusInfo

        // The first state shows the full clamped balances, and enteredAmount is the dto amount run
        // through formatMoney(true, false), or empty when there is none.
        mutableState = MutableStateFlow(
            EnterAmountViewState(
                availableCash = cashText,
                availableEarnings = availableEarnings.formatMoney().toString(),
                availableForTransfer = availableForTransfer.formatMoney().toString(),
                enteredAmount = if (cashoutAmount != null) cashoutAmount.formatMoney(true, false).toString() else "",
                transferDescription = "Select transfer amount",
                // The banner is shown only when enabled and the lightning speed discount is the monthly free one
                shouldShowHomeDepotBanner = shouldShowHomeDepotBannerOnEnterAmountScreenUseCase.featureFlag.enabled &&
                    lightningSpeedStatusInfo?.discountedLsReason ==
                    LightningSpeedFeeInfo.DiscountedLsReason.B2b3FreePerMonth,
                bannerTextForHomeDepot = homeDepotBannerConfigVars.bannerTextForCardUsers
            )
        )
        state = mutableState

        // Runs only after mutableState is set, so a dto amount at once gets its split text,
        // adjusted balances and event; minScale 2 keeps two decimals.
        if (cashoutAmount != null) {
            applyAmount(
                amount = cashoutAmount,
                minScale = 2
            )
        }
    }

    /**
     * Splits an amount using cash first, then earnings, always from the construction-time
     * balances. minScale is capped at 2 decimals for enteredAmount. Each branch builds a full
     * EnterAmountViewState but copies only five fields into the current state, so the banner
     * fields keep their init values. Every call emits one OnTransferAmountUpdated.
     */
    @SuppressLint("DefaultLocale")
    internal fun applyAmount(amount: Cents, minScale: Int) {

        // Order matters: an amount above the total is caught first, cash alone is tried before
        // earnings, and the last branch takes every remaining amount since the first excludes
        // anything above the total.
        when {
            amount > availableEarnings + availableCash -> {
                // Both are parsed back from the strings now shown, which throws
                // NumberFormatException if they are not plain numbers once commas and dollar signs
                // are removed.
                val newAvailableCash = mutableState.value.availableCash.parseAmount()
                var newAvailableEarnings = mutableState.value.availableEarnings.parseAmount()
                // No split is reported here, only the exceeded flag.
                _events.tryEmit(
                    EnterAmountEvent.OnTransferAmountUpdated(
                        fromCash = null,
                        fromEarnings = null,
                        isAmountExceeded = true,
                    )
                )
                // Amount exceeds earnings + cash balance
                val transferDescription = transferOutConfigVars.amountExceedsFundInfo
                // Example: cash 1000, earnings 3000 and amount 5000 reach the else branch, showing
                // cash 0, earnings 3000 - 4000 = -1000 and availableForTransfer 4000 - 5000 =
                // -1000.
                val displayAvailableCash = when {
                    // Cash balance covers the amount
                    amount <= availableCash -> (availableCash - amount)

                    // No cash balance: the whole amount is taken from earnings
                    availableCash == Cents(0) -> {
                        // With cash 0, earnings 3000 and amount 5000, earnings show -2000 and cash
                        // keeps the value parsed from the current state.
                        newAvailableEarnings = (availableEarnings - amount)
                        newAvailableCash
                    }

                    // Cash balance is used first, the rest is taken from earnings
                    else -> {
                        newAvailableEarnings = (availableEarnings - (amount - availableCash))
                        Cents(0)
                    }
                }
                val displayAvailableForTransfer = availableForTransfer - amount
                val updatedValues = EnterAmountViewState(
                    availableCash = displayAvailableCash.formatMoney().toString(),
                    availableEarnings = newAvailableEarnings.formatMoney().toString(),
                    availableForTransfer = displayAvailableForTransfer.formatMoney().toString(),
                    enteredAmount = amount.formatWithDecimals(minScale.coerceAtMost(2)).toString(),
                    transferDescription = transferDescription,
                    shouldShowHomeDepotBanner = mutableState.value.shouldShowHomeDepotBanner,
                    bannerTextForHomeDepot = mutableState.value.bannerTextForHomeDepot
                )
                mutableState.value = mutableState.value.copy(
                    availableCash = updatedValues.availableCash,
                    availableEarnings = updatedValues.availableEarnings,
                    availableForTransfer = updatedValues.availableForTransfer,
                    enteredAmount = updatedValues.enteredAmount,
                    transferDescription = updatedValues.transferDescription
                )
            }

            // Checked before the zero-cash case, so with cash 0 an amount of 0 or less lands here.
            // Example: cash 1000, earnings 3000, amount 400 shows cash 600, earnings 3000, total
            // 3600 and emits fromCash 400.
            amount <= availableCash -> {
                // Amount is covered by the cash balance
                val transferDestinationText = "{amount} from cash".replace(
                    oldValue = "{amount}",
                    newValue = amount.formatMoney().toString()
                )
                val displayAvailableCash =
                    availableCash - (amount)
                val displayAvailableForTransfer = availableForTransfer - amount
                _events.tryEmit(
                    EnterAmountEvent.OnTransferAmountUpdated(
                        fromCash = amount,
                        fromEarnings = null,
                    )
                )
                val updatedValues = EnterAmountViewState(
                    availableCash = displayAvailableCash.formatMoney().toString(),
                    availableEarnings = availableEarnings.formatMoney().toString(),
                    availableForTransfer = displayAvailableForTransfer.formatMoney().toString(),
                    enteredAmount = amount.formatWithDecimals(minScale.coerceAtMost(2)).toString(),
                    transferDescription = transferDestinationText,
                    shouldShowHomeDepotBanner = mutableState.value.shouldShowHomeDepotBanner,
                    bannerTextForHomeDepot = mutableState.value.bannerTextForHomeDepot
                )
                mutableState.value = mutableState.value.copy(
                    availableCash = updatedValues.availableCash,
                    availableEarnings = updatedValues.availableEarnings,
                    availableForTransfer = updatedValues.availableForTransfer,
                    enteredAmount = updatedValues.enteredAmount,
                    transferDescription = updatedValues.transferDescription
                )
            }

            // Reached only with a positive amount, since zero or negative amounts are taken by the
            // cash branch.
            availableCash == Cents(0) && amount <= availableEarnings -> {
                // No cash balance, amount is covered by earnings
                val cashAmountParsed = mutableState.value.availableCash.parseAmount()
                val newDisplayAvailableEarnings = availableEarnings - amount
                val newDisplayAvailableForTransfer = availableForTransfer - amount
                val minCashoutAmount =
                    Cents(minimumCashOutWheelAmountConfigVars.minimumCashOutAmountInCents2)
                // The minimum is configured in cents; an amount below it still updates the
                // balances and emits the split, but the description becomes the alert text with
                // {AMOUNT_PLACEHOLDER} replaced by the formatted minimum.
                val transferDestinationText = if (amount < minCashoutAmount) {
                    transferOutConfigVars.minimumCashOutAmountAlertText
                        .replace(
                            oldValue = "{AMOUNT_PLACEHOLDER}",
                            newValue = minCashoutAmount.formatMoney().toString()
                        )
                } else {
                    "{amount} from earnings".replace(
                        oldValue = "{amount}",
                        newValue = amount.formatMoney().toString()
                    )
                }
                _events.tryEmit(
                    EnterAmountEvent.OnTransferAmountUpdated(
                        fromCash = null,
                        fromEarnings = amount,
                    )
                )
                val updatedValues = EnterAmountViewState(
                    availableCash = cashAmountParsed.formatMoney().toString(),
                    availableEarnings = newDisplayAvailableEarnings.formatMoney().toString(),
                    availableForTransfer = newDisplayAvailableForTransfer.formatMoney().toString(),
                    enteredAmount = amount.formatWithDecimals(minScale.coerceAtMost(2)).toString(),
                    transferDescription = transferDestinationText,
                    shouldShowHomeDepotBanner = mutableState.value.shouldShowHomeDepotBanner,
                    bannerTextForHomeDepot = mutableState.value.bannerTextForHomeDepot
                )
                mutableState.value = mutableState.value.copy(
                    availableCash = updatedValues.availableCash,
                    availableEarnings = updatedValues.availableEarnings,
                    availableForTransfer = updatedValues.availableForTransfer,
                    enteredAmount = updatedValues.enteredAmount,
                    transferDescription = updatedValues.transferDescription
                )

            }

            // Cash is used up and the rest comes from earnings. Example: cash 1000, earnings 3000,
            // amount 2500 gives overflow 1500, earnings shown 1500, cash 0, total 1500, and emits
            // fromCash 1000 and fromEarnings 1500.
            amount <= availableEarnings + availableCash -> {
                // Amount is covered by cash + earnings
                val overflowAmount = amount - availableCash
                val newDisplayAvailableEarnings = availableEarnings - overflowAmount
                val earningsDeducted: Cents = availableEarnings - newDisplayAvailableEarnings
                val transferDestinationText = "{amount} from cash".replace(
                    oldValue = "{amount}",
                    newValue = availableCash.formatMoney().toString()
                ) + " + " + "{amount} from earnings".replace(
                    oldValue = "{amount}",
                    newValue = earningsDeducted.formatMoney().toString()
                )
                val displayAvailableCash = Cents(0)
                val displayAvailableForTransfer = availableForTransfer - amount
                _events.tryEmit(
                    EnterAmountEvent.OnTransferAmountUpdated(
                        fromCash = availableCash,
                        fromEarnings = earningsDeducted,
                    )
                )
                val updatedValues = EnterAmountViewState(
                    availableCash = displayAvailableCash.formatMoney().toString(),
                    availableEarnings = newDisplayAvailableEarnings.formatMoney().toString(),
                    availableForTransfer = displayAvailableForTransfer.formatMoney().toString(),
                    enteredAmount = amount.formatWithDecimals(minScale.coerceAtMost(2)).toString(),
                    transferDescription = transferDestinationText,
                    shouldShowHomeDepotBanner = mutableState.value.shouldShowHomeDepotBanner,
                    bannerTextForHomeDepot = mutableState.value.bannerTextForHomeDepot
                )
                mutableState.value = mutableState.value.copy(
                    availableCash = updatedValues.availableCash,
                    availableEarnings = updatedValues.availableEarnings,
                    availableForTransfer = updatedValues.availableForTransfer,
                    enteredAmount = updatedValues.enteredAmount,
                    transferDescription = updatedValues.transferDescription
                )
            }
        }
    }

    /** The info icon beside the earnings asks the host (fragment listener) to explain the available earnings. */
    fun onInfoClicked() {
        _events.tryEmit(EnterAmountEvent.OnInfoClicked)
        // One-shot: collectors already subscribed still receive it, later ones do not.
        _events.resetReplayCache()
    }

    /**
     * Restores the construction-time balances and emits a split with both parts null and
     * isAmountExceeded false; through replay a late collector sees this cleared split.
     */
    fun clearAmount() {
        val newState = mutableState.value.copy(
            availableCash = availableCash.formatMoney().toString(),
            availableEarnings = availableEarnings.formatMoney().toString(),
            availableForTransfer = availableForTransfer.formatMoney().toString(),
            enteredAmount = "",
            transferDescription = "Select transfer amount"
        )
        mutableState.value = newState
        _events.tryEmit(
            EnterAmountEvent.OnTransferAmountUpdated(
                fromCash = null,
                fromEarnings = null
            )
        )
    }

    companion object {
        /**
         * Turns formatted money into cents by removing commas and dollar signs, parsing a
         * BigDecimal and shifting two places, so "$1,234.56" becomes 123456. toInt drops digits
         * past the second decimal, and text that is not then a decimal number, such as a blank
         * string, throws NumberFormatException.
         */
        fun String.parseAmount(): Cents {
            return Cents(
                this.replace(",", "")
                    .replace("$", "")
                    .toBigDecimal().movePointRight(2).toInt()
            )
        }
    }
}
