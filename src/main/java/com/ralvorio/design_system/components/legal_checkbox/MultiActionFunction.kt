/*
 * Runs one of thirty behaviours, picked by the integer fixed at construction, on a single untyped
 * argument, and returns the result as the generic type R. Each branch first casts the argument to
 * the type it expects. Fragment-transaction branches stage a fragment replacement in one
 * container, SQLite-connection branches delete, read or count rows of geofence_state_map, one
 * branch formats a map entry, and one turns a WorkInfo into an upload status. Several branches
 * only check the argument's type. The caller must pass an argument that matches the selector and
 * treat the result as that branch's type, or a ClassCastException follows.
 */
package com.ralvorio.design_system.components.legal_checkbox

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentTransaction
import androidx.sqlite.SQLiteConnection
import androidx.work.WorkInfo
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.earlypay.earlypayaccountactivity.EarlyPayAccountActivityFragment
import com.ralvorio.earlypay.earlypayaccountactivity.event.EarlyPayAccountActivityInteractionEvent
import com.ralvorio.earlypay.success.EarlyPaySuccessFragment
import com.ralvorio.earnings.data.ClientStateEntity
import com.ralvorio.earnings.gpsvalueprops.ui.GpsValuePropsFragment
import com.ralvorio.earnings.info.EarningsFragmentWithNonGpsSignals
import com.ralvorio.earnings.info.gps.LocationFragment
import com.ralvorio.earnings.info.workemail.WorkEmailFragment
import com.ralvorio.earnings.info.workemail.WorkEmailOnboardFragment
import com.ralvorio.earnings.tracking.EarningsTrackingInteractionEvent
import com.ralvorio.earnings.workemailverification.ui.WorkEmailReceiveFailedFragment
import com.ralvorio.fileupload.banktransaction.complete.BankTransactionUploadCompleteFragment
import com.ralvorio.fileupload.banktransaction.confirmation.BankTransactionUploadConfirmationFragment
import com.ralvorio.fileupload.banktransaction.intro.BankTransactionUploadIntroFragment
import com.ralvorio.fileupload.banktransaction.loading.BankTransactionUploadingFragment
import com.ralvorio.fileupload.data.FileUploadWorkerStatus
import com.ralvorio.fileupload.paystub.complete.PaystubUploadCompleteFragment
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers
import androidx.room.util.getColumnIndexOrThrow
import kotlin.jvm.functions.Function1

/**
 * Runs one of several unrelated single-argument actions chosen by [selector].
 * 2131362419 is the fragment container id used by every fragment transaction.
 */
