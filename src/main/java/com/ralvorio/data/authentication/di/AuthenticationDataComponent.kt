/*
 * Declares the Dagger component for the authentication data layer. It takes CoreComponent,
 * LibBiometricComponent and RumComponent as dependencies, draws its interface-to-implementation
 * bindings from BindingModule, and exposes a chosen set of repositories, DPoP helpers and use
 * cases through provision methods. Other modules reach these objects only through the methods
 * listed here. A type bound in BindingModule but absent here can still be injected inside this
 * graph, but it cannot be fetched from outside. getAuthenticationDataComponent builds one instance
 * and registers it with ComponentManager.
 */
package com.ralvorio.data.authentication.di

import com.ralvorio.biometric.di.LibBiometricComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.AuthenticationConstants
import com.ralvorio.data.authentication.dpop.DPoPKeyManager
import com.ralvorio.data.authentication.dpop.DPoPProofGenerator
import com.ralvorio.data.authentication.dpop.util.DPoPNetworkManager
import com.ralvorio.data.authentication.prefs.AaaSharedPrefs
import com.ralvorio.data.authentication.repos.AaaRepository
import com.ralvorio.data.authentication.repos.OidcRepository
import com.ralvorio.data.authentication.repos.PostLoginRepository
import com.ralvorio.data.authentication.sources.AuthDataSource
import com.ralvorio.data.authentication.state.AuthStateManager
import com.ralvorio.data.authentication.usecases.GetSignUpHasGrantedAccessUseCase
import com.ralvorio.data.authentication.usecases.fetchuserstatus.FetchUserStatusUseCase
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.data.authentication.usecases.getaccesstoken.SetAccessTokenRefreshFlagUseCase
import com.ralvorio.data.authentication.usecases.getaccesstokenexpiry.GetAccessTokenExpiryUseCase
import com.ralvorio.data.authentication.usecases.getaccesstokenstate.GetAccessTokenStateUseCase
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataUseCase
import com.ralvorio.data.authentication.usecases.getauthorizationheaders.GetAuthorizationHeadersUseCase
import com.ralvorio.data.authentication.usecases.getdpopheaders.GetDPoPHeadersUseCase
import com.ralvorio.data.authentication.usecases.getloginattempt.GetLoginAttemptUseCase
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCase
import com.ralvorio.data.authentication.usecases.gettokenendpoint.GetTokenEndpointUseCase
import com.ralvorio.data.authentication.usecases.isalternateloginpromptrequired.IsAlternateLoginPromptRequiredUseCase
import com.ralvorio.data.authentication.usecases.pinlogin.PinLoginUseCase
import com.ralvorio.data.authentication.usecases.processsuccessfullogin.ProcessSuccessfulLoginUseCase
import com.ralvorio.data.authentication.usecases.refreshToken.PreemptiveAuthOperationsUseCase
import com.ralvorio.data.authentication.usecases.requestoidcendsession.RequestOidcEndSessionUseCase
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointForNonDebitUseCase
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointUseCase
import com.ralvorio.data.authentication.usecases.useridentity.GetUserIdentityUseCase
import com.ralvorio.data.authentication.usecases.useridentity.InitializeUserIdentityUseCase
import com.ralvorio.data.authentication.usecases.useridentity.ResetUserIdentityUseCase
import com.ralvorio.data.authentication.usecases.useridentity.UpdateUserIdentityUseCase
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.data.authentication.utils.PostLoginUserStatusKeyDiscrepancy
import com.ralvorio.di.BaseComponent
import com.ralvorio.tools.di.RumComponent
import dagger.Component

@AuthenticationDataScope
@Component(modules = [BindingModule::class], dependencies = [CoreComponent::class, LibBiometricComponent::class, RumComponent::class])
interface AuthenticationDataComponent : BaseComponent {

    fun getAaaRepo(): AaaRepository
    fun getAaaSharedPrefs(): AaaSharedPrefs
    fun getAuthDataSource(): AuthDataSource
    /**
     * Returns the same scoped constants instance that classes inside the graph inject, so outside
     * callers and internal use cases agree on issuerUrl, the redirect URIs and the client
     * settings.
     */
    fun getAuthenticationConstants(): AuthenticationConstants
    fun getAuthenticationConfigVars(): AuthenticationConfigVars
    fun getAuthenticationRumTracker(): AuthenticationRumTracker
    fun getDPoPKeyManager(): DPoPKeyManager
    fun getDPoPNetworkManager(): DPoPNetworkManager
    fun getDPoPProofGenerator(): DPoPProofGenerator
    fun getFetchUserStatusUseCase(): FetchUserStatusUseCase
    fun getGetAuthenticatedUserData(): GetAuthenticatedUserDataUseCase
    /**
     * The binding behind this method carries no scope. Unless GetAuthorizationHeadersUseCaseImpl
     * is scoped on its own class, each call may return a new instance, unlike the scoped use cases
     * beside it.
     */
    fun getGetAuthorizationHeaders(): GetAuthorizationHeadersUseCase
    fun getGetDPoPHeadersUseCase(): GetDPoPHeadersUseCase
    fun getGetLoginPreference(): GetLoginPreferenceUseCase
    fun getGetSignUpHasGrantedAccessUseCase(): GetSignUpHasGrantedAccessUseCase
    fun getGetTokenEndpointUseCase(): GetTokenEndpointUseCase
    fun getOidcRepository(): OidcRepository
    /**
     * AuthStateManager is scoped, so this returns the same object that the use cases inside the
     * graph inject, and any state held in it is shared with them.
     */
    fun getAuthStateManager(): AuthStateManager
    fun getPinLoginUseCase(): PinLoginUseCase
    fun getPostLoginRepository(): PostLoginRepository
    fun getPostLoginUserStatusKeyDiscrepancy(): PostLoginUserStatusKeyDiscrepancy
    fun getPreemptiveAuthOperationsUseCase(): PreemptiveAuthOperationsUseCase
    fun getProcessSuccessfulLogin(): ProcessSuccessfulLoginUseCase
    fun getUpdateUserIdentityUseCase(): UpdateUserIdentityUseCase
    /**
     * Unlike its neighbours, this provision method has no get prefix. Dagger matches provision
     * methods by return type, not by name, so renaming it affects only its callers.
     */
    fun isAlternateLoginPromptRequiredUseCase(): IsAlternateLoginPromptRequiredUseCase
    fun getInitializeUserIdentityUseCase(): InitializeUserIdentityUseCase
    fun getResetUserIdentityUseCase(): ResetUserIdentityUseCase
    fun getGetUserIdentityUseCase(): GetUserIdentityUseCase
    fun getGetLoginAttemptUseCase(): GetLoginAttemptUseCase
    fun getGetAccessTokenUseCase(): GetAccessTokenUseCase
    fun getGetAccessTokenExpiryUseCase(): GetAccessTokenExpiryUseCase
    fun getGetAccessTokenStateUseCase(): GetAccessTokenStateUseCase
    fun getSetAccessTokenRefreshFlagUseCase(): SetAccessTokenRefreshFlagUseCase
    fun getShouldUseStepUpEndpointUseCase(): ShouldUseStepUpEndpointUseCase
    fun getShouldUseStepUpEndpointForNonDebitUseCase(): ShouldUseStepUpEndpointForNonDebitUseCase
    fun getRequestOidcEndSessionUseCase(): RequestOidcEndSessionUseCase
}
