/*
 * Holds the debit card flow's navigation state: it implements DebitCardNavigator by wrapping each
 * requested DebitCardNavEvent in a SingleEvent and exposing it as LiveData. The template type is
 * passed in through the assisted factory and exposed for screens to read.
 */
package com.ralvorio.debitcard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.data.lightningspeed.v2.model.DebitCardTemplateType
import com.ralvorio.debitcard.navigation.DebitCardNavEvent
import com.ralvorio.debitcard.navigation.DebitCardNavigator
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class DebitCardHomeViewModel @AssistedInject constructor(
    @Assisted internal val templateType: DebitCardTemplateType,
) : ViewModel(), DebitCardNavigator
{
    @AssistedFactory
    internal interface Factory {
        fun create(templateType: DebitCardTemplateType): DebitCardHomeViewModel
    }

    // Seeded with GoToEntryScreen, so the first observer lands on the entry screen without any
    // navigate call.
    private val mutableNavEvent = MutableLiveData(SingleEvent<DebitCardNavEvent>(DebitCardNavEvent.GoToEntryScreen))
    val navEvent: LiveData<SingleEvent<DebitCardNavEvent>> = mutableNavEvent

    // Each call replaces the current value, and an event that is not yet handled is lost if
    // another navigate call arrives first.
    override fun navigate(navEvent: DebitCardNavEvent) {
        mutableNavEvent.setSingleEventValue(navEvent)
    }
}
