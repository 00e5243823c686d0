/*
 * Holds the state for a bottom sheet that shows tip information. The title and body come from
 * LsFeeInformationDataModel and go into a CachedState bound to the SavedStateHandle, which is
 * exposed as LiveData alongside a one-shot event stream. The handle is passed in through the
 * assisted Factory, while the data model is injected.
 */
package com.ralvorio.cashout.whytip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.cashout.lsfee.LsFeeInformationDataModel
import com.ralvorio.cashout.whytip.data.WhyTipBottomSheetState
import com.ralvorio.cashout.whytip.data.WhyTipEvent
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.SingleEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class WhyTipBottomSheetViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val lsFeeInformationDataModel: LsFeeInformationDataModel,
) : ViewModel() {

    private val initialState = WhyTipBottomSheetState(
        title = lsFeeInformationDataModel.tipInfoTitle,
        body = lsFeeInformationDataModel.tipInfoBody,
    )

    private val _state = CachedState(
        savedStateHandle = savedStateHandle,
        key = "key_state",
        initialState = initialState
    )
    val state = _state.asLiveData()

    /**
     * Internal, so code in the same module can post events; the public event property exposes only
     * the read-only LiveData type.
     */
    internal val _event = MutableLiveData<SingleEvent<WhyTipEvent>>()
    val event = _event as LiveData<SingleEvent<WhyTipEvent>>

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): WhyTipBottomSheetViewModel
    }
}
