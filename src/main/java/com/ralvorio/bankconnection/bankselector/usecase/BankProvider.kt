package com.ralvorio.bankconnection.bankselector.usecase

import com.ralvorio.bankconnection.akoya.AkoyaConsentDto

/**
 * This class models the return of the [GetBankProviderUseCase].
 * [Akoya] and [Plaid] contain the information required to start their respective SDKs.
 * If the bank list can't be fetched, then [Error] is returned.
 */
sealed class BankProvider {
    data class Akoya(val akoyaConsentDto: AkoyaConsentDto) : BankProvider()
    /**
     * fiid is the selected bank's own financialInstitutionId, used when no Akoya mapping matches.
     */
    data class Plaid(val fiid: Int) : BankProvider()
    object Error : BankProvider()
}
