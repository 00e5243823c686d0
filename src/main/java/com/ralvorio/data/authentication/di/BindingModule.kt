/*
 * Maps each authentication interface to its implementation with Dagger @Binds, so injecting the
 * interface anywhere in AuthenticationDataComponent yields the matching Impl class, which Dagger
 * must be able to construct itself. Every binding but one carries @AuthenticationDataScope, which
 * gives one instance per component, so all consumers that inject the same interface receive the
 * same object. Several bound types have no provision method on the component and serve only as
 * dependencies inside the graph. Adding a type means adding a @Binds here and, if outside callers
 * need it, a method on the component.
 */
package com.ralvorio.data.authentication.di

import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.AuthenticationConfigVarsImpl
import com.ralvorio.data.authentication.AuthenticationConstants
import com.ralvorio.data.authentication.AuthenticationConstantsImpl
import com.ralvorio.data.authentication.dpop.DPoPKeyManager
import com.ralvorio.data.authentication.dpop.DPoPKeyManagerImpl
import com.ralvorio.data.authentication.dpop.DPoPProofGenerator
import com.ralvorio.data.authentication.dpop.DPoPProofGeneratorImpl
import com.ralvorio.data.authentication.dpop.util.DPoPOutcomeHolder
import com.ralvorio.data.authentication.dpop.util.DPoPOutcomeHolderImpl
import com.ralvorio.data.authentication.identity.UserIdentityRepository
import com.ralvorio.data.authentication.identity.UserIdentityRepositoryImpl
import com.ralvorio.data.authentication.repos.AaaRepository
import com.ralvorio.data.authentication.repos.AaaRepositoryImpl
import com.ralvorio.data.authentication.sources.AuthDataSource
import com.ralvorio.data.authentication.sources.AuthDataSourceImpl
import com.ralvorio.data.authentication.sources.InternalAuthDataSource
import com.ralvorio.data.authentication.sources.InternalAuthDataSourceImpl
import com.ralvorio.data.authentication.sources.LegacyAuthDataSource
import com.ralvorio.data.authentication.sources.LegacyAuthDataSourceImpl
import com.ralvorio.data.authentication.state.AuthStateManager
import com.ralvorio.data.authentication.state.AuthStateManagerImpl
import com.ralvorio.data.authentication.usecases.fetchuserstatus.FetchUserStatusUseCase
import com.ralvorio.data.authentication.usecases.fetchuserstatus.FetchUserStatusUseCaseImpl
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCaseImpl
import com.ralvorio.data.authentication.usecases.getaccesstoken.SetAccessTokenRefreshFlagUseCase
import com.ralvorio.data.authentication.usecases.getaccesstoken.SetAccessTokenRefreshFlagUseCaseImpl
import com.ralvorio.data.authentication.usecases.getaccesstokenexpiry.GetAccessTokenExpiryUseCase
import com.ralvorio.data.authentication.usecases.getaccesstokenexpiry.GetAccessTokenExpiryUseCaseImpl
import com.ralvorio.data.authentication.usecases.getaccesstokenstate.GetAccessTokenStateUseCase
import com.ralvorio.data.authentication.usecases.getaccesstokenstate.GetAccessTokenStateUseCaseImpl
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataUseCase
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataUseCaseImpl
import com.ralvorio.data.authentication.usecases.getauthorizationheaders.GetAuthorizationHeadersUseCase
import com.ralvorio.data.authentication.usecases.getauthorizationheaders.GetAuthorizationHeadersUseCaseImpl
import com.ralvorio.data.authentication.usecases.getdpopheaders.GetDPoPHeadersUseCase
import com.ralvorio.data.authentication.usecases.getdpopheaders.GetDPoPHeadersUseCaseImpl
import com.ralvorio.data.authentication.usecases.getloginattempt.GetLoginAttemptUseCase
import com.ralvorio.data.authentication.usecases.getloginattempt.GetLoginAttemptUseCaseImpl
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCase
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCaseImpl
import com.ralvorio.data.authentication.usecases.gettokenendpoint.GetTokenEndpointUseCase
import com.ralvorio.data.authentication.usecases.gettokenendpoint.GetTokenEndpointUseCaseImpl
import com.ralvorio.data.authentication.usecases.isalternateloginpromptrequired.IsAlternateLoginPromptRequiredUseCase
import com.ralvorio.data.authentication.usecases.isalternateloginpromptrequired.IsAlternateLoginPromptRequiredUseCaseImpl
import com.ralvorio.data.authentication.usecases.isrefreshtokenavailable.IsRefreshTokenAvailableUseCase
import com.ralvorio.data.authentication.usecases.isrefreshtokenavailable.IsRefreshTokenAvailableUseCaseImpl
import com.ralvorio.data.authentication.usecases.pinlogin.PinLoginUseCase
import com.ralvorio.data.authentication.usecases.pinlogin.PinLoginUseCaseImpl
import com.ralvorio.data.authentication.usecases.processsuccessfullogin.ProcessSuccessfulLoginUseCase
import com.ralvorio.data.authentication.usecases.processsuccessfullogin.ProcessSuccessfulLoginUseCaseImpl
import com.ralvorio.data.authentication.usecases.refreshToken.PreemptiveAuthOperationsUseCase
import com.ralvorio.data.authentication.usecases.refreshToken.PreemptiveAuthOperationsUseCaseImpl
import com.ralvorio.data.authentication.usecases.requestoidcendsession.RequestOidcEndSessionUseCase
import com.ralvorio.data.authentication.usecases.requestoidcendsession.RequestOidcEndSessionUseCaseImpl
import com.ralvorio.data.authentication.usecases.setloginattempt.SetLoginAttemptUseCase
import com.ralvorio.data.authentication.usecases.setloginattempt.SetLoginAttemptUseCaseImpl
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointForNonDebitUseCase
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointForNonDebitUseCaseImpl
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointUseCase
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointUseCaseImpl
import com.ralvorio.data.authentication.usecases.stepup.StepUpEligibilityUseCase
import com.ralvorio.data.authentication.usecases.stepup.StepUpEligibilityUseCaseImpl
import com.ralvorio.data.authentication.usecases.useridentity.GetUserIdentityUseCase
import com.ralvorio.data.authentication.usecases.useridentity.GetUserIdentityUseCaseImpl
import com.ralvorio.data.authentication.usecases.useridentity.InitializeUserIdentityUseCase
import com.ralvorio.data.authentication.usecases.useridentity.InitializeUserIdentityUseCaseImpl
import com.ralvorio.data.authentication.usecases.useridentity.ResetUserIdentityUseCase
import com.ralvorio.data.authentication.usecases.useridentity.ResetUserIdentityUseCaseImpl
import com.ralvorio.data.authentication.usecases.useridentity.UpdateUserIdentityUseCase
import com.ralvorio.data.authentication.usecases.useridentity.UpdateUserIdentityUseCaseImpl
import com.ralvorio.data.authentication.utils.AuthorizationServiceWrapper
import com.ralvorio.data.authentication.utils.AuthorizationServiceWrapperImpl
import com.ralvorio.data.authentication.utils.RalvoRioConnectionBuilder
import dagger.Binds
import dagger.Module

