/*
 * Declares one suspending call that creates a BEWA deposit account from the accepted terms,
 * returning Try<Unit>.
 */
package com.ralvorio.data.kyc.repos

import com.ralvorio.core.Try
import com.ralvorio.data.kyc.models.DomainRalvorioAccountAcceptedTermsType

interface RalvorioAccountRepository {

    suspend fun createDepositAccountForBEWA(
        acceptedTermsTypes: List<DomainRalvorioAccountAcceptedTermsType>
    ): Try<Unit>

}
