/*
 * Holds one LiveData stream of form-share events. The mutable side is public, so any holder can
 * post events that formShare observers receive.
 */
package com.ralvorio.ddupgrade.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.ddupgrade.directdeposit.directdepositform.formsharescreen.FormShareEvent
import com.ralvorio.ui.util.livedata.SingleEvent

internal class FormShareScreenViewModel : ViewModel() {

    val mutableFormShare = MutableLiveData<SingleEvent<FormShareEvent>>()
    val formShare: LiveData<SingleEvent<FormShareEvent>> = mutableFormShare
}
