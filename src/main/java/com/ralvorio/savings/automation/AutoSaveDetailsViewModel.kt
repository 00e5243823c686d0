package com.ralvorio.savings.automation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.savings.models.AutoSaveSchedule
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.models.mappings.toSavingsError
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

/**
 * Holds the auto-save schedule of one tip jar and turns the details screen's toggle and skip
 * actions into repository calls.
 */
class AutoSaveDetailsViewModel(
    @JvmField internal val tipJar: TipJar,
    private val savingsUserModel: SavingsUserModel,
    private val savingsApiRepository: SavingsApiRepository,
    internal val trackingManager: TrackingManager
) : ViewModel() {

    private var currentTipJar: TipJar = tipJar

    /**
     * The jar as the user model holds it, so a schedule changed by the repository shows at once.
     */
    val savingsUserLiveData: LiveData<TipJar> = savingsUserModel.tipJarsLiveData.map { jars ->
        (jars.firstOrNull { it.tipJarId == tipJar.tipJarId } ?: currentTipJar).also { currentTipJar = it }
    }

    @JvmField internal val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    @JvmField internal val _events = MutableLiveData<SingleEvent<AutoSaveDetailsEvent>>()
    val events: LiveData<SingleEvent<AutoSaveDetailsEvent>> = _events

    fun requireAutoSaveSchedule(): AutoSaveSchedule =
        currentTipJar.autoSaveSchedule ?: throw IllegalStateException("Tip jar ${tipJar.tipJarId} has no auto-save schedule")

    fun refresh() {
        savingsUserModel.tipJars.firstOrNull { it.tipJarId == tipJar.tipJarId }?.let { currentTipJar = it }
    }

    fun onAutoSaveResumeConfirmed(isEnabled: Boolean) {
        mutableLoading.value = true
        viewModelScope.launch {
            val result = savingsApiRepository.updateAutoSaveSchedule(
                tipJarId = tipJar.tipJarId,
                isEnabled = isEnabled,
                autoSaveSchedule = requireAutoSaveSchedule(),
                startingFromDate = null
            )
            mutableLoading.value = false
            when (result) {
                is Try.Success -> refresh()
                is Try.Failure -> {
                    // The switch goes back to the state it had before the failed change.
                    _events.setSingleEventValue(AutoSaveDetailsEvent.CheckToggle(!isEnabled))
                    _events.setSingleEventValue(
                        AutoSaveDetailsEvent.ShowToggleError(isEnabled, result.exception.toSavingsError(true))
                    )
                }
            }
        }
    }

    fun onSkipConfirmed() {
        mutableLoading.value = true
        viewModelScope.launch {
            val result = savingsApiRepository.skipNextSchedule(tipJar.tipJarId)
            mutableLoading.value = false
            when (result) {
                is Try.Success -> refresh()
                is Try.Failure -> _events.setSingleEventValue(
                    AutoSaveDetailsEvent.ShowError(result.exception.toSavingsError(true))
                )
            }
        }
    }

    fun trackToggle(isEnabled: Boolean) {
        trackCtaClick(if (isEnabled) "autosave_toggled_on" else "autosave_toggle_off")
    }

    fun trackCtaClick(buttonContext: String) {
        trackingManager.trackElementInteraction(
            screenName = SCREEN_NAME,
            elementName = "TY AutoSave Settings CTA",
            parameters = mapOf("buttonContext" to buttonContext)
        )
    }

    interface Factory {
        fun create(tipJar: TipJar): AutoSaveDetailsViewModel
    }

    private companion object {
        const val SCREEN_NAME = "TY AutoSave Settings Screen"
    }
}
