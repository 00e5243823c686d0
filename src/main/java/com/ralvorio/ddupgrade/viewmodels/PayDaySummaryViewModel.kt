/*
 * Exposes pay-day summary state to observers as read-only LiveData of SingleEvent wrappers around
 * PayDaySummaryState, backed by a private mutable field.
 */
package com.ralvorio.ddupgrade.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.ddupgrade.models.event.PayDaySummaryState
import com.ralvorio.ui.util.livedata.SingleEvent

class PayDaySummaryViewModel : ViewModel() {
  private val _payDayState = MutableLiveData<SingleEvent<PayDaySummaryState>>()
  val payDayState: LiveData<SingleEvent<PayDaySummaryState>> = _payDayState

  companion object {
  }
}
