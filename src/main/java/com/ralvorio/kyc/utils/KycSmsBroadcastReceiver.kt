/*
 * Relays a successful SMS Retriever result inside the app: the full text of the retrieved SMS is
 * rebroadcast through LocalBroadcastManager with action SMS_ONE_TIME_CODE_EVENT under extra
 * KEY_ONE_TIME_CODE. Listeners must register for that action locally, and the code itself is not
 * extracted from the message here.
 */
package com.ralvorio.kyc.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

internal class KycSmsBroadcastReceiver : BroadcastReceiver() {

    companion object {
        const val KEY_ONE_TIME_CODE = "KEY_ONE_TIME_CODE"
        const val SMS_ONE_TIME_CODE_EVENT = "SMS_ONE_TIME_CODE_EVENT"
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action)
            return

        val extras = intent.extras
        val status = extras?.getParcelable<Status>(SmsRetriever.EXTRA_STATUS)

        // If the extras or the status are missing, statusCode is null, which also fails this check
        // and drops the intent.
        if (status?.statusCode != CommonStatusCodes.SUCCESS)
            return

        val message = extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
        val otpIntent = Intent(SMS_ONE_TIME_CODE_EVENT)
        otpIntent.putExtra(KEY_ONE_TIME_CODE, message)
        LocalBroadcastManager.getInstance(context).sendBroadcast(otpIntent)
    }
}
