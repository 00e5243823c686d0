package com.landemex.util.extensions

import com.landemex.core.ActiveHours
import com.landemex.ui.activities.ActHome

/**
 * Throws ClassCastException if the application context is not ActiveHours.
 */
fun ActHome.getActiveHours() : ActiveHours {
    return applicationContext as ActiveHours
}
