/*
 * Stand-in for the Atomic Transact SDK's entry point (Transact.registerReceiver and Transact.present,
 * as the app calls them). The real SDK shows the vendor's hosted payroll-connection pages, a service
 * that can't be had here (the tree's own Transact.kt is another version of the SDK and stays out).
 * The stand-in opens no pages: a presented session ends at once as a user closing it would, with no
 * switch made: its receivers are unregistered and get a close event (reason "unknown", the user's exit).
 */
package financial.atomic.transact

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import org.json.JSONObject

object Transact {
    const val ACTION_EVENT = "financial.atomic.transact.EVENT"

    private val receivers = mutableListOf<Pair<Context, BroadcastReceiver>>()

    /** The receiver gets the session's events (this app's broadcasts of [ACTION_EVENT]). */
    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver) {
        ContextCompat.registerReceiver(context, receiver, IntentFilter(ACTION_EVENT), ContextCompat.RECEIVER_NOT_EXPORTED)
        receivers += context to receiver
    }

    @JvmStatic
    fun present(context: Context, config: Config) {
        val close = Intent(ACTION_EVENT)
            .setPackage(context.packageName)
            .putExtra("type", BridgeMessageType.CLOSE.name)
            .putExtra("data", JSONObject().put("reason", "unknown").toString())
        // On the main thread after the caller's step, as the SDK's events come: the session's receivers are
        // unregistered (the session is over) and get its close.
        Handler(Looper.getMainLooper()).post {
            val session = receivers.toList()
            receivers.clear()
            session.forEach { (registeredIn, receiver) ->
                registeredIn.unregisterReceiver(receiver)
                receiver.onReceive(registeredIn, close)
            }
        }
    }
}
