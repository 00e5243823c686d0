/*
 * Turns results returned from the Plaid Link flow into KYC explainer events and analytics.
 * handlePlaidResult reads a result code from the returned Intent. Success and exit close the SDK
 * activity and emit FinishKyc or ExitKyc. An event result is unpacked into a
 * PlaidLinkQueryParameter and tracked as a screen, and it ends the flow only when its name is one
 * of the finished-session names.
 */
package com.ralvorio.cashout.experiment17.explainer

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralvorio.cashout.experiment17.repository.PlaidKycDto
import com.ralvorio.core.utils.JsonSerializer
import com.plaid.link.event.LinkEvent
import com.ralvorio.bankconnection.plaidlink.PlaidLinkLinkUnprocessedMetadata
import com.ralvorio.bankconnection.plaidlink.PlaidLinkQueryParameter
import com.ralvorio.platform.services.analytics.TrackingManager
import java.util.Locale
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class KYCExplainerViewModel @AssistedInject constructor(
  @Assisted val plaidKycDto: PlaidKycDto,
  internal val trackingManager: TrackingManager,
  private val jsonSerializer: JsonSerializer
) : ViewModel() {

  /**
   * Mutable backing field; outside code sees only the read-only event LiveData.
   */
  private val _event = MutableLiveData<SingleEvent<KYCExplainerEvent>>()
  val event: LiveData<SingleEvent<KYCExplainerEvent>>
    get() = _event

  /**
   * Any resultId other than the three codes does nothing, including the default 0 when the extra
   * is absent. For success and exit, finishSdkActivity runs before the event is posted.
   */
  fun handlePlaidResult(data: Intent, finishSdkActivity: () -> Unit) {
    // 100: success, 101: exit, 102: Plaid event
    when (data.getIntExtra("resultId", 0)) {
      100 -> {
        finishSdkActivity()
        _event.setSingleEvent(KYCExplainerEvent.FinishKyc)
      }
      101 -> {
        finishSdkActivity()
        _event.setSingleEvent(KYCExplainerEvent.ExitKyc)
      }
      102 -> {
        // Throws IllegalStateException if the Intent has no linkEvent extra.
        val parameter = toPlaidLinkQueryParameter(toLinkEvent(data), jsonSerializer)
        trackingManager.trackScreen(
          "Transfer Out Identity Verification", mapOf(
            "plaidEventName" to parameter.eventName,
            "plaidViewName" to parameter.viewName,
            "plaidTimeStamp" to parameter.timestamp,
            "plaidSessionId" to parameter.linkSessionId
          )
        )
        // Exact string match against the lowercased name. An event whose name prints as
        // IDENTITY_VERIFICATION_FAIL_SESSION becomes identity_verification_fail_session and closes
        // the flow; any other event is only tracked.
        if (parameter.eventName in PLAID_FINISHED_SESSION_EVENTS) {
          finishSdkActivity()
          _event.setSingleEvent(KYCExplainerEvent.FinishKyc)
        }
      }
    }
  }

  companion object {
    /**
     * Entries are lowercase because they are compared with names that toPlaidLinkQueryParameter
     * has already lowercased.
     */
    val PLAID_FINISHED_SESSION_EVENTS = listOf(
      "identity_verification_pass_session",
      "identity_verification_fail_session",
      "identity_verification_pending_review_step"
    )
  }

  /**
   * Dagger supplies trackingManager and jsonSerializer; callers pass only the PlaidKycDto when
   * they create the view model.
   */
  @AssistedFactory
  interface Factory {
    fun create(plaidKycDto: PlaidKycDto): KYCExplainerViewModel
  }

}

private fun toLinkEvent(data: Intent): LinkEvent =
  data.getParcelableExtra("linkEvent") ?: throw IllegalStateException("link event not in bundle")

// Names are lowercased the way the bank-login handler sends them to tracking.
private fun toPlaidLinkQueryParameter(linkEvent: LinkEvent, jsonSerializer: JsonSerializer): PlaidLinkQueryParameter {
  val metadata = linkEvent.metadata
  return PlaidLinkQueryParameter(
    institutionName = metadata.institutionName,
    institutionId = metadata.institutionId,
    eventName = linkEvent.eventName.toString().lowercase(Locale.US),
    institutionSearchQuery = metadata.institutionSearchQuery,
    viewName = metadata.viewName?.jsonValue?.lowercase(Locale.US),
    unprocessedLinkMetadata = jsonSerializer.deserialize<PlaidLinkLinkUnprocessedMetadata?>(
      metadata.metadataJson,
      PlaidLinkLinkUnprocessedMetadata::class.java
    ),
    mfaType = metadata.mfaType?.lowercase(Locale.US),
    exitStatus = metadata.exitStatus?.lowercase(Locale.US),
    errorCode = metadata.errorCode?.lowercase(Locale.US),
    linkSessionId = metadata.linkSessionId,
    requestId = metadata.requestId,
    timestamp = metadata.timestamp
  )
}
