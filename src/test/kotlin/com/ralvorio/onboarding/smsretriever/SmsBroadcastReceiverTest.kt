package com.ralvorio.onboarding.smsretriever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The SMS Retriever's broadcast, delivered to the receiver the manifest declares, hands the message on to the code
// screens' local "SMS_ONE_TIME_CODE_EVENT" listeners; a timeout hands on nothing.
@RunWith(RobolectricTestRunner::class)
class SmsBroadcastReceiverTest {

    @Test
    fun aRetrievedSmsReachesTheCodeListeners() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val codes = mutableListOf<String?>()
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) { codes += intent.getStringExtra("KEY_ONE_TIME_CODE") }
        }, IntentFilter("SMS_ONE_TIME_CODE_EVENT"))

        for ((status, message) in listOf(CommonStatusCodes.TIMEOUT to "late", CommonStatusCodes.SUCCESS to "Your code is 123456")) {
            context.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(status))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message))
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf("Your code is 123456"), codes)
    }
}