class MultiActionFunction<R>(val selector: Int) : Function1<Any?, R> {
    /**
     * The final cast to R is erased at runtime, so a mismatched R surfaces as a ClassCastException
     * where the caller uses the result, not inside this method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): R {
        // Any selector outside 0 to 28, including negative values, falls to the else branch.
        return when (selector) {
            0 -> {
                // Only the cast runs here: an argument of another type throws ClassCastException,
                // otherwise the call returns Unit with no side effect.
                p1 as DSBaseInputControl.SelectedStatus
                Unit
            }
            1 -> {
                val transaction = p1 as FragmentTransaction
                // A null tag means this fragment cannot be found later by tag; the replacement is
                // only staged on the transaction, which the caller still has to commit.
                transaction.replace(2131362419, EarlyPayAccountActivityFragment(), null)
                Unit
            }
            2 -> {
                val transaction = p1 as FragmentTransaction
                transaction.replace(2131362419, EarlyPaySuccessFragment(), null)
                Unit
            }
            3 -> {
                // Branches 3 through 6 are the same type check on the same event class and do
                // nothing else.
                p1 as EarlyPayAccountActivityInteractionEvent
                Unit
            }
            4 -> {
                p1 as EarlyPayAccountActivityInteractionEvent
                Unit
            }
            5 -> {
                p1 as EarlyPayAccountActivityInteractionEvent
                Unit
            }
            6 -> {
                p1 as EarlyPayAccountActivityInteractionEvent
                Unit
            }
            7 -> {
                // Only checks that the argument is a back-press callback and returns Unit.
                p1 as OnBackPressedCallback
                Unit
            }
            8 -> {
                val connection = p1 as SQLiteConnection
                // Removes every row of the table; step executes the statement once, and finally
                // closes the statement even when step throws.
                val statement = connection.prepare("DELETE FROM geofence_state_map")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            9 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM geofence_state_map")
                val list = try {
                    // Column indexes are looked up by name before any row is read, so a missing
                    // column throws before the loop and the statement is still closed by finally.
                    val primaryKeyIndex = getColumnIndexOrThrow(statement, "primary_key")
                    val ivBytesIndex = getColumnIndexOrThrow(statement, "iv_bytes")
                    val cipherBytesIndex = getColumnIndexOrThrow(statement, "cipher_bytes")
                    val encryptedValueIndex = getColumnIndexOrThrow(statement, "encrypted_value")
                    val entities = ArrayList<ClientStateEntity>()
                    while (statement.step()) {
                        // primary_key is read as a Long and narrowed to Int, which keeps only its
                        // low 32 bits.
                        val primaryKey = statement.getLong(primaryKeyIndex).toInt()
                        // The iv and cipher columns may hold SQL NULL, and such rows get null
                        // instead of a byte array.
                        val ivBytes = if (statement.isNull(ivBytesIndex)) null else statement.getBlob(ivBytesIndex)
                        val cipherBytes = if (statement.isNull(cipherBytesIndex)) null else statement.getBlob(cipherBytesIndex)
                        val encryptedValue = statement.getText(encryptedValueIndex)
                        entities.add(ClientStateEntity(primaryKey, ivBytes, cipherBytes, encryptedValue))
                    }
                    // The list is the value of the try expression and is returned after finally
                    // closes the statement; an empty table yields an empty list.
                    entities
                } finally {
                    statement.close()
                }
                list
            }
            10 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("SELECT COUNT(*) FROM geofence_state_map")
                val count = try {
                    // A COUNT(*) query returns one row, so the 0 fallback applies only if step
                    // reports no row at all.
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
                count
            }
            11 -> {
                val transaction = p1 as FragmentTransaction
                // This branch passes its class name as the tag, so the fragment can later be
                // looked up by that name.
                transaction.replace(2131362419, GpsValuePropsFragment(), "GpsValuePropsFragment")
                Unit
            }
            12 -> {
                val transaction = p1 as FragmentTransaction
                transaction.replace(2131362419, WorkEmailFragment(), null)
                Unit
            }
            13 -> {
                val transaction = p1 as FragmentTransaction
                transaction.replace(2131362419, WorkEmailOnboardFragment(), null)
                Unit
            }
            14 -> {
                val transaction = p1 as FragmentTransaction
                transaction.replace(2131362419, LocationFragment(), null)
                Unit
            }
            15 -> {
                val transaction = p1 as FragmentTransaction
                transaction.replace(2131362419, EarningsFragmentWithNonGpsSignals(), null)
                Unit
            }
            16 -> {
                val transaction = p1 as FragmentTransaction
                // Branches 14, 16 and 17 are identical: each shows a new LocationFragment with a
                // null tag.
                transaction.replace(2131362419, LocationFragment(), null)
                Unit
            }
            17 -> {
                val transaction = p1 as FragmentTransaction
                transaction.replace(2131362419, LocationFragment(), null)
                Unit
            }
            18 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                // Example: key "a" with values [1, 2] gives "[a=1, 2]", because joinToString
                // separates items with ", "; a value that is not Iterable throws
                // ClassCastException.
                val values = (entry.value as Iterable<*>).joinToString()
                "[" + key + "=" + values + "]"
            }
            19 -> {
                // The argument carries no data and may be null. The branch only logs an Info event
                // with a one-entry reason map, then returns Unit.
                p1 as Void?
                LoggerManagers.getManager().logEventWithDefaults(
                    LogLevel.Info,
                    "ActivityTransition Client Successfully DeRegistered",
                    mapOf("Reason" to "ActivityRecognition.getClient successfully de-registered")
                )
                Unit
            }
            20 -> {
                p1 as EarningsTrackingInteractionEvent
                Unit
            }
            21 -> {
                p1 as DSBaseInputControl.SelectedStatus
                Unit
            }
            22 -> {
                val transaction = p1 as FragmentTransaction
                val fragment = WorkEmailReceiveFailedFragment()
                val bundle = Bundle()
                // The fragment gets its back-button drawable id through its arguments under
                // back_button_drawable; branches 22 and 23 differ only in that resource id.
                bundle.putInt("back_button_drawable", 2131232704)
                // Arguments are attached before the transaction, so the fragment already has them
                // when it is created and when the system recreates it.
                fragment.arguments = bundle
                transaction.replace(2131362419, fragment, null)
                Unit
            }
            23 -> {
                val transaction = p1 as FragmentTransaction
                val fragment = WorkEmailReceiveFailedFragment()
                val bundle = Bundle()
                bundle.putInt("back_button_drawable", 2131232768)
                fragment.arguments = bundle
                transaction.replace(2131362419, fragment, null)
                Unit
            }
            24 -> {
                val transaction = p1 as FragmentTransaction
                // Branches 24 to 27 tag each upload-step fragment so later code can find it by
                // tag.
                transaction.replace(2131362419, BankTransactionUploadIntroFragment(), "BankTransactionUploadIntroFragment")
                Unit
            }
            25 -> {
                val transaction = p1 as FragmentTransaction
                transaction.replace(2131362419, BankTransactionUploadConfirmationFragment(), "BankTransactionUploadConfirmationFragment")
                Unit
            }
            26 -> {
                val transaction = p1 as FragmentTransaction
                // The tag here is BankTransactionUploadLoadingFragment and does not match the
                // class name, so lookups must use this exact string.
                transaction.replace(2131362419, BankTransactionUploadingFragment(), "BankTransactionUploadLoadingFragment")
                Unit
            }
            27 -> {
                val transaction = p1 as FragmentTransaction
                transaction.replace(2131362419, BankTransactionUploadCompleteFragment(), "BankTransactionUploadCompleteFragment")
                Unit
            }
            28 -> {
                // A null WorkInfo skips status building and yields a null result.
                val workInfo = p1 as WorkInfo?
                if (workInfo != null) {
                    // Finished work carries its result in the output data, running work in its progress
                    val data = when (workInfo.state) {
                        WorkInfo.State.SUCCEEDED -> workInfo.outputData
                        else -> workInfo.progress
                    }
                    val isFailed = when (workInfo.state) {
                        // BLOCKED counts as failed, as do FAILED and CANCELLED. ENQUEUED, RUNNING
                        // and SUCCEEDED count as not failed.
                        WorkInfo.State.FAILED, WorkInfo.State.BLOCKED, WorkInfo.State.CANCELLED -> true
                        else -> false
                    }
                    // Example: SUCCEEDED work whose output holds result_key "ok" gives
                    // FileUploadWorkerStatus(false, "ok"). If the key is absent, getString returns
                    // null and the status carries null.
                    FileUploadWorkerStatus(isFailed, data.getString("result_key"))
                } else {
                    null
                }
            }
            else -> {
                val transaction = p1 as FragmentTransaction
                // Like the other tagged branches, it uses the class name as the tag, and the
                // change takes effect only once the caller commits.
                transaction.replace(2131362419, PaystubUploadCompleteFragment(), "PaystubUploadCompleteFragment")
                Unit
            }
        } as R
    }
}
