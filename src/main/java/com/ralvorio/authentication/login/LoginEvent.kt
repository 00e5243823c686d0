/*
 * Models login outcomes as a sealed hierarchy, so a when over LoginEvent can cover every case:
 * loading, success with its preference and credential type, a bad request carrying headers for
 * password login, and a Serializable error whose credential type may be null.
 */
package com.ralvorio.authentication.login

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.authentication.models.CredentialType
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference
import java.io.Serializable

sealed class LoginEvent
{
    data object ShowLoading : LoginEvent()
    data class Success(
            val complete: Boolean,
            val loginPreference: LoginPreference,
            val credentialType: CredentialType
    ) : LoginEvent()

    data class ShowBadRequestAndGoToPasswordLogin(val v5Headers: Map<String, String>) : LoginEvent()

    class LoginError(
            val data: CredentialType?,
            val error: RalvorioException
    ) : LoginEvent(), Serializable
}
