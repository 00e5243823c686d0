package com.ralvorio.savingsv2.common.usecases.user

import com.ralvorio.core.Try
import com.ralvorio.data.savingsv2.repo.SavingsV2UserRepo

internal class AcceptSavingsV2AgreementUseCaseImpl(
    private val savingsV2UserRepo: SavingsV2UserRepo
) : AcceptSavingsV2AgreementUseCase {
    override suspend fun execute(): Boolean {
        val result = savingsV2UserRepo.acceptAgreements()
        // Every Try.Failure becomes false, so callers can't tell error causes apart.
        return result is Try.Success
    }
}
