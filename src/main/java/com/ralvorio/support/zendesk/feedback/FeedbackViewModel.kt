/*
 * Runs a feedback screen: it builds the screen state from an optional ShareFeedbackDto, falls back
 * to FeedbackConfigVars, and exposes that state as LiveData next to a stream of one-shot
 * FeedbackEvents. Construction reads the last submission date and the attempt count from
 * SharedPrefsRepository and may block the screen at once. A submit first records a freeform
 * feedback survey through the two survey use cases, which must run in that order because the
 * update needs the id from the create. It then sends a Zendesk request with flattened, sanitized
 * tags. Each submit that passes the limit check stores a new date and count, which the next
 * construction reads.
 */
package com.ralvorio.support.zendesk.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.support.feedbacksurvey.CreateFeedbackSurveyUseCase
import com.ralvorio.data.support.feedbacksurvey.FeedBackSurveySubmission
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurvey
import com.ralvorio.data.support.feedbacksurvey.UpdateFeedbackSurveyUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.support.zendesk.feedbackv2.FeedbackViewState
import com.ralvorio.support.zendesk.helpcenter.model.ZendeskChatTagRepository
import com.ralvorio.support.zendesk.helpcenter.model.toSnakeCase
import com.ralvorio.support.zendesk.suncochat.SuncoChatConfig
import com.ralvorio.support.zendesk.util.ShareFeedbackDto
import com.ralvorio.support.zendesk.util.firstTagOrEmpty
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tools.logger.util.FilterUtils
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.formatCents
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import zendesk.support.CreateRequest
import zendesk.support.Request
import zendesk.support.RequestProvider
import java.time.Duration
import java.time.Instant
import java.util.Calendar
import java.util.Date

