/*
 * A ViewModel that exposes screen state taken from a SavedStateHandle and a stream of events. Its
 * Factory takes only the handle, cash-out and flow mode, so the config vars and repository come
 * from whatever implements it.
 */
package com.ralvorio.cashout.oneclickcashout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.ralvorio.cashout.data.CashOutFlowMode
import com.ralvorio.cashout.datamodels.LowerTipDefaultsConfigVars
import com.ralvorio.datacashout.db.CashOut
import com.ralvorio.ui.util.livedata.SingleEvent

class OneClickCashOutViewModel (
  private val savedStateHandle: SavedStateHandle,
  internal val cashOut: CashOut,
  private val cashOutFlowMode: CashOutFlowMode,
  private val lowerTipDefaultsConfigVars: LowerTipDefaultsConfigVars,
  internal val repo: OneClickCashOutRepository
) : ViewModel() {

  interface Factory {
    fun create(
      savedStateHandle: SavedStateHandle,
      cashOut: CashOut,
      cashOutFlowMode: CashOutFlowMode
    ): OneClickCashOutViewModel
  }

  /**
   * Backed by the SavedStateHandle key "state", so a OneClickCashOutState stored there, which is
   * Parcelable, survives process recreation; until something sets the key, this LiveData has no
   * value.
   */
  val state: LiveData<OneClickCashOutState> = savedStateHandle.getLiveData("state")
  /**
   * Read-only view of _event, so observers cannot post events themselves.
   */
  val event: LiveData<SingleEvent<OneClickCashOutEvent>> get() = _event
  /**
   * Internal, so code in the same module can post events.
   */
  internal val _event = MutableLiveData<SingleEvent<OneClickCashOutEvent>>()

  fun setUpExperiments() {
    if (cashOutFlowMode != CashOutFlowMode.TransferOut && lowerTipDefaultsConfigVars.enabled) {

    }
  }
}
