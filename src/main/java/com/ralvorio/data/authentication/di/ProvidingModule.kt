/*
 * Supplies the authentication data layer's dependencies: a clock, a coroutine scope, preference
 * storage, debug config, an AppAuth AuthorizationService, the static OIDC config and the OIDC and
 * post-login repositories. The AppAuth providers chain by type. providesDefaultConnectionBuilder
 * feeds providesAppAuthConfiguration, whose result is the configuration that
 * provideAuthorizationService takes. provideOidcRepository builds OidcRepositoryImpl from the
 * authentication constants plus injected sources, use cases and the DPoP key manager and proof
 * generator. Ten providers carry the AuthenticationDataScope annotation;
 * provideStatusMessageResponseProcessor and providesZoneId do not.
 */
package com.ralvorio.data.authentication.di

import android.content.Context
import android.net.Uri

import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.clockProvider
import com.ralvorio.core.utils.legacy.notifyResponse
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.AuthenticationConstants
import com.ralvorio.data.authentication.debug.AuthenticationDebugConfig
import com.ralvorio.data.authentication.dpop.DPoPKeyManager
import com.ralvorio.data.authentication.dpop.DPoPProofGenerator
import com.ralvorio.data.authentication.models.OIDStaticConfig
import com.ralvorio.data.authentication.prefs.AaaSharedPrefs
import com.ralvorio.data.authentication.prefs.AaaSharedPrefsImpl
import com.ralvorio.data.authentication.repos.OidcRepository
import com.ralvorio.data.authentication.repos.OidcRepositoryImpl
import com.ralvorio.data.authentication.repos.PostLoginRepository
import com.ralvorio.data.authentication.repos.PostLoginRepositoryImpl
import com.ralvorio.data.authentication.sources.InternalAuthDataSource
import com.ralvorio.data.authentication.sources.LegacyAuthDataSource
import com.ralvorio.data.authentication.usecases.useridentity.ResetUserIdentityUseCase
import com.ralvorio.data.authentication.usecases.useridentity.UpdateUserIdentityUseCase
import com.ralvorio.data.authentication.utils.AuthorizationServiceWrapper
import com.ralvorio.platform.services.logger.LoggerManager

import java.time.ZoneId

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import net.openid.appauth.connectivity.ConnectionBuilder
import net.openid.appauth.connectivity.DefaultConnectionBuilder

internal object ProvidingModule {

    @AuthenticationDataScope
    fun provideClockProvider(): ClockProvider {
        // Hands out the shared top-level clockProvider from core time instead of building a new
        // clock.
        return clockProvider
    }

    @AuthenticationDataScope
    fun provideCoroutineScope(@DefaultDispatcher dispatcher: CoroutineDispatcher): CoroutineScope {
        // SupervisorJob keeps one failed child coroutine from cancelling the whole scope and its
        // other children.
        return CoroutineScope(dispatcher + SupervisorJob())
    }

    @AuthenticationDataScope
    fun provideAaaSharedPrefs(): AaaSharedPrefs {
        // Returns the AaaSharedPrefsImpl instance itself, the same one the debug config below
        // wraps, so both work on the same preferences.
        return AaaSharedPrefsImpl
    }

    @AuthenticationDataScope
    fun provideAuthenticationDebugConfig(): AuthenticationDebugConfig {
        return AuthenticationDebugConfig(AaaSharedPrefsImpl)
    }

    @AuthenticationDataScope
    fun provideAuthorizationService(context: Context, configuration: AppAuthConfiguration): AuthorizationService {
        // Passes the application context rather than the given one, so a short-lived context such
        // as an Activity is not retained by the service.
        return AuthorizationService(context.applicationContext, configuration)
    }

    @AuthenticationDataScope
    fun provideOIDStaticConfig(authenticationConstants: AuthenticationConstants): OIDStaticConfig {
        return with(authenticationConstants) {
            // Only the issuer URL is taken from the constants.
            OIDStaticConfig(issuerUrl)
        }
    }

    /**
     * Both redirect strings are parsed with Uri.parse on each call, clientId is passed as a raw
     * string, and authenticationConstants itself is not handed to the repository.
     */
    @AuthenticationDataScope
    fun provideOidcRepository(
        service: AuthorizationServiceWrapper,
        logger: LoggerManager,
        storage: InternalAuthDataSource,
        scope: CoroutineScope,
        @DefaultDispatcher dispatcher: CoroutineDispatcher,
        authenticationConfigVars: AuthenticationConfigVars,
        openIdStaticConfig: OIDStaticConfig,
        userModelPrefs: UserModelPrefs,
        authenticationConstants: AuthenticationConstants,
        updateUserIdentityUseCase: UpdateUserIdentityUseCase,
        resetUserIdentityUseCase: ResetUserIdentityUseCase,
        dPoPKeyManager: DPoPKeyManager,
        dPoPProofGenerator: DPoPProofGenerator
    ): OidcRepository {
        // Arguments are positional: the login redirect URI, then the account recovery one, in the
        // constructor's order (both are Uri, so a swap would still compile).
        return OidcRepositoryImpl(
            Uri.parse(authenticationConstants.redirectUri),
            Uri.parse(authenticationConstants.recoverAccountRedirectUri),
            authenticationConstants.clientId,
            service,
            logger,
            storage,
            scope,
            dispatcher,
            authenticationConfigVars,
            openIdStaticConfig,
            userModelPrefs,
            updateUserIdentityUseCase,
            resetUserIdentityUseCase,
            dPoPKeyManager,
            dPoPProofGenerator
        )
    }

    @AuthenticationDataScope
    fun providePostLoginRepository(
        source: LegacyAuthDataSource,
        internalAuthDataSource: InternalAuthDataSource,
        authenticationConfigVars: AuthenticationConfigVars
    ): PostLoginRepository {
        // The repository gets both the legacy and the internal auth data source.
        return PostLoginRepositoryImpl(source, internalAuthDataSource, authenticationConfigVars)
    }

    fun provideStatusMessageResponseProcessor(context: Context): (Any) -> Unit {
        return context::notifyResponse
    }

    @AuthenticationDataScope
    fun providesAppAuthConfiguration(connBuilder: ConnectionBuilder): AppAuthConfiguration {
        // Only the connection builder is set; every other AppAuth option keeps the builder's
        // default.
        return AppAuthConfiguration.Builder()
            .setConnectionBuilder(connBuilder)
            .build()
    }

    @AuthenticationDataScope
    fun providesDefaultConnectionBuilder(): ConnectionBuilder {
        // AppAuth's stock connection factory.
        return DefaultConnectionBuilder.INSTANCE
    }

    fun providesZoneId(): ZoneId {
        // Reads the device default zone at the moment this is called.
        return ZoneId.systemDefault()
    }
}
