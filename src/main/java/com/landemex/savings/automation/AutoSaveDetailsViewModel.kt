package com.landemex.savings.automation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landemex.savings.models.AutoSaveSchedule
import com.landemex.savings.models.TipJar
import com.landemex.savings.models.mappings.toSavingsError
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.savings.utils.SavingsUserModel
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.core.Try
import kotlinx.coroutines.launch

/**
 * Shows the auto-save rule of one tip jar and turns the details screen's switch, skip and edit
 * actions into repository calls. The jar is followed through the user model, so a rule changed by
 * the repository redraws the screen.
 */
class AutoSaveDetailsViewModel(
    tipJar: TipJar,
    private val savingsUserModel: SavingsUserModel,
    private val savingsApiRepository: SavingsApiRepository
) : ViewModel() {

    interface Factory {
        fun create(tipJar: TipJar): AutoSaveDetailsViewModel
    }

    private var currentTipJar: TipJar = tipJar

    private val _stateLiveData = MediatorLiveData<AutoSaveDetailsState>().apply {
        toState(tipJar)?.let { value = it }
        addSource(savingsUserModel.tipJarLiveData) { jars ->
            jars.firstOrNull { it.tipJarId == tipJar.tipJarId }?.let { jar ->
                currentTipJar = jar
                toState(jar)?.let { value = it }
            }
        }
    }
    val stateLiveData: LiveData<AutoSaveDetailsState> = _stateLiveData

    private val _loadingStateLiveData = MutableLiveData(false)
    val loadingStateLiveData: LiveData<Boolean> = _loadingStateLiveData

    private val _eventLiveData = MutableLiveData<SingleEvent<AutoSaveDetailsEvent>>()
    val eventLiveData: LiveData<SingleEvent<AutoSaveDetailsEvent>> = _eventLiveData

    private fun toState(jar: TipJar): AutoSaveDetailsState? = jar.autoSaveSchedule?.let {
        AutoSaveDetailsState(jar.name, it.currentScheduledDepositEvent, it)
    }

    private fun schedule(): AutoSaveSchedule? = currentTipJar.autoSaveSchedule

    fun onSkipClicked() {
        val schedule = schedule() ?: return
        val nextTransfer = schedule.currentScheduledDepositEvent ?: return
        _eventLiveData.setSingleEvent(AutoSaveDetailsEvent.ShowSkipConfirmation(schedule, nextTransfer))
    }

    fun onAutoSaveEditClicked() {
        _eventLiveData.setSingleEvent(AutoSaveDetailsEvent.ShowEditScreen(currentTipJar))
    }

    /**
     * The screen also sets the switch from each state, so a value equal to the rule's is no change.
     * Turning auto-save on asks for confirmation first; turning it off applies at once.
     */
    fun onAutoSaveCheckChanged(isEnabled: Boolean) {
        val schedule = schedule() ?: return
        if (isEnabled == schedule.isActive) return
        if (isEnabled) {
            _eventLiveData.setSingleEvent(
                AutoSaveDetailsEvent.ShowResumeConfirmation(isEnabled, schedule, currentTipJar.name)
            )
        } else {
            toggle(isEnabled, schedule)
        }
    }

    fun onAutoSaveResumeConfirmed(isEnabled: Boolean) {
        val schedule = schedule() ?: return
        toggle(isEnabled, schedule)
    }

    fun onAutoSaveResumeCancelled(isEnabled: Boolean) {
        _eventLiveData.setSingleEvent(AutoSaveDetailsEvent.CheckToggle(!isEnabled))
    }

    fun onSkipConfirmed() {
        _loadingStateLiveData.value = true
        viewModelScope.launch {
            val result = savingsApiRepository.skipNextSchedule(currentTipJar.tipJarId)
            _loadingStateLiveData.value = false
            if (result is Try.Failure) {
                _eventLiveData.setSingleEvent(AutoSaveDetailsEvent.ShowError(result.exception.toSavingsError()))
            }
        }
    }

    private fun toggle(isEnabled: Boolean, schedule: AutoSaveSchedule) {
        _loadingStateLiveData.value = true
        viewModelScope.launch {
            val result = savingsApiRepository.toggleAutoSaveSchedule(currentTipJar.tipJarId, isEnabled, schedule)
            _loadingStateLiveData.value = false
            if (result is Try.Failure) {
                _eventLiveData.setSingleEvent(
                    AutoSaveDetailsEvent.ShowToggleError(!isEnabled, result.exception.toSavingsError())
                )
            }
        }
    }
}
