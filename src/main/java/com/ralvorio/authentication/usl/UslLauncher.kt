/*
 * Declares a lifecycle-observing launcher for authorization runs whose outcome is exposed as a
 * state flow, plus a factory that builds one from an activity result registry.
 */
package com.ralvorio.authentication.usl

import android.content.Context
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.DefaultLifecycleObserver
import com.ralvorio.authentication.util.browser.AuthBrowserSplashParams
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference
import androidx.browser.customtabs.CustomTabsSession
import kotlinx.coroutines.flow.MutableStateFlow
import net.openid.appauth.AuthorizationServiceConfiguration

interface UslLauncher : DefaultLifecycleObserver {
    /**
     * The flow is mutable, so any holder of it can both collect results and overwrite the current
     * value.
     */
    fun observeResult(): MutableStateFlow<UslResult>

    /**
     * authorizationCode and userProfile may be null; every other argument must be supplied.
     */
    fun launch(
        context: Context,
        config: AuthorizationServiceConfiguration,
        customHeaders: Map<String, String>,
        queryParams: Map<String, String>,
        authorizationCode: String?,
        loginPreferenceOptional: LoginPreference,
        userProfile: CustomTabsSession?,
        splashParams: AuthBrowserSplashParams,
        isStepUpAuthentication: Boolean,
        onLaunched: () -> Unit
    )

    interface Factory {
        // Returns the concrete UslLauncherImpl rather than the interface, so callers of the
        // factory depend on that implementation.
        fun create(activityResultRegistry: ActivityResultRegistry): UslLauncherImpl
    }
}
