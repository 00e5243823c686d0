/*
 * Declares suspend account operations: fetching deposit form metadata and two ways of creating a
 * deposit account, one from accepted terms and one from a transfer type, each returning a Try.
 */
package com.ralvorio.data.ddupgrade.repos

import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.data.ddupgrade.models.DomainDirectDepositAccountTermsAndConditions
import com.ralvorio.data.ddupgrade.models.DomainRalvorioAccountDepositFormMetadata

interface RalvorioAccountRepository {

    suspend fun getDepositFormMetadata(): Try<DomainRalvorioAccountDepositFormMetadata>
    suspend fun createDepositAccount(conditions: DomainDirectDepositAccountTermsAndConditions): Try<Unit>
    suspend fun createDepositAccountV2(type: TransferType): Try<Unit>
}
