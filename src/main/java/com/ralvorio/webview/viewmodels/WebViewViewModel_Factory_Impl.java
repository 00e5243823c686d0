/*
 * Implements the view model's factory interface by reading the providers held on a delegate
 * factory and building a WebViewViewModel from their current values. create reads fifteen provider
 * fields, casts each result to its expected type, and passes them to the constructor in a fixed
 * order. Nothing is kept between calls, so each create returns a new view model with freshly
 * fetched dependencies.
 */
package com.ralvorio.webview.viewmodels;

import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase;
import com.ralvorio.data.authentication.usecases.getaccesstoken.SetAccessTokenRefreshFlagUseCase;
import com.ralvorio.data.authentication.usecases.getaccesstokenexpiry.GetAccessTokenExpiryUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.webview.WebViewLogger;
import com.ralvorio.webview.jsbridge.NativeJavaScriptInterface;
import com.ralvorio.webview.models.WebViewConfigVars;
import com.ralvorio.webview.policy.WebViewPolicyManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WebViewViewModel_Factory_Impl implements WebViewViewModel.Factory {
  /**
   * Serves only as a holder of providers, whose fields create reads directly.
   */
  public final WebViewViewModel_Factory delegateFactory;

  public WebViewViewModel_Factory_Impl(WebViewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final WebViewViewModel create() {
    WebViewViewModel_Factory factory = delegateFactory;
    // Each cast checks a provider result at runtime, so a provider bound to the wrong type fails
    // here with ClassCastException.
    LoggerManager loggerManager = (LoggerManager) factory.loggerManagerProvider.get();
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    GetAccessTokenUseCase getAccessTokenUseCase = (GetAccessTokenUseCase) factory.getAccessTokenUseCaseProvider.get();
    GetAccessTokenExpiryUseCase getAccessTokenExpiryUseCase =
        (GetAccessTokenExpiryUseCase) factory.getAccessTokenExpiryUseCaseProvider.get();
    SetAccessTokenRefreshFlagUseCase setAccessTokenRefreshFlagUseCase =
        (SetAccessTokenRefreshFlagUseCase) factory.setAccessTokenRefreshFlagUseCaseProvider.get();
    // All four interfaces share one raw type, so the casts cannot tell them apart. Which message
    // type each one carries depends only on the provider field read, and swapping two of these
    // lines would still compile.
    NativeJavaScriptInterface firstJsInterface = (NativeJavaScriptInterface) factory.firstJsInterfaceProvider.get();
    NativeJavaScriptInterface secondJsInterface = (NativeJavaScriptInterface) factory.secondJsInterfaceProvider.get();
    NativeJavaScriptInterface thirdJsInterface = (NativeJavaScriptInterface) factory.thirdJsInterfaceProvider.get();
    NativeJavaScriptInterface fourthJsInterface = (NativeJavaScriptInterface) factory.fourthJsInterfaceProvider.get();
    WebViewConfigVars configVars = (WebViewConfigVars) factory.configVarsProvider.get();
    CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) factory.coroutineDispatcherProvider.get();
    WebViewLogger webViewLogger = (WebViewLogger) factory.webViewLoggerProvider.get();
    ClockProvider clockProvider = (ClockProvider) factory.clockProviderProvider.get();
    WebViewPolicyManager policyManager = (WebViewPolicyManager) factory.policyManagerProvider.get();
    RalvoRioPayrollConfig ralvoRioPayrollConfig = (RalvoRioPayrollConfig) factory.ralvoRioPayrollConfigProvider.get();
    // The arguments follow the constructor's parameter order exactly, and because several share a
    // type, a reordering could still compile.
    return new WebViewViewModel(loggerManager, trackingManager, getAccessTokenUseCase, getAccessTokenExpiryUseCase,
        setAccessTokenRefreshFlagUseCase, firstJsInterface, secondJsInterface, thirdJsInterface, fourthJsInterface,
        configVars, coroutineDispatcher, webViewLogger, clockProvider, policyManager, ralvoRioPayrollConfig);
  }
}
