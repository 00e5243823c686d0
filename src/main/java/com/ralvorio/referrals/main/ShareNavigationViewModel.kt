/*
 * Turns either share completion into the same Unit event, which observers read through the
 * read-only navigation.
 */
package com.ralvorio.referrals.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ShareNavigationViewModel : ViewModel() {

    /**
     * Internal, so code in this module can also emit events; both callbacks post identical Unit
     * values, so observers cannot tell them apart.
     */
    internal val mutableNavigation = MutableLiveData<Any?>()
    val navigation: LiveData<Any?> = mutableNavigation

    fun onFirstShareIntentCompleted() {
        mutableNavigation.value = Unit
    }

    fun onSecondShareIntentCompleted() {
        mutableNavigation.value = Unit
    }

}
