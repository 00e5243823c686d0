/*
 * Groups the inputs for one authorization: service endpoints, extra headers and query parameters,
 * a login preference, and an optional authorization code and step-up.
 */
package com.ralvorio.authentication.usl

import com.ralvorio.authentication.usl.model.StepUp
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference
import net.openid.appauth.AuthorizationServiceConfiguration

data class UslConfig(
    val config: AuthorizationServiceConfiguration,
    val headers: Map<String, String>,
    val queryParams: Map<String, String>,
    val loginPreference: LoginPreference,
    val authorizationCode: String?,
    val stepUp: StepUp?
)
