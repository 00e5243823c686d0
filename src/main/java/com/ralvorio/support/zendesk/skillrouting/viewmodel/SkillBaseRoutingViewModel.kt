/*
 * Backs a pre-chat form that routes a support chat to a department. The department list and the
 * form state each live in a MutableStateFlow, are exposed as LiveData, and are mirrored into a
 * SavedStateHandle through delegates for later restoration. formDataChanged merges edits and
 * recomputes validity. setupAndStartChat then sends visitor info, tags, department and a first
 * message to the chat SDK, tracks analytics and emits a navigation event. isChatting is set by
 * ChatInfoCallback after refreshChatState, and it decides whether a session-start event is
 * tracked.
 */
package com.ralvorio.support.zendesk.skillrouting.viewmodel

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.card.sharedprefs.MutableCardSharedPrefs
import com.ralvorio.network.nativeapi.model.UserSetupSubCategory
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.support.zendesk.helpcenter.event.HelpCenterEvent
import com.ralvorio.support.zendesk.helpcenter.model.ZendeskChatTag
import com.ralvorio.support.zendesk.helpcenter.model.ZendeskChatTagRepository
import com.ralvorio.support.zendesk.skillrouting.SkillBaseRoutingDataModel
import com.ralvorio.support.zendesk.skillrouting.SkillBasedRoutingFormState
import com.ralvorio.support.zendesk.skillrouting.SkillBasedRoutingRepository
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsParameter
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import zendesk.chat.Chat
import zendesk.chat.ChatProvider
import zendesk.chat.ObservationScope
import zendesk.chat.ProfileProvider
import zendesk.chat.VisitorInfo

