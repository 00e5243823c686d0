/*
 * Listens for the SMS Retriever broadcast and, when its status is success, re-sends the message
 * text as a local broadcast with the action ONE_TIME_CODE_EVENT and the extra KEY_ONE_TIME_CODE,
 * so that in-app listeners can pick it up; timeouts and other statuses produce nothing.
 */
package com.ralvorio.onboarding.smsretriever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {
    if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
      val extras = intent.extras
      val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
      when (status.statusCode) {
        CommonStatusCodes.SUCCESS -> {
          // If the extra is missing or not a String, message is null and the local event carries a
          // null extra.
          val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String
          val oneTimeCodeEvent = Intent(ONE_TIME_CODE_EVENT)
          oneTimeCodeEvent.putExtra(KEY_ONE_TIME_CODE, message)
          // LocalBroadcastManager delivers only to receivers registered in this app's process.
          LocalBroadcastManager.getInstance(context).sendBroadcast(oneTimeCodeEvent)
        }

        CommonStatusCodes.TIMEOUT -> {}
        else -> {}
      }
    }
  }

  companion object {
    /**
     * A receiver must register for this action and read KEY_ONE_TIME_CODE to get the text.
     */
    const val ONE_TIME_CODE_EVENT = "SMS_ONE_TIME_CODE_EVENT"
    const val KEY_ONE_TIME_CODE = "KEY_ONE_TIME_CODE"
  }
}
