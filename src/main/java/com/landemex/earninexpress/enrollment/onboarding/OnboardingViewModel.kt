/*
 * Turns onboarding button clicks into one-shot navigation events: the page index stored by
 * onPageChanged picks the event that onMainButtonClicked posts, and navigateToEnrollment saves a
 * viewed flag before posting its event.
 */
package com.landemex.earninexpress.enrollment.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landemex.earninexpress.models.RalvorioExpressDataModel
import com.landemex.earninexpress.models.event.OnboardingEvent
import com.landemex.util.livedata.SingleEvent
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories

class OnboardingViewModel : ViewModel() {

    private val _eventsLiveData = MutableLiveData<SingleEvent<OnboardingEvent>>()
    val eventsLiveData: LiveData<SingleEvent<OnboardingEvent>>
        get() = _eventsLiveData

    /**
     * Starts at 0, so a click before any page change navigates to screen 1.
     */
    private var currentPage: Int? = 0

    fun onPageChanged(index: Int?) {
        currentPage = index
    }

    fun onMainButtonClicked() {
        // Pages 0 and 1 move to the next index, while page 2 goes to the legal screen.
        _eventsLiveData.value = when (currentPage) {
            0 -> SingleEvent(OnboardingEvent.NavigateScreen(1))
            1 -> SingleEvent(OnboardingEvent.NavigateScreen(2))
            2 -> SingleEvent(OnboardingEvent.NavigateToLegalScreen)
            else -> TODO("Missing more cases")
        }
    }

    fun navigateToEnrollment() {
        // The flag is written before the event is posted.
        SharedPrefsRepositories.getInstance()
            .putBoolean(RalvorioExpressDataModel.EXPRESS_VIEWED_ONBOARDING, true)
        _eventsLiveData.value = SingleEvent(OnboardingEvent.NavigateToEnrollment)
    }
}
