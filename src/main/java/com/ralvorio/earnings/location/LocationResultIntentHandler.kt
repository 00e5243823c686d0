package com.ralvorio.earnings.location

import android.content.Context
import android.content.Intent
import com.ralvorio.earnings.location.workmanager.ClientStateHandler
import com.ralvorio.network.nativeapi.model.LocationInfo
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.tracking.AHTrackingUtil
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.utils.toLoggingParams
import com.google.android.gms.location.LocationResult
import kotlin.math.abs

class LocationResultIntentHandler(
  private val logger: LoggerManager,
  private val clientStateHandler: ClientStateHandler
) {


  /**
   * Each check below logs remotely, only when remote logging is enabled, and returns without
   * saving. Only a batch that passes every check reaches saveLocations.
   */
  fun handleIntent(context: Context, intent: Intent){
    if (intent.action != "com.landemex.locationupdatespendingintent.action.PROCESS_UPDATES") {
      if (ClientStateRemoteLoggingConfig.isEnabled()) {
        logger.logWarningWithParams(
          getRemoteLoggingMessage("v2ClientState.incorrectIntentAction"),
          remoteLoggerTypes,
          mapOf("intent_action" to intent.action)
        )
      }
      return
    }

    // hasResult is checked first, so a null from extractResult is reported as its own case.
    if (!LocationResult.hasResult(intent)) {
      if (ClientStateRemoteLoggingConfig.isEnabled()) {
        logger.logWarningWithParams(
          getRemoteLoggingMessage("v2ClientState.noLocationResult"),
          remoteLoggerTypes,
          mapOf()
        )
      }
      return
    }

    val locationResult = LocationResult.extractResult(intent)
    if (locationResult == null) {
      if (ClientStateRemoteLoggingConfig.isEnabled()) {
        logger.logWarningWithParams(
          getRemoteLoggingMessage("v2ClientState.nullLocationResult"),
          remoteLoggerTypes,
          mapOf()
        )
      }
      return
    }

    val locations = locationResult.locations

    if (locations.isEmpty()) {
      if (ClientStateRemoteLoggingConfig.isEnabled()) {
        logger.logWarningWithParams(
          getRemoteLoggingMessage("v2ClientState.locationNull"),
          remoteLoggerTypes,
          mapOf()
        )
      }
      return
    }

    // Several locations are still saved together below. The count is only logged.
    if (locations.size > 1 && ClientStateRemoteLoggingConfig.isEnabled()) {
      logger.logWarningWithParams(
        getRemoteLoggingMessage("v2ClientState.multipleLocations"),
        remoteLoggerTypes,
        mapOf("count" to locations.size.toString())
      )
    }

    // Play services orders the list oldest to newest, so only the newest fix is range-checked. An
    // out-of-range newest fix drops the whole batch.
    val location = locations.last()
    // Degree bounds: latitude must be within ±90 and longitude within ±180. For example, a
    // latitude of 90.5 or a longitude of -181 rejects the batch.
    val isLatValid = abs(location.latitude) <= 90
    val isLongValid = abs(location.longitude) <= 180

    if (!isLatValid || !isLongValid) {
      if (ClientStateRemoteLoggingConfig.isEnabled()) {
        logger.logWarningWithParams(
          getRemoteLoggingMessage("v2ClientState.locationInvalid"),
          remoteLoggerTypes,
          mapOf(
            "isLatValid" to isLatValid,
            "isLongValid" to isLongValid,
            "locationTime" to location.time
          )
        )
      }
      return
    }

    if (ClientStateRemoteLoggingConfig.isEnabled()) {
      logger.logInfoWithTargets(
        getRemoteLoggingMessage(AnalyticsEvent.EventLocationPeriodicReceived.value),
        remoteLoggerTypes,
        AHTrackingUtil.buildAnalyticsParams(context).toLoggingParams()
      )
    }

    // Save failures are caught and logged, not rethrown, so a failing save ends this call quietly.
    try {
      val applicationContext = context.applicationContext
      clientStateHandler.saveLocations(applicationContext, locations, LocationInfo.LocationSource.Periodic, null)
    } catch (exception: Exception) {
      if (ClientStateRemoteLoggingConfig.isEnabled()) {
        logger.logWithCause(
          LogLevel.Error,
          exception,
          getRemoteLoggingMessage("v2ClientState.enqueuePeriodicLocationFailed"),
          remoteLoggerTypes,
          mapOf("v2ClientState.exceptionMessage" to exception.toString())
        )
      }
    }
  }

  companion object {
    private val remoteLoggerTypes = listOf(LoggerType.REMOTE)
  }
}
