package com.ralvorio.intercepts.bottomsheet

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import com.ralvorio.core.utils.legacy.StartSettings
import com.ralvorio.intercepts.location.ShowPermissionInterceptContract
import com.ralvorio.intercepts.utils.InterceptManager
import com.ralvorio.ui.util.livedata.setSingleEventValue

// region Result callbacks

/** Marks the intercept as viewed once the permission result returns */
class InterceptResultCallback(
    private val dialog: InterceptBottomSheetDialog
) : ActivityResultCallback<Boolean> {
    /**
     * The grant result is not read, so the intercept is marked viewed whether or not permission
     * was granted.
     */
    override fun onActivityResult(permissionsGranted: Boolean) {
        dialog.viewModel.onInterceptViewed()
    }
}

/** Removes the notification settings intercept and closes the sheet */
class NavigateToNotificationPermissionCallback(
    private val dialog: InterceptBottomSheetDialog
): ActivityResultCallback<Unit> {
    override fun onActivityResult(result: Unit) {
        val model = dialog.viewModel
        val interceptManager = model.interceptManager
        // Every intercept with this action is removed, not just the current one. The current one
        // is then completed and the sheet closes through the event stream.
        interceptManager.removeInterceptByPrimaryAction("GotoAppNotificationLevelSettings")
        interceptManager.completeIntercept(model.intercept)
        model.events.setSingleEventValue(InterceptSheetEvent.Dismiss)
    }
}

/** Removes the first intercept when the permission intercept reports completion, otherwise marks it as viewed */
class PhoneSettingsResultCallback(
    private val dialog: InterceptBottomSheetDialog,
) : ActivityResultCallback<ShowPermissionInterceptContract.Response> {
    override fun onActivityResult(result: ShowPermissionInterceptContract.Response) {
        // Any other result code leaves the intercept in place and only marks it viewed.
        if (result.resultCode == 856) {
            InterceptManager.getInstance().removeFirstIntercept()
            dialog.dismiss()
        } else {
            dialog.viewModel.onInterceptViewed()
        }
    }
}

/** Reports a completed settings result to the parent and closes the sheet */
class NotificationResultCallback(
    private val dialog: InterceptBottomSheetDialog
): ActivityResultCallback<StartSettings.StartSettingsResult> {
    override fun onActivityResult(result: StartSettings.StartSettingsResult) {
        val resultCode = result.resultCode
        // Both conditions must hold. Otherwise the sheet stays open and no result reaches the
        // parent.
        if ((resultCode == Activity.RESULT_OK) && result.completedIntercept) {
            dialog.parentFragmentManager.setFragmentResult(
                InterceptBottomSheetDialog.TAG,
                Bundle().apply { putInt("key_result_code", resultCode) }
            )
            dialog.dismiss()
        }
    }
}
// endregion