internal class FeedbackViewModel(
    private val zendeskChatTagRepository: ZendeskChatTagRepository,
    private val userModelPrefs: UserModelPrefs,
    private val requestProvider: RequestProvider,
    private val sharedPrefsRepository: SharedPrefsRepository,
    feedbackConfigVars: FeedbackConfigVars,
    private val tracker: TrackingManager,
    suncoChatConfig: SuncoChatConfig,
    private val createFeedbackSurveyUseCase: CreateFeedbackSurveyUseCase,
    private val updateFeedbackSurveyUseCase: UpdateFeedbackSurveyUseCase,
    private val shareFeedbackDto: ShareFeedbackDto?,
) : ViewModel() {

    /**
     * Screen copy from shareFeedbackDto wins over the config values. The link text is blanked
     * whenever the dto supplies its own description, so a custom description never shows the
     * support link.
     */
    private val viewState = MutableStateFlow(
        FeedbackViewState(
            isLoading = false,
            pageHeaderTitle = shareFeedbackDto?.title.orEmpty(),
            feedbackTitle = shareFeedbackDto?.questionTitle ?: feedbackConfigVars.feedbackTitle,
            feedbackBody = shareFeedbackDto?.questionDescription ?: feedbackConfigVars.feedbackSubtitle,
            sendMessageButtonTitle = shareFeedbackDto?.ctaText,
            tags = shareFeedbackDto?.tags,
            feedbackBodyLinkText = if (shareFeedbackDto?.questionDescription != null) "" else feedbackConfigVars.feedbackCsLinkText,
            chatFailedModalBody = suncoChatConfig.chatUnavailableModalMessageConfig,
        ),
    )

    /**
     * Passing viewModelScope's context ties collection of the flow to the view model's lifetime.
     */
    val stateLiveData: LiveData<FeedbackViewState> = viewState.asLiveData(viewModelScope.coroutineContext)

    /**
     * The value is wrapped in SingleEvent so that each navigation or modal event is meant to be
     * handled once, not replayed to every new observer.
     */
    private val mutableEvents = MutableLiveData<SingleEvent<FeedbackEvent>>()
    internal val events: LiveData<SingleEvent<FeedbackEvent>>
        get() = mutableEvents

    /**
     * This is the number of submissions in the current 24-hour window. It starts from prefs and
     * may be reset to zero in init, and onSubmitFeedback checks it before any network work.
     */
    private var feedbackAttemptCount: Int
    /**
     * The value is trimmed so that a missing first or last name leaves no stray space, and it
     * becomes empty when both are missing.
     */
    private val userDisplayName: String
        get() {
            return "${userModelPrefs.firstName} ${userModelPrefs.lastName}".trim()
        }

    init {
        val date: Date? = sharedPrefsRepository.getDate(KEY_LAST_FEEDBACK_SUB_DATE)
        feedbackAttemptCount = sharedPrefsRepository.getInt(KEY_FEEDBACK_ATTEMPT_COUNT, DEFAULT_COUNT)
        // Check if it has been more than 24 hours since the last feedback submission

        val shouldResetCount = date?.let {
            val lastSubmissionTime = it.toInstant()
            val nextDay = lastSubmissionTime.plus(Duration.ofDays(1))
            // Example: a last submission at 10:00 gives nextDay at 10:00 the next day, and the
            // count resets only once the current time has passed that. A missing date also resets,
            // through the ?: true branch.
            nextDay.isBefore(Instant.now())
        } ?: true
        // If no sub happened in the past 24 hours, reset the count
        if (shouldResetCount) {
            // The reset is kept in memory only, and prefs get the new value on the next submit.
            feedbackAttemptCount = DEFAULT_COUNT
        }

        // If the attempt count has reached the daily limit, the user should see the daily limit message
        if (feedbackAttemptCount >= DEFAULT_EXCEEDED_COUNT) {
            // The limit screen view is tracked only when the limit is hit during construction, not
            // when it is hit later in onSubmitFeedback.
            trackScreenViewWithDefaults(
                trackingManager = tracker,
                screenName = "cm-feedback daily limit reached",
                properties = mapOf(
                    "context" to shareFeedbackDto?.firstTagOrEmpty(),
                ),
            )
            // This sets the same state and event as the guard in onSubmitFeedback, so the screen
            // looks alike whether the limit is found on open or on submit.
            viewState.update { it.copy(showRateLimitExceeded = true, feedbackContentEnabled = false) }
            mutableEvents.setSingleEventValue(FeedbackEvent.RateLimitExceeded)
        }
    }

    fun onGetInTouchClicked() {
        mutableEvents.setSingleEventValue(FeedbackEvent.LaunchChat)
    }

    fun onFeedbackContentChanged(content: String) {
        viewState.update { it.copy(feedbackContent = content, isSendMessageButtonEnabled = content.isNotBlank()) }
    }

    /**
     * Only the chat-failed modal is hidden here, and isLoading is left as it is.
     */
    fun clearLoading() {
        viewState.update { it.copy(showChatFailedModal = false) }
    }

    /**
     * A survey record is created with device and user properties, and the redacted text is then
     * attached to it. If creation returns null, the method ends quietly and the caller goes on to
     * the Zendesk step.
     */
    private suspend fun submitFeedbackToRalvoRio(chatTags: List<String>?, isIdea: Boolean, body: String) {
        // With no caller tags, the list becomes amplify_feedback plus type_idea or type_bug chosen
        // by isIdea.
        val tags: List<String> = chatTags ?: listOf(
            AMPLIFY_FEEDBACK,
            if (isIdea) TYPE_IDEA else TYPE_BUG,
        )
        val chatTags = zendeskChatTagRepository.buildTag(tags)

        // These fields are read from the built tag object, so they match what the Zendesk request
        // later carries as tags.
        val properties = mapOf(
            "external_id" to chatTags.externalId,
            "subject" to "Request from $userDisplayName",
            "platform" to "Android",
            "os_version" to chatTags.osVersion,
            "app_version" to chatTags.appVersion,
            "model" to chatTags.model,
            "entry_point" to chatTags.screenContext,
        )
        val feedbackType = FeedbackSurvey.FeedbackType.Freeform
        when (val result = createFeedbackSurveyUseCase(feedbackType, properties)) {
            is FeedbackSurvey -> {
                val surveyId = result.id
                // The body is redacted before storage, just as the Zendesk description is redacted
                // later.
                val redactedBody = FilterUtils.redact(body)
                updateFeedbackSurveyUseCase(
                    FeedBackSurveySubmission(
                        surveyId = surveyId,
                        escalate = false,
                        comment = redactedBody,
                        surveyType = feedbackType,
                    ),
                )
            }

            null -> {
            }
        }
    }

    /**
     * The limit is checked before the coroutine starts, so a blocked user triggers no survey,
     * tracking or Zendesk call.
     */
    fun onSubmitFeedback(feedback: String, chatTags: List<String>?, isIdea: Boolean) {
        if (feedbackAttemptCount >= DEFAULT_EXCEEDED_COUNT) {
            viewState.update { it.copy(showRateLimitExceeded = true, feedbackContentEnabled = false) }
            mutableEvents.setSingleEventValue(FeedbackEvent.RateLimitExceeded)
            return
        }
        // Both submissions run one after the other in this coroutine, so the Zendesk request is
        // built only after the survey step has returned.
        viewModelScope.launch {
            mutableEvents.setSingleEventValue(FeedbackEvent.ShowLoading)
            viewState.update { it.copy(isLoading = true) }
            // Records the feedback as a feedback survey.
            submitFeedbackToRalvoRio(chatTags, isIdea, feedback)

            // Submits it to Zendesk
            trackElementInteractionWithDefaults(
                trackingManager = tracker,
                elementName = "cm-feedback submit",
                properties = mapOf(
                    "context" to shareFeedbackDto?.firstTagOrEmpty(),
                ),
            )

            mutableEvents.setSingleEventValue(FeedbackEvent.ShowLoading)
            viewState.update { it.copy(isLoading = true) }
            val request = CreateRequest()
            // The Zendesk request takes the stored user id as its id.
            request.setId(userModelPrefs.userId)

            request.setSubject("Request from $userDisplayName")

            // Uses the same defaulting rule as submitFeedbackToRalvoRio, so both records carry
            // matching tags.
            val tags = chatTags ?: listOf(AMPLIFY_FEEDBACK, if (isIdea) TYPE_IDEA else TYPE_BUG)

            val chatTag = zendeskChatTagRepository.buildTag(tags)

            // Tags are added in a fixed order: key:value pairs for the non-blank fields, then the
            // flags that are always present, then any extra chat tags.
            val finalFormattedTags = mutableListOf<String>()
            // A tag that starts with a dollar sign only has its commas turned into underscores, so
            // "$1,200" becomes "$1_200". Any other tag loses its commas and has !, #, @ and spaces
            // replaced, so "employer_name:Blue Cafe, East" becomes "employer_name:Blue_Cafe_East".
            fun String.sanitizeTag(): String {
                return if (this.startsWith(CURRENCY_SEPARATOR)) {
                    this.replace(",", "_")
                } else {
                    this.replace(",", "")
                        .replace("[!#@ ]".toRegex(), "_")
                }
            }

            if (chatTag.homeScreenState.isNotBlank()) {
                finalFormattedTags.add("$HOME_SCREEN_STATE:${chatTag.homeScreenState.toSnakeCase()}")
            }

            // A negative amount means no earnings tag, while zero still produces one.
            if (chatTag.availableEarningsInCents >= 0) {
                val amount = chatTag.availableEarningsInCents.formatCents(true)
                finalFormattedTags.add("$AVAILABLE_EARNINGS:$amount")
            }

            if (chatTag.employerName.isNotBlank()) {
                finalFormattedTags.add("$EMPLOYER_NAME:${chatTag.employerName}")
            }

            if (chatTag.osVersion.isNotBlank()) {
                finalFormattedTags.add("$OS_VERSION:${chatTag.osVersion}")
            }

            if (chatTag.appVersion.isNotBlank()) {
                finalFormattedTags.add("$APP_VERSION:${chatTag.appVersion}")
            }

            if (chatTag.model.isNotBlank()) {
                finalFormattedTags.add("$MODEL:${chatTag.model}")
            }

            if (chatTag.externalId.isNotBlank()) {
                finalFormattedTags.add("$EXTERNAL_ID:${chatTag.externalId}")
            }

            if (chatTag.screenContext.isNotBlank()) {
                finalFormattedTags.add("$SCREEN_CONTEXT:${chatTag.screenContext}")
            }

            // This is a bare flag with no value, added only when the flag is true.
            if (chatTag.perceptFailOver) {
                finalFormattedTags.add(PERCEPT_FAILOVER)
            }

            if (chatTag.eeStatus.isNotBlank()) {
                finalFormattedTags.add("$EE_STATUS:${chatTag.eeStatus.toSnakeCase()}")
            }

            if (chatTag.cardStatus.isNotBlank()) {
                val formattedCardStatus = chatTag.cardStatus.lowercase()
                finalFormattedTags.add("$CARD_STATUS:$formattedCardStatus")
            }

            if (chatTag.skill.isNotBlank()) {
                finalFormattedTags.add(chatTag.skill)
            }

            // Push status, platform, last login time and isSnwbE04 are added on every submit, even
            // when the other fields are blank.
            finalFormattedTags.add("$IS_PUSH_ENABLED:${if (chatTag.isPushEnabled) "true" else "false"}")

            finalFormattedTags.add(PLATFORM_ANDROID)

            finalFormattedTags.add("$LAST_LOGIN_ATTEMPT_TIME:${chatTag.lastAuthenticationInstant}")

            finalFormattedTags.add(chatTag.isSnwbE04)

            chatTag.chatSpecificAdditionalTag.forEach {
                finalFormattedTags.add(it)
            }

            // Sanitizing runs on the finished list, so the built values, the constant prefixes and
            // the extra tags all pass through the same rules.
            request.setTags(finalFormattedTags.map { it.sanitizeTag() }.toList())

            request.setDescription(FilterUtils.redact(feedback))

            // The outcome arrives only through this callback. The success and error branches clear
            // isLoading and send SubmitSuccess or SubmitFailure respectively.
            requestProvider.createRequest(
                request,
                object : ZendeskCallback<Request>() {
                    override fun onError(errorResponse: ErrorResponse?) {
                        // The failure is tracked with the error text and the dto's first tag, and
                        // that text is also wrapped in the RalvorioException sent with the failure
                        // event.
                        trackScreenViewWithDefaults(
                            trackingManager = tracker,
                            screenName = "cm-feedback failed",
                            properties = mapOf(
                                "Reason" to errorResponse?.e(),
                                "context" to shareFeedbackDto?.firstTagOrEmpty(),
                            ),
                        )
                        viewState.update { it.copy(isLoading = false) }
                        mutableEvents.setSingleEventValue(
                            FeedbackEvent.SubmitFailure(RalvorioException(errorResponse?.e())),
                        )
                    }

                    override fun onSuccess(result: Request?) {
                        viewState.update { it.copy(isLoading = false) }
                        mutableEvents.setSingleEventValue(FeedbackEvent.SubmitSuccess)
                    }
                },
            )

            // The date and the incremented count are written right after createRequest is called,
            // whether the callback reports success or error. Example: a count of 4 allows this
            // submit and is saved as 5, so the next attempt within 24 hours is blocked.
            sharedPrefsRepository.putDate(KEY_LAST_FEEDBACK_SUB_DATE, Calendar.getInstance().time)
            feedbackAttemptCount += 1
            sharedPrefsRepository.putInt(KEY_FEEDBACK_ATTEMPT_COUNT, feedbackAttemptCount)
        }
    }

    companion object {
        private const val KEY_LAST_FEEDBACK_SUB_DATE = "cm_feedback_last_sub_date"
        private const val KEY_FEEDBACK_ATTEMPT_COUNT = "cm_feedback_attempt_count"
        private const val DEFAULT_COUNT = 0
        /**
         * The limit check treats a count at or above this value as exhausted, which allows five
         * submissions per window.
         */
        private const val DEFAULT_EXCEEDED_COUNT = 5
        private const val AMPLIFY_FEEDBACK = "amplify_feedback"
        private const val TYPE_IDEA = "type_idea"
        private const val TYPE_BUG = "type_bug"
        private const val CURRENCY_SEPARATOR = "\$"
        private const val HOME_SCREEN_STATE = "home_screen_state"
        private const val AVAILABLE_EARNINGS = "available_earnings"
        private const val EMPLOYER_NAME = "employer_name"
        private const val OS_VERSION = "os_version"
        private const val APP_VERSION = "app_version"
        private const val MODEL = "model"
        private const val EXTERNAL_ID = "external_id"
        private const val SCREEN_CONTEXT = "screenContext"
        private const val PERCEPT_FAILOVER = "percept_failover"
        private const val EE_STATUS = "ee_status"
        private const val CARD_STATUS = "card_status"
        private const val IS_PUSH_ENABLED = "is_push_enabled"
        private const val PLATFORM_ANDROID = "Android"
        private const val LAST_LOGIN_ATTEMPT_TIME = "last_login_attempt_time"
    }

    /**
     * Instances are built through this factory so that each screen can pass its own optional dto,
     * which may be null.
     */
    interface Factory {
        fun create(shareFeedbackDto: ShareFeedbackDto?): FeedbackViewModel
    }

}
