/*
 * Routes activity results to one of several screens: the constructor's kind picks a branch, and
 * target is cast to the type that branch expects, so a mismatched pair throws a
 * ClassCastException. Kinds 0, 1, 4 and 5 take an ActivityResult, kind 2 a success/Intent pair,
 * kind 3 a Boolean, and every other kind a permission map. Each branch acts on its target
 * directly, by posting a view-model event, finishing an activity, copying a picked file or
 * reporting permission state, and returns nothing.
 */
package com.ralvorio.settings.managesecurity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralvorio.onboarding.enterphonenumber.EnterPhoneNumberResultExtractors
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResult
import com.ralvorio.savingsv2.SavingsV2ParcelExtras
import com.ralvorio.support.zendesk.suncochat.RalvorioSuncoChatConversationActivity
import com.ralvorio.ui.activities.FileChooser
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.navigationcallbacks.TokenExpirationUseCase
import com.ralvorio.workinfo.flows.cashout.ui.PayrollCashoutOnboardingEarningsLandingActivity
import com.ralvorio.workinfo.flows.jobchange.JobChangeNewEmployerFlowLandingActivity
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import com.dalratix.docv.capturesdk.common.utils.PermissionState
import com.dalratix.docv.capturesdk.feature.base.presentation.ui.BaseFragment
import java.io.FileOutputStream

/**
 * Shared activity-result callback; [kind] selects which screen's result handling runs against [target].
 */
class ActivityResultDispatcher(
    val target: Any,
    val kind: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as ActivityResult
                val fragment = target as ManageSecurityFragment
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        val data = result.data
                        // From Android 13 (TIRAMISU) the extra is read through
                        // SavingsV2ParcelExtras.getManagePinAction; on older versions it is read
                        // under KEY_ACTION_AFTER_VERIFICATION, and a value of another type becomes
                        // null.
                        val actionAfterResult: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (data != null) SavingsV2ParcelExtras.getManagePinAction(data) as Parcelable? else null
                        } else {
                            data?.getParcelableExtra<Parcelable>("KEY_ACTION_AFTER_VERIFICATION") as? IntentKey.Settings.ManagePin
                        }

                        // Only the UnenrollBiometric and EnrollPin modes become follow-up events;
                        // any other mode, a missing extra or null data falls through to
                        // refreshToggleState, as does any result code other than OK.
                        when ((actionAfterResult as IntentKey.Settings.ManagePin?)?.enrolmentMode) {
                            IntentKey.Settings.ManagePin.Mode.UnenrollBiometric -> ManageSecurityEvent.UnEnrollBiometric
                            IntentKey.Settings.ManagePin.Mode.EnrollPin -> ManageSecurityEvent.EnrollPin
                            else -> null
                        }?.let {
                            // Once an event is posted, the toggle refresh is skipped; the refresh
                            // runs only when no event was chosen.
                            fragment.viewModel.events.setSingleEventValue(it)
                        } ?: fragment.viewModel.refreshToggleState()
                    }
                    else -> fragment.viewModel.refreshToggleState()
                }
            }
            // Kind 1 passes the raw result to the chat screen unchanged.
            1 -> {
                (target as RalvorioSuncoChatConversationActivity).onFileVaultResult(value as ActivityResult)
            }
            // The pair is (success flag, returned Intent); when the flag is false the chooser
            // receives null.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val (success, data) = value as Pair<Boolean, Intent?>
                val chooser = target as FileChooser
                if (success) {
                    val filePath = chooser.filePath
                    // The copy runs only when the Intent carries a URI and the chooser has a
                    // destination path; otherwise no copy is attempted.
                    if (data != null && data.data != null && filePath != null) {
                        val context = chooser.context
                        // Copies the picked content into the chooser's target file.
                        try {
                            // A missing URI or a null stream from the content resolver is turned
                            // into an exception, so the catch block handles it like a read
                            // failure.
                            val uri = data.data ?: throw Exception()
                            val input = context.contentResolver.openInputStream(uri) ?: throw Exception()
                            val output = FileOutputStream(filePath)
                            s5.a(input, output, 1024)
                            input.close()
                            output.close()
                        } catch (e: Exception) {
                            // The failure is logged, not rethrown, and onFileChosen receives null.
                            LoggerManagers.getManager().logException(e, "camera.error.fetchingFromUri")
                            chooser.onFileChosen(null)
                            // Returning here skips the onFileChosen(filePath) call below, so the
                            // chooser is notified only once.
                            return
                        }
                    }
                    // Reached after a copy succeeds or when no copy was attempted, so filePath may
                    // be null here.
                    chooser.onFileChosen(filePath)
                } else {
                    chooser.onFileChosen(null)
                }
            }
            // Kind 3 receives a Boolean; only true triggers token-expiry handling, and false is
            // ignored.
            3 -> {
                if (value as Boolean) {
                    (target as TokenExpirationUseCase).onTokenExpired()
                }
            }
            // Kinds 4 and 5 close their landing activity with RESULT_OK only when the launched
            // flow returned RESULT_OK; any other code leaves the activity open.
            4 -> {
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val activity: Activity = target as PayrollCashoutOnboardingEarningsLandingActivity
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
            5 -> {
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val activity: Activity = target as JobChangeNewEmployerFlowLandingActivity
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val permissions = value as Map<String, Boolean>
                val fragment = target as BaseFragment
                // Keys with a false value are the denied permissions; for example, {CAMERA=true,
                // RECORD_AUDIO=false} gives [RECORD_AUDIO].
                val deniedList = permissions.filterValues { !it }.map { it.key }
                val tag = fragment.j
                com.dalratix.docv.capturesdk.common.logger.a.c(tag, "registerForActivityResult deniedList - $deniedList")
                val callback = fragment.p
                val state: PermissionState
                if (deniedList.isNotEmpty()) {
                    // Permissions whose rationale can still be shown are plainly denied; the rest won't be asked again.
                    val grouped = deniedList.groupBy {
                        if (fragment.shouldShowRequestPermissionRationale(it)) "DENIED" else "EXPLAINED"
                    }
                    // If both groups are present, the callback is invoked twice: PERMISSION_DENIED
                    // here, then PERMISSION_DO_NOT_ASK_DENIED below.
                    if (grouped["DENIED"] != null) {
                        callback.invoke(PermissionState.PERMISSION_DENIED)
                    }
                    // When every denied permission can still show a rationale, PERMISSION_DENIED
                    // is the only state reported.
                    if (grouped["EXPLAINED"] == null) {
                        return
                    }
                    state = PermissionState.PERMISSION_DO_NOT_ASK_DENIED
                } else {
                    com.dalratix.docv.capturesdk.common.logger.a.c(tag, "Permission was granted")
                    // An empty map also reaches this branch, because none of its entries is
                    // denied.
                    state = PermissionState.PERMISSION_GRANTED
                }
                callback.invoke(state)
            }
        }
    }
}