import net.openid.appauth.connectivity.ConnectionBuilder

@Module
internal abstract class BindingModule {

    /**
     * Scoping keeps a single AuthenticationConstantsImpl, whose lazy issuerUrl reads the
     * issuer_endpoint preference on first access and then reuses that value. A changed preference
     * therefore takes effect only with a new component.
     */
    @Binds
    @AuthenticationDataScope
    abstract fun bindAuthenticationConstants(authenticationConstants: AuthenticationConstantsImpl): AuthenticationConstants

    /**
     * AuthenticationConfigVars is also exposed by the component, and scoping gives callers inside
     * and outside the graph one shared instance.
     */
    @Binds
    @AuthenticationDataScope
    abstract fun bindsAuthenticationConfigVars(authenticationConfigVars: AuthenticationConfigVarsImpl): AuthenticationConfigVars

    /**
     * AppAuth opens its discovery and token connections through the ConnectionBuilder it is given.
     * Any class that injects ConnectionBuilder from this graph receives RalvoRioConnectionBuilder.
     */
    @Binds
    @AuthenticationDataScope
    abstract fun bindsRalvoRioConnectionBuilder(connectionBuilder: RalvoRioConnectionBuilder): ConnectionBuilder

    /**
     * InternalAuthDataSource and LegacyAuthDataSource, bound here and just below, have no
     * provision method on AuthenticationDataComponent. Outside code cannot fetch them; Dagger
     * builds them only when some class in this graph injects them.
     */
    @Binds
    @AuthenticationDataScope
    abstract fun bindsInternalAuthDataSource(dataSource: InternalAuthDataSourceImpl): InternalAuthDataSource

