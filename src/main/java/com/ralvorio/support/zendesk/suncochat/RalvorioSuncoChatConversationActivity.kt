/*
 * Extends the SDK's conversation screen with file vault uploads, feedback survey postbacks,
 * connection logging and a replacement overflow menu. onCreate injects dependencies, then collects
 * the view model's state while STARTED, mapping each state to the loader, a survey screen or an
 * error dialog. Postback buttons go to the view model, whose survey fetch drives that state flow.
 * Both picker actions launch the file vault through one result launcher, and its result sends each
 * returned file through the chat client. When the conversation list updates, the first
 * conversation is renamed and tagged with user and device properties.
 */
package com.ralvorio.support.zendesk.suncochat

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.extensions.getVersionName
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.usecases.getloginattempt.GetLoginAttemptUseCase
import com.ralvorio.data.support.feedbacksurvey.FeedBackSurveyType
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.pushnotifications.PushNotificationUtils
import com.ralvorio.onboarding.enterphonenumber.EnterPhoneNumberResultExtractors
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResult
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.zendesk.R
import com.ralvorio.support.zendesk.di.injector
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.extensions.showToast
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import io.smooch.core.Conversation
import io.smooch.core.MessageAction
import io.smooch.core.Smooch
import io.smooch.core.SmoochConnectionStatus
import io.smooch.ui.ConversationActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements both listener interfaces, so modal dialog and add-file sheet callbacks arrive on this
 * activity.
 */
