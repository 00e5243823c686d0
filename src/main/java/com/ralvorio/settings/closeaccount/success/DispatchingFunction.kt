/*
 * Packs many small callbacks into one function type. Each DispatchingFunction pairs a captured
 * object with an integer kind, and invoke picks the branch for that kind, casts the captured
 * object and the single argument to the types that branch expects, and runs it. Branches create
 * view models through injectors, put fragments into a container through a supplied transaction,
 * render views, maintain Firebase and DataStore preferences, manage Ktor client plugins and jobs,
 * and build self-safe strings for collections and maps. Instances share no state, and each call
 * works only on target and p1. Callers must pair each kind with matching target and argument
 * types, because a mismatch fails with ClassCastException.
 */
package com.ralvorio.settings.closeaccount.success

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.platform.services.configuration.ConfigurationSourceState
import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyViewModel
import com.ralvorio.fileupload.di.getInjector as getFileUploadInjector
import com.ralvorio.settings.di.internalInjector
import com.ralvorio.subscriptions.di.injector
import com.ralvorio.support.zendesk.di.injector as supportInjector
import com.ralvorio.workinfo.di.getInjector
import com.ralvorio.settings.employer.v2.WorkAndEarningsInfoFragment
import com.ralvorio.settings.home.SettingsFragment
import com.ralvorio.settings.home.models.SettingsViewState
import com.ralvorio.subscriptions.recurringtransferout.summary.RtoSummaryFragment
import com.ralvorio.support.survey.view.CsatFeedBackSurveyActivity
import com.ralvorio.support.survey.viewmodel.CsatFeedBackSurveyViewModel
import com.ralvorio.support.zendesk.feedbackv2.FeedbackActivityV2
import com.ralvorio.support.zendesk.feedbackv2.FeedbackFragmentV2
import com.ralvorio.support.zendesk.helpcenter.state.HelpCenterViewState
import com.ralvorio.tools.configuration.firebase.FirebaseRemoteConfigurationSource
import com.ralvorio.tracking.models.AnalyticsUserTraits
import com.ralvorio.ui.activities.FileChooser
import com.ralvorio.ui.activities.WebViewActivity
import com.ralvorio.ui.fragments.WebPageConfig
import com.ralvorio.ui.fragments.WebViewFragment
import com.ralvorio.ui.fragments.WebViewMetricsData
import com.ralvorio.ui.util.extensions.setDefaultAnimations
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.pagination.PaginatedViewModelUseCase
import com.ralvorio.workinfo.flows.cashout.ui.PayrollCashoutOnboardingEarningsLandingActivity
import com.ralvorio.workinfo.ui.employerintro.EmployerSelectionIntroFragment
import com.ralvorio.workinfo.workaddress.ChooseEarningMethodFragment
import com.google.firebase.analytics.FirebaseAnalytics
import filevault.ui.FileVaultHomeActivity
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import io.ktor.util.Attributes
import java.util.Collections
import kotlinx.coroutines.flow.update
import okhttp3.ResponseBody

/**
 * Single-argument function that runs one of several callbacks, chosen by [kind],
 * against the object captured in [target].
 */
