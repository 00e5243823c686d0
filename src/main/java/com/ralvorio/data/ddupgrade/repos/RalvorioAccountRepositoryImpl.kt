/*
 * Implements the account repository over RalvorioAccountApi by translating between domain models
 * and network models. Metadata responses are converted with toTry and, on success, copied field by
 * field into the domain type. The first create call maps each domain accepted-term value to its
 * network counterpart one to one. The V2 create call takes no terms from the caller: it always
 * sends a fixed pair of terms plus an early pay enrollment status chosen from the transfer type.
 * Each call hands the API result to toTry, so callers receive a Try value.
 */
package com.ralvorio.data.ddupgrade.repos

import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.data.ddupgrade.models.DomainDirectDepositAccountTermsAndConditions
import com.ralvorio.data.ddupgrade.models.DomainRalvorioAccountAcceptedTermsType
import com.ralvorio.data.ddupgrade.models.DomainRalvorioAccountDepositFormMetadata
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi
import com.ralvorio.network.earninaccount.model.CreateDirectDepositAccountRequest
import com.ralvorio.network.earninaccount.model.DirectDepositAccountTermsAndConditions
import com.ralvorio.network.earninaccount.model.EarlyPayEnrollmentStatus
import com.ralvorio.network.earninaccount.model.RalvorioAccountAcceptedTermsType
import com.ralvorio.network.util.extensions.toTry

class RalvorioAccountRepositoryImpl(
    private val api: RalvorioAccountApi
) : RalvorioAccountRepository {

    /**
     * Only name and url are carried over, and map transforms only the success case, so a failed
     * response passes through unchanged.
     */
    override suspend fun getDepositFormMetadata(): Try<DomainRalvorioAccountDepositFormMetadata> =
        api.getDepositFormMetadata().toTry().map { depositFormMetadata ->
            DomainRalvorioAccountDepositFormMetadata(
                name = depositFormMetadata.name,
                url = depositFormMetadata.url
            )
        }

    /**
     * The terms list keeps the caller's order. The when has no else branch, so a new domain term
     * type without a network counterpart stops this from compiling.
     */
    override suspend fun createDepositAccount(conditions: DomainDirectDepositAccountTermsAndConditions): Try<Unit> =
        api.createDepositAccount(
            DirectDepositAccountTermsAndConditions(
                conditions.acceptedTerms.map { acceptedTerm ->
                    when (acceptedTerm) {
                        DomainRalvorioAccountAcceptedTermsType.ECommunicationConsent ->
                            RalvorioAccountAcceptedTermsType.ECommunicationConsent

                        DomainRalvorioAccountAcceptedTermsType.DepositAccountAndDebitAuthorization ->
                            RalvorioAccountAcceptedTermsType.DepositAccountAndDebitAuthorization

                        DomainRalvorioAccountAcceptedTermsType.CardHolderAgreement ->
                            RalvorioAccountAcceptedTermsType.CardHolderAgreement
                    }
                }
            )
        ).toTry()

    /**
     * The request always carries the deposit account and debit authorization term and the
     * e-communication consent term. The card holder agreement term is never sent here, whatever
     * the transfer type.
     */
    override suspend fun createDepositAccountV2(type: TransferType): Try<Unit> =
        api.createDepositAccountV2(
            CreateDirectDepositAccountRequest(
                acceptedTerms = listOf(
                    RalvorioAccountAcceptedTermsType.DepositAccountAndDebitAuthorization,
                    RalvorioAccountAcceptedTermsType.ECommunicationConsent
                ),
                earlyPayEnrollmentStatus = when (type) {
                    // EarlyPay yields Enrolled and Standard yields NotEnrolled. Because the when
                    // is used as a value, it must cover every TransferType.
                    TransferType.EarlyPay -> EarlyPayEnrollmentStatus.Enrolled
                    TransferType.Standard -> EarlyPayEnrollmentStatus.NotEnrolled
                }
            )
        ).toTry()
}
