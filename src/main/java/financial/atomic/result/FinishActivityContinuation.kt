/*
 * Ends the activity successfully, passing back the taskId string from the event's JSON data.
 */
package financial.atomic.result

import android.app.Activity
import android.content.Intent
import financial.atomic.transact.TransactEvent
import financial.atomic.transact.activity.TransactActivity
import org.json.JSONObject

class FinishActivityContinuation(private val activity: TransactActivity) {
  suspend operator fun invoke(result: TransactEvent) {
    val resultIntent = Intent()
    // Null data gives a null taskId; data that is not a JSONObject throws here; a missing key
    // yields an empty string.
    val data = result.data as JSONObject?
    val taskId = data?.optString("taskId")

    resultIntent.putExtra("taskId", taskId)

    // The result must be set before finish so the caller receives it.
    activity.setResult(Activity.RESULT_OK, resultIntent)
    activity.finish()
  }
}
