package com.ralvorio.data.privonor.repo.uistate.sdk

import android.content.Context
import android.content.Intent
import com.ralvorio.core.di.MainDispatcher
import com.ralvorio.data.privonor.config.PrivonorDataConfigVars
import com.ralvorio.data.privonor.monitor.PrivonorSdkMonitor
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import io.privonor.sdk.Playtime
import io.privonor.sdk.PlaytimeInitialisationListener
import io.privonor.sdk.PlaytimeOptions
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Handles the lifecycle of the Playtime SDK:
 * - Checking whether the user has accepted the Terms of Service.
 * - (Re)initializing the SDK when needed.
 * - Managing concurrent initialization requests safely.
 *
 */
class PlaytimeSdkInterface(
    private val androidContext: Context,
    private val privonorDataConfigVars: PrivonorDataConfigVars,
    private val publicUserGuidUseCase: GetPublicUserGuidUseCase,
    private val rumMonitor: PrivonorSdkMonitor,
    @MainDispatcher private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Set by the one caller that starts initialisation; any other caller that arrives while it is
     * set only queues its listener.
     */
    private val refreshInProgress = AtomicBoolean(false)
    /**
     * Guarded by lock. It holds every listener waiting on the current initialisation, and is
     * emptied each time a result is delivered.
     */
    private val pendingListeners = mutableListOf<PlaytimeInitialisationListener>()
    private val lock = Any()

    /**
     * Checks whether the user has accepted the Playtime Terms of Service.
     *
     * @return `true` if the user has accepted TOS, `false` otherwise or if the check fails.
     */
    suspend fun hasAcceptedTermsOfService(): Boolean = withContext(dispatcher) {
        try {
            Playtime.hasAcceptedTOS(androidContext)
        } catch (_: Exception) {
            // Any SDK exception counts as not accepted.
            false
        }
    }

    /**
     * The intent that opens the Playtime catalog for the placement; catalog open and close events
     * go to the callbacks.
     */
    fun getCatalogIntent(
        placement: String,
        onCatalogOpened: (String) -> Unit,
        onCatalogClosed: (String) -> Unit,
    ): Intent = Playtime.getCatalogIntent(androidContext, placement, CatalogListener(onCatalogOpened, onCatalogClosed))

    /**
     * Notifies all pending [PlaytimeInitialisationListener] callbacks of the result
     * of the Playtime SDK initialization process.
     *
     * @param success `true` if SDK initialization succeeded, `false` otherwise.
     * @param error Optional [Exception] describing the failure, if any.
     */
    private fun notifyListeners(success: Boolean, error: Exception?) {
        // Reports once per initialisation, however many listeners are queued.
        if (success) rumMonitor.onInitSuccess()
        else rumMonitor.onInitFailure(error ?: Exception("Unknown Playtime SDK initialization error"))
        // Copy and clear under the lock, then call the listeners outside it, so a callback that
        // starts another refresh does not block on the lock.
        val listeners = synchronized(lock) {
            pendingListeners.toList().also { pendingListeners.clear() }
        }
        listeners.forEach {
            if (success) it.onInitialisationFinished()
            else it.onInitialisationError(error)
        }
    }

    /**
     * Re(initializes) the Playtime SDK if needed and invokes the corresponding callbacks.
     *
     * If the early-exit check is enabled and the SDK is already initialized with a user id,
     * [onReady] is called immediately. Otherwise, the SDK is (re)initialized and callbacks
     * are invoked based on the result.
     *
     *
     * @param onReady Called when the SDK is ready to use (either already initialized or successfully initialized)
     * @param onError Called when the SDK initialization fails.
     */
    suspend fun refresh(onReady: () -> Unit, onError: (Exception) -> Unit) {
        // Early exit if the SDK is already initialized
        if (privonorDataConfigVars.isSkipInitIfInitializedEnabled()) {
            try {
                // The early exit needs both an initialised SDK and a user id; an initialised SDK
                // without a user id is set up again.
                if (Playtime.isInitialized() && Playtime.getUserId(androidContext) != null) {
                    onReady()
                    return
                }
            } catch (e: Exception) {
                // A failing check goes to onError without trying to initialise.
                onError(e)
                return
            }
        }
        val useConcurrencyProtection = privonorDataConfigVars.isConcurrencyProtectionEnabled()

        // Define the listener for SDK initialization results
        val initListener = object : PlaytimeInitialisationListener {
            override fun onInitialisationFinished() {
                // With concurrency protection on, success is reported once in notifyListeners;
                // reporting here as well would count it twice.
                if (!useConcurrencyProtection) rumMonitor.onInitSuccess()
                onReady()
            }

            override fun onInitialisationError(e: Exception) {
                // With concurrency protection on, failure is reported once in notifyListeners.
                if (!useConcurrencyProtection) rumMonitor.onInitFailure(e)
                onError(e)
            }
        }

        if (useConcurrencyProtection) {
            refreshWithConcurrencyProtection(initListener)
            return
        }
        rumMonitor.onInitStarted()
        val publicUserGuid = publicUserGuidUseCase.execute()
        // A blank id counts as missing, and initialisation is not attempted.
        if (publicUserGuid.isNullOrBlank()) {
            val error = IllegalStateException("Unable to get publicUserGuid")
            rumMonitor.onInitFailure(error)
            onError(error)
            return
        }
        // Perform SDK initialization on the main thread
        withContext(dispatcher) {
            val playtimeOptions = PlaytimeOptions().apply { userId = publicUserGuid }
            val sdkHash = privonorDataConfigVars.getSdkHash()
            try {
                // The catch handles only synchronous throws; later failures arrive through
                // initListener.
                Playtime.init(androidContext, sdkHash, playtimeOptions, initListener)
            } catch (e: Exception) {
                rumMonitor.onInitFailure(e)
                onError(e)
            }
        }
    }

    /**
     * Handles SDK initialization with concurrency protection.
     *
     * Ensures that only one initialization request is executed at a time.
     *
     * Any additional requests received while initialization is in progress are
     * keeping listeners in a queue and notified once the SDK initialization finishes.
     *
     *
     * @param listener Temporary [PlaytimeInitialisationListener] is used during SDK initialization process.
     * After it is notified a list of pending listeners is cleared.
     */

    private suspend fun refreshWithConcurrencyProtection(listener: PlaytimeInitialisationListener) {
        // Queue the listener before claiming the flag, so a caller that loses the race is still
        // notified by the initialisation already running.
        synchronized(lock) { pendingListeners.add(listener) }
        // Only the caller that flips the flag from false to true goes on to initialise; the others
        // return and wait for their callback.
        if (!refreshInProgress.compareAndSet(false, true)) return

        rumMonitor.onInitStarted()
        val publicUserGuid = publicUserGuidUseCase.execute()
        if (publicUserGuid.isNullOrBlank()) {
            // Clear the flag before notifying, so a listener that retries can start a new
            // initialisation.
            refreshInProgress.set(false)
            notifyListeners(false, IllegalStateException("Unable to get publicUserGuid"))
            return
        }

        withContext(dispatcher) {
            val playtimeOptions = PlaytimeOptions().apply { userId = publicUserGuid }
            val initListener = object : PlaytimeInitialisationListener {
                override fun onInitialisationFinished() {
                    // Reset before notifying for the same reason as the failure paths.
                    refreshInProgress.set(false)
                    notifyListeners(true, null)
                }

                override fun onInitialisationError(e: Exception) {
                    refreshInProgress.set(false)
                    notifyListeners(false, e)
                }
            }
            val sdkHash = privonorDataConfigVars.getSdkHash()
            try {
                Playtime.init(androidContext, sdkHash, playtimeOptions, initListener)
            } catch (e: Exception) {
                refreshInProgress.set(false)
                notifyListeners(false, e)
            }
        }
    }
}