class DispatchingFunction(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Every branch casts without checking, so a wrong pairing throws ClassCastException. Any kind
     * outside 0 to 28, negatives included, falls to the map-entry branch. Deprecation is
     * suppressed for the untyped getParcelableExtra call in kind 11.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { // view model for CloseAccountSuccessFragment
            (target as CloseAccountSuccessFragment).internalInjector.getCloseAccountSuccessViewModel()
        }
        1 -> { // updates the free-form close reason and the submit button state
            (target as CloseAccountSurveyViewModel).onReasonTextChanged(p1 as String)
            // Unit is returned explicitly so each side-effect branch still yields a value for the
            // Any? result.
            Unit
        }
        2 -> { // view model for WorkAndEarningsInfoFragment
            val savedStateHandle = p1 as SavedStateHandle
            val fragment = target as WorkAndEarningsInfoFragment
            // The SavedStateHandle comes in as the argument, while the flag comes from the
            // fragment's arguments, and a missing bundle or key gives false.
            fragment.internalInjector.getSettingsEmployerViewModelFactory().create(
                fragment.getString(2131956268),
                fragment.arguments?.getBoolean("KEY_ONE_TIME_GRANTED_EARNINGS") ?: false,
                savedStateHandle
            )
        }
        3 -> { // renders the profile header of SettingsFragment
            val state = p1 as SettingsViewState
            val fragment = target as SettingsFragment
            // All three texts are copied from the state on every render with no null or empty
            // check, so each call overwrites all three views.
            fragment.binding.headerText.setText(state.fullNameText)
            fragment.binding.footerText.setText(state.formattedUserName)
            fragment.binding.versionText.setText(state.versionLabelText)
            Unit
        }
        4 -> { // view model for RtoSummaryFragment
            (target as RtoSummaryFragment).injector.rtoSummaryViewModel
        }
        5 -> { // view model for CsatFeedBackSurveyActivity
            val activity = target as CsatFeedBackSurveyActivity
            // Missing extras fall back to defaults instead of failing, so the factory always
            // receives both values.
            val surveyId = activity.intent.getStringExtra("KEY_SURVEY_ID") ?: ""
            val agentName = activity.intent.getStringExtra("KEY_AGENT_NAME") ?: "the agent"
            activity.supportInjector.feedbackSurveyViewModelFactoryCsat.create(
                CsatFeedBackSurveyViewModel.FactoryParams(surveyId, agentName)
            )
        }
        6 -> { // shows the feedback fragment in FeedbackActivityV2
            val transaction = p1 as FragmentTransaction
            val feedbackDto = (target as FeedbackActivityV2).feedbackDto
            val fragment = FeedbackFragmentV2()
            val bundle = Bundle()
            // The DTO travels as a Parcelable in the fragment arguments, which Android restores
            // when the fragment is recreated.
            bundle.putParcelable("KEY_SHARE_FEEDBACK_DTO", feedbackDto)
            fragment.arguments = bundle
            // Only the replace is added here, and committing is left to whoever supplied the
            // transaction.
            transaction.replace(2131362419, fragment, null)
            Unit
        }
        7 -> { // loads the current help center article into the web view
            val webView = p1 as WebView
            val htmlContent = (target as HelpCenterViewState).currentArticle?.content ?: ""
            // A null article or empty content skips loading, so the web view keeps what it showed
            // before.
            if (htmlContent.length > 0) {
                // With a null base URL the page loads as about:blank, so relative links in the
                // article have no base.
                webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null)
            }
            Unit
        }
        8 -> { // records the Firebase instance id
            val firebaseInstanceId = p1 as String?
            if (firebaseInstanceId != null && !firebaseInstanceId.isBlank()) {
                val name = AnalyticsUserTraits.FirebaseAnalyticsAppInstanceId.value
                (target as FirebaseAnalytics).setUserProperty(name, firebaseInstanceId)
                SharedPrefsRepositories.getInstance().putString("firebase_instance_id", firebaseInstanceId)
            }
            Unit
        }
        9 -> { // reports a successful remote config fetch
            (target as FirebaseRemoteConfigurationSource).stateEvents.tryEmit(ConfigurationSourceState.FetchSuccess)
            Unit
        }
        10 -> { // stores the photo path in FileChooser
            (target as FileChooser).currentPhotoPath = p1 as String?
            Unit
        }
        11 -> { // shows the web view fragment in WebViewActivity
            val transaction = p1 as FragmentTransaction
            val activity = target as WebViewActivity
            // A missing url is the only fatal case and throws IllegalStateException, while every
            // other extra has a default.
            val url = activity.intent.getStringExtra("url")
                ?: throw IllegalStateException("Unable to get url from arguments")
            val defaultTitle = activity.intent.getStringExtra("title") ?: "Paywell"
            // When enableClose is true the title becomes null whatever was passed, so enableClose
            // true with title "Help" still gives no title.
            val title = if (activity.intent.getBooleanExtra("enableClose", false)) null else defaultTitle
            val enableZoom = activity.intent.getBooleanExtra("enableZoom", true)
            val deepLinkSchemes: List<String> =
                activity.intent.getStringArrayListExtra("deepLinkSchemes") ?: emptyList()
            val intent: Intent? = activity.intent
            // API 33 added the typed getParcelableExtra. Older releases use the untyped call with
            // a safe cast, so a value of another type becomes null rather than throwing.
            val metricsData = if (Build.VERSION.SDK_INT >= 33) {
                intent?.getParcelableExtra("metricsData", WebViewMetricsData::class.java)
            } else {
                intent?.getParcelableExtra<Parcelable>("metricsData") as? WebViewMetricsData
            }
            val fragment = WebViewFragment()
            // All page settings reach the fragment as one WebPageConfig stored under key_config.
            fragment.arguments = bundleOf(
                "key_config" to WebPageConfig(url, title, enableZoom, deepLinkSchemes, metricsData)
            )
            transaction.replace(2131362419, fragment, null)
            Unit
        }
        12 -> { // requests a refresh of the paginated content
            (target as PaginatedViewModelUseCase<*>).refresh()
            Unit
        }
        13 -> { // shows ChooseEarningMethodFragment on the back stack
            val transaction = p1 as FragmentTransaction
            // The captured fragment itself is placed, and the same string serves as its tag and
            // back-stack name, so it can be found or popped by that name.
            transaction.replace(2131362419, target as ChooseEarningMethodFragment, "ChooseEarningMethodFragment")
            transaction.setReorderingAllowed(true)
            transaction.addToBackStack("ChooseEarningMethodFragment")
            transaction.setDefaultAnimations()
            Unit
        }
        14 -> { // view model for PayrollCashoutOnboardingEarningsLandingActivity
            (target as PayrollCashoutOnboardingEarningsLandingActivity).getInjector()
                .getPayrollCashoutOnboardingEarningsViewModelFactory().create()
        }
        15 -> { // view model for EmployerSelectionIntroFragment
            val fragment = target as EmployerSelectionIntroFragment
            fragment.getInjector()
                .getEmployerSelectionIntroViewModelFactory().create(fragment.enrollmentProduct)
        }
        16 -> { // keeps only today's heartbeat in each stored set and updates the stored count
            val editor = p1 as MutablePreferences
            val formatter = target as com.google.firebase.heartbeatinfo.i
            var removedItems = 0L
            // Each set-valued entry is kept only if it holds the value returned for the current
            // time, and it is then shrunk to a one-element set of that value. Sets without it are
            // removed, and entries that are not sets are untouched.
            for ((key, value) in editor.asMap()) {
                if (value is Set<*>) {
                    val today = formatter.b(System.currentTimeMillis())
                    if (value.contains(today)) {
                        editor[key as Preferences.Key<Set<String>>] = Collections.unmodifiableSet(hashSetOf(today))
                        // The counter grows once per kept set.
                        removedItems += 1L
                    } else {
                        editor.remove(key)
                    }
                }
            }
            val totalDates = com.google.firebase.heartbeatinfo.i.c as Preferences.Key<Long>
            // Example: three stored sets, two of which hold the current value, leave two
            // one-element sets and store 2 under the count key. If none match, all sets and the
            // count key are removed.
            if (removedItems == 0L) {
                editor.remove(totalDates)
            } else {
                editor[totalDates] = removedItems
            }
            null
        }
        17 -> { // replaces corrupted session data
            val ex = p1 as CorruptionException
            // The exception is logged as a warning rather than rethrown, and the value built from
            // the holder is returned in place of the corrupted data.
            Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex)
            val holder = target as com.google.firebase.sessions.G
            com.google.firebase.sessions.F(holder.a.a(null), null, null)
        }
        18 -> { // view model for FileVaultHomeActivity
            // The saved-state handle arrives as the argument and is handed straight to the view
            // model factory.
            val savedStateHandle = p1 as SavedStateHandle
            (target as FileVaultHomeActivity).getFileUploadInjector()
                .fileVaultHomeViewModel.create(savedStateHandle)
        }
        19 -> {
            financial.atomic.muppet.a0(
                p1 as financial.atomic.muppet.d,
                financial.atomic.g.c(target as financial.atomic.transact.y)
            )
        }
        20 -> { // installs a plugin into the client
            val scope = p1 as HttpClient
            val plugin = target as HttpClientPlugin<Any, Any>
            // The installed-plugin registry is created once per client and reused by later
            // installs. It is built concurrent so records from different threads are supported.
            val installedPlugins = scope.attributes.computeIfAbsent(PLUGIN_INSTALLED_LIST) {
                Attributes(concurrent = true)
            }
            // The !! means a plugin with no configuration registered under its key throws
            // NullPointerException before anything is prepared or installed.
            val config = scope.config.pluginConfigurations[plugin.key]!!
            val pluginData = plugin.prepare(config)
            plugin.install(pluginData, scope)
            // The plugin is recorded only after install returns, so a failing install leaves no
            // entry.
            installedPlugins.put(plugin.key, pluginData)
            Unit
        }
        21 -> {
            (target as io.ktor.client.engine.okhttp.OkHttpEngine).close()
            Unit
        }
        22 -> { // closes the response body once the call completes
            (target as ResponseBody?)?.close()
            Unit
        }
        23 -> { // ends the request job when the engine job ends
            val cause = p1 as Throwable?
            val logger = io.ktor.util.logging.KtorSimpleLogger("io.ktor.client.plugins.HttpRequestLifecycle")
            val requestJob = target as kotlinx.coroutines.CompletableJob
            // A failing engine job cancels the request job with a CancellationException that keeps
            // the engine's error as its cause. Normal completion completes the request job, so in
            // both cases the request job ends along with the engine job.
            if (cause != null) {
                logger.trace("Cancelling request because engine Job failed with error: $cause")
                requestJob.cancel(kotlinx.coroutines.CancellationException("Engine failed", cause))
            } else {
                logger.trace("Cancelling request because engine Job completed")
                requestJob.complete()
            }
            Unit
        }
        24 -> {
            (target as kotlinx.coroutines.DisposableHandle).dispose()
            Unit
        }
        25 -> {
            (target as kotlinx.coroutines.Job).cancel(null)
            Unit
        }
        26 -> { // closes the channel with the failure cause
            val cause = p1 as Throwable?
            if (cause != null) {
                val channel = target as io.ktor.utils.io.ByteChannel
                if (!channel.isClosedForWrite) {
                    channel.cancel(cause)
                }
            }
            Unit
        }
        27 -> {
            (target as Function0<*>).invoke()
            Unit
        }
        28 -> { // element to string for a collection's toString
            // Checking by reference against the collection stops a collection that contains itself
            // from recursing forever, so a list holding itself prints that element as (this
            // Collection).
            if (p1 === target) "(this Collection)" else p1.toString()
        }
        else -> { // entry to string for a map's toString
            val param = p1 as Map.Entry<*, *>
            val f = target as Map<*, *>
            val k = param.key
            val v = param.value
            val sb = StringBuilder()
            // Key and value are each checked by reference against the map, so a map holding itself
            // as the value under key "a" renders that entry as a=(this Map) instead of recursing.
            val vStr = (if (v === f) "(this Map)" else v)
            val kStr = (if (k === f) "(this Map)" else k)
            sb.append(kStr)
                .append('=')
                .append(vStr)
                .toString()
        }
    }
}
