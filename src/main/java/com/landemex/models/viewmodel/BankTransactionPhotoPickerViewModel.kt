/*
 * Exposes two one-shot LiveData events to observers: one to open the photo picker and one to
 * dismiss the dialog. launchPhotoPickerWithPermissionCheck fires both in that order, the picker
 * event first. Neither event carries data.
 */
package com.landemex.models.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent

/**
 * ViewModel that signals the photo picker launch and the dialog dismissal
 */
class BankTransactionPhotoPickerViewModel : StateHandlingBaseViewModel() {

    private val _photoPickerCalled = MutableLiveData<SingleEvent<Unit>>()
    val photoPickerCalled: LiveData<SingleEvent<Unit>> get() = _photoPickerCalled

    private val _dismissDialog = MutableLiveData<SingleEvent<Unit>>()
    val dismissDialog: LiveData<SingleEvent<Unit>> get() = _dismissDialog

    /**
     * Nothing is saved or restored, because the view model holds only transient events and no
     * values.
     */
    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
        // no-op
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
        // no-op
    }

    fun launchPhotoPickerWithPermissionCheck() {

        _photoPickerCalled.setSingleEvent(Unit)

        _dismissDialog.setSingleEvent(Unit)
    }
}
