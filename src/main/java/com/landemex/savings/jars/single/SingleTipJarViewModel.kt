/*
 * Holds one tip jar for a screen and turns user actions into one-shot events. The jar passed in is
 * posted to tipJarLiveData at creation. checkForChanges swaps in the copy from savingsUserModel
 * that has the same tipJarId, and the other handlers build their events from whichever copy is
 * current.
 */
package com.landemex.savings.jars.single

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landemex.savings.models.TipJar
import com.landemex.savings.utils.SavingsUserModel
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent

class SingleTipJarViewModel(
    private var tipJar: TipJar,
    private val savingsUserModel: SavingsUserModel
) : ViewModel() {

    private val _tipJarLiveData = MutableLiveData<TipJar>()
    private val _eventLiveData = MutableLiveData<SingleEvent<SingleTipJarEvent>>()

    val tipJarLiveData: LiveData<TipJar>
        get() = _tipJarLiveData
    val eventLiveData: LiveData<SingleEvent<SingleTipJarEvent>>
        get() = _eventLiveData

    init {
        _tipJarLiveData.postValue(tipJar)
    }

    fun checkForChanges() {
        val updatedTipJar = savingsUserModel.tipJars.firstOrNull { it.tipJarId == tipJar.tipJarId }
        // A missing jar, or one equal to the held copy by data-class equality, emits Wave instead
        // of a refresh.
        if (updatedTipJar != null && updatedTipJar != tipJar) {
            tipJar = updatedTipJar
            // This uses value rather than postValue, so it must be called on the main thread.
            _tipJarLiveData.value = updatedTipJar
        } else {
            _eventLiveData.setSingleEvent(SingleTipJarEvent.Wave)
        }
    }

    fun onCelebrationComplete() {
        _eventLiveData.setSingleEvent(SingleTipJarEvent.ShowCelebration(tipJar.goalAmount, tipJar.name)
        )
    }

    fun onAutoSaveClicked() {
        tipJar.autoSaveSchedule.let {
            // Only a null schedule leads to setup; any existing schedule, active or not, shows
            // details.
            if (it == null) {
                _eventLiveData.setSingleEvent(SingleTipJarEvent.ShowSetupNewAutoSave(tipJar)
                )
            } else {
                _eventLiveData.setSingleEvent(SingleTipJarEvent.ShowAutoSaveDetails(tipJar)
                )
            }
        }
    }

    interface Factory {
        fun create(tipJar: TipJar): SingleTipJarViewModel
    }
}
