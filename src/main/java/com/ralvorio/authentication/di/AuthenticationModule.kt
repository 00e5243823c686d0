/*
 * A Dagger module that constructs the authentication feature's concrete helpers. It wraps library
 * and core classes with the Context, preferences and constants supplied by dependency components.
 * Providers marked AuthenticationScope return one instance per component, while the rest build a
 * new object for every injection.
 */
package com.ralvorio.authentication.di

import com.ralvorio.authentication.login.deviceverification.DeviceVerificationRepository
import com.ralvorio.authentication.login.deviceverification.UsersApiDeviceVerificationRepository
import com.ralvorio.network.userexternal.api.UserExternalApi
import android.content.Context
import com.ralvorio.authentication.accountrecovery.configvars.AccountRecoveryUIConfigVars
import com.ralvorio.authentication.accountrecovery.configvars.AccountRecoveryUIConfigVarsImpl
import com.ralvorio.authentication.accountrecovery.util.AccountRecoveryUrlValidator
import com.ralvorio.authentication.usl.PendingAuthDataStore
import com.ralvorio.authentication.util.LoginTracker
import com.ralvorio.authentication.util.LoginValidationConfigVars
import com.ralvorio.biometric.BiometricAuthentication
import com.ralvorio.biometric.fingerprint.FingerprintGeneralUtil
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.legacy.notifyResponse
import com.ralvorio.data.authentication.AuthenticationConstants
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.analytics.TrackingManagers
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService

@Module
object AuthenticationModule {
    @AuthenticationScope
    @Provides
    fun provideAuthenticationScope(): CoroutineScope {
         // SupervisorJob keeps one failing child coroutine from cancelling its siblings, and
         // Dispatchers.Default runs work off the main thread.
         return CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    @Provides
    @AuthenticationScope
    fun providePendingAuthDataStore(context: Context): PendingAuthDataStore {
        // Passes the application context so no activity Context reaches the store.
        return PendingAuthDataStore(context.applicationContext)
    }

    @Provides
    fun providesAuthorizationService(context: Context): AuthorizationService {
        // Unscoped, so each injection gets a new AuthorizationService built with AppAuth's default
        // configuration.
        return AuthorizationService(context.applicationContext, AppAuthConfiguration.DEFAULT)
    }

    @Provides
    fun provideStatusMessageResponseProcessor(context: Context): (Any) -> Unit {
        // Binds the Context's notifyResponse extension as a plain function. Every injection of
        // (Any) -> Unit in this graph receives it.
        return context::notifyResponse
    }

    @Provides
    fun provideLoginTracker(): LoginTracker {
        // Takes the tracking manager from the TrackingManagers static accessor, not from the
        // graph, on each injection.
        val trackingManager: TrackingManager = TrackingManagers.getTrackingManager()
        return LoginTracker(trackingManager)
    }

    @Provides
    fun provideAccountRecoveryUIConfigVars(): AccountRecoveryUIConfigVars {
        return AccountRecoveryUIConfigVarsImpl()
    }

    @Provides
    fun provideLoginValidationConfigVars(): LoginValidationConfigVars {
        // Returns an object declaration rather than a new instance, so every consumer shares it
        // even without a scope.
        return LoginValidationConfigVars
    }

    @Provides
    fun provideAccountRecoveryUrlValidator(
        authenticationConstants: AuthenticationConstants
    ): AccountRecoveryUrlValidator {
        return AccountRecoveryUrlValidator(
            authenticationConstants
        )
    }

    /**
     * Scoped, so all consumers within one component share a single BiometricAuthentication, and
     * likewise a single FingerprintGeneralUtil below.
     */
    @AuthenticationScope
    @Provides
    fun provideBiometricAuthentication(sharedPrefsRepository: SharedPrefsRepository):
            BiometricAuthentication {
        return BiometricAuthentication(sharedPrefsRepository)
    }


    @AuthenticationScope
    @Provides
    fun provideFingerprintGeneralUtil(
        sharedPrefsRepository: SharedPrefsRepository,
        userModelPrefs: UserModelPrefs,
    ): FingerprintGeneralUtil {
        return FingerprintGeneralUtil(sharedPrefsRepository, userModelPrefs)
    }

    /**
     * Every DeviceVerificationRepository request in this graph gets the users-API-backed
     * implementation.
     */
    @Provides
    fun provideDeviceVerificationRepository(userApi: UserExternalApi): DeviceVerificationRepository =
        UsersApiDeviceVerificationRepository(userApi)
}
