/*
 * Supplies the web view component's plain bindings: a clock, a dispatcher, the debug settings
 * value, config vars, a debug provider and one JavaScript bridge per message type. Only the clock
 * provider is scoped; every other provider here runs again on each injection. The four bridge
 * providers differ only in the message class they pass, and Dagger tells the
 * NativeJavaScriptInterface bindings apart by their generic argument.
 */
package com.ralvorio.webview.di

import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.defaultClockProvider
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.webview.WebViewLogger
import com.ralvorio.webview.debugprovider.DebugProvider
import com.ralvorio.webview.debugprovider.DebugProviderImpl
import com.ralvorio.webview.jsbridge.NativeJavaScriptInterface
import com.ralvorio.webview.jsbridge.NativeJavaScriptInterfaceImpl
import com.ralvorio.webview.jsbridge.messages.analytics.AnalyticsMessage
import com.ralvorio.webview.jsbridge.messages.errors.WebErrorMessage
import com.ralvorio.webview.jsbridge.messages.logging.LogMessage
import com.ralvorio.webview.jsbridge.messages.userinterface.UserInterfaceMessage
import com.ralvorio.webview.models.WebViewConfigVars
import com.ralvorio.webview.models.WebViewConfigVarsImpl
import com.ralvorio.webview.models.WebViewDebugSettingsProvider
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Provides dependencies for the webview component
 */
@Module
class WebViewModule {
    /**
     * Scoped, so each component instance keeps one clock provider; the value is the shared
     * defaultClockProvider.
     */
    @WebViewScope
    @Provides
    fun provideClockProvider(): ClockProvider = defaultClockProvider

    /**
     * Dispatchers.Default is sized for CPU work, so blocking calls run on the injected dispatcher
     * would tie up its threads.
     */
    @Provides
    fun provideCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.Default

    /**
     * Returns the value named WebViewDebugSettingsProvider itself, so every injection receives the
     * same instance.
     */
    @Provides
    fun provideWebViewSettingsProvider(): WebViewDebugSettingsProvider =
        WebViewDebugSettingsProvider

    /**
     * The class token tells the bridge which message type to deserialize from the page, so
     * WebErrorMessage payloads are parsed into that class.
     */
    @Provides
    fun providesWebErrorNativeJavaScriptInterface(
        serializer: JsonSerializer,
        logger: WebViewLogger
    ): NativeJavaScriptInterface<WebErrorMessage> =
        NativeJavaScriptInterfaceImpl(serializer, logger, WebErrorMessage::class.java)

    @Provides
    fun providesAnalyticsNativeJavaScriptInterface(
        serializer: JsonSerializer,
        logger: WebViewLogger
    ): NativeJavaScriptInterface<AnalyticsMessage> =
        NativeJavaScriptInterfaceImpl(serializer, logger, AnalyticsMessage::class.java)

    @Provides
    fun providesLogMessageNativeJavaScriptInterface(
        serializer: JsonSerializer,
        logger: WebViewLogger
    ): NativeJavaScriptInterface<LogMessage> =
        NativeJavaScriptInterfaceImpl(serializer, logger, LogMessage::class.java)

    @Provides
    fun providesUserInterfaceMessageNativeJavaScriptInterface(
        serializer: JsonSerializer,
        logger: WebViewLogger
    ): NativeJavaScriptInterface<UserInterfaceMessage> =
        NativeJavaScriptInterfaceImpl(serializer, logger, UserInterfaceMessage::class.java)

    /**
     * Unscoped, so each injection gets a new WebViewConfigVarsImpl.
     */
    @Provides
    fun providesWebViewConfigVars(): WebViewConfigVars = WebViewConfigVarsImpl()


    @Provides
    fun providesDebugProvider(): DebugProvider = DebugProviderImpl()
}
