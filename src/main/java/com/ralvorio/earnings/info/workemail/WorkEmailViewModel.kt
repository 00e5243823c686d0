/*
 * Holds the work-email list state and turns user actions into one-shot events. The state lives in
 * the SavedStateHandle under "keyState", so it is restored after process death. Events are wrapped
 * in SingleEvent so that each one is handled only once, even when observers re-subscribe.
 * Instances come from the assisted Factory, which supplies the SavedStateHandle.
 */
package com.ralvorio.earnings.info.workemail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class WorkEmailViewModel @AssistedInject constructor(
  internal val userModelPrefs: UserModelPrefs,
  @Assisted internal val savedStateHandle: SavedStateHandle
) : ViewModel() {

  @AssistedFactory
  interface Factory {
    fun create(
      savedStateHandle: SavedStateHandle
    ): WorkEmailViewModel
  }

  internal val keyState = savedStateHandle.getLiveData<WorkEmailViewState>("keyState")

  internal val _events = MutableLiveData<SingleEvent<WorkEmailEvent>>()
  val events: LiveData<SingleEvent<WorkEmailEvent>> = _events

  fun onPrimaryButtonClicked() {
    _events.setSingleEventValue(WorkEmailEvent.AddWorkEmail)
  }

  fun onItemClicked(item: WorkEmailItem) {
    // Only broken and info items open the manage screen, carrying the item's email and
    // verification status. Other item types emit nothing.
    when(item.type){
      WorkEmailItem.Type.WorkEmailBroken,
      WorkEmailItem.Type.WorkEmailInfo ->_events.setSingleEventValue(WorkEmailEvent.GotoManageWorkEmail(item.workEmail, item.wevStatus))
      else -> { } // Nothing happens
    }

  }

  companion object
}
