/*
 * Answers the expiry query by delegating straight to OidcRepository.getExpiry and returning its
 * nullable value unchanged.
 */
package com.ralvorio.data.authentication.usecases.getaccesstokenexpiry

import com.ralvorio.data.authentication.repos.OidcRepository
import java.time.LocalDateTime

class GetAccessTokenExpiryUseCaseImpl(
    private val repo: OidcRepository,
) : GetAccessTokenExpiryUseCase {

    override fun invoke(): LocalDateTime? = repo.getExpiry()
}
