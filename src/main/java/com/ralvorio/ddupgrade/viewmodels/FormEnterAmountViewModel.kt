/*
 * Exposes a read-only LiveData of one-shot AmountEvent values for the enter-amount form screen,
 * backed by a private MutableLiveData; the ViewModel takes no dependencies.
 */
package com.ralvorio.ddupgrade.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralvorio.ddupgrade.directdeposit.directdepositform.enteramount.AmountEvent
import com.ralvorio.ui.util.livedata.SingleEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class FormEnterAmountViewModel @Inject constructor() : ViewModel() {
    private val _amountEvent = MutableLiveData<SingleEvent<AmountEvent>>()
    val amountEvent: LiveData<SingleEvent<AmountEvent>> = _amountEvent

    companion object
}
