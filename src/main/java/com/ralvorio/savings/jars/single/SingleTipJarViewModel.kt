/*
 * Holds one tip jar for the single jar screen and decides where AutoSave taps lead. Every jar set
 * through setTipJar is first checked against the deposit block, and then published through
 * tipJarLiveData. checkForChanges reloads the jar from the savings user model by ID. One-off
 * navigation and feedback go out as SingleEvent values on events.
 */
package com.ralvorio.savings.jars.single

import com.ralvorio.ui.util.livedata.SingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.savings.block.DepositBlockUseCase
import com.ralvorio.savings.kyc.SavingsKycContext
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class SingleTipJarViewModel @AssistedInject constructor(
  @Assisted tipJar: TipJar,
  private val savingsUserModel: SavingsUserModel,
  private val depositBlockUseCase: DepositBlockUseCase
) : ViewModel() {

  var tipJar: TipJar = tipJar
    /**
     * The setter is private and posts each new jar, so observers can be updated from any thread;
     * the constructor value skips the setter and is only published by init.
     */
    private set(value) {
      field = value
      _tipJarLiveData.postValue(value)
    }

  private val _tipJarLiveData = MutableLiveData<TipJar>()
  val tipJarLiveData: LiveData<TipJar> = _tipJarLiveData
  @JvmField internal val _events = MutableLiveData<SingleEvent<SingleTipJarEvent>>()
  val events: LiveData<SingleEvent<SingleTipJarEvent>> = _events

  init {
    // Sends the constructor jar through setTipJar so that the first published value already has
    // the deposit-block rule applied.
    viewModelScope.launch {
      setTipJar(this@SingleTipJarViewModel.tipJar)
    }
  }

  fun checkForChanges() {
    viewModelScope.launch {
      val updatedJar =
        savingsUserModel.tipJars.firstOrNull { jarModel -> jarModel.tipJarId == tipJar.tipJarId }

      // A Wave event is emitted when the jar is missing from the model or equals the current one.
      if (updatedJar != null && updatedJar != tipJar) {
        setTipJar(updatedJar)
      } else {
        _events.setSingleEventValue(SingleTipJarEvent.Wave)
      }
    }
  }

  fun onAutoSaveClicked() {
    viewModelScope.launch {
      // The KYC check is skipped when the jar already has an active AutoSave schedule
      if ((tipJar.autoSaveSchedule?.isActive != true) &&
          depositBlockUseCase.shouldShowKycIntercept(false)
      ) {
        _events.setSingleEventValue(
          SingleTipJarEvent.NavigateToKycExplainer(
            SavingsKycContext.AutomatedDeposit,
          ),
        )
      } else {
        // The also call returns the non-null schedule, so the run branch fires only when the jar
        // has no schedule at all, even if that schedule is inactive.
        tipJar.autoSaveSchedule
          ?.also {
            _events.setSingleEventValue(
              SingleTipJarEvent.ShowAutoSaveDetails(
                tipJar = tipJar
              )
            )
          }
          ?: run {
            _events.setSingleEventValue(
              SingleTipJarEvent.ShowSetupNewAutoSave(
                tipJar = tipJar
              )
            )
          }
      }
    }
  }

  private suspend fun setTipJar(tipJar: TipJar) {
    // While deposits are blocked, the schedule is marked inactive; this also means
    // onAutoSaveClicked will run the KYC check for that jar.
    val tipJarWithDepositSafetyCheck = if (depositBlockUseCase.getDepositBlocked()) {
      tipJar.copy(autoSaveSchedule = tipJar.autoSaveSchedule?.copy(isActive = false))
    } else {
      tipJar
    }
    this.tipJar = tipJarWithDepositSafetyCheck
  }

  @AssistedFactory
  interface Factory {
    fun create(tipJar: TipJar): SingleTipJarViewModel
  }
}
