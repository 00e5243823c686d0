/*
 * Treats text typed as a password as a debug command when remote configuration enables it and the
 * text begins with the Earn1n prefix. parseCommand checks the prefix and splits the rest into
 * tokens. executeCommand then records an analytics event with the command name and runs the
 * matching branch. Most branches end with a modal dialog titled with the command and showing any
 * message the branch produced. The static ID branch shows its own dialog instead, the AdjustToken
 * branch ends the process, and an unknown command goes no further than the tracking event.
 */
package com.ralvorio.authentication.util.commanddispatch

import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import com.ralvorio.authentication.util.AuthUtil
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.location.geofence.GeoFenceManager
import com.ralvorio.network.nativeapi.model.CommandDispatchConstants
import com.ralvorio.platform.security.DebugSecurityProvider
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.tools.analytics.adjust.AdjustTracker
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsParameter
import com.ralvorio.ui.util.extensions.showSingleDialog
import kotlin.system.exitProcess

class CommandDispatch(private val trackingManager: TrackingManager,
                      private val authUtil: AuthUtil,
                      private val commandDispatchDataModel: CommandDispatchDataModel) {

    /**
     * @param password Password text to be checked for valid commands
     * @param activity The activity which called this
     * @param childFragmentManager fragment manager
     * @return true if the command was executed, false otherwise
     */
    fun parseCommand(password: String, activity: FragmentActivity, childFragmentManager: FragmentManager): Boolean {
        // The enable flag is checked first, so no prefix comparison happens while dispatch is off.
        if (commandDispatchDataModel.commandDispatchEnabled && password.startsWith(CommandDispatchConstants.Earn1n.value)) {
            // Every occurrence of the prefix is removed, not only the leading one. The rest is
            // split on single spaces, and empty tokens are dropped so repeated spaces add no blank
            // arguments; the prefix followed by "  cmd  a" gives ["cmd", "a"].
            val commandArgs = password.replace(CommandDispatchConstants.Earn1n.value, "")
                .split(" ")
                .filter { it != "" }

            // Text that is only the prefix, or the prefix plus spaces, leaves an empty list and
            // returns false without executing anything.
            if (commandArgs.isNotEmpty()) {
                executeCommand(commandArgs, activity, childFragmentManager)
                // True is returned even when the command matches no branch.
                return true
            }
        }
        return false
    }

    private fun executeCommand(commandArgs: List<String>, activity: FragmentActivity, childFragmentManager: FragmentManager) {
        // The first token picks the branch; only AdjustToken reads a further argument.
        val command = commandArgs.first()
        // Tracking happens before matching, so unknown commands are recorded too.
        trackingManager.trackEvent(
            AnalyticsEvent.EventCommandDispatchCommandExecuted.value,
            mapOf(AnalyticsParameter.Command.value to command)
        )

        // Each branch yields the body text for the closing dialog; an empty string gives a dialog
        // with no body.
        val message: String = when (command) {
            CommandDispatchConstants.TestCommand.value -> {
                // Every token is logged locally, the command name included.
                commandArgs.forEach {
                    LoggerManagers.getManager().logDebugTo(it, LoggerType.LOCAL)
                }
                ""
            }

            // The fingerprint login, biometric enrolment and local user data are cleared before
            // the default shared preferences are wiped.
            CommandDispatchConstants.ResetUser.value -> {
                authUtil.fingerprintGeneralUtil.removeFingerprintLogin()
                authUtil.unenrollFromBiometrics()
                authUtil.clearUserLocalData()

                val sharedPref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity?.application)
                val editor: SharedPreferences.Editor = sharedPref.edit()
                editor.clear()
                // commit writes synchronously, so the preferences are empty before the activity is
                // finished.
                editor.commit()

                // The result dialog below is still requested after this finish call.
                activity?.finish()
                ""
            }

            // With no argument the stored app token is cleared; otherwise the first argument
            // becomes the token. Both paths exit with status 0, so no dialog follows.
            CommandDispatchConstants.AdjustToken.value ->
                if (commandArgs.size == 1) {
                    AdjustTracker.clearAppToken()
                    exitProcess(0)
                } else {
                    AdjustTracker.setAppToken(commandArgs[1])
                    exitProcess(0)
                }

            CommandDispatchConstants.FenceNotifOn.value -> {
                GeoFenceManager.setGeofenceNotifEnabled(true)
                ""
            }

            CommandDispatchConstants.FenceNotifOff.value -> {
                GeoFenceManager.setGeofenceNotifEnabled(false)
                ""
            }

            // The hash is shown in a dialog with copy and dismiss buttons and is also passed in
            // its arguments under "static_device_id".
            CommandDispatchConstants.EncryptedStaticId.value -> {
                val staticDeviceIdHash = DeviceInfoSourceModule.instance.staticDeviceIdHash

                val dialogArguments = Bundle()
                dialogArguments.putString("static_device_id", DeviceInfoSourceModule.instance.staticDeviceIdHash)

                RalvorioModalDialog.newInstance(
                    492, title = "Encrypted Static ID",
                    bodyMessage = staticDeviceIdHash,
                    leftButtonText = "Copy to clipboard",
                    rightButtonText = "Dismiss",
                    dialogArguments = dialogArguments
                ).showSingleDialog(childFragmentManager, "CommandDispatchEncryptedStaticIdDialog")
                // Returning here skips the generic result dialog.
                return@executeCommand
            }

            CommandDispatchConstants.InsecureScreens.value -> {
                DebugSecurityProvider.debugSecureEnabled = false
                ""
            }

            // The message puts the two smoke-test configuration values on separate lines.
            CommandDispatchConstants.TestConfigVars.value ->
                "Firebase: ${ConfigVarSmokeTestDataModel.firebaseVar}\nOptimizely: ${ConfigVarSmokeTestDataModel.optimizelyVar}"

            CommandDispatchConstants.TriggerFirstActivation.value -> {
                // The first-cashout request event, tagged with source "commandDispatch", is sent
                // before the first-activation event.
                trackingManager.trackEvent(
                    AnalyticsEvent.UserRequestedFirstCashout.value,
                    mapOf("source" to "commandDispatch")
                )
                trackingManager.track(AnalyticsEvent.EventFirstActivation.value)
                ""
            }

            else -> return@executeCommand
        }

        // A blank message becomes a null body. This dialog uses the activity's fragment manager,
        // not the childFragmentManager argument.
        RalvorioModalDialog.newInstance(
                    title = "Command executed: $command",
                    bodyMessage = if (message.isBlank()) null else message,
                    leftButtonText = activity.getString(android.R.string.ok)
                ).showSingleDialog(activity.supportFragmentManager)
    }
}
