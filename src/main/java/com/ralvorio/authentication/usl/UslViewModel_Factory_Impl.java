/*
 * Implements UslViewModel.Factory. create receives five values that exist only at call time: the
 * SuncoAsyncLoginUseCase, authParams, sessionKey, the StepUp and the SavedStateHandle. It joins
 * them with twenty-one dependencies taken from the delegate UslViewModel_Factory's providers. Each
 * provider is queried once per create call, and the results go straight to the UslViewModel
 * constructor.
 */
package com.ralvorio.authentication.usl;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.authentication.usecase.CheckRegistrationCompleteUseCase;
import com.ralvorio.authentication.usl.model.StepUp;
import com.ralvorio.authentication.util.AuthUtil;
import com.ralvorio.authentication.util.CustomTabsServiceCoordinator;
import com.ralvorio.authentication.util.configvars.AuthConfigVars;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.dpop.DPoPKeyManager;
import com.ralvorio.data.authentication.repos.OidcRepository;
import com.ralvorio.data.authentication.usecases.fetchuserstatus.FetchUserStatusUseCase;
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase;
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataUseCase;
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCase;
import com.ralvorio.data.authentication.usecases.processsuccessfullogin.ProcessSuccessfulLoginUseCase;
import com.ralvorio.data.authentication.usecases.requestoidcendsession.RequestOidcEndSessionUseCase;
import com.ralvorio.data.authentication.usecases.useridentity.GetUserIdentityUseCase;
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker;
import com.ralvorio.data.authentication.utils.PostLoginUserStatusKeyDiscrepancy;
import com.ralvorio.network.infrastructure.GetDefaultHeadersUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.support.zendesk.suncochat.SuncoAsyncLoginUseCase;

import java.util.Map;

public final class UslViewModel_Factory_Impl implements UslViewModel.Factory {
  /**
   * All injectable dependencies live in this delegate's provider fields; this class adds only the
   * call-time arguments.
   */
  public final UslViewModel_Factory delegateFactory;

  public UslViewModel_Factory_Impl(UslViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The call-time arguments are passed through unchecked, so a null authParams, sessionKey or
   * stepUp reaches the view model constructor as is.
   */
  @Override
  public final UslViewModel create(SuncoAsyncLoginUseCase suncoAsyncLoginUseCase, Map authParams,
      String sessionKey, StepUp stepUp, SavedStateHandle creationExtras) {
    // A local alias, so the twenty-one provider reads below go through one reference.
    UslViewModel_Factory factory = delegateFactory;
    // The provider fields are raw, so each value is cast; a binding of the wrong type throws
    // ClassCastException at its line, and no view model is created.
    OidcRepository oidcRepository = (OidcRepository) factory.oidcRepositoryProvider.get();
    GetAuthenticatedUserDataUseCase getAuthenticatedUserDataUseCase = (GetAuthenticatedUserDataUseCase) factory.getAuthenticatedUserDataUseCaseProvider.get();
    RequestOidcEndSessionUseCase requestOidcEndSessionUseCase = (RequestOidcEndSessionUseCase) factory.requestOidcEndSessionUseCaseProvider.get();
    AuthUtil authUtil = (AuthUtil) factory.authUtilProvider.get();
    ProcessSuccessfulLoginUseCase processSuccessfulLoginUseCase = (ProcessSuccessfulLoginUseCase) factory.processSuccessfulLoginUseCaseProvider.get();
    LoggerManager loggerManager = (LoggerManager) factory.loggerManagerProvider.get();
    GetDefaultHeadersUseCase getDefaultHeadersUseCase = (GetDefaultHeadersUseCase) factory.getDefaultHeadersUseCaseProvider.get();
    SharedPrefsRepository sharedPrefsRepository = (SharedPrefsRepository) factory.sharedPrefsRepositoryProvider.get();
    // AuthConfigVars here and AuthenticationConfigVars below are separate types from different
    // packages, and the constructor takes each in its own position.
    AuthConfigVars authConfigVars = (AuthConfigVars) factory.authConfigVarsProvider.get();
    GetLoginPreferenceUseCase getLoginPreferenceUseCase = (GetLoginPreferenceUseCase) factory.getLoginPreferenceUseCaseProvider.get();
    UserModelPrefs userModelPrefs = (UserModelPrefs) factory.userModelPrefsProvider.get();
    CheckRegistrationCompleteUseCase checkRegistrationCompleteUseCase = (CheckRegistrationCompleteUseCase) factory.checkRegistrationCompleteUseCaseProvider.get();
    AuthenticationConfigVars authenticationConfigVars = (AuthenticationConfigVars) factory.authenticationConfigVarsProvider.get();
    // Whether a provider returns a shared or a new object is decided by its binding, not here, so
    // repeated create calls may or may not share these instances.
    PendingAuthDataStore pendingAuthDataStore = (PendingAuthDataStore) factory.pendingAuthDataStoreProvider.get();
    AuthenticationRumTracker authenticationRumTracker = (AuthenticationRumTracker) factory.authenticationRumTrackerProvider.get();
    CustomTabsServiceCoordinator customTabsServiceCoordinator = (CustomTabsServiceCoordinator) factory.customTabsServiceCoordinatorProvider.get();
    GetAccessTokenUseCase getAccessTokenUseCase = (GetAccessTokenUseCase) factory.getAccessTokenUseCaseProvider.get();
    FetchUserStatusUseCase fetchUserStatusUseCase = (FetchUserStatusUseCase) factory.fetchUserStatusUseCaseProvider.get();
    DPoPKeyManager dpopKeyManager = (DPoPKeyManager) factory.dpopKeyManagerProvider.get();
    GetUserIdentityUseCase getUserIdentityUseCase = (GetUserIdentityUseCase) factory.getUserIdentityUseCaseProvider.get();
    PostLoginUserStatusKeyDiscrepancy postLoginUserStatusKeyDiscrepancy = (PostLoginUserStatusKeyDiscrepancy) factory.postLoginUserStatusKeyDiscrepancyProvider.get();
    // The constructor is positional: the first fourteen provided values come first, then the five
    // call-time arguments (sunco use case, authParams, sessionKey, stepUp, creationExtras), then
    // the remaining seven provided values. Adding a parameter means updating both this call and
    // the provider reads above.
    return new UslViewModel(oidcRepository, getAuthenticatedUserDataUseCase, requestOidcEndSessionUseCase, authUtil,
        processSuccessfulLoginUseCase, loggerManager, getDefaultHeadersUseCase, sharedPrefsRepository, authConfigVars,
        getLoginPreferenceUseCase, userModelPrefs, checkRegistrationCompleteUseCase, authenticationConfigVars,
        pendingAuthDataStore, suncoAsyncLoginUseCase, authParams, sessionKey, stepUp, creationExtras,
        authenticationRumTracker, customTabsServiceCoordinator, getAccessTokenUseCase, fetchUserStatusUseCase,
        dpopKeyManager, getUserIdentityUseCase, postLoginUserStatusKeyDiscrepancy);
  }
}
