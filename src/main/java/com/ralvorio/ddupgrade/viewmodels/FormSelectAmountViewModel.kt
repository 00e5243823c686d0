/*
 * Holds the select-amount screen's state and one-shot events as LiveData, with internal mutable
 * backing fields that code in the same module writes while observers see only the read-only views.
 */
package com.ralvorio.ddupgrade.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.ddupgrade.directdeposit.directdepositform.selectamount.SelectAmountEvent
import com.ralvorio.ddupgrade.directdeposit.directdepositform.selectamount.SelectAmountState
import com.ralvorio.ui.util.livedata.SingleEvent

class FormSelectAmountViewModel : ViewModel() {
  internal val _state = MutableLiveData<SelectAmountState>()
  val state: LiveData<SelectAmountState> = _state

  internal val _event = MutableLiveData<SingleEvent<SelectAmountEvent>>()
  val event: LiveData<SingleEvent<SelectAmountEvent>> = _event
}
