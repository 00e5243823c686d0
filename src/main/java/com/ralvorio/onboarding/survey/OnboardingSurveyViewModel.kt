/*
 * Holds the state of an onboarding survey screen. A two-level option list is built once at
 * construction. A selection state and a referral-code state are both kept through the
 * SavedStateHandle, and the UI observes one LiveData stream of navigation events. Both starting
 * states depend on whether the inbound attribution data carries a non-blank referral code. User
 * actions either change option checks and state or post navigation events; only finishSurvey does
 * asynchronous work, saving the code before it posts Exit.
 */
package com.ralvorio.onboarding.survey

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.referrals.repo.InboundReferralRepository
import com.ralvorio.data.referrals.repo.ReferralCodeUpdateRepository
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.referral.ReferralCodeState
import com.ralvorio.onboarding.referral.ValidReferralCodeData
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackScreenView
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.CachedState
import kotlinx.coroutines.launch

/**
 * secondLevelTitle and secondLevelHint are format patterns; each is passed to String.format with a
 * top-level option's text as the only argument.
 */
class OnboardingSurveyViewModel(
    private val secondLevelTitle: String,
    private val secondLevelHint: String,
    savedStateHandle: SavedStateHandle,
    onboardingSurveyDataModel: OnboardingSurveyDataModel,
    trackingManager: com.ralvorio.platform.services.analytics.TrackingManager,
    inboundReferralRepository: com.ralvorio.data.referrals.repo.InboundReferralRepository,
    referralCodeUpdateRepository: com.ralvorio.data.referrals.repo.ReferralCodeUpdateRepository,
    userModelPrefs: com.ralvorio.core.sources.userprefs.UserModelPrefs
) : ViewModel() {
    internal val trackingManager: TrackingManager = trackingManager
    
    private val inboundReferralRepository: InboundReferralRepository = inboundReferralRepository
    
    private val referralCodeUpdateRepository: ReferralCodeUpdateRepository = referralCodeUpdateRepository
    
    private val userModelPrefs: UserModelPrefs = userModelPrefs
    
    internal val selectionState: CachedState<SurveyOptionsState>
    
    val selectionStateLiveData: LiveData<SurveyOptionsState>
    
    internal val referralCodeState: CachedState<ReferralCodeState>
    
    val referralCodeStateLiveData: LiveData<ReferralCodeState>
    
    /**
     * Every navigation event goes through this one MutableLiveData; since LiveData keeps its last
     * value, an observer that subscribes again receives the latest event again.
     */
    private val _navigationEvents = MutableLiveData<SurveyNavigationEvent>()
    
    val navigationEventsLiveData: LiveData<SurveyNavigationEvent> = _navigationEvents

    /**
     * Exposes the same mutable instance as _navigationEvents, so events set here reach
     * navigationEventsLiveData observers.
     */
    internal val navigationEvents: MutableLiveData<SurveyNavigationEvent> get() = _navigationEvents
    
    /**
     * Top-level options in data-model order; each holds its own children, and the selection
     * methods change checked on both levels in place.
     */
    val options: ArrayList<SurveyOption>
    init {
        // The second NoSelection argument is true only when the attribution data has a referral
        // code that is neither null nor blank; a null attribution result gives false.
        val hasReferralCode = inboundReferralRepository.getAttributionData()?.referralCode?.isNotBlank() == true
        val initialSelectionState = if (hasReferralCode) {
            SurveyOptionsState.NoSelection(R.string.onboarding_survey_title, true)
        } else {
            SurveyOptionsState.NoSelection(R.string.onboarding_survey_title, false)
        }
        selectionState = CachedState(savedStateHandle, "selectionState", initialSelectionState)
        selectionStateLiveData = selectionState.asLiveData()
        
        // <editor-fold desc="Matching Referral Code State">
        val referralCodeStateToShow = inboundReferralRepository.getAttributionData()?.takeIf { it.referralCode?.isNotBlank() == true }?.run {
            val validReferralCodeData = ValidReferralCodeData.create(this, referralCode!!, false)
            
            ReferralCodeState(View.GONE, View.VISIBLE, validReferralCodeData)
        } ?: ReferralCodeState(View.VISIBLE, View.GONE, null)
        
        referralCodeState = CachedState(savedStateHandle, "referralCodeState", referralCodeStateToShow)
        referralCodeStateLiveData = referralCodeState.asLiveData()
        // </editor-fold>
        options = arrayListOf()
        // Parents are indexed by their position in the data model, and children by their position
        // within the parent. Example: with secondLevelTitle "Which %s?" and option "Podcast", the
        // title becomes "Which Podcast?".
        OnboardingSurveyDataModel.lazyHolder.value.forEachIndexed { index, strings ->
            val parent = SurveyOption(
                strings.option, index, false,
                secondLevelTitle = String.format(secondLevelTitle, strings.option),
                secondLevelHint = String.format(secondLevelHint, strings.option),
            )
            // Children are created after their parent so that each can hold a parentOption
            // reference, which is why secondLevelList is a var assigned here.
            parent.secondLevelList = strings.secondaryOptions.mapIndexed { i, value ->
                SurveyOption(value, i, false, parentOption = parent)
            }
            options.add(parent)
        }
    }
    
    /**
     * Clears checks on both levels and resets to NoSelection with false as the second argument,
     * whatever referral state was found at construction. It then posts GoBack.
     */
    fun resetSelection() {
        options.forEach {
            it.checked = false
            it.secondLevelList.forEach {
                it.checked = false
            }
        }
        selectionState.value = SurveyOptionsState.NoSelection(R.string.onboarding_survey_title, false)
        _navigationEvents.value = SurveyNavigationEvent.GoBack
    }
    
    /**
     * Only the chosen top-level option stays checked. An option with second-level choices opens
     * them; any other becomes the selection.
     */
    fun onOptionSelected(option: SurveyOption) {
        // Uses data-class equality. If a child option is passed, no top-level option matches, so
        // all become unchecked; the child has no children, so it becomes the OptionSelected value
        // with its own checked flag left as it was.
        options.forEach { it.checked = it == option }
        if (option.secondLevelList.isNotEmpty()) {
            // The selection state stays as it was until a second-level choice comes back through
            // this method.
            _navigationEvents.value = SurveyNavigationEvent.ShowSecondLevel(option)
        } else {
            selectionState.value = SurveyOptionsState.OptionSelected(option)
        }
    }

    fun onScreenViewed() {
        trackingManager.trackScreenView("HDYHAU survey")
    }

    /**
     * Records the skip and exits without saving any referral code, even one already held in
     * referralCodeState.
     */
    fun onSkipClicked() {
        trackingManager.trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value,
            mapOf("elementName" to "skip HDYHAU survey")
        )
        _navigationEvents.value = SurveyNavigationEvent.Exit
    }

    fun onSelectionClicked() {
        _navigationEvents.value = SurveyNavigationEvent.ShowOptions
    }

    /**
     * A confirmed referral code is saved before the survey closes; without one the survey just
     * closes.
     */
    fun onStartClicked() {
        // This is non-null when the current referralCodeState carries data, as it does from
        // construction whenever the attribution data had a non-blank code.
        val validReferralData = referralCodeState.value.validReferralData
        if (validReferralData != null) {
            finishSurvey(validReferralData)
        } else {
            _navigationEvents.value = SurveyNavigationEvent.Exit
        }
    }

    fun onReferralInputRequested() {
        _navigationEvents.value = SurveyNavigationEvent.ShowReferralInput
    }

    /**
     * viewModelScope runs on the main dispatcher, so setting the LiveData value directly is
     * allowed. Exit is posted only after updateReferralCode returns. If that call throws, or the
     * ViewModel is cleared first, no Exit is posted.
     */
    fun finishSurvey(validReferralCodeToUpdate: ValidReferralCodeData) {
        var referralCodeUpdated: String? = null
        viewModelScope.launch {
            referralCodeUpdateRepository.updateReferralCode(validReferralCodeToUpdate.referralCode)
            referralCodeUpdated = validReferralCodeToUpdate.referralCode
            _navigationEvents.value = SurveyNavigationEvent.Exit
        }
    }
    
    companion object
    
    /**
     * Takes only the two format patterns and the SavedStateHandle; an implementation must supply
     * the other constructor dependencies itself.
     */
    interface Factory {
        fun create(
            secondLevelTitle: String,
            secondLevelHint: String,
            savedStateHandle: SavedStateHandle
        ): OnboardingSurveyViewModel
    }
}
