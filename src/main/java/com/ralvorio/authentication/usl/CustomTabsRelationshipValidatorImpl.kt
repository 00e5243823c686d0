/*
 * Checks a relationship between the app and a URI through a browser's Custom Tabs service and
 * reports the outcome as events. start picks a browser package, binds a service connection, and
 * once connected opens a session with the shared callback, warms up the client, requests
 * validation and starts the callback's timer. Local failures go into _events, while the callback's
 * relationshipResult booleans map to Success or Failure, and events merges both streams. stop
 * unbinds, clears connection and session, and cancels the callback job.
 */
package com.ralvorio.authentication.usl

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import com.ralvorio.platform.services.logger.LoggerManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

internal class CustomTabsRelationshipValidatorImpl(
  private val context: Context,
  private val logger: LoggerManager,
  private val callback: TimeoutCustomTabsCallback
) : CustomTabsRelationshipValidator {

  companion object {
    @Suppress("DEPRECATE")
    @Deprecated("Use CustomTabsUtils.getCustomTabsSupportedBrowserPackageName instead")
    @JvmField
    val packageNames = listOf(
      "com.google.android.apps.chrome",
      "com.chrome.canary",
      "com.chrome.dev",
      "com.chrome.beta",
      "com.android.chrome",
      "org.mozilla.firefox",
      "org.mozilla.focus",
      "com.microsoft.emmx", // Microsoft Edge
      "com.brave.browser",
      "com.ecosia.android", // Ecosia
      "com.vivaldi.browser",
      "org.torproject.torbrowser", // Tor browser
      "com.sec.android.app.sbrowser" // Samsung browser
    )
  }

  private var connection: CustomTabsServiceConnection? = null

  private var session: CustomTabsSession? = null

  /**
   * Starts at None; as a StateFlow it does not re-emit a Failure that equals the current value.
   */
  private val _events = MutableStateFlow<CustomTabsRelationshipEvent>(CustomTabsRelationshipEvent.None)

  private val callbackEvents = callback.relationshipResult.map {
    when (it) {
      true -> CustomTabsRelationshipEvent.Success
      false -> CustomTabsRelationshipEvent.Failure
    }
  }

  override val events: Flow<CustomTabsRelationshipEvent> = merge(
    _events,
    callbackEvents
  )

  override fun start(relation: Int, uri: Uri) {
    // A null result means no usable Custom Tabs package was found, so a failure is reported and
    // nothing is bound.
    val packageName =
      CustomTabsClient.getPackageName(context, packageNames, false) ?: run {
        handleFailure("Failed to get custom tabs package name", relation, uri)
        return
      }

    val conn = createConnection(relation, uri)

    // Stored before binding so stop can unbind it even if the service never connects.
    this.connection = conn

    CustomTabsClient.bindCustomTabsService(context, packageName, conn)
      .also { bound ->
        if (!bound) handleFailure("Failed to bind custom tabs service", relation, uri)
      }
  }

  private fun createConnection(relation: Int, uri: Uri): CustomTabsServiceConnection =
    object : CustomTabsServiceConnection() {
      override fun onServiceDisconnected(name: ComponentName) {
        emitFailure()
      }

      override fun onCustomTabsServiceConnected(name: ComponentName, client: androidx.browser.customtabs.CustomTabsClient) {
        // When newSession returns null, handleFailure emits Failure and the return skips warmup,
        // validation and the timer.
        session = client.newSession(callback)
          ?: return handleFailure("Failed to create custom tabs session", relation, uri)

        client.warmup(0)

        // Kick off the validation logic straight away
        session!!.validateRelationship(
          relation,
          uri,
          null
        ).also { passed ->
          if (!passed) return handleFailure("Failed to validate relationship", relation, uri)
        }

        // Reached only when validateRelationship returned true; the verdict itself arrives later
        // through callback.relationshipResult.
        callback.startTimer()
      }
    }

  override fun stop() {
    // Only unbinds when start stored a connection, so calling stop without start does nothing but
    // clear state.
    if (connection != null) context.unbindService(connection!!)
    connection = null
    session = null
    callback.job?.cancel()
  }

  fun emitFailure() {
    _events.getAndUpdate {
      CustomTabsRelationshipEvent.Failure
    }
  }

  /**
   * Logs the message with relation and uri as fields, then emits Failure.
   */
  fun handleFailure(message: String, relation: Int, uri: Uri) {
    logger.info("Custom Tabs Relationship Validation Failure", mapOf("message" to message, "relation" to relation, "uri" to uri.toString()))
    emitFailure()
  }

}
