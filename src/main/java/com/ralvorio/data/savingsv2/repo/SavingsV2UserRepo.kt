/*
 * Contract for the Savings V2 onboarding calls: enrolling the user, which yields their status, and
 * accepting the agreements.
 */
package com.ralvorio.data.savingsv2.repo

import com.ralvorio.core.Try
import com.ralvorio.graphql.models.AcceptSavingsV2AgreementMutation
import com.ralvorio.graphql.models.type.SavingsJarsUserStatus

interface SavingsV2UserRepo {
    suspend fun enrollUser(): Try<SavingsJarsUserStatus>

    suspend fun acceptAgreements(): Try<AcceptSavingsV2AgreementMutation.AcceptAgreements>
}
