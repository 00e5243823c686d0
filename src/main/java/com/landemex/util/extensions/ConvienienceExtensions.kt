package com.landemex.util.extensions

import android.content.Context
import androidx.fragment.app.Fragment
import com.landemex.core.ActiveHours
import com.landemex.ui.activities.ActHome

/**
 * Throws ClassCastException if the application context is not ActiveHours.
 */
fun ActHome.getActiveHours() : ActiveHours {
    return applicationContext as ActiveHours
}

/**
 * The app's ActiveHours application; throws ClassCastException if the application context is not
 * ActiveHours.
 */
val Context.activeHours: ActiveHours
    get() = applicationContext as ActiveHours

val Fragment.activeHours: ActiveHours
    get() = requireContext().activeHours
