/*
 * Runs a help-center flow inside one activity that swaps fragments in a single container according
 * to states emitted by a navigation view model. Observers registered in onCreate turn each
 * navigation state into a toolbar title and a fragment transaction. They also merge the loading
 * states of the help center and article view models into showing or hiding a loading fragment, and
 * merge button events into a support-path assessment. The chat SDK callbacks give the chat API to
 * the help center view model and flush a pending department, problem and email once a chat loads.
 * A web view launched for a result returns a question that is routed to skill-based routing or
 * chat.
 */
package com.landemex.zendesk.helpcenterv2.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.R
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.AnalyticsParameter
import com.landemex.tracking.DebugLoggingParams
import com.landemex.util.dismissSupportLoadingFragment
import com.landemex.util.showSupportLoadingFragment
import com.landemex.util.extensions.getActiveHours
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.tuples.LockState
import com.landemex.zendesk.CaldavanWebViewActivity
import com.landemex.zendesk.chat.RalvorioZopimChatFragment
import com.landemex.zendesk.helpcenterv2.datamodel.HelpCenterDataModel
import com.landemex.zendesk.helpcenterv2.datamodel.CaldavanExperimentDataModel
import com.landemex.zendesk.helpcenterv2.event.HelpCenterEvent
import com.landemex.zendesk.helpcenterv2.modules.HelpCenterTransformationsModule
import com.landemex.zendesk.helpcenterv2.repository.HelpCenterDataRepositoryV2
import com.landemex.zendesk.helpcenterv2.state.HelpCenterEnabledState
import com.landemex.zendesk.helpcenterv2.state.HelpCenterNavigationState
import com.landemex.zendesk.helpcenterv2.util.TrackUserPressedHelp
import com.landemex.zendesk.helpcenterv2.viewmodel.HelpCenterNavigationViewModel
import com.landemex.zendesk.helpcenterv2.viewmodel.HelpCenterViewModelV2
import com.landemex.zendesk.skillrouting.SkillBaseRoutingDataModel
import com.landemex.zendesk.skillrouting.SkillBasedRoutingDataRepository
import com.landemex.zendesk.skillroutingv2.ui.SkillBasedRoutingFragment
import com.landemex.zendesk.skillroutingv2.viewmodel.SkillBaseRoutingViewModelV2
import com.landemex.zendesk.viewarticlev2.repository.ViewArticleDataRepository
import com.landemex.zendesk.viewarticlev2.ui.ViewArticleFragment
import com.landemex.zendesk.viewarticlev2.viewmodel.ViewArticleViewModelV2
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.zopim.android.sdk.api.Chat
import com.zopim.android.sdk.api.ChatApi
import com.zopim.android.sdk.api.ZopimChatApi
import com.zopim.android.sdk.chatlog.ZopimChatLogFragment
import com.zopim.android.sdk.prechat.ChatListener
import com.zopim.android.sdk.prechat.ZopimChatFragment
import timber.log.Timber
import zendesk.support.Support

/**
 * Implements ChatListener so the chat SDK's load, init and end callbacks land here and can update
 * the view models.
 */
class HelpCenterActivity : AppCompatActivity(), ChatListener {

    private var toolbar: Toolbar? = null
    private var toolbarTitleTextView: TextView? = null

