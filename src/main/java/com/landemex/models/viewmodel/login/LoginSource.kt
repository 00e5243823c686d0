/*
 * Lists the ways a user can log in and maps each one to the authentication request's login method,
 * with FINGERPRINT sent as TouchId.
 */
package com.landemex.models.viewmodel.login

import com.ralvorio.network.nativeapi.model.AuthenticateParamsV3

enum class LoginSource {
    PASSWORD,
    PIN,
    FINGERPRINT;

    fun toSwagger() = when (this) {
        PASSWORD -> AuthenticateParamsV3.LoginMethod.Password
        PIN -> AuthenticateParamsV3.LoginMethod.Pin
        FINGERPRINT -> AuthenticateParamsV3.LoginMethod.TouchId
    }
}
