/*
 * Decides whether sign-up may proceed. When international access is off, it grants at once without
 * calling the repository. Otherwise, only a Denied result from the repository's logout call
 * denies, and any other result grants.
 */
package com.ralvorio.data.authentication.usecases

import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.models.GetSignUpAccess
import com.ralvorio.data.authentication.repos.AaaRepository

public class GetSignUpHasGrantedAccessUseCase(
    private val aaaRepository: AaaRepository,
    private val authenticationConfigVars: AuthenticationConfigVars,
) {
    public suspend operator fun invoke(): SignUpAccess {
        if (!authenticationConfigVars.internationalAccessEnabled) {
            return SignUpAccess.Granted
        }

        return when (aaaRepository.logout()) {
            GetSignUpAccess.Denied -> SignUpAccess.Denied
            else -> SignUpAccess.Granted
        }
    }
}
