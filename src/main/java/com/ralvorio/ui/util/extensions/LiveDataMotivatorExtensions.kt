package com.ralvorio.ui.util.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.ralvorio.onboarding.signupmotivator.MotivatorDispatchFunction
import com.ralvorio.sensors.geofence.DispatchCallback

// Moved out of LiveDataExtensions.kt: it waits on the merged dispatchers it names, the rest of that
// file does not.
internal fun Array<LiveData<Any?>>.combineWithMotivator(motivator: MotivatorDispatchFunction): MediatorLiveData<Any?> {
    val mediator = MediatorLiveData<Any?>()
    forEach { liveData -> mediator.addSource(liveData, DispatchCallback(7, motivator, mediator).let { callback -> Observer<Any?> { callback(it) } }) }
    return mediator
}
