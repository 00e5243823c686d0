/*
 * Wraps CashOutSharedPrefs to read and write the transfer-speed fee state: the chosen option name,
 * the standard and actual fee cents, and a free-cashout flag. reset() clears these, along with the
 * debit-card, dialog and RTP flags, back to their empty values.
 */
package com.ralvorio.cashout.lsfee

import com.ralvorio.cashout.lsfee.data.FeeCents
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs

class LsFeeCachedDataRepository(
    private val cashOutPrefs: CashOutSharedPrefs
) {
    internal val prefs: CashOutSharedPrefs get() = cashOutPrefs

    /**
     * valueOf throws on any stored name that is not an LsFeeOption constant, and that maps to
     * None, so an unknown or stale value reads as no choice.
     */
    fun getSelectedOption(): LsFeeOption =
        (try {
            LsFeeOption.valueOf(cashOutPrefs.lsFeeFlowOption)
        } catch (e: IllegalArgumentException) {
            null
        }) ?: LsFeeOption.None

    fun getFees() = FeeCents(
        standardFee = Cents(cashOutPrefs.lsFeeCentsStandard),
        actualFee = Cents(cashOutPrefs.lsFeeCentsActual)
    )

    fun saveOption(option: String) {
        cashOutPrefs.lsFeeFlowOption = option
    }

    fun isOptionSet(): Boolean = cashOutPrefs.isLsFeeCashoutFree

    fun isFreeCashout(): Boolean = cashOutPrefs.isLsFeeCashoutFree

    fun saveIsLsFeeCashoutFree(isFree: Boolean) {
        cashOutPrefs.isLsFeeCashoutFree = isFree
    }

    fun isAnyOptionChosen(): Boolean = getSelectedOption() != LsFeeOption.None

    fun reset() {
        cashOutPrefs.apply {
            isLsFeeCashoutFree = false
            lsFeeCentsActual = 0
            lsFeeCentsStandard = 0
            // Stores the name "None", so getSelectedOption maps the cleared state back to
            // LsFeeOption.None.
            lsFeeFlowOption = "None"
            hasSubmittedDebitCard = false
            pendingForVerificationDialogShownSnwbE28 = false
            isRtpEnabled = false
        }
    }

    /**
     * Writes the raw cent values, which getFees wraps in Cents again on read.
     */
    fun saveFees(fees: FeeCents) {
        cashOutPrefs.lsFeeCentsActual = fees.actualFee.value
        cashOutPrefs.lsFeeCentsStandard = fees.standardFee.value
    }
}
