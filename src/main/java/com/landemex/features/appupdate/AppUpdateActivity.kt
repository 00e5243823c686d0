/*
 * Shows an app or OS update prompt chosen by the AppUpdateType extra this activity is started
 * with, which is passed to AppUpdateViewModel. The activity observes viewModel.events and turns
 * each event into a dialog, a fragment or a navigation step in handleEvent. Dialog clicks come
 * back through the RalvorioModalDialog.Listener callbacks, which push follow-up events into the
 * view model's eventStore, so they also end up in handleEvent. Each dialog's id is a request code,
 * and the callbacks use it to tell the dialogs apart. The companion builds the launch intent,
 * either directly or from an AppUpdate routing key.
 */
package com.landemex.features.appupdate

import com.landemex.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.landemex.models.viewmodel.AppUpdateEvent
import com.landemex.models.viewmodel.AppUpdateEvent.CloseAppThenGotoSettings
import com.landemex.models.viewmodel.AppUpdateEvent.ExitFlow
import com.landemex.models.viewmodel.AppUpdateEvent.ShowAppForceUpdate
import com.landemex.models.viewmodel.AppUpdateEvent.ShowAppSoftUpdate
import com.landemex.models.viewmodel.AppUpdateEvent.ShowAppStoreThenExit
import com.landemex.models.viewmodel.AppUpdateEvent.ShowAppStoreThenFinish
import com.landemex.models.viewmodel.AppUpdateEvent.ShowOsForceUpdate
import com.landemex.models.viewmodel.AppUpdateEvent.ShowOsSoftUpdate
import com.landemex.models.viewmodel.AppUpdateViewModel
import com.ralvorio.core.design.util.extensions.fromHtmlText
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.landing.configvars.AppVersionConfigVars
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.IntentKey.AppUpdate
import com.ralvorio.routing.IntentResolver
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.SoftwareUpdateResultParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.GooglePlayUtil
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.livedata.setSingleEventValue

class AppUpdateActivity : AppCompatActivity(), RalvorioModalDialog.Listener {

    /**
     * The intent must carry the "updateType" extra put by createIntent; without it the cast to the
     * non-null AppUpdateType throws the first time viewModel is read.
     */
    private val viewModel by viewModels { _ ->
        AppUpdateViewModel(intent.getSerializableExtra("updateType") as AppUpdateType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_update)
        // Observation starts here with this activity as owner, so events are handled only after
        // the layout with the fragment container is set.
        viewModel.events.observeOnOwner(this, ::handleEvent)
    }

    private fun handleEvent(event: AppUpdateEvent) {
        when (event) {
            ShowAppSoftUpdate -> {
                // The id passed here is the request code later given to onPrimaryClick and
                // onSecondaryClick, which is how the buttons of this dialog are routed.
                showDialogOnce(RalvorioModalDialog.create(
                    id = REQUEST_CODE_APP_SOFT_UPDATE,
                    title = getString(R.string.appupdate_softupdate_headline),
                    body = getString(R.string.appupdate_softupdate_content),
                    primaryText = getString(R.string.appupdate_softupdate_cta),
                    secondaryText = getString(R.string.appupdate_softupdate_secondary_cta)
                ), supportFragmentManager, null)
            }
            // The forced app update uses ForcedUpdateFragment, added into the layout container
            // under its TAG, instead of a modal dialog with a request code.
            ShowAppForceUpdate -> {
                val fragment = ForcedUpdateFragment()
                transact(ForcedUpdateFragment.TAG) { add(R.id.activity_appupdate_container, fragment, null) }
            }
            ShowOsSoftUpdate -> {
                showDialogOnce(RalvorioModalDialog.create(
                    id = REQUEST_CODE_OS_SOFT_UPDATE,
                    title = getString(R.string.appupdate_forceupdate_headline),
                    body = fromHtmlText(AppVersionConfigVars.softOsUpgradeMessage.ifEmpty {
                        getString(R.string.appupdate_forceupdate_content)
                    }),
                    primaryText = getString(R.string.appupdate_os_softupdate_cta),
                ), supportFragmentManager, null)
            }
            ShowOsForceUpdate -> {
                // Unlike the other dialogs, this one passes closeButton = false.
                showDialogOnce(RalvorioModalDialog.create(
                    id = REQUEST_CODE_OS_FORCE_UPDATE,
                    title = getString(R.string.appupdate_forceupdate_headline),
                    body = fromHtmlText(AppVersionConfigVars.forceOsUpgradeMessage.ifEmpty {
                        getString(R.string.appupdate_forceupdate_content)
                    }),
                    primaryText = getString(R.string.appupdate_forceupdate_cta),
                    closeButton = false
                ), supportFragmentManager, null)
            }
            // Soft path: after opening the store, only this activity is finished, so the screens
            // below it stay in the task.
            ShowAppStoreThenFinish -> {
                GooglePlayUtil.openPlayStore(this)
                trackUpdateNowPressed(forced = false)
                finish()
            }
            // Forced path: finishAffinity finishes this activity and the ones below it that share
            // its affinity, so the app does not resume behind the store.
            ShowAppStoreThenExit -> {
                GooglePlayUtil.openPlayStore(this)
                trackUpdateNowPressed(forced = true)
                finishAffinity()
            }
            CloseAppThenGotoSettings -> {
                finishAffinity()
                // finishAffinity only schedules the activities to close, so this activity can
                // still start the system settings screen afterwards.
                startActivity(Intent().apply { action = Settings.ACTION_SETTINGS })
            }
            ExitFlow -> finish()
        }
    }

