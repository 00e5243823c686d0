/*
 * Decides which authentication method the app uses by fetching it once from the
 * authentication-start endpoint and caching the result. initializeAuthDecision runs under a mutex,
 * maps the backend answer to a method, stores it and then logs an analytics event. getAuthDecision
 * returns the cached value or, when none exists, stores a local NativeApi/Override fallback. The
 * private setter on the cached decision keeps the initialized StateFlow in step, so observers see
 * true once either path has stored a decision.
 */
package com.ralvorio.data.authentication.repos

import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.authentication.models.AuthenticationDecision
import com.ralvorio.data.authentication.models.AuthenticationMethod
import com.ralvorio.data.authentication.models.AuthenticationReason
import com.ralvorio.data.authentication.tracking.AaaTracker
import com.ralvorio.network.aaa.api.AaaApi
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.tracking.models.AnalyticsEvent
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AuthConfigurationRepositoryImpl(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val api: AaaApi,
    private val clockProvider: ClockProvider,
    private val tracker: AaaTracker,
) : AuthConfigurationRepository {

    // Every assignment also updates the initialized flow.
    private var _authDecision: AuthenticationDecision? = null
        set(value) {
            field = value
            _authDecisionInitialized.value = value != null
        }
    private var authDecisionMutex = Mutex()
    private val _authDecisionInitialized = MutableStateFlow(false)

    /**
     * Not guarded by the mutex; calling it before initialization stores the fallback, after which
     * initializeAuthDecision finds a decision and skips both the backend call and the tracking
     * event.
     */
    override fun getAuthDecision(): AuthenticationDecision = this._authDecision ?: createDecision(
        method = AuthenticationMethod.NativeApi,
        reason = AuthenticationReason.Override
    ).also { this._authDecision = it }

    override suspend fun initializeAuthDecision() {
        // The lock together with the null check means concurrent callers trigger at most one
        // request; later callers return without doing any work.
        authDecisionMutex.withLock {
            if (_authDecision == null) {
                val decision = withContext(scope.coroutineContext + dispatcher) {
                    api.getAuthenticationStart().toTry()
                        .map { response ->
                            val method = response.authenticationMethod
                            // For example, "V5" gives V5/BackendSuccess, while any other value
                            // falls back to NativeApi but is still recorded as BackendSuccess; a
                            // failed call yields null from getOrNull and becomes
                            // NativeApi/BackendFailure.
                            createDecision(
                                method = when (method) {
                                    "V4" -> AuthenticationMethod.V4
                                    "V5" -> AuthenticationMethod.V5
                                    else -> AuthenticationMethod.NativeApi
                                },
                                reason = AuthenticationReason.BackendSuccess
                            )
                        }.getOrNull()
                        ?: run { createDecision(
                            method = AuthenticationMethod.NativeApi,
                            reason = AuthenticationReason.BackendFailure)
                        }
                }
                // Storing before tracking flips the initialized flow to true even if trackEvent
                // then throws.
                _authDecision = decision
                tracker.tracker.trackEvent(
                    AnalyticsEvent.UserRequestedAuthenticationMethod.value,
                    mapOf(
                        "authenticationVersion" to decision.method.toString(),
                        "authenticationReason" to decision.reason.toString()
                    )
                )
            }
        }
    }

    override fun isAuthDecisionInitialized(): StateFlow<Boolean> = this._authDecisionInitialized

    private fun createDecision(
        method: AuthenticationMethod,
        reason: AuthenticationReason
    ): AuthenticationDecision {
        // Timestamps come from the injected clock, so a fixed clock yields repeatable values.
        return AuthenticationDecision(
            timestamp = Instant.now(clockProvider.clock),
            method = method,
            reason = reason
        )
    }
}
