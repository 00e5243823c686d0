/*
 * Drives the savings v2 explainer screen. It exposes a loading flag and one-shot navigation events
 * as LiveData, enrolls the user when get started is tapped, and supplies the screen's fixed
 * content. GetStarted is emitted only after enrollment reports success, while Dismiss is emitted
 * at once.
 */
package com.ralvorio.savingsv2.explainer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.common.usecases.user.EnrollUserToSavingsV2UseCase
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

class ExplainerViewModel(private val enrollUserToSavingsV2UseCase: EnrollUserToSavingsV2UseCase) : ViewModel() {
    /**
     * Each navigation is wrapped in a SingleEvent through setSingleEventValue, and the public
     * property exposes the same instance.
     */
    private val mutableNavigationEvents = MutableLiveData<SingleEvent<ExplainerEvent.NavigationEvents>>()
    val navigationEvents: MutableLiveData<SingleEvent<ExplainerEvent.NavigationEvents>> = mutableNavigationEvents

    private val mutableIsLoading = MutableLiveData<Boolean>()
    val isLoading: MutableLiveData<Boolean> = mutableIsLoading

    init {
        // Observers see false before any tap, so the screen starts out not loading.
        mutableIsLoading.value = false
    }

    interface Factory {
        fun create(): ExplainerViewModel
    }

    fun onGetStartedClicked() {
        viewModelScope.launch {
            // Taps are ignored while an enrollment is running. The flag stays true from the next
            // line until the use case reports failure.
            if (mutableIsLoading.value == true) return@launch
            mutableIsLoading.value = true

            val success = enrollUserToSavingsV2UseCase.execute()
            // On success the flag is left true, so further taps stay blocked while GetStarted
            // moves the user on. Only failure clears the flag, which allows a retry.
            if (success) {
                mutableNavigationEvents.setSingleEventValue(ExplainerEvent.NavigationEvents.GetStarted)
            } else {
                mutableIsLoading.value = false
            }
        }
    }

    /**
     * Dismiss needs no enrollment and ignores the loading flag, so it can be sent while an
     * enrollment is still running.
     */
    fun onDismissClicked() {
        mutableNavigationEvents.setSingleEventValue(ExplainerEvent.NavigationEvents.Dismiss)
    }

    /**
     * The explainer's fixed content: the illustration, the title, one row per savings v2 feature
     * and the get started button.
     */
    fun getScreenData(): ExplainerScreenDataModel =
        ExplainerScreenDataModel(
            illustration = ofResource(R.drawable.illustration_savings_explainer),
            title = R.string.savingsV2_explainer_title.resourceData(),
            features = listOf(
                FeatureData(
                    icon = ofResource(R.drawable.savingsv2_explainer_feature_icon),
                    title = R.string.savingsV2_explainer_jarsTitle.resourceData(),
                    description = R.string.savingsV2_explainer_jarsDescription.resourceData(),
                ),
                FeatureData(
                    icon = ofResource(R.drawable.savingsv2_explainer_feature_icon),
                    title = R.string.savingsV2_explainer_autoSaveTitle.resourceData(),
                    description = R.string.savingsV2_explainer_autoSaveDescription.resourceData(),
                ),
                FeatureData(
                    icon = ofResource(R.drawable.savingsv2_explainer_feature_icon),
                    title = R.string.savingsV2_explainer_withdrawTitle.resourceData(),
                    description = R.string.savingsV2_explainer_withdrawDescription.resourceData(),
                ),
            ),
            primaryCta = R.string.savingsV2_explainer_getStarted.resourceData(),
        )
}