    @Binds
    @AuthenticationDataScope
    abstract fun bindsLegacyAuthDataSource(dataSource: LegacyAuthDataSourceImpl): LegacyAuthDataSource

    /**
     * AuthDataSource, by contrast, is exposed through getAuthDataSource, and callers of that
     * method receive the same scoped instance that injectees here receive.
     */
    @Binds
    @AuthenticationDataScope
    abstract fun bindsAuthDataSource(dataSource: AuthDataSourceImpl): AuthDataSource

    @Binds
    @AuthenticationDataScope
    abstract fun bindsAaaRepository(repository: AaaRepositoryImpl): AaaRepository

    /**
     * There is one AuthStateManagerImpl per component, and every class that injects
     * AuthStateManager shares it. Dropping the scope would give each consumer a separate instance,
     * unless the Impl class is scoped itself.
     */
    @Binds
    @AuthenticationDataScope
    abstract fun bindsAuthStateManager(authStateManager: AuthStateManagerImpl): AuthStateManager

    /**
     * AuthorizationServiceWrapper is not exposed by the component and can be reached only as a
     * dependency of classes built here.
     */
    @Binds
    @AuthenticationDataScope
    abstract fun bindsAuthorizationServiceWrapper(authorizationServiceWrapper: AuthorizationServiceWrapperImpl): AuthorizationServiceWrapper

    /**
     * The DPoP key manager and proof generator are both scoped, so all consumers in the component
     * work with one manager object and one generator object.
     */
    @Binds
    @AuthenticationDataScope
    abstract fun bindsDPoPKeyManager(dPoPKeyManager: DPoPKeyManagerImpl): DPoPKeyManager

    @Binds
    @AuthenticationDataScope
    abstract fun bindsDPoPProofGenerator(dPoPProofGenerator: DPoPProofGeneratorImpl): DPoPProofGenerator

    @Binds
    @AuthenticationDataScope
    abstract fun bindGetLoginPreferenceUseCase(
        useCase: GetLoginPreferenceUseCaseImpl
    ): GetLoginPreferenceUseCase

    @Binds
    @AuthenticationDataScope
    abstract fun bindFetchUserStatusUseCase(
        useCase: FetchUserStatusUseCaseImpl,
    ): FetchUserStatusUseCase

    /**
     * IsRefreshTokenAvailableUseCase has no provision method, so only classes built in this graph
     * can inject it.
     */
    @Binds
    @AuthenticationDataScope
    abstract fun bindIsRefreshTokenAvailableUseCase(
        useCase: IsRefreshTokenAvailableUseCaseImpl,
    ): IsRefreshTokenAvailableUseCase

    @Binds
    @AuthenticationDataScope
    abstract fun bindPinLoginUseCase(
        useCase: PinLoginUseCaseImpl,
    ): PinLoginUseCase

    @Binds
    @AuthenticationDataScope
    abstract fun bindIsAlternateLoginPromptRequiredUseCase(
        useCase: IsAlternateLoginPromptRequiredUseCaseImpl,
    ): IsAlternateLoginPromptRequiredUseCase

    @Binds
    @AuthenticationDataScope
    abstract fun bindPreemptiveAuthOperationsUseCase(
        useCase: PreemptiveAuthOperationsUseCaseImpl,
    ): PreemptiveAuthOperationsUseCase

    @Binds
    abstract fun bindGetAuthorizationHeaders(
        useCase: GetAuthorizationHeadersUseCaseImpl
    ): GetAuthorizationHeadersUseCase

    /**
     * UserIdentityRepository is scoped but has no provision method, so outside callers cannot
     * fetch it directly.
     */
    @Binds
    @AuthenticationDataScope
    abstract fun bindsUserIdentityRepository(userIdentityRepository: UserIdentityRepositoryImpl): UserIdentityRepository

    @Binds
    @AuthenticationDataScope
    abstract fun bindsGetAuthenticatedUserDataUseCase(
        useCase: GetAuthenticatedUserDataUseCaseImpl
    ): GetAuthenticatedUserDataUseCase

    @Binds
    @AuthenticationDataScope
    abstract fun bindsUpdateUserIdentityUseCase(
        useCase: UpdateUserIdentityUseCaseImpl
    ): UpdateUserIdentityUseCase

    @Binds
    @AuthenticationDataScope
    abstract fun bindsProcessSuccessfulLoginUseCase(
        useCase: ProcessSuccessfulLoginUseCaseImpl
    ): ProcessSuccessfulLoginUseCase

