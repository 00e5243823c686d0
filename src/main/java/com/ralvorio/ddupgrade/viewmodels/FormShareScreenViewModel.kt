package com.ralvorio.ddupgrade.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Only this class can set formShare, and observers get it read-only.
 */
internal class FormShareScreenViewModel : ViewModel() {

    private val mutableFormShare = MutableLiveData<Any>()
    val formShare: LiveData<Any> = mutableFormShare
}