    /**
     * Passes a fresh empty Bundle as default arguments, so the SavedStateHandle is not used. The
     * help center provider comes from the active-hours Zendesk util, and Support's provider is
     * used only when that returns null; both may be null. The unchecked cast holds because this
     * delegate only ever requests HelpCenterViewModelV2.
     */
    internal val viewModel: HelpCenterViewModelV2 by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(key: String, aClass: Class<T>, savedStateHandle: SavedStateHandle): T {
                return HelpCenterViewModelV2(
                        HelpCenterDataRepositoryV2(
                                getActiveHours().getZendeskUtil().getHelpCenterProvider() ?: Support.provider()?.helpCenterProvider(),
                                ZopimChatApi.dataSource),
                        HelpCenterTransformationsModule()) as T
            }
        }
    }
    /**
     * Built over the shared SkillBaseRoutingDataModel object, so department, email and prechat
     * settings read here are the same ones other screens see.
     */
    internal val sbrViewModelV2: SkillBaseRoutingViewModelV2 by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(key: String, aClass: Class<T>, savedStateHandle: SavedStateHandle): T {
                return SkillBaseRoutingViewModelV2(
                        SkillBasedRoutingDataRepository(SkillBaseRoutingDataModel)) as T
            }
        }
    }
    /**
     * Owns the navigation state that every screen change, back press and chat end goes through.
     */
    internal val navigationViewModel: HelpCenterNavigationViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(key: String, aClass: Class<T>, savedStateHandle: SavedStateHandle): T {
                return HelpCenterNavigationViewModel(
                        HelpCenterEnabledState()) as T
            }
        }
    }
    /**
     * Its loading state and button clicks are merged into the mediators built in
     * configureObservers.
     */
    internal val viewArticleViewModelV2: ViewArticleViewModelV2 by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(key: String, aClass: Class<T>, savedStateHandle: SavedStateHandle): T {
                return ViewArticleViewModelV2(
                        ViewArticleDataRepository(Support)) as T
            }

        }

    }

    /**
     * Each pending value is applied once and then cleared, so a second load of the same chat does
     * not set the department again or resend the problem. The email is set only when a user
     * problem was pending.
     */
    override fun onChatLoaded(chat: Chat?) {
        val chatApi: ChatApi? = chat as ChatApi?
        viewModel.setChatApi(chatApi)
        sbrViewModelV2.getSelectedDepartment()?.let { department ->
            chatApi?.setDepartment(department)
            sbrViewModelV2.setSelectedDepartment(null)
        }
        viewModel.userProblem?.let { userProblemToSend ->
            chatApi?.send(userProblemToSend)
            // The stored user name wins over the pre-chat email; the pre-chat email is used only
            // when prechat is enabled and an email was collected.
            if (UserModelPrefsModule.getInstance().userName.isNotNullOrBlank()) {
                chatApi?.setEmail(UserModelPrefsModule.getInstance().userName)
            } else if (SkillBaseRoutingDataModel.isPrechatEnabled && sbrViewModelV2.getUserEmail() != null) {
                chatApi?.setEmail(sbrViewModelV2.getUserEmail())
            }
            viewModel.userProblem = null
        }
    }

    override fun onChatInitialized() {
        // no-op
    }

    /**
     * Clears the chat data source first, then steps back exactly as a back press would.
     */
    override fun onChatEnded() {
        viewModel.clearDataSource()
        navigationViewModel.handleBackNavigation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_center)
        configureToolbar()
        // Observers are registered before the initial state is pushed, so the first navigation
        // state has a receiver.
        configureObservers()
        initializeHelpCenter()
        // A fresh start picks its state from the launch intent; a restore takes the navigation
        // state saved in onSaveInstanceState instead.
        if (savedInstanceState == null) configureInitialState()
        else navigationViewModel.onRestoreViewModelState(savedInstanceState)
    }

    private fun configureObservers() {
        // Every screen state sets the title and then swaps the fragment. Unavailable only shows a
        // dialog and keeps the current fragment, and Finish closes the activity.
        navigationViewModel.getNavigationState().observeSingleEvent(this) { event ->
            when (event) {
                is HelpCenterNavigationState.HelpCenter -> {
                    setToolBarTitle(event.screenTitle)
                    transactToHelpCenter()
                }
                is HelpCenterNavigationState.SkillBasedRouting -> {
                    setToolBarTitle(event.screenTitle)
                    transactToSBR(event.problem)
                }
                is HelpCenterNavigationState.Chat -> {
                    setToolBarTitle(event.screenTitle)
                    transactToChat(event)
                }
                is HelpCenterNavigationState.ResumeChat -> {
                    setToolBarTitle(event.screenTitle)
                    transactToLogFragment()
                }
                is HelpCenterNavigationState.ViewArticle -> {
                    setToolBarTitle(event.screenTitle)
                    transactToViewArticle()
                }
                is HelpCenterNavigationState.Unavailable -> {
                    showUnavailableDialog()
                }
                is HelpCenterNavigationState.Finish -> {
                    finish()
                }
            }
        }
        // Any LOCK from either loading source shows the support loading fragment and UNLOCK
        // dismisses it; every other lock value is ignored.
        viewModel.createLoadingMediator(
                viewModel.helpCenterLoadingState, viewArticleViewModelV2.viewArticleLoadingState)
                .observeSingleEvent(this) { state ->
                    when (state.lockState) {
                        LockState.LOCK -> {
                            showSupportLoadingFragment()
                        }
                        LockState.UNLOCK -> {
                            dismissSupportLoadingFragment()
                        }
                        else -> {
//                            no-op

                        }
                    }
                }
        // Merges three click streams into one assessment. Only the skill-based routing click
        // carries a user problem to forward; the other two pass null.
        viewModel.createEventMediator(
                viewModel.helpCenterEvent, sbrViewModelV2.sbrEvent, viewArticleViewModelV2.viewArticleButtonClick)
                .observeSingleEvent(this) { event ->
                    when (event) {
                        is HelpCenterEvent.HelpCenterButtonClicked -> {
                            assessSupportPaths()
                        }
                        is HelpCenterEvent.SBRButtonClicked -> {
                            assessSupportPaths(event.userProblem)
                        }
                        is HelpCenterEvent.ViewArticleButtonClicked -> {
                            assessSupportPaths()
                        }
                        else -> {
//                            no-op
                        }
                    }
                }
        // A chosen help center item initializes the article view model with this activity as
        // context.
        viewModel.getHelpCenterItem().observeSingleEvent(this) { item ->
            viewArticleViewModelV2.initialize(this, item)
        }
        // The emitted value is ignored; any article state moves navigation to the ViewArticle
        // screen.
        viewArticleViewModelV2.getViewArticleState().observeSingleEvent(this) { event ->
            navigationViewModel.updateNavigationState(HelpCenterNavigationState.ViewArticle)
        }
    }

    /**
     * The navigation view model receives the current chat connection status and an optional
     * problem, and reports the final state through the callback.
     */
    private fun assessSupportPaths(userProblem: String? = null) {
        // This callback acts only on the CaldavanWebView outcome and ignores every other final
        // state.
        navigationViewModel.assessSupportPaths(viewModel.isChatConnected(), userProblem) { finalState ->
            when (finalState) {
                is HelpCenterNavigationState.CaldavanWebView -> {
                    handleCaldavanWebViewLaunch()
                }
            }
        }
    }

    private fun initializeHelpCenter() {
        // The live-chat flag is read once here at creation, so later changes to it are not picked
        // up by this activity.
        viewModel.initializeHelpCenter(HelpCenterDataModel.liveChatEnabled)
    }

    private fun configureInitialState() {
        // A missing intent or missing extra counts as false. A push-notification launch opens Chat
        // with its default arguments and skips the help center list.
        if (intent?.getBooleanExtra("from_push_notification", false) == true) {
            navigationViewModel.updateNavigationState(HelpCenterNavigationState.Chat())
        } else {
            navigationViewModel.updateNavigationState(HelpCenterNavigationState.HelpCenter)
        }
    }

    private fun configureToolbar() {
        toolbar = findViewById(R.id.toolbar)
        // The action bar's own title is blanked so that only the custom title TextView shows text.
        toolbar?.title = ""

        toolbarTitleTextView = findViewById(R.id.toolbarTitleTextView)
        // The title is set only by navigation events, which are not replayed on restore.
        toolbarTitleTextView?.freezesText = true

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun showUnavailableDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.help_center_live_chat_down))
        builder.setMessage(getString(R.string.help_center_live_chat_down_message))
        // The null listener means OK only dismisses the dialog; navigation is not changed.
        builder.setPositiveButton(R.string.ok, null)
        builder.create().show()
    }

    private fun setToolBarTitle(@StringRes screenTitle: Int) {
        // Valid string resource ids are positive, so a title of 0 (or less) clears the text
        // instead of calling setText with an invalid id.
        if (screenTitle > 0) {
            toolbarTitleTextView?.setText(screenTitle)
        } else {
            toolbarTitleTextView?.text = ""
        }
    }

    private fun transactToHelpCenter() {
        // Looks up an existing fragment by its class-name tag, the same tag transactToFragment
        // uses, and builds a new one only when none is found.
        transactToFragment(supportFragmentManager.findFragmentByTag(HelpCenterFragment::class.java.name)
                ?: HelpCenterFragment())

    }

    private fun transactToSBR(problem: String?) {
        // The problem is stored on the routing view model before the fragment transaction is
        // committed.
        sbrViewModelV2.setUserProblem(problem)
        transactToFragment(supportFragmentManager.findFragmentByTag(SkillBasedRoutingFragment::class.java.name)
                ?: SkillBasedRoutingFragment())
    }

    private fun transactToViewArticle() {
        transactToFragment(supportFragmentManager.findFragmentByTag(ViewArticleFragment::class.java.name)
                ?: ViewArticleFragment())
    }

    private fun transactToChat(state: HelpCenterNavigationState.Chat) {
        if (state.isSbrEnabled) {
            // Logged only when skill-based routing is enabled, using the selected department as
            // the category value, which may be null.
            AHTracking.logEvent(AnalyticsEvent.EventZendeskLiveChatStarted.value,
                    AnalyticsParameter.Category.value, sbrViewModelV2.getSelectedDepartment())
        }
        // Kept on the view model so onChatLoaded can send it once the chat API is ready.
        viewModel.userProblem = state.problem
        // Unlike the other screens, the chat fragment is always created new, and the workaround
        // flag chooses which class is used.
        transactToFragment(if (HelpCenterDataModel.useZopimChatFragmentWorkaround) RalvorioZopimChatFragment()
        else ZopimChatFragment())
    }

    private fun transactToLogFragment() {
        transactToFragment(supportFragmentManager.findFragmentByTag(ZopimChatLogFragment::class.java.name)
                ?: ZopimChatLogFragment())
    }

    private fun transactToFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            // Tagging with the class name is what lets the findFragmentByTag lookups above reuse
            // fragments.
            replace(R.id.chat_fragment_container, fragment, fragment.javaClass.name)
            // Every screen change is pushed onto the back stack without a name.
            addToBackStack(null)
            commit()
        }
    }

    private fun handleCaldavanWebViewLaunch() {
        // The v3 and v4 variants open the web view for a result. no_caldavan goes straight to
        // routing or chat, and any other variant value does nothing.
        when (CaldavanExperimentDataModel.caldavanWebVariant) {
            "caldavan_v3" -> {
                CaldavanWebViewActivity.launchCaldavanWebviewActivityForResult(this, "v3")
            }
            "caldavan_v4" -> {
                CaldavanWebViewActivity.launchCaldavanWebviewActivityForResult(this, "v4")
            }
            "no_caldavan" -> {
                // The same routing rule as onActivityResult: prechat enabled goes to skill-based
                // routing, otherwise the move to live chat is logged and Chat is opened.
                if (SkillBaseRoutingDataModel.isPrechatEnabled) {
                    navigationViewModel.updateNavigationState(HelpCenterNavigationState.SkillBasedRouting())
                } else {
                    AHTracking.logEvent(AnalyticsEvent.EventCaldavanMovedToLiveChat)
                    navigationViewModel.updateNavigationState(HelpCenterNavigationState.Chat())
                }
            }
            else -> {
//                no-op
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Sends the toolbar up button through the overridden onBackPressed, so it follows
                // the same navigation rules as the system back key.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Logs a failure while saving state instead of crashing
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Navigation state is written before super, so it is saved even if super then throws.
        navigationViewModel.onSaveViewModelState(outState)
        // An exception from super is logged with its message, or with fallback text when the
        // message is null, instead of crashing the activity.
        try {
            super.onSaveInstanceState(outState)
        } catch (e: Exception) {
            AHTracking.logEvent("HelpCenterActivityCrash",
                    DebugLoggingParams(this::class.java.simpleName,
                            "onSavedInstanceState", e.localizedMessage
                            ?: "saved instance state crashed"))
        }
    }

    override fun onBackPressed() {
        // super is not called, so the system never pops fragments or finishes on its own. The
        // navigation view model decides, and it ends the activity through the Finish state.
        navigationViewModel.handleBackNavigation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Results for request code 4972 are handled only on RESULT_OK; any other result code
            // leaves navigation unchanged.
            4972 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The question is null when there is no data or no extra, and it is passed on
                    // as-is in that case.
                    val userQuestion = data?.getStringExtra(CALDAVAN_USER_QUESTION_KEY)
                    Timber.d("Moving to live chat or SBR with user question: $userQuestion")
                    if (SkillBaseRoutingDataModel.isPrechatEnabled) {
                        navigationViewModel.updateNavigationState(
                                HelpCenterNavigationState.SkillBasedRouting(userQuestion))
                    } else {
                        AHTracking.logEvent(AnalyticsEvent.EventCaldavanMovedToLiveChat)
                        navigationViewModel.updateNavigationState(HelpCenterNavigationState.Chat(userQuestion))
                    }
                }
            }
            else -> {
                // Request codes other than 4972 go to the default handling so fragments can still
                // receive their results.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    companion object {

        /**
         * Extra key read in onActivityResult to get the question returned by the web view.
         */
        const val CALDAVAN_USER_QUESTION_KEY = "CALDAVAN_USER_QUESTION_KEY"

        /**
         * Tracking runs before the activity starts; a null caller does neither.
         */
        fun launchWithFullArticleListing(activity: Activity?) {
            activity?.trackHelpButtonPressedFragmentOrActivity()
            activity?.startActivity(Intent(activity, HelpCenterActivity::class.java))
        }

        /**
         * Handles only AppCompatActivity callers. If a fragment sits in R.id.container, tracking
         * by its class is tried first, and the activity class is tracked only when that call
         * returns false. With no fragment in the container, the activity class is tracked
         * directly. Other activity types are not tracked.
         */
        private fun Activity.trackHelpButtonPressedFragmentOrActivity() {
            (this as? AppCompatActivity)?.supportFragmentManager?.let { fragmentManager ->
                fragmentManager.findFragmentById(R.id.container)?.run {
                    val userPressedHelp = TrackUserPressedHelp()
                    if (!userPressedHelp.trackHelpPressedByFragmentClassType(this::class)) {
                        userPressedHelp.trackHelpPressedByActivityClassType(this@trackHelpButtonPressedFragmentOrActivity::class)
                    }
                } ?: this@trackHelpButtonPressedFragmentOrActivity.also { activity ->
                    TrackUserPressedHelp().trackHelpPressedByActivityClassType(
                            activity::class)
                }
            }
        }
    }

}
