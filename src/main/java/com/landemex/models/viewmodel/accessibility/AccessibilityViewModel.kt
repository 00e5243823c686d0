/*
 * Publishes whether Android accessibility is enabled as LiveData. The value is read once at
 * construction, then kept current by the state-change callback. That callback is registered only
 * between onCreate and onDestroy of a lifecycle this object is added to as an observer.
 */
package com.landemex.models.viewmodel.accessibility

import android.app.Application
import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class AccessibilityViewModel(application: Application) : AndroidViewModel(application), DefaultLifecycleObserver, AccessibilityManager.AccessibilityStateChangeListener {

    val accessibilityManager = application.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    val enabledState = MutableLiveData<Boolean>()

    init {
        // Seeds the value synchronously, so observers get a reading even before any listener is
        // registered.
        enabledState.value = accessibilityManager.isEnabled
    }

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        enabledState.value = enabled
    }

    override fun onCreate(owner: LifecycleOwner) {
        accessibilityManager.addAccessibilityStateChangeListener(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        accessibilityManager.removeAccessibilityStateChangeListener(this)
    }

    companion object
}
