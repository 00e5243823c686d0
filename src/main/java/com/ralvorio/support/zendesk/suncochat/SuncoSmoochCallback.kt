/*
 * Answers several Smooch SDK callbacks from one class, chosen by mode: 0 handles a conversation
 * list, 1 a conversation update, and any other value SDK initialization. The mode fixes the
 * runtime types of ctx and ctx2, and a mismatch fails with ClassCastException at the cast.
 */
package com.ralvorio.support.zendesk.suncochat

import android.content.Context
import com.ralvorio.platform.services.analytics.TrackingManager
import io.smooch.core.InitializationStatus
import io.smooch.core.Smooch
import io.smooch.core.SmoochCallback

@Suppress("UNUSED")
class SuncoSmoochCallback<T>(private val mode: Int, private val ctx: Any, private val ctx2: Any) : SmoochCallback<T> {
  override fun run(response: SmoochCallback.Response<T>) {
    when(mode) {
      0 -> {
        // Null data counts as zero, so a conversation with the built metadata is created only when
        // none exists.
        if (((response.data as List<*>?)?.size ?: 0) < 1) {
          (ctx as SuncoChatClientImpl).apply {
            with(ctx2 as Context) {
              val meta = SuncoMetaBuilder.create(this)
                  .withUserGuid()
                  .withAppVersion()
                  .withCreatedByMobile()
                  .build()
              Smooch.createConversation(
                  "Acme Support", null, null, SuncoChatConfig.chatIconUrlConfig, null, meta
              ) { onSmoochProactiveChatCreationCompleted(it) }
            }
          }
        }
      }
      1 -> {
        (ctx as RalvorioSuncoChatConversationActivity).apply {
          val error = response.error
          if(error != null) {
            suncoEventTracker.logConversationUpdateError(
                response.status, error, ctx2 as String)
          } else {
            suncoEventTracker.logConversationUpdated(ctx2 as String)
          }
        }
      }
      else -> {
        val status = response.data as InitializationStatus?
        SuncoChatConfig.chatEnabled = status == InitializationStatus.SUCCESS
        if(status == InitializationStatus.SUCCESS) {
          Smooch.setConversationDelegate(SuncoConversationDelegate(ctx as TrackingManager))
          return
        }
        (ctx2 as SuncoEventTrackerImpl).run {
          logging.logErrorEvent(
              "[Smooch: Error during SunCo init SDK]",
              (errorParams(response.status, response.error ?: "") + if (status != null) {
                mapOf("smooch_error_name" to status.name)
              } else emptyMap())
          )
        }
      }
    }
  }
}