class RalvorioSuncoChatConversationActivity : ConversationActivity(),
    RalvorioModalDialog.Listener,
    AddFileBottomSheetFragment.Listener {

    companion object {

        const val NO_FLAGS = 0

        /**
         * All survey error dialogs share one title and button; only the body differs between the
         * expired, submitted and failed cases.
         */
        fun showErrorDialog(activity: RalvorioSuncoChatConversationActivity, message: String) {
            showDialogOnce(RalvorioModalDialog.create(
                title = activity.getString(R.string.ralvorio_support_feedback_survey_error_dialog_title),
                body = message,
                primaryText = activity.getString(R.string.ralvorio_support_feedback_survey_error_dialog_cta)
            ), activity.supportFragmentManager, null)
        }
    }

    /**
     * None of the injected fields is set until injector.inject runs in onCreate; because they are
     * lateinit, reading one earlier throws.
     */
    @Inject
    lateinit var userModelPrefs: UserModelPrefs

    @Inject
    lateinit var suncoEventTracker: SuncoEventTracker

    @Inject
    lateinit var loginAttemptUseCase: GetLoginAttemptUseCase

    @Inject
    lateinit var viewModel: RalvoRioSuncoChatConversationViewModel

    @Inject
    lateinit var loggingManager: LoggerManager

    @Inject
    lateinit var suncoChatClient: SuncoChatClient

    /**
     * Registered as a field initializer so that it exists before the activity reaches STARTED, as
     * the result API requires; both picker actions share it, and all their results land in
     * onFileVaultResult.
     */
    private val activityResultLauncher = registerForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        callback = ::onFileVaultResult
    )

    /** Sends each file from a file vault upload into the chat conversation. */
    internal fun onFileVaultResult(result: ActivityResult) {
        // A cancelled vault screen is ignored, and so is a missing intent or an empty file list.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val uploadResult: IntentResult.FileVaultUploadResult? = if (data != null) {
                // From API 33 the typed extra is read through the extractor; older releases read
                // the FileVaultUploadResult extra directly, where a value of another type becomes
                // null instead of throwing.
                val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    EnterPhoneNumberResultExtractors.getFileVaultUploadResult(data) as Parcelable?
                } else {
                    data.getParcelableExtra<Parcelable>("FileVaultUploadResult") as? IntentResult.FileVaultUploadResult
                }
                parcelable as IntentResult.FileVaultUploadResult?
            } else null
            if (uploadResult != null && uploadResult.files.isNotEmpty()) {
                for (file in uploadResult.files) {
                    // The name is rebuilt from prefix and type, so prefix report with type pdf is
                    // sent as report.pdf.
                    val fileName = "${file.fileNamePrefix}.${file.fileType}"
                    // Each file is sent with its own call, in list order; nothing here waits for a
                    // send or checks its result.
                    suncoChatClient.sendFile(fileName, file.fileId, file.fileDisplaySize, file.fileType)
                }
            }
        }
    }

    /** Answers the clear-conversation menu item; the dialog's buttons only close it. */
    private fun showTurnLogOffDialog() {
        showDialogOnce(RalvorioModalDialog.create(
            title = getString(R.string.ralvorio_support_suncochat_turn_log_off_dialog_title),
            body = getString(R.string.ralvorio_support_suncochat_turn_log_off_dialog_body),
            primaryText = getString(R.string.ralvorio_support_suncochat_turn_log_off_dialog_cta)
        ), supportFragmentManager, null)
    }

    /**
     * Logs the image choice, then opens the vault landing screen in image picker mode; the
     * secondary action below differs only in its event and the FilePicker mode.
     */
    override fun onPrimaryActionSelected() {
        suncoEventTracker.trackAddImageClicked()
        with(RoutingComponent.navigator) {
            activityResultLauncher.launch(
                createIntent(
                    context = this@RalvorioSuncoChatConversationActivity,
                    key = IntentKey.FileVault.Landing(
                        openedFrom = IntentKey.FileVault.Landing.PickerType.ImagePicker
                    )
                )
            )
        }
    }

    override fun onSecondaryActionSelected() {
        suncoEventTracker.trackAddFileClicked()
        with(RoutingComponent.navigator) {
            activityResultLauncher.launch(
                createIntent(
                    context = this@RalvorioSuncoChatConversationActivity,
                    key = IntentKey.FileVault.Landing(
                        openedFrom = IntentKey.FileVault.Landing.PickerType.FilePicker
                    )
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come after super.onCreate and before everything below, which reads the injected
        // fields.
        injector.inject(this)

        // Opening the chat cancels any pending chat notification.
        PushNotificationUtils.cancelSuncoChatNotification(this)

        // Set Log connectivity
        if (SuncoChatConfig.isChatConnectivityLogEnabled) {
            // Logged once per onCreate, only while the config flag is on; the SDK status becomes a
            // text label, and a null status is logged as unknown.
            suncoEventTracker.logConnectionStatus(
                status = when (Smooch.getSmoochConnectionStatus()) {
                    SmoochConnectionStatus.CONNECTED -> "connected"
                    SmoochConnectionStatus.DISCONNECTED -> "disconnected"
                    SmoochConnectionStatus.NOT_YET_INITIATED -> "not initiated"
                    null -> "unknown"
                }
            )
        }

        val activity = this

        // The outer launch belongs to the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Trigger the flow and start listening for values.
                // Note that this happens when lifecycle is STARTED and stops
                // collecting when the lifecycle is STOPPED
                viewModel.state.collect { state ->
                    when (state) {
                        is SuncoConversationViewState.Loading -> {
                            // display loader
                            activity.showLoading()
                        }
                        is SuncoConversationViewState.FetchSurveySuccess -> {
                            activity.hideLoading()
                            // The survey opens as a separate activity, using the id and agent name
                            // carried in the state.
                            startActivity(
                                RoutingComponent.navigator.createIntent(
                                    context = activity,
                                    key = IntentKey.Support.FeedbackSurvey(
                                        surveyId = state.surveyId,
                                        agentName = state.agentName
                                    )
                                )
                            )
                        }
                        is SuncoConversationViewState.FetchSurveyExpired -> {
                            activity.hideLoading()
                            showErrorDialog(
                                activity = activity,
                                message = activity.getString(R.string.ralvorio_support_feedback_survey_generic_error_expired)
                            )
                        }
                        is SuncoConversationViewState.FetchSurveySubmitted -> {
                            activity.hideLoading()
                            showErrorDialog(
                                activity = activity,
                                message = activity.getString(R.string.ralvorio_support_feedback_survey_generic_error_submitted)
                            )
                        }
                        is SuncoConversationViewState.Default -> {
                            activity.hideLoading()
                        }
                        is SuncoConversationViewState.FetchSurveyFailed -> {
                            activity.hideLoading()
                            showErrorDialog(
                                activity = activity,
                                message = activity.getString(R.string.ralvorio_support_feedback_survey_generic_error_default)
                            )
                        }
                    }
                    // Reset after every state but Loading so a survey screen or dialog is handled
                    // once and not shown again when collection restarts on returning to STARTED.
                    if (state !is SuncoConversationViewState.Loading) viewModel.resetToDefaultState()
                }
            }
        }

        // The custom menu applies only to authenticated sessions, and only while the kill switch
        // flag is off; otherwise the SDK's own menu stays.
        if (!SuncoChatConfig.isRemoveMenuOverrideKillSwitchEnabled &&
            intent.getBooleanExtra("extra_is_authenticated", false)
        ) {
            // Posted to the decor view so that the search runs on a later main-thread turn, after
            // the SDK has built its views; if no toolbar is found then, the menu is left as it
            // was.
            window.decorView.post {
                activity.findToolbar()?.let { toolbar ->
                    toolbar.menu.clear()
                    // The menu is cleared first, dropping every item already present and leaving
                    // one clear-conversation entry whose click only opens the log off dialog;
                    // returning true marks the click as handled.
                    toolbar.addMenuItem(
                        itemId = -1,
                        titleTextResourceId = com.zendesk.sdk.R.string.smoochui_menu_clear_conversation_title,
                        showAsAction = MenuItem.SHOW_AS_ACTION_NEVER,
                        image = ContextCompat.getDrawable(
                            activity,
                            io.smooch.ui.common.R.drawable.smoochui_share_icon_dark
                        ),
                        onMenuClick = {
                            activity.showTurnLogOffDialog()
                            true
                        }
                    )
                }
            }
        }
    }

    /** The first Toolbar in the window's view tree, or null before the SDK has laid one out. */
    private fun findToolbar(): Toolbar? {
        // Breadth-first walk from the decor view, so when several toolbars exist, the one nearest
        // the root wins.
        val views = ArrayDeque<View>().apply { add(window.decorView) }
        while (views.isNotEmpty()) {
            val view = views.removeFirst()
            if (view is Toolbar) return view
            if (view is ViewGroup) view.children.forEach { views.add(it) }
        }
        return null
    }

    private fun Toolbar.addMenuItem(
        itemId: Int,
        titleTextResourceId: Int,
        showAsAction: Int,
        image: Drawable?,
        onMenuClick: () -> Boolean,
    ) {
        // Adds one item with no group and default order; the lambda's return value tells the menu
        // whether the click was consumed.
        menu.add(Menu.NONE, itemId, Menu.NONE, titleTextResourceId).apply {
            setShowAsAction(showAsAction)
            icon = image
            setOnMenuItemClickListener { onMenuClick() }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from the vault or survey screens counts as another
        // screen view.
        suncoEventTracker.trackChatScreenViewed()
    }

    override fun onConversationsListUpdated(conversations: List<Conversation>) {
        // Only the first conversation in the list is updated; an empty list or a null id does
        // nothing.
        conversations.firstOrNull()?.id?.let { conversationId ->
            val properties = mapOf(
                "userGuid" to userModelPrefs.userId,
                "appVersion" to getVersionName(),
                "staticDeviceId" to viewModel.deviceId
            )
            // Each update reapplies the fixed initial name and the configured icon path, plus user
            // id, app version and device id as conversation properties.
            val suncoConversationName = getString(R.string.ralvorio_support_suncochat_conversation_initial_name)
            val iconUrlPath = SuncoChatConfig.chatAgentProfileIconPathConfig
            // The outcome is reported through SuncoSmoochCallback, which receives this activity
            // and the conversation id.
            Smooch.updateConversationById(
                conversationId,
                suncoConversationName,
                null,
                iconUrlPath,
                properties,
                SuncoSmoochCallback<Void>(mode = 1, ctx = this, ctx2 = conversationId))
        }
    }

    /**
     * Every postback is handled here and reported as true, whatever its payload; any other action
     * type falls through to the SDK's default.
     */
    override fun shouldTriggerAction(messageAction: MessageAction): Boolean =
        when (messageAction.type) {
            "postback" -> {
                // The view model parses the payload; a recognised survey starts a fetch whose
                // progress arrives through the state flow collected in onCreate, and anything else
                // logs a warning and shows a long toast.
                with(viewModel.getPostBackActionType(messageAction.payload)) {
                    when (this) {
                        is FeedBackSurveyType.RalvoRioFeedBackSurvey -> {
                            viewModel.fetchFeedbackSurvey(surveyId)
                        }
                        is FeedBackSurveyType.None -> {
                            loggingManager.logWarningMessage("[FeedbackSurvey: Postback button action not handled]")
                            showToast(Toast.LENGTH_LONG, msg = getString(R.string.ralvorio_support_feedback_survey_invalid_button_action_error_message))
                        }
                    }
                }
                true
            }
            else -> {
                super.shouldTriggerAction(messageAction)
            }
        }

    /**
     * Every modal this activity shows uses these callbacks, so an action added here would fire for
     * both the survey error dialogs and the log off dialog.
     */
    override fun onPrimaryClick(requestCode: Int, bundle: Bundle?) {
        // No op
    }

    override fun onSecondaryClick(requestCode: Int, bundle: Bundle?) {
        // No op
    }

    /**
     * Passes link clicks unchanged to the default handling.
     */
    override fun onBodyLinkClick(requestCode: Int, bundle: Bundle?, url: String) {
        super.onBodyLinkClick(requestCode, bundle, url)
    }
}
