/*
 * Decides when to ask the user for an app rating and records every step of the rating flow as an
 * analytics event. A trigger is matched to its configuration from AppRatingRepository, then
 * checked for version eligibility, cooldowns and condition rules before the repository is asked to
 * show a prompt. The trigger handled last is kept in currentTrigger so that later tracking calls
 * can name it. Most record methods send their event through trackRatingEvent, which attaches the
 * trigger and config version, while feedback text is sent as a freeform survey on a background
 * coroutine.
 */
package com.ralvorio.ratings

import android.os.Build
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.AppVersionCheckerV2
import com.ralvorio.data.support.feedbacksurvey.CreateFeedbackSurveyUseCase
import com.ralvorio.data.support.feedbacksurvey.FeedBackSurveySubmission
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurvey
import com.ralvorio.data.support.feedbacksurvey.UpdateFeedbackSurveyUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.ratings.analytics.AppRatingEventType
import com.ralvorio.ratings.analytics.AppRatingScreenContext
import com.ralvorio.ratings.analytics.AppRatingSource
import com.ralvorio.ratings.analytics.UserRatedUsScreenParameters
import com.ralvorio.ratings.data.AppRatingDebugConfig
import com.ralvorio.ratings.data.AppRatingRepository
import com.ralvorio.ratings.evaluator.evaluateCondition
import com.ralvorio.ratings.models.AppRatingBannerDismissType
import com.ralvorio.ratings.models.AppRatingConditionType
import com.ralvorio.ratings.models.AppRatingConfiguration
import com.ralvorio.ratings.models.AppRatingDisplayRequestState
import com.ralvorio.ratings.models.AppRatingDisplayRequestState.RequestStatus
import com.ralvorio.ratings.models.AppRatingSettings
import com.ralvorio.ratings.models.AppRatingTriggerConfiguration
import com.ralvorio.ratings.triggers.AppRatingTrigger
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.utils.toMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Implements AppRatingManager; the dispatcher argument only decides where recordFeedbackStarted
 * runs its survey work.
 */
