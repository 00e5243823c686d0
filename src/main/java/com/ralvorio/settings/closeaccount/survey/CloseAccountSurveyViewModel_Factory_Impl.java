/*
 * Builds a CloseAccountSurveyViewModel on demand from a SavedStateHandle supplied by the caller
 * and takes every other constructor argument from the providers held by the wrapped
 * CloseAccountSurveyViewModel_Factory. Each createViewModel call asks each of the ten providers
 * for a value at that moment. Whether those values are shared or fresh per call therefore depends
 * on how each provider is bound. The ten values and the handle then go straight into the view
 * model constructor.
 */
package com.ralvorio.settings.closeaccount.survey;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.biometric.BiometricAuthentication;
import com.ralvorio.biometric.fingerprint.FingerprintGeneralUtil;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.data.authentication.sources.AuthDataSource;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.settings.closeaccount.CloseAccountConfigVars;
import com.ralvorio.settings.closeaccount.repository.CloseAccountRepository;
import com.ralvorio.settings.closeaccount.usecases.PostAccountClosureAuthCleanupUseCase;

public final class CloseAccountSurveyViewModel_Factory_Impl implements CloseAccountSurveyViewModel.Factory {
  /**
   * Source of the injected dependencies. Its provider fields are read directly on every
   * createViewModel call, so it must be set before the first call.
   */
  public final CloseAccountSurveyViewModel_Factory delegateFactory;

  public CloseAccountSurveyViewModel_Factory_Impl(CloseAccountSurveyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final CloseAccountSurveyViewModel createViewModel(SavedStateHandle stateHandle) {
    // Providers are resolved here, at creation time, not when this object is built. A provider
    // that fails therefore throws from createViewModel rather than from the constructor.
    CloseAccountSurveyViewModel_Factory factory = delegateFactory;
    CloseAccountRepository closeAccountRepository = (CloseAccountRepository) factory.closeAccountRepositoryProvider.get();
    CloseAccountConfigVars closeAccountConfigVars = (CloseAccountConfigVars) factory.closeAccountConfigVarsProvider.get();
    CashOutLinkConfigVars cashOutLinkConfigVars = (CashOutLinkConfigVars) factory.cashOutLinkConfigVarsProvider.get();
    ProductRepository productRepository = (ProductRepository) factory.productRepositoryProvider.get();
    SharedPrefsRepository sharedPrefsRepository = (SharedPrefsRepository) factory.sharedPrefsRepositoryProvider.get();
    AuthDataSource authDataSource = (AuthDataSource) factory.authDataSourceProvider.get();
    LoggerManager loggerManager = (LoggerManager) factory.loggerManagerProvider.get();
    BiometricAuthentication biometricAuthentication =
        (BiometricAuthentication) factory.biometricAuthenticationProvider.get();
    FingerprintGeneralUtil fingerprintGeneralUtil = (FingerprintGeneralUtil) factory.fingerprintGeneralUtilProvider.get();
    PostAccountClosureAuthCleanupUseCase cleanupUseCase =
        (PostAccountClosureAuthCleanupUseCase) factory.postAccountClosureAuthCleanupUseCaseProvider.get();
    // The argument order must match the CloseAccountSurveyViewModel constructor exactly. The
    // caller's handle is passed last, as given, with no other processing.
    return new CloseAccountSurveyViewModel(closeAccountRepository, closeAccountConfigVars, cashOutLinkConfigVars,
        productRepository, sharedPrefsRepository, authDataSource, loggerManager, biometricAuthentication,
        fingerprintGeneralUtil, cleanupUseCase, stateHandle);
  }
}
