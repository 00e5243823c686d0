/*
 * Declares the callbacks the application object has to implement. The legacy helper extensions and
 * StartSettings cast the Application or application context straight to this type. They then hand
 * it errors, responses, screen changes and requests for the settings intent.
 */
package com.ralvorio.core.utils.legacy

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.core.exceptions.RalvorioException

interface LegacyCallbacks {
    fun onCleared()

    fun onResponse(response: Any)

    fun onError(
        fragment: FragmentActivity?,
        error: RalvorioException,
    )

    fun onResponseError(
        fragment: FragmentActivity?,
        response: Any?,
        error: RalvorioException,
    )

    fun onLoginActivityStarted(loginActivity: AppCompatActivity)

    fun onScreenChanged(activity: Activity?)

    fun createSettingsIntent(context: Context): Intent

    /** True when Espresso drives the app: screens then skip remote calls and use canned data. */
    fun isEspressoTest(): Boolean

    enum class HomeTab {
        Home,
        Savings,
        SavingsV2,
        Notifications,
        Settings,
    }
}
