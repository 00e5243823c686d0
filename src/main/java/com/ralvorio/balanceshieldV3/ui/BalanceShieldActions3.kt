package com.ralvorio.balanceshieldV3.ui

import android.os.Parcelable
import com.ralvorio.data.balanceshield.model.BalanceShieldSettings
import kotlinx.parcelize.Parcelize

/**
 * What the balance shield settings screens hand back to BalanceShieldSettingActivity3 as a
 * fragment result under "Result" (see FragmentResultObserver).
 */
sealed class BalanceShieldActions3 : Parcelable {

    /** The auto transfer toggle changed; turning it on goes on to the tip step. */
    @Parcelize
    data class AutoTransferToggleClicked(
        val isToggleOn: Boolean,
        val balanceShieldSettings: BalanceShieldSettings,
        val tipAmountCents: Int,
    ) : BalanceShieldActions3()

    @Parcelize
    data class EditTipClicked(
        val balanceShieldSettings: BalanceShieldSettings,
        val tipAmountCents: Int,
    ) : BalanceShieldActions3()

    /** The tip chosen on the dial, in cents. */
    @Parcelize
    data class SetTipClicked(val tipAmountCents: Int) : BalanceShieldActions3()
}
