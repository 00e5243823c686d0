/*
 * Decides after a failed login whether to show the repeated-failure dialog. Counting and display
 * are left to an ActionListener that the hosting activity must implement. The companion separately
 * provides a NativeApi.
 */
package com.ralvorio.authentication.login.password.error

import androidx.fragment.app.FragmentActivity
import com.welmetor.v2.ApiModule
import com.ralvorio.authentication.login.LoginSource
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.nativeapi.api.NativeApi
import dagger.internal.Preconditions
import okhttp3.OkHttpClient

internal class MultipleLoginErrorUseCase(val configVars: MultipleLoginErrorConfigVars = MultipleLoginErrorConfigVars()) {
    fun execute(activity: FragmentActivity, loginSource: LoginSource?): Boolean {
        val errorListener = activity as? ActionListener
        // Without a listener activity or a login source, nothing is counted and false is returned.
        if (errorListener != null && loginSource != null) {
            val newCount = errorListener.incrementFailureCount()
            // The count is bumped before this check, so it advances even when no dialog shows.
            // With every-time off and defaults 5 and 9, counts 5 and 9 show the dialog and return
            // true; count 6 returns false.
            return if (configVars.showResetDialogEveryTime || newCount == configVars.firstAttemptTriggerCount || newCount == configVars.lastAttemptTriggerCount) {
                errorListener.showMultipleLoginErrorDialog(loginSource, newCount)
                true
            } else {
                false
            }
        } else {
            return false
        }
    }

    interface ActionListener {
        fun incrementFailureCount(): Int
        fun showMultipleLoginErrorDialog(loginSource: LoginSource, failedCount: Int)
    }

    companion object {
        @JvmStatic
        fun providesNativeApi(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer): NativeApi =
            Preconditions.checkNotNullFromProvides(ApiModule.providesNativeApi(baseUrl, client, serializer))
    }
}
