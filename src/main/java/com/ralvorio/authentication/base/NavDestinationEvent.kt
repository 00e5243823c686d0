package com.ralvorio.authentication.base

import com.ralvorio.data.authentication.models.CredentialType
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference

/**
 * One destination handed to [LoginActivity] by its deep link view model: [data] is a pending
 * deep link, or one of [NavEndOfFlowData] when the login flow ends.
 */
class NavDestinationEvent(val data: Any?) {

    sealed class NavEndOfFlowData {
        class Tracking(val trackingData: TrackingData) : NavEndOfFlowData()

        class Login(
            val preferredLoginMethod: LoginPreference?,
            val actualLoginMethod: CredentialType?,
        ) : NavEndOfFlowData()

        object ContinueSignup : NavEndOfFlowData()
    }
}