    @Binds
    @AuthenticationDataScope
    abstract fun bindsInitializeUserIdentityUseCase(
        useCase: InitializeUserIdentityUseCaseImpl
    ): InitializeUserIdentityUseCase

    @Binds
    @AuthenticationDataScope
    abstract fun bindsResetUserIdentityUseCase(
        useCase: ResetUserIdentityUseCaseImpl
    ): ResetUserIdentityUseCase

    @Binds
    @AuthenticationDataScope
    abstract fun bindsGetUserIdentityUseCase(
        userIdentityUseCase: GetUserIdentityUseCaseImpl
    ): GetUserIdentityUseCase

    @Binds
    @AuthenticationDataScope
    abstract fun bindsGetLoginAttemptUseCase(
        getLoginAttemptUseCase: GetLoginAttemptUseCaseImpl
    ): GetLoginAttemptUseCase

    /**
     * SetLoginAttemptUseCase is not exposed, whereas GetLoginAttemptUseCase is, so the setter can
     * be injected only by classes built in this graph.
     */
    @Binds
    @AuthenticationDataScope
    abstract fun bindsSetLoginAttemptUseCase(
        setLoginAttemptUseCase: SetLoginAttemptUseCaseImpl
    ): SetLoginAttemptUseCase

    @Binds
    @AuthenticationDataScope
    abstract fun bindsGetAccessTokenUseCase(
        getAccessTokenUseCase: GetAccessTokenUseCaseImpl
    ): GetAccessTokenUseCase

    @Binds
    @AuthenticationDataScope
    abstract fun bindsGetAccessTokenExpiryUseCase(
        getAccessTokenExpiryUseCase: GetAccessTokenExpiryUseCaseImpl
    ): GetAccessTokenExpiryUseCase

    @Binds
    @AuthenticationDataScope
    abstract fun bindsShouldUseStepUpEndpointUseCase(
        shouldUseStepUpEndpointUseCase: ShouldUseStepUpEndpointUseCaseImpl
    ): ShouldUseStepUpEndpointUseCase

    /**
     * StepUpEligibilityUseCase is likewise internal to the graph, and neither step-up provision
     * method on the component returns it.
     */
    @Binds
    @AuthenticationDataScope
    abstract fun bindsStepUpEligibilityUseCase(
        useCase: StepUpEligibilityUseCaseImpl
    ): StepUpEligibilityUseCase

    @Binds
    @AuthenticationDataScope
    abstract fun bindsGetAccessTokenStateUseCase(
        getAccessTokenStateUseCase: GetAccessTokenStateUseCaseImpl
    ): GetAccessTokenStateUseCase

    @Binds
    @AuthenticationDataScope
    abstract fun bindsGetTokenEndpointUseCase(
        getTokenEndpointUseCase: GetTokenEndpointUseCaseImpl
    ): GetTokenEndpointUseCase

    @Binds
    @AuthenticationDataScope
    abstract fun bindsGetDPoPHeadersUseCase(
        getDPoPHeadersUseCase: GetDPoPHeadersUseCaseImpl
    ): GetDPoPHeadersUseCase

    @Binds
    @AuthenticationDataScope
    abstract fun bindSetAccessTokenRefreshFlagUseCaseV5(
        setAccessTokenRefreshFlagUseCase: SetAccessTokenRefreshFlagUseCaseImpl
    ): SetAccessTokenRefreshFlagUseCase

    @Binds
    @AuthenticationDataScope
    abstract fun bindsShouldUseStepUpEndpointForNonDebitUseCase(
        shouldUseStepUpEndpointForNonDebitUseCase: ShouldUseStepUpEndpointForNonDebitUseCaseImpl
    ): ShouldUseStepUpEndpointForNonDebitUseCase

    /**
     * DPoPOutcomeHolder is scoped and not exposed, so every class in the graph that injects it
     * shares one holder object for as long as the component lives.
     */
    @Binds
    @AuthenticationDataScope
    abstract fun bindDPoPOutcomeHolder(dPoPOutcomeHolder: DPoPOutcomeHolderImpl): DPoPOutcomeHolder

    /**
     * RequestOidcEndSessionUseCase is exposed through getRequestOidcEndSessionUseCase, and callers
     * of that method share this single scoped instance.
     */
    @Binds
    @AuthenticationDataScope
    abstract fun bindsRequestOidcEndSessionUseCase(
        requestOidcEndSessionUseCase: RequestOidcEndSessionUseCaseImpl
    ): RequestOidcEndSessionUseCase
}
