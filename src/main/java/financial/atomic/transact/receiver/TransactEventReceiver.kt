/*
 * Base receiver that turns Transact event broadcasts into callbacks. onReceive reads the "type"
 * extra as a BridgeMessageType and parses the "data" extra as JSON. It drops the event if the
 * action is anything other than "financial.atomic.transact.EVENT", then branches on the type. The
 * CLOSE, INTERACTION and FINISH branches cast the receiver to AtomicLoadCallback, so a subclass
 * must also implement that interface or those events throw ClassCastException.
 */
package financial.atomic.transact.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import com.ralvorio.payrollprovider.atomic.AtomicHandler
import com.ralvorio.payrollprovider.atomic.AtomicLoadCallback
import financial.atomic.transact.BridgeMessageType
import financial.atomic.transact.Config

import java.util.ArrayList

import org.json.JSONArray
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * Receives Transact event broadcasts and dispatches them by event type.
 */
abstract class TransactEventReceiver : BroadcastReceiver() {
    /**
     * The method is final, so subclasses cannot change validation or dispatch and only react
     * through the AtomicLoadCallback members.
     */
    final override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or an intent without extras is ignored silently.
        intent ?: return
        val args = intent.extras ?: return

        // Only IllegalArgumentException from valueOf is caught, so only a type string that names
        // no enum constant is logged and dropped.
        val type = try {
            BridgeMessageType.valueOf(args.getString("type")!!)
        } catch (ex: java.lang.IllegalArgumentException) {
            Log.e("TBR", "Invalid Event Type", ex)
            return
        }

        // Missing data becomes an empty object; a string that is not valid JSON makes the
        // JSONObject constructor throw.
        val data = JSONObject(args.getString("data") ?: "{}")

        // The action is checked after type and data are parsed, so a broadcast with both a bad
        // action and a bad type logs only the type error.
        when (intent.action) {
            "financial.atomic.transact.EVENT" -> {} // Pass Through
            else -> {
                Log.e("TBR", "Invalid Intent Action: ${intent.action}")
                return
            }
        }

        when (type) {
            BridgeMessageType.CLOSE -> {
                data.optString("reason")
                // getString throws JSONException when "reason" is absent, unlike the optString
                // call before it.
                val self = this as AtomicLoadCallback
                val reason = data.getString("reason")
                // "task-pending" maps to SUCCESS and every other reason maps to CANCELED; the flag
                // is true only for "unknown", so that reason gives block(CANCELED, true).
                self.block(
                    when (reason) {
                        "zero-search-results" -> {
                            AtomicHandler.AtomicResult.CANCELED }
                        "task-pending" -> {
                            AtomicHandler.AtomicResult.SUCCESS }
                        else -> {
                            AtomicHandler.AtomicResult.CANCELED
                        }
                    },
                    reason == "unknown"
                )
            }
            // optString returns "" when "name" is missing, so the callback always receives a
            // non-null string.
            BridgeMessageType.INTERACTION -> {
                data.optString("name")
                data.optJSONObject("value") ?: JSONObject()

                (this as AtomicLoadCallback).callback!!(data.optString("name"))
            }
            BridgeMessageType.OPEN_URL -> {
                val taskUri = Uri.parse(data.optString("url"))
                // FLAG_ACTIVITY_NEW_TASK is needed because the receiver's context may not be an
                // activity.
                context?.startActivity(Intent(Intent.ACTION_VIEW, taskUri).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtras(Bundle().apply { putBoolean("new_window", true) })
                })
            }
            BridgeMessageType.DATA_REQUEST -> {
                data.optString("taskId")
                val userId = data.optString("userId")

                val fields = (data.optJSONArray("fields") ?: JSONArray()).let {
                    val fieldList = ArrayList<String>()
                    for (i in 0 until it.length()) {
                        fieldList.add(it.getString(i))
                    }
                    fieldList
                }
                data.optString("identifier")

            }
            // FINISH always reports SUCCESS with the flag false, whatever the data holds.
            BridgeMessageType.FINISH -> {
                data.optString("taskId")
                (this as AtomicLoadCallback).let {
                    it.block(AtomicHandler.AtomicResult.SUCCESS, false)
                }
            }
            BridgeMessageType.TASK_STATUS_UPDATE -> {
                // ignoreUnknownKeys lets extra fields in data pass decoding; fields the serializer
                // requires must still be present or decoding throws.
                val json = Json { ignoreUnknownKeys = true; prettyPrint = true }
                val statusUpdate = json.decodeFromString(Config.TaskStatusUpdate.serializer(), data.toString())
            }
            BridgeMessageType.AUTH_STATUS_UPDATE -> {
                val json = Json { ignoreUnknownKeys = true; prettyPrint = true }
                val authUpdate = json.decodeFromString(Config.TransactAuthStatusUpdate.serializer(), data.toString())
            }
            else -> {}
        }
    }

}
