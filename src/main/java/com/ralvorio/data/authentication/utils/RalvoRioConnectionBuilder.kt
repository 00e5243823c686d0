/*
 * Wraps another ConnectionBuilder and prepares each connection it opens before returning it. When
 * a config flag is set, it first blocks for up to five seconds while an Optimizely configuration
 * fetch finishes, then logs the result. It then checks whether the request targets the token
 * endpoint. If DPoP is enabled and it does, the connection gets DPoP headers, any DPoP outcome is
 * stored in the shared holder, and the connection is returned wrapped in a response-capturing
 * type. Any other request gets the default headers. Every connection gets the same connect and
 * read timeouts.
 */
package com.ralvorio.data.authentication.utils

import android.net.Uri
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.sources.sharedprefs.ABExperimentUserAttributesSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.dpop.model.DPoPOutcome
import com.ralvorio.data.authentication.dpop.util.DPoPOutcomeHolder
import com.ralvorio.data.authentication.usecases.getdpopheaders.GetDPoPHeadersUseCase
import com.ralvorio.data.authentication.usecases.gettokenendpoint.GetTokenEndpointUseCase
import com.ralvorio.network.infrastructure.GetDefaultHeadersUseCase
import com.ralvorio.platform.services.configuration.ConfigurationSourceState
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.tools.configuration.ConfigurationSources
import com.ralvorio.tools.configuration.optimizely.getOptimizelyConfigurationSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import net.openid.appauth.connectivity.ConnectionBuilder
import java.net.HttpURLConnection

class RalvoRioConnectionBuilder(
    private val connBuilder: ConnectionBuilder,
    val getDefaultHeaders: GetDefaultHeadersUseCase,
    val getDPoPHeaders: GetDPoPHeadersUseCase,
    val getDPoPTokenEndpoint: GetTokenEndpointUseCase,
    val authenticationConfigVars: AuthenticationConfigVars,
    val dPoPOutcomeHolder: DPoPOutcomeHolder,
    val loggerManager: LoggerManager,
    val sharedPrefsRepository: SharedPrefsRepository,
    val userModelPrefs: UserModelPrefs,
    val deviceInfoSource: DeviceInfoSource,
    val abExperimentUserAttributesSharedPrefs: ABExperimentUserAttributesSharedPrefs,
) : ConnectionBuilder {
    override fun openConnection(uri: Uri): HttpURLConnection {
        // Stays null unless a DPoP request yields an outcome, and is handed to the wrapper at the
        // end.
        var dPoPOutcome: DPoPOutcome? = null

        // The delegate opens the connection first, because HttpURLConnection accepts request
        // properties and timeouts only before it connects.
        val connection = connBuilder.openConnection(uri)

        if (authenticationConfigVars.isForceOptimizelyFetchEnabled) {
            // Fetch the latest Optimizely flags values here
            runBlocking {
                // withTimeoutOrNull gives null after 5000 ms, which the elvis turns into the
                // string TIMEOUT for the log; otherwise the matched state is logged.
                val fetchStatus = withTimeoutOrNull(5000L) {
                    ConfigurationSources.getOptimizelyConfigurationSource(
                        sharedPrefsRepository,
                        userModelPrefs,
                        deviceInfoSource,
                        abExperimentUserAttributesSharedPrefs,
                    )
                        .state
                        .first {
                            // Waits for the first terminal fetch state, success or failure, and
                            // skips any other state.
                            it == ConfigurationSourceState.FetchSuccess ||
                                it == ConfigurationSourceState.FetchFailed
                        }
                } ?: "TIMEOUT"

                // The log goes only to the local target, whether the fetch succeeded, failed or
                // timed out.
                loggerManager.logInfoWithTargets(
                    "[CIA] Fetched Optimizely flags",
                    listOf(LoggerType.LOCAL),
                    mapOf("optimizelyFetchStatus" to fetchStatus)
                )
            }
        }

        // DPoP headers are only sent to the token endpoint; query parameters are ignored in the comparison
        val tokenEndpoint = Uri.parse(getDPoPTokenEndpoint()).buildUpon().clearQuery().build()
        val requestUri = uri.buildUpon().clearQuery().build()
        val isDPoPRequest = authenticationConfigVars.isDPoPEnabled &&
            tokenEndpoint.toString() == requestUri.toString()

        if (isDPoPRequest) {
            // The full URI, query included, goes to the headers use case, and runBlocking holds
            // this thread until the headers return.
            val result = runBlocking { getDPoPHeaders(uri.toString()) }
            dPoPOutcome = result.outcome
            // The holder is updated only for a non-null outcome and is otherwise left unchanged.
            if (dPoPOutcome != null) {
                dPoPOutcomeHolder.setOutcome(dPoPOutcome)
            }
            // Each header value is converted with toString, and a null value is passed through as
            // null.
            result.headers.forEach { (key, value) -> connection.setRequestProperty(key, value?.toString()) }
        } else {
            // Requests that are not DPoP token requests get the default headers and no DPoP
            // headers.
            getDefaultHeaders().forEach { (key, value) -> connection.setRequestProperty(key, value?.toString()) }
        }

        val millisPerSecond = 1000L
        // Both timeouts are computed in milliseconds: 15 × 1000 = 15000 for connect and 20 × 1000
        // = 20000 for read.
        connection.connectTimeout = (15L * millisPerSecond).toInt()
        connection.readTimeout = (millisPerSecond * 20L).toInt()

        if (isDPoPRequest) {
            // Only DPoP requests are wrapped, together with the holder and this request's outcome;
            // any other request returns the delegate's connection as it is.
            return DPoPResponseCapturingHttpURLConnection(connection, dPoPOutcomeHolder, dPoPOutcome)
        }
        return connection
    }
}
