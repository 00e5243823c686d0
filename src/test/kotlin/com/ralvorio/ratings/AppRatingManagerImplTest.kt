package com.ralvorio.ratings

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.data.support.SupportDataComponent
import com.ralvorio.data.support.feedbacksurvey.CreateFeedbackSurveyUseCase
import com.ralvorio.data.support.feedbacksurvey.CxFeedbackSurveyRepository
import com.ralvorio.data.support.feedbacksurvey.UpdateFeedbackSurveyUseCase
import com.ralvorio.platform.common.LifecycleParameters
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.analytics.Tracker
import com.ralvorio.platform.services.analytics.TrackerName
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.configuration.ConfigurationSource
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.ratings.analytics.AppRatingEventType
import com.ralvorio.ratings.data.AppRatingConfigVars
import com.ralvorio.ratings.di.DaggerAppRatingComponent
import com.ralvorio.ratings.models.AppRatingDisplayRequestState.RequestStatus
import com.ralvorio.ratings.models.TriggerId
import com.ralvorio.ratings.triggers.AppRatingTrigger
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

// The manager the rating component builds, with the remote rating configuration given by a DynamicContent source and
// the analytics events read by a tracker added to the app's tracking manager.
@RunWith(RobolectricTestRunner::class)
class AppRatingManagerImplTest {
    companion object {
        private val events = LinkedBlockingQueue<Map<String, Any>>()

        init {
            // The shipped default with the feature switched on.
            val remote = AppRatingConfigVars().defaultConfigJson.replace("\"enabled\": false", "\"enabled\": true")
            ConfigurationManagement.getManager().addSource(object : ConfigurationSource {
                @Suppress("UNCHECKED_CAST")
                override fun <T : Any> readValue(variable: ConfigurableVariable<T>): T? =
                    (if (variable.variableKey == "app_rating_configuration") remote else null) as T?
                override suspend fun <T : Any> fetchValue(variable: ConfigurableVariable<T>): T? = readValue(variable)
                override fun <T> observe(): Flow<T> = emptyFlow()
                override val type = ConfigurationSourceType.DynamicContent
                override fun initialize(options: Map<String, Any?>) = LifecycleResult.Success(true)
            })
            TrackingManagers.getTrackingManager().addTracker(object : Tracker {
                override val name = TrackerName("test")
                override fun setProperties(properties: Map<String, Any>?) {}
                override suspend fun sendEvent(eventName: String, properties: Map<String, Any>?) { events.put(properties.orEmpty()) }
                override fun setScreen(screen: String) {}
                override fun initialize(lifecycleParameters: LifecycleParameters) = LifecycleResult.Success(true)
            })
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private val manager: AppRatingManager by lazy {
        val surveys = fakeOf<CxFeedbackSurveyRepository>()
        DaggerAppRatingComponent.builder()
            .coreComponent(fakeOf<CoreComponent>("getContext" to context))
            .supportDataComponent(fakeOf<SupportDataComponent>(
                "getCreateFeedbackSurveyUseCase" to CreateFeedbackSurveyUseCase(surveys),
                "getUpdateFeedbackSurveyUseCase" to UpdateFeedbackSurveyUseCase(surveys)))
            .build().getAppRatingManager()
    }

    @Before
    fun setUp() {
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "16.2"
        SharedPrefsRepositories.initialize(context)
        // As UserModelPrefsInitializer does at start; the encrypted storage is not read on these paths.
        UserModelPrefsModule.setUp(SharedPrefsRepositories.getInstance(), fakeOf<EncryptedStorage>())
        SharedPrefsRepositories.getInstance().clearPrefs()
        events.clear()
    }

    private fun nextEvents(count: Int) = List(count) { events.poll(5, TimeUnit.SECONDS)!! }

    @Test
    fun aPassingTriggerSetsAPendingPromptForDisplay() = runBlocking {
        manager.handleTriggerSuspend(AppRatingTrigger.NetPromoterScore(10))

        val state = (manager.observeDisplayRequestState() as StateFlow).value!!
        assertEquals(TriggerId.NPS_SURVEY_V1 to RequestStatus.PENDING, state.triggerType to state.requestStatus)
        assertEquals(listOf(5), state.promptConfiguration.highRating.values)
        assertEquals(
            listOf(AppRatingEventType.PROMPT_ATTEMPTED, AppRatingEventType.FLOW_INITIATED, AppRatingEventType.SET_FOR_DISPLAY).map { it.eventName },
            nextEvents(3).map { it["eventType"] })
    }

    @Test
    fun unmetConditionsAndADismissalCooldownBlockThePrompt() = runBlocking {
        // The cash-out trigger needs more than one cash-out and then lightning speed or a tip.
        fun cashOut(tip: Int) = AppRatingTrigger.CashOutCompleted(50, isLightningSpeed = false, totalCashOuts = 3, isFirstCashOut = false, tipAmount = tip)

        manager.handleTriggerSuspend(cashOut(tip = 0))
        val noTip = nextEvents(2)[1]
        assertEquals(AppRatingEventType.BLOCKED_BY_CRITERIA.eventName, noTip["eventType"])
        assertEquals(false, (noTip["failedCriteria"] as Map<*, *>)["cooldownBlockedByDismissal"])

        manager.handleTriggerSuspend(cashOut(tip = 2))
        manager.refresh()
        nextEvents(3)
        // One dismissal holds the trigger back for 30 days.
        manager.handleTriggerSuspend(cashOut(tip = 2))
        val dismissed = nextEvents(2)[1]
        assertEquals(AppRatingEventType.BLOCKED_BY_CRITERIA.eventName, dismissed["eventType"])
        assertEquals(true, (dismissed["failedCriteria"] as Map<*, *>)["cooldownBlockedByDismissal"])
    }
}
