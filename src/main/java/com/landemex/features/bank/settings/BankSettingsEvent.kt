/*
 * Defines the events a bank settings screen can emit: navigation targets, some carrying bank data,
 * plus error events. Because the class is sealed, a `when` over it can be exhaustive.
 */
package com.landemex.features.bank.settings

import com.landemex.features.bank.connectionRevoke.BankConnectionData
import com.ralvorio.bankconnection.akoya.AkoyaConsentDto
import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.nativeapi.model.BankAccount

sealed class BankSettingsEvent {
    object GoToChangeBank: BankSettingsEvent()

    object GoToEditAccount: BankSettingsEvent()

    object ShowUnHealthyBankConnectionScreen : BankSettingsEvent()

    data class GoToEditNativeBank(val bankModel: NativeBankDataModel): BankSettingsEvent()

    data class GoToDirectIntegration(val bankModel: NativeBankDataModel): BankSettingsEvent()

    /**
     * The message is private, so callers can't read it, but it still counts in equals, hashCode
     * and toString.
     */
    data class ShowActionNotAvailableError(private val message: String): BankSettingsEvent()

    data class FatalError(val error: RalvorioException): BankSettingsEvent()

    object GoToPlaidLinkEditBank: BankSettingsEvent()

    data class GoToDeleteBank(private val bankConnectionData: BankConnectionData): BankSettingsEvent()

    /**
     * Two events with the same account but different amounts are unequal, even though
     * outstandingAmount can't be read from outside.
     */
    data class GoToRestoreConfirmation(
        val primaryAccount: BankAccount,
        private val outstandingAmount: Int
    ): BankSettingsEvent()

    data class GoToAkoyaEditBank(val akoyaDto: AkoyaConsentDto): BankSettingsEvent()
}