class SkillBaseRoutingViewModel @AssistedInject constructor(
    repository: SkillBasedRoutingRepository,
    private val tagRepository: ZendeskChatTagRepository,
    private val prefs: UserModelPrefs,
    private val chatInstance: Chat,
    private val trackingManager: TrackingManager,
    internal val loggerManager: LoggerManager,
    private val cardPrefs: MutableCardSharedPrefs,
    @Assisted savedStateHandle: SavedStateHandle
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): SkillBaseRoutingViewModel
    }

    /**
     * Stays false until a chat info callback or a chat state update sets it.
     */
    internal var isChatting = false

    private val _departments: MutableStateFlow<Array<String>> = MutableStateFlow(emptyArray())
    private var departments: Serializable? by SerializableDepartmentsDelegate(
        savedStateHandle.get<Serializable>(KEY_DEPARTMENTS),
        savedStateHandle,
        KEY_DEPARTMENTS
    )
    /**
     * Arrays compare by reference, so only a new array instance passes distinctUntilChanged, and
     * each one is saved before it reaches observers.
     */
    val departmentsLiveData = (_departments as Flow<Array<String>>)
        .distinctUntilChanged()
        .onEach { array -> departments = array }
        // Re-emits the value restored from the saved state when collection starts.
        .onStart {
            // This emission skips onEach and comes before the StateFlow's current value, so
            // observers may get two arrays in a row.
            departments?.let { emit(it as Array<String>) }
        }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Uses the saved form state when it is present and of the right type, or else a default, and
     * init then overwrites the welcome fields.
     */
    private val _skillBasedTouringState = MutableStateFlow(
        savedStateHandle.get<Parcelable>(KEY_SBR_STATE) as? SkillBasedRoutingFormState ?: SkillBasedRoutingFormState()
    )
    private var formScreenState by ParcelableStateDelegate(
        savedStateHandle.get<Parcelable>(KEY_SBR_STATE),
        savedStateHandle,
        KEY_SBR_STATE
    )
    /**
     * The second distinctUntilChanged follows onStart, so a restored state equal to the first
     * upstream value is emitted only once.
     */
    val skillBasedRoutingState = (_skillBasedTouringState as Flow<SkillBasedRoutingFormState>)
        .distinctUntilChanged()
        .onEach { newState -> formScreenState = newState }
        .onStart {
            formScreenState?.let { emit(it as SkillBasedRoutingFormState) }
        }
        .distinctUntilChanged()
        .asLiveData(viewModelScope.coroutineContext)



    private val _sbrEvent = MutableLiveData<SingleEvent<HelpCenterEvent>>()
    val sbrEvent: LiveData<SingleEvent<HelpCenterEvent>> = _sbrEvent

    private val observationScope: ObservationScope = ObservationScope()

    /**
     * Computed once at construction from the stored user id.
     */
    val isLoggedIn: Boolean = prefs.userId.isNotNullOrBlank()

    init {
        // Signed-in users get {NAME} replaced by their stored first name and a hidden welcome
        // section.
        val helpText = if (isLoggedIn) {
            SkillBaseRoutingDataModel.preChatTitleExistingUser.replace("{NAME}", prefs.firstName)
        } else {
            SkillBaseRoutingDataModel.preChatTitle
        }

        _skillBasedTouringState.value = _skillBasedTouringState.value.copy(
            helpText = helpText,
            showWelcome = if (isLoggedIn) View.GONE else View.VISIBLE
        )

        // toSortedMap orders departments by key, so keys b to X and a to Y give [Y, X], and card
        // departments are dropped unless the user is enrolled.
        _departments.value = repository.fetchZendeskDepartments()
            .toSortedMap()
            .values
            .toList()
            .let { list ->
                if (cardPrefs.isEnrolled()) list else list.filter { !SkillBaseRoutingDataModel.isRalvorioCardDept(it) }
            }.toTypedArray()
    }

    companion object {
        private const val KEY_DEPARTMENTS = "departments"
        private const val KEY_SBR_STATE = "sbr_state"
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the chat SDK observers registered with this scope.
        observationScope.cancel()
    }

    fun formDataChanged(
        issue: String? = null,
        email: String? = null,
        department: String? = null,
        validateEmail: Boolean?
    ) {
        // A null argument keeps the current value, so callers can pass only the field that
        // changed.
        val newIssue = issue ?: _skillBasedTouringState.value.userProblem
        val newDepartment = department ?: _skillBasedTouringState.value.selectedDepartment
        // A valid form needs an email the caller has confirmed or a signed-in user, plus a
        // non-blank department and issue, so a signed-out user with validateEmail null stays
        // invalid.
        val isInputValid =
            ((validateEmail == true) || isLoggedIn) && newDepartment.isNotNullOrBlank() && newIssue.isNotNullOrBlank()

        _skillBasedTouringState.value = _skillBasedTouringState.value.copy(
            isInputValid = isInputValid,
            userProblem = newIssue,
            userEmail = email ?: _skillBasedTouringState.value.userEmail,
            selectedDepartment = newDepartment
        )
    }

    fun refreshChatState() {
        val providers = chatInstance.providers()
        val chatProvider = providers?.chatProvider()
        // Runs asynchronously, and nothing happens when there is no chat provider.
        chatProvider?.getChatInfo(ChatInfoCallback(this))
    }

    fun setupAndStartChat(
        department: String?,
        userProblem: String?,
        additionalTag: String
    ) {
        val providers = chatInstance.providers()
        val chatProvider: ChatProvider? = providers?.chatProvider()

        val profileProvider: ProfileProvider? = chatInstance.providers()?.profileProvider()

        val visitorInfo = getVisitorInfo()
        profileProvider?.setVisitorInfo(visitorInfo, null)

        // The tag returned by removeTag is cleared from the visitor profile before the new tag is
        // added below.
        val lastTag: ZendeskChatTag? = tagRepository.removeTag()

        lastTag?.takeIf { profileProvider != null }?.let {
            profileProvider?.removeVisitorTags(UserSetupSubCategory.toList(it), null)
        }

        // The argument overrides the form's department, and with neither, no skill or department
        // is set and analytics get an empty category.
        val selectedDepartment = department ?: _skillBasedTouringState.value.selectedDepartment

        selectedDepartment?.let {
            tagRepository.setSkill(SkillBaseRoutingDataModel.deptToSkill[it])
            // The callback only logs, so a failed department change does not stop the chat from
            // starting.
            chatInstance.providers()?.chatProvider()?.setDepartment(it, DepartmentCallback(this, it))
        }

        profileProvider?.addVisitorTags(
            UserSetupSubCategory.toList(tagRepository.createTag(listOf(additionalTag))),
            null
        )

        trackingManager.trackEvent(
            AnalyticsEvent.EventZendeskLiveChatStarted.value,
            mapOf(AnalyticsParameter.Category.value to (selectedDepartment ?: ""))
        )

        // Tracked only when the last chat info or state update reported no running chat.
        if (!isChatting) {
            trackingManager.trackEvent(
                AnalyticsEvent.UserInitiatedChatSession.value,
                mapOf("department" to (selectedDepartment ?: ""))
            )
        }
        userProblem?.let { chatProvider?.sendMessage(it) }
        _sbrEvent.setSingleEvent(HelpCenterEvent.GotoChat)
    }

    private fun getVisitorInfo(): VisitorInfo {
        // The email typed into the form is used only when the stored email is blank.
        val userEmail = prefs.email.ifBlank { _skillBasedTouringState.value.userEmail }
        // With both names empty this trims to an empty string, and the visitor then gets an email
        // only.
        val userName = (prefs.firstName + " " + prefs.lastName).trim()

        return if (userName.isNotNullOrBlank()) {
            VisitorInfo.builder()
                .withName(userName)
                .withEmail(userEmail)
                .build()
        } else {
            VisitorInfo.builder()
                .withEmail(userEmail)
                .build()
        }
    }

}