class AppRatingManagerImpl(
    private val appVersionName: String,
    private val appVersionCode: Long,
    private val trackingManager: TrackingManager,
    private val clockProvider: ClockProvider,
    private val userModelPrefs: UserModelPrefs,
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val appRatingDebugConfig: AppRatingDebugConfig,
    private val appRatingRepository: AppRatingRepository,
    private val createFeedbackSurveyUseCase: CreateFeedbackSurveyUseCase,
    private val updateFeedbackSurveyUseCase: UpdateFeedbackSurveyUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : AppRatingManager {

    /**
     * Read once when the object is built, so observeDisplayRequestState hands the same flow to
     * every caller.
     */
    private val configFlow = appRatingRepository.getStateFlow()

    /**
     * Read again from the repository on every access, so callers always see the latest
     * configuration.
     */
    override val configuration: AppRatingConfiguration
        get() = appRatingRepository.getConfiguration()

    override fun observeDisplayRequestState() = configFlow

    override suspend fun loadDisplayRequestSuspend() {
        appRatingRepository.clearDeferral()
    }

    /**
     * Set by handleTriggerSuspend before any check runs and never cleared, so a trigger that was
     * rejected still names the events tracked after it.
     */
    private var currentTrigger: AppRatingTrigger? = null

    /**
     * Initiates the app rating display flow for the given trigger when its configuration, the version
     * requirements and the trigger criteria allow it.
     */
    override suspend fun handleTriggerSuspend(trigger: AppRatingTrigger) {
        // Must be set first because trackRatingEvent reads it to fill the "trigger" field of every
        // event below.
        currentTrigger = trigger
        val config = trigger.id
        // If the trigger id has no matching configuration, the method returns before any event is
        // tracked.
        val triggerConfig = appRatingRepository.getConfiguration().triggers.firstOrNull {
            it.id == config
        } ?: return

        // Matching ignores case, so "HomeScreenBanner" becomes "homescreenbanner" and maps to
        // HOME_SCREEN_BANNER; any other value falls back to BOTTOM_SHEET.
        val source = when (triggerConfig.promptType.value.lowercase()) {
            "homescreenbanner" -> AppRatingSource.HOME_SCREEN_BANNER
            "bottomsheet" -> AppRatingSource.BOTTOM_SHEET
            else -> AppRatingSource.BOTTOM_SHEET
        }

        // Version and enabled checks come before PROMPT_ATTEMPTED, so ineligible installs produce
        // no events at all.
        if (!isVersionEligible(appRatingRepository.getConfiguration().globalSettings, appVersionName)) return

        trackRatingEvent(AppRatingEventType.PROMPT_ATTEMPTED, source, mapOf())

        val state = appRatingRepository.getRequestState() as AppRatingDisplayRequestState?
        val ladderCriteria = computeFailedCriteria(trigger, triggerConfig, state)
        // A first value of true means the prompt is blocked, and the second value lists the parsed
        // trigger values and cooldown flags behind that result.
        if (ladderCriteria.first) {
            trackRatingEvent(
                AppRatingEventType.BLOCKED_BY_CRITERIA,
                source,
                mapOf("failedCriteria" to ladderCriteria.second)
            )
            return
        }

        trackRatingEvent(AppRatingEventType.FLOW_INITIATED, source, mapOf())

        // If no prompt configuration shares the trigger's promptType, the method returns after
        // FLOW_INITIATED, and SET_FOR_DISPLAY is never tracked.
        val promptConfiguration = appRatingRepository.getConfiguration().promptConfig.firstOrNull { promptConfig ->
            promptConfig.promptType == triggerConfig.promptType
        } ?: return

        // Hands the prompt, the trigger's cooldown and the trigger itself to the repository, which
        // owns the display state that configFlow emits.
        appRatingRepository.requestPrompt(promptConfiguration, triggerConfig.cooldown, trigger)
        trackRatingEvent(
            AppRatingEventType.SET_FOR_DISPLAY,
            source,
            mapOf("triggerContext" to trigger.data.toString())
        )
    }

    override suspend fun checkDisplayEligibilitySuspend() {
        appRatingRepository.updateRequestStatus(RequestStatus.BANNER_DISMISSED)
    }

    /**
     * Checks only version and the enabled flag; cooldowns and trigger conditions are not checked
     * here.
     */
    override fun isRatingEligible(): Boolean {
        return isVersionEligible(appRatingRepository.getConfiguration().globalSettings, appVersionName)
    }

    /*
        Track functions
     */

    override fun recordPromptShown(source: AppRatingSource) {
        trackRatingEvent(AppRatingEventType.PROMPT_DISPLAYED, source, mapOf())
    }

    override fun recordPromptDeferred(source: AppRatingSource) {
        trackRatingEvent(AppRatingEventType.NEGATIVE_FEEDBACK_SUBMITTED, source, mapOf())
    }

    override fun recordFeedbackSent(externalDestination: String, source: AppRatingSource) {
        trackRatingEvent(
            AppRatingEventType.REDIRECTED_TO_REVIEW_SITE,
            source,
            mapOf("externalDestination" to externalDestination)
        )
    }

    override fun recordStoreRedirect(timeBeforeDismissal: String, source: AppRatingSource) {
        trackRatingEvent(
            AppRatingEventType.PROMPT_DISMISSED,
            source,
            mapOf("timeBeforeDismissal" to timeBeforeDismissal)
        )
    }

    override fun requestDisplay(source: AppRatingSource) {
        trackRatingEvent(AppRatingEventType.OS_PROMPT_ATTEMPTED, source, mapOf())
    }

    override fun clearDisplayRequest() {
        trackRatingEvent(AppRatingEventType.BANNER_DISPLAYED, AppRatingSource.HOME_SCREEN_BANNER, mapOf())
    }

    /**
     * Calls trackingManager directly instead of trackRatingEvent, so the event carries no trigger
     * or configVersion and is sent even when no trigger is known.
     */
    override fun recordScreenRating(rating: Int, screenContext: AppRatingScreenContext) {

        val event = AnalyticsEvent.UserViewedAppRatingPrompt.value

        val screenParams = UserRatedUsScreenParameters(
            screenName = UserViewedScreenParameters.ScreenName.PlayStorePage,
            rating = rating,
            screenContext = screenContext,
            eventType = AppRatingEventType.REDIRECT_TO_PLAY_STORE.eventName
        )
        trackingManager.trackEvent(event, screenParams.toMap())
    }

    /**
     * The screen context is always Homescreen, whatever screen name is passed.
     */
    override fun recordScreenViewed(screenName: UserViewedScreenParameters.ScreenName) {
        val event = AnalyticsEvent.UserViewedAppRatingPrompt.value
        val params = mapOf(
            "screenName" to screenName.value,
            "screenContext" to AppRatingScreenContext.Homescreen
        )
        trackingManager.trackEvent(event, params)
    }

    override fun recordRatingSelected(rating: Int, source: AppRatingSource) {
        trackRatingEvent(
            AppRatingEventType.SUBMITTED, source,
            mapOf("rating" to rating)
        )
    }

    override fun setLastRatingValue(rating: Int) {
        trackRatingEvent(
            AppRatingEventType.BANNER_SUBMITTED, AppRatingSource.HOME_SCREEN_BANNER,
            mapOf("rating" to rating)
        )
    }

    override fun recordBannerDismissed(dismissType: AppRatingBannerDismissType) {
        trackRatingEvent(
            AppRatingEventType.BANNER_DISMISSED,
            AppRatingSource.HOME_SCREEN_BANNER,
            mapOf("dismissType" to dismissType.value)
        )
    }

    /**
     * Launches on a new scope built from the dispatcher and returns at once; this class never
     * joins or cancels the work.
     */
    override fun recordFeedbackStarted(feedback: String?, source: AppRatingSource) {
        CoroutineScope(dispatcher).launch {
            val feedbackSurveyMetaData = mapOf(
                "external_id" to userModelPrefs.userId,
                "platform" to "Android",
                "os_version" to Build.VERSION.SDK_INT.toString(),
                "app_version" to appVersionCode.toString(),
                "model" to Build.MODEL,
                "entry_point" to "App_Rating"
            )
            val surveyType = FeedbackSurvey.FeedbackType.Freeform

            // The survey is created with device and user metadata first, because the comment
            // update needs the id that creation returns.
            val result = createFeedbackSurveyUseCase.invoke(surveyType, feedbackSurveyMetaData)
            when (result) {
                is FeedbackSurvey -> {
                    val surveyId = result.id
                    val params = FeedBackSurveySubmission(
                        surveyId = surveyId,
                        surveyType = surveyType,
                        comment = feedback.orEmpty()
                    )
                    updateFeedbackSurveyUseCase(params)
                }

                // When creation returns null, nothing is updated and no error is tracked.
                null -> Unit
            }
        }
    }

    /**
     * Evaluates the trigger against the current config and display state to determine eligibility:
     * 1. Check status-specific cooldown from configuration.
     * 2. Check AND/OR Groups rules from the live trigger payload.
     * Returns whether the prompt is blocked, together with a Map of the values captured during evaluation.
     */
    private suspend fun computeFailedCriteria(
        trigger: AppRatingTrigger,
        config: AppRatingTriggerConfiguration,
        state: AppRatingDisplayRequestState?
    ): Pair<Boolean, Map<String, Any>> {

        // Trigger payload values are raw strings keyed by condition type, and are parsed per
        // condition when read.
        val p = trigger.data
        // Returns null both when the key is absent and when the mapper cannot parse the value, so
        // bad values are left out of the map.
        fun <T> convertTriggerParam(key: AppRatingConditionType, mapper: (String) -> T?): T? {
            return p[key]?.let { mapper(it) }
        }

        // The three cooldown flags are always present as false, so every BLOCKED_BY_CRITERIA event
        // carries them even when conditions caused the block.
        val failedCriteria = mutableMapOf<String, Any>(
            /* Cooldown flags are switched on below when the cooldown blocks the prompt */
            "cooldownBlockedByLastNegativeRating" to false,
            "cooldownBlockedByLastPositiveRating" to false,
            "cooldownBlockedByDismissal" to false
        ).apply {
            convertTriggerParam(AppRatingConditionType.CASH_OUT_AMOUNT) { it.toDoubleOrNull() }?.let {
                put("cashOutAmount", it)
            }
            convertTriggerParam(AppRatingConditionType.TIP_AMOUNT) { it.toDoubleOrNull() }?.let {
                put("tipAmount", it)
            }
            convertTriggerParam(AppRatingConditionType.NPS_SCORE) { it.toIntOrNull() }?.let {
                put("npsScore", it)
            }
            // toBooleanStrictOrNull accepts only exactly "true" or "false", so a value such as
            // "TRUE" is dropped.
            convertTriggerParam(AppRatingConditionType.IS_LIGHTNING_SPEED) { it.toBooleanStrictOrNull() }?.let {
                put("isLightningSpeed", it)
            }
            convertTriggerParam(AppRatingConditionType.IS_FIRST_CASH_OUT) { it.toBooleanStrictOrNull() }?.let {
                put("isFirstCashOut", it)
            }
        }

        val meetsCooldownRequirements = meetsCooldownRequirements(state, config)
        if (!meetsCooldownRequirements) {
            // Only these three statuses set a flag; a block from the stored last-rated date under
            // another status leaves all flags false.
            when (state?.requestStatus) {
                RequestStatus.RATED_POSITIVE -> failedCriteria["cooldownBlockedByLastPositiveRating"] = true
                RequestStatus.RATED_NEGATIVE -> failedCriteria["cooldownBlockedByLastNegativeRating"] = true
                RequestStatus.DISMISSED -> failedCriteria["cooldownBlockedByDismissal"] = true
                else -> {}
            }
        }

        // 2. Evaluate the trigger's conditions based on the config

        var criteriaPass = true

        val conditions = config.conditions
        // With no conditions configured, only the cooldown decides whether the prompt is blocked.
        if (conditions.isEmpty()) return Pair(!meetsCooldownRequirements, failedCriteria)

        val andConditions = config.andConditions
        val orConditions = config.orConditions

        // Every type in andConditions must pass, and each group in orConditions needs at least one
        // passing member; for and [A, B] with or [[C, D], [E]], passing A, B, D and E allows the
        // prompt.
        if (andConditions != null && orConditions != null) {
            for (conditionType in andConditions) {
                val condition = conditions.firstOrNull { it.type == conditionType }
                val value = condition?.let { p[it.type] }
                // An AND type with no matching condition, or with no value in the payload, counts
                // as a failure.
                if (condition == null || value == null || !evaluateCondition(condition, value)) {
                    criteriaPass = false
                    break
                }
            }

            if (criteriaPass) {
                for (conditionTypes in orConditions) {
                    // Inside a group, a missing condition or missing payload value counts as false
                    // for that entry, and an empty group always fails because any on an empty list
                    // is false.
                    criteriaPass = conditionTypes.any {  conditionType ->
                        val condition = conditions.firstOrNull { it.type == conditionType}?: return@any false
                        evaluateCondition(condition, p[condition.type]?: return@any false)
                    }
                    if (!criteriaPass) break
                }
            }
        } else {
            // If either list is null, the fallback requires every configured condition to have a
            // payload value that passes.
            LoggerManagers.getManager()
                .logInfoTo("AppRatingTrigger evaluate function could not decode andConditions or orConditions, defaulting to old logic")
            for (condition in conditions) {
                val value = p[condition.type]
                if (value == null || !evaluateCondition(condition, value)) {
                    criteriaPass = false
                    break
                }
            }
        }

        // The prompt is blocked when the cooldown fails or the conditions fail; the map is
        // returned either way.
        return Pair(!meetsCooldownRequirements || !criteriaPass, failedCriteria)
    }

    /**
     * Ladder criteria function that calculates the timestamp till when the cooldown time expires and if the
     * current time exceeds that value.
     */
    private suspend fun meetsCooldownRequirements(
        state: AppRatingDisplayRequestState?,
        config: AppRatingTriggerConfiguration
    ) : Boolean {
        // A stored last-rated date less than 365 days old blocks the prompt whatever the request
        // status, and it is checked against the system time, not clockProvider.
        if (sharedPrefsRepository.contains("com.landemex.ratings.lasttimerated")) {
            val date = sharedPrefsRepository.getDate("com.landemex.ratings.lasttimerated")
            if (date != null && System.currentTimeMillis() - date.time < TimeUnit.DAYS.toMillis(365)) {
                return false
            }
        }
        // With a null state or a status outside these three, the period is 0, so the check then
        // passes for any clock time above the stored timestamp.
        val cooldownPeriod = when (state?.requestStatus) {
            RequestStatus.RATED_POSITIVE -> config.cooldown.onPositiveReview
            RequestStatus.RATED_NEGATIVE -> config.cooldown.onNegativeFeedback
            RequestStatus.DISMISSED -> {
                // Get the dismiss count for the current trigger
                val dismissalRecord = appRatingRepository.getDismissalCount(config.id) ?: 0
                // Picks the last tier in list order whose count has been reached; for tiers [(1,
                // 7), (3, 30)] in ascending order, two dismissals give 7 and three give 30, and
                // fewer than one gives 0.
                config.cooldown.dismissals.lastOrNull { it.count <= dismissalRecord }?.period
                    ?: 0L
            }

            else -> 0L
        }

        // The debug preference makes the same period mean minutes instead of days, so cooldowns
        // can be tested quickly.
        val cooldownPeriodInMillis = when (appRatingDebugConfig.prefs.useMinutes) {
            true -> TimeUnit.MINUTES.toMillis(cooldownPeriod)
            else -> TimeUnit.DAYS.toMillis(cooldownPeriod)
        }

        val cooldownTimestamp = state?.updateTimestamp ?: 0
        // The comparison is strict; with updateTimestamp 1,000,000 and a 7-day period of
        // 604,800,000 ms, the clock must read above 605,800,000.
        return clockProvider.clock().instant().toEpochMilli() > cooldownTimestamp + cooldownPeriodInMillis
    }

    private fun trackRatingEvent(
        eventType: AppRatingEventType,
        source: AppRatingSource,
        additionalData: Map<String, Any>
    ) {
        // Uses the repository's active trigger when none was handled here; if both are null, the
        // event is dropped without notice.
        val triggerName = currentTrigger?.id ?: appRatingRepository.getActiveTriggerId() ?: return

        val baseData = mutableMapOf<String, Any>(
            "trigger" to triggerName.name,
            "configVersion" to appRatingRepository.getConfiguration().version,
            "eventType" to eventType.eventName,
            "source" to source.value
        )

        // additionalData is added last, so a key such as "source" inside it would replace the base
        // value.
        baseData.putAll(additionalData)
        trackingManager.trackEvent(AnalyticsEvent.UserViewedAppRatingPrompt.value, baseData)
    }

    companion object {

        /**
         * Both checks use compareVersions with >= 0, so an equal version passes; the OS side
         * compares SDK_INT as a string, for example "34" against a minimum of "29".
         */
        fun isVersionEligible(
            globalSettings: AppRatingSettings,
            appVersionName: String
        ): Boolean {
            val currentOsVersion = Build.VERSION.SDK_INT.toString()
            val isOsVersionEnough = AppVersionCheckerV2.compareVersions(
                currentOsVersion,
                globalSettings.minVersionAndroid
            ) >= 0

            val isAppVersionEnough = AppVersionCheckerV2.compareVersions(
                appVersionName,
                globalSettings.minAppVersion
            ) >= 0

            // The enabled flag is checked last, yet it is still required, so a disabled
            // configuration fails even when both versions are high enough.
            return isOsVersionEnough && isAppVersionEnough && globalSettings.enabled
        }
    }

    override suspend fun refresh() {
        // Sets the repository status to DISMISSED, which makes the next cooldown check use the
        // dismissal tiers.
        appRatingRepository.updateRequestStatus(RequestStatus.DISMISSED)
    }

}
