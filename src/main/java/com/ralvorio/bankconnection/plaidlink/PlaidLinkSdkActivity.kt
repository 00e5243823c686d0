package com.ralvorio.bankconnection.plaidlink

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.core.exceptions.RalvorioException
import com.plaid.link.OpenPlaidLink
import com.plaid.link.Plaid
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.result.LinkResult

@Suppress("IncorrectActivityInjection") // We're not injecting a dependency in this activity
internal class PlaidLinkSdkActivity : AppCompatActivity() {
    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. The result goes to the bank login's receiver by local broadcast
     * (LinkResultHandler), and the bank login then closes this activity.
     */
    private val linkLauncher = registerForActivityResult(OpenPlaidLink()) { LinkResultHandler(this).onActivityResult(it) }

    companion object {
        /** The plain intent for this activity; LoginSdkLauncher adds its flags and extras. */
        fun newIntent(context: Context): Intent = Intent(context, PlaidLinkSdkActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Remove transition in / out from this Activity
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        // An intent with finish=true only closes this activity and starts no link session.
        val isFinishFlow = intent?.extras?.get("finish") as? Boolean ?: false
        if (isFinishFlow) {
            finish()
            return
        }

        val url =
            intent?.extras?.get("url") as? String ?: throw RalvorioException(
                "Unable to get url from intent",
            )
        // For "...?token=abc" this gives "abc"; if the url has no "token=", substringAfter returns
        // the whole url.
        val token = url.substringAfter("token=")

        val configuration =
            LinkTokenConfiguration.Builder()
                .token(token = token)
                .build()


        // Set before launching so that events raised during the session reach the handler;
        // onDestroy clears it again.
        Plaid.setLinkEventListener { event -> LinkResultHandler(this).onEvent(event) }
        if (savedInstanceState == null) {
            linkLauncher.launch(configuration)
        }
    }

    private fun onResult(result: LinkResult) {
        val linkToken = intent?.extras?.get("linkToken") as? String
        val customSteps = intent?.extras?.get("customSteps") as? String
        val receiverIntent =
            QueryParameterFactory.createIntentFromLinkResult(
                linkToken = linkToken,
                result = result,
                customSteps = customSteps,
            )
        // Immutable, request code 1. Because flags have no update or cancel bit, a matching
        // existing PendingIntent is returned as is.
        val resultPendingIntent =
            PendingIntent.getBroadcast(
                this,
                1,
                receiverIntent,
                PendingIntent.FLAG_IMMUTABLE,
            )

        val resultIntent =
            Intent(this, PlaidLinkReceiver::class.java).apply {
                action = PlaidLinkReceiver::class.java.name
                putExtra("callbackIntent", resultPendingIntent)
                putExtra("finish", true)
                try {
                    resultPendingIntent.send()
                } catch (e: Exception) {
                    // ignore
                }
            }

        startActivity(resultIntent)
        finish()
    }

    override fun onDestroy() {
        // Plaid holds the listener statically and the lambda captures this activity, so it is
        // cleared on every destroy.
        Plaid.clearLinkEventListener()
        super.onDestroy()
    }
}
