package com.landemex.earninexpress.waitlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landemex.earninexpress.repositories.RalvorioExpressRepository
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.model.WaitlistFeature
import com.welmetor.swagger_v2.model.WaitlistPostRequest
import com.ralvorio.core.Try

import kotlinx.coroutines.launch

/**
 * Joins the earn-in express waitlist for [WaitlistActivity]: each join posts Loading, then Success
 * or Fail, each as a single event.
 */
class WaitlistViewModel(private val repository: RalvorioExpressRepository) : ViewModel() {

    private val _state = MutableLiveData<SingleEvent<WaitlistState>>()
    val state: LiveData<SingleEvent<WaitlistState>>
        get() = _state

    fun joinWaitlist() {
        _state.setSingleEvent(WaitlistState.Loading)
        viewModelScope.launch {
            when (repository.joinWaitlist(WaitlistPostRequest(WaitlistFeature.RalvorioExpress))) {
                is Try.Success -> _state.setSingleEvent(WaitlistState.Success)
                is Try.Failure -> _state.setSingleEvent(WaitlistState.Fail)
            }
        }
    }
}
