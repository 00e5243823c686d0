/*
 * Turns broadcast intents that carry a "type" extra and a JSON "data" extra into typed callbacks
 * for subclasses. onReceive maps the type to a Transact.Event and parses the data, using an empty
 * object when it is absent. It then requires the action to be Transact.ACTION_EVENT. For each
 * handled event it calls the JSONObject overload first and then a field-level overload. Subclasses
 * must implement only the JSONObject overloads of onClose, onFinish and onInteraction. The other
 * overloads do nothing by default, except onOpenURL(Uri, Context?), which opens the link.
 */
package financial.atomic.transact.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import financial.atomic.transact.Transact
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Receives Events from Transact SDK
 * @property onInteraction Callback For onInteraction Event
 * @property onOpenURL Callback For OpenURL Event
 * @property onDataRequest Callback for Data Request Event
 * @property onFinish Callback for Finish Event
 * @property onClose Callback for Close Event
 */
abstract class TransactBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Intents without extras are ignored silently, with nothing logged.
        if (intent?.extras != null) {
            val evenT: Transact.Event =
                try {
                    // The "type" extra must match an enum constant name exactly, such as
                    // "OPEN_URL"; any other string makes valueOf throw IllegalArgumentException,
                    // which is logged before the broadcast is dropped.
                    Transact.Event.valueOf(intent.extras!!.getString("type")!!)
                } catch (e: IllegalArgumentException) {
                    Log.e("TBR", "Invalid Event Type", e)
                    return
                }

            // A missing "data" extra becomes an empty object, so each optString below yields an
            // empty string and each optional array or object yields null.
            val data = JSONObject(intent.extras!!.getString("data") ?: "{}")

            // The action is checked only after the type and data are parsed, so a bad type is
            // reported before a wrong action is.
            when (intent.action) {
                Transact.ACTION_EVENT -> {
                    // Listeners
                    when (evenT) {
                        Transact.Event.INTERACTION -> {
                            // Interaction Processing
                            val name = data.optString("name")
                            // A missing or non-object "value" becomes an empty JSONObject, so the
                            // typed overload never receives null.
                            val value = data.optJSONObject("value") ?: JSONObject()
                            // JSON
                            onInteraction(data)
                            onInteraction(name, value)
                        }
                        Transact.Event.OPEN_URL -> {
                            // Open URL
                            onOpenURL(data, context)
                            val uri = Uri.parse(data.optString("url"))
                            onOpenURL(uri, context)
                        }
                        Transact.Event.DATA_REQUEST -> {
                            // Get Data Fields
                            val fields = mutableListOf<String>()
                            // A missing "fields" array becomes an empty array, so the typed
                            // overload gets an empty list; the entries keep their array order.
                            val array = data.optJSONArray("fields") ?: JSONArray()
                            val length = array.length()
                            for (i in 0 until length) {
                                fields.add(array.getString(i))
                            }
                            // JSON
                            onDataRequest(data)
                            val taskId = data.optString("taskId")
                            val userId = data.optString("userId")
                            val identifier = data.optString("identifier")
                            onDataRequest(fields, taskId, userId, identifier)
                        }
                        Transact.Event.FINISH -> {
                            // Finish
                            val taskId = data.optString("taskId")
                            // A missing taskId reaches the typed overload as an empty string,
                            // after the JSON overload has already run.
                            onFinish(data)
                            onFinish(taskId)
                        }
                        Transact.Event.CLOSE -> {
                            val reason = data.optString("reason")
                            // JSON
                            onClose(data)
                            // A missing "reason" arrives here as an empty string.
                            onClose(reason)
                        }
                        else -> {}
                    }
                }
                else -> {
                    // Any action other than ACTION_EVENT is logged and dropped, even when the
                    // event type was valid.
                    Log.e("TBR", "Invalid Intent Action: ${intent.action}")
                    return
                }
            }
        }
    }

    @Throws(JSONException::class)
    abstract fun onClose(data: JSONObject)
    open fun onClose(reason: String) {}
    open fun onDataRequest(fields: List<String>, taskId: String, userId: String, identifier: String) {}
    open fun onDataRequest(data: JSONObject) {}
    open fun onFinish(taskId: String) {}
    @Throws(JSONException::class)
    abstract fun onFinish(data: JSONObject)
    open fun onInteraction(name: String, value: JSONObject) {}
    @Throws(JSONException::class)
    abstract fun onInteraction(data: JSONObject)
    /**
     * Default handler: starts a viewer activity for the link, and does nothing when the context is
     * null.
     */
    open fun onOpenURL(url: Uri, context: Context?) {
        if (context != null) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, url).apply {
                    // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                    // Activity, and starting an activity from a non-Activity context without this
                    // flag fails.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtras(Bundle().apply { putBoolean("new_window", true) })
                }
            )
        }
    }
    /**
     * Runs before onOpenURL(Uri, Context?) with the raw event data; overriding it does not stop
     * the default link opening.
     */
    open fun onOpenURL(data: JSONObject, context: Context?) {}
}
