/*
 * Enrolls the user through the user repo and turns the returned Try into a boolean.
 */
package com.ralvorio.savingsv2.common.usecases.user

import com.ralvorio.core.Try
import com.ralvorio.data.savingsv2.repo.SavingsV2UserRepo
import com.ralvorio.graphql.models.type.SavingsJarsUserStatus

internal class EnrollUserToSavingsV2UseCaseImpl(
    private val savingsV2UserRepo: SavingsV2UserRepo
) : EnrollUserToSavingsV2UseCase {

    override suspend fun execute(): Boolean {
        val response = savingsV2UserRepo.enrollUser()
        // True only for a success whose status value is INACTIVE; any other status or any failure
        // gives false.
        return when (response) {
            is Try.Success -> response.value == SavingsJarsUserStatus.INACTIVE
            is Try.Failure -> false
        }
    }
}
