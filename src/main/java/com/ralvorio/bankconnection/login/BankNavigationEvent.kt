/*
 * Defines a closed set of navigation events for the bank connection flow. Parameterless singletons
 * are plain signals, such as showing or hiding loading. The classes carry the data a destination
 * needs, such as connection and account ids, a bank scope or a launch payload. Because the class
 * is sealed, an exhaustive `when` over it must be updated whenever a subtype is added.
 */
package com.ralvorio.bankconnection.login

import com.ralvorio.bankconnection.akoya.AkoyaConsentDto
import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.tracking.models.ScreenContext

sealed class BankNavigationEvent {
    object ShowLoading : BankNavigationEvent()

    object HideLoading : BankNavigationEvent()

    object ShowBankUpdatedDialog : BankNavigationEvent()

    object Error : BankNavigationEvent()

    object ChangeBank : BankNavigationEvent()

    object ShowAffiliateBankLogin : BankNavigationEvent()

    object BankExplain: BankNavigationEvent()

    class BankSelector(val enableManualAccountEntry: Boolean): BankNavigationEvent()

    /**
     * The screenContext defaults to null, so callers may pass only the bank scope.
     */
    class SelectAccount(val bankScope: BankScope?, val screenContext: ScreenContext? = null): BankNavigationEvent()

    object RalvoRioPayrollExplainer: BankNavigationEvent()

    /**
     * Takes the same three fields as Finish; only connectionId is required.
     */
    class ShowLightningSpeed(
        val connectionId: String,
        val accountId: String? = null,
        val walletUrn: String? = null
    ) : BankNavigationEvent()

    class Finish(
        val connectionId: String,
        val accountId: String? = null,
        val walletUrn: String? = null
    ) : BankNavigationEvent()

    class LaunchAkoya(val dto: AkoyaConsentDto, val bankScope: BankScope?) : BankNavigationEvent()

    /**
     * The bankScope has no default and comes after the defaulted fiid. A caller that skips fiid
     * must therefore pass bankScope by name.
     */
    class LaunchPlaid(
        val updateMode: Boolean,
        val fiid: Int? = null,
        val bankScope: BankScope?
    ) : BankNavigationEvent()

    class LaunchNativeBank(val model: NativeBankDataModel, val bankScope: BankScope?): BankNavigationEvent()
}