    /**
     * Maps the primary button to a follow-up event: app soft update opens the store, OS soft
     * update just exits, and OS force update closes the app and opens settings. Unknown request
     * codes do nothing, and none of these branches finishes the activity directly.
     */
    override fun onPrimaryClick(requestCode: Int, arguments: Bundle?) = when (requestCode) {
        REQUEST_CODE_APP_SOFT_UPDATE -> {
            viewModel.eventStore.setSingleEventValue(ShowAppStoreThenFinish)
        }
        REQUEST_CODE_OS_SOFT_UPDATE -> {
            viewModel.eventStore.setSingleEventValue(ExitFlow)
        }
        REQUEST_CODE_OS_FORCE_UPDATE -> {
            viewModel.eventStore.setSingleEventValue(CloseAppThenGotoSettings)
        }
        else -> {}
    }

    /**
     * The "Later" tap is tracked only for the app soft update dialog, but the activity is finished
     * for every request code.
     */
    override fun onSecondaryClick(requestCode: Int, arguments: Bundle?) {
        when (requestCode) {
            REQUEST_CODE_APP_SOFT_UPDATE -> {
                TrackingManagers.getTrackingManager().trackElementInteraction(
                    "Later",
                    "App Update Dialog",
                    parameters = mapOf("updateType" to "soft")
                )
            }
        }
        finish()
    }

    /**
     * The companion doubles as the IntentResolver that the routing layer uses to start this screen
     * from an AppUpdate key.
     */
    companion object : IntentResolver<AppUpdate> {
        private const val REQUEST_CODE_APP_SOFT_UPDATE = 100
        private const val REQUEST_CODE_OS_SOFT_UPDATE = 102
        private const val REQUEST_CODE_OS_FORCE_UPDATE = 103

        fun createIntent(context: Context, updateType: AppUpdateType) = Intent(
            context, AppUpdateActivity::class.java
        ).apply {
            putExtra("updateType", updateType)
        }

        /**
         * Sends two analytics calls for each press. For example, forced = true gives an element
         * interaction with updateType "forced", then InputUpdateAppButtonPressed with
         * UpdateType.Forced and Action.UpdateNow.
         */
        private fun trackUpdateNowPressed(forced: Boolean) {
            val updateType = when (forced) {
                true -> SoftwareUpdateResultParameters.UpdateType.Forced
                else -> SoftwareUpdateResultParameters.UpdateType.Soft
            }
            val action = SoftwareUpdateResultParameters.Action.UpdateNow
            val parameters = SoftwareUpdateResultParameters(updateType, action)
            TrackingManagers.getTrackingManager().trackElementInteraction(
                "Update Now",
                "App Update Dialog",
                parameters = mapOf("updateType" to if (forced) "forced" else "soft")
            )
            TrackingManagers.getTrackingManager().trackWithLoggingParams(
                AnalyticsEvent.InputUpdateAppButtonPressed,
                parameters
            )
        }

        /**
         * Maps the routing key's nested enum one to one onto this feature's AppUpdateType. Because
         * the when is used as a value, it must cover every key value to compile.
         */
        override fun getStartIntent(context: Context, key: AppUpdate) = key.run {
            createIntent(
                context,
                when (appUpdateType) {
                    AppUpdate.AppUpdateType.AppSoftUpdate -> AppUpdateType.AppSoftUpdate
                    AppUpdate.AppUpdateType.AppForceUpdate -> AppUpdateType.AppForceUpdate
                    AppUpdate.AppUpdateType.OsSoftUpdate -> AppUpdateType.OsSoftUpdate
                    AppUpdate.AppUpdateType.OsForceUpdate -> AppUpdateType.OsForceUpdate
                }
            )
        }
    }
}
