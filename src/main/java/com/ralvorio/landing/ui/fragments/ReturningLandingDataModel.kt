/*
 * Holds the user prefs that the landing screens read through the injector.
 */
package com.ralvorio.landing.ui.fragments

import com.ralvorio.core.sources.userprefs.UserModelPrefs

class ReturningLandingDataModel(val userModelPrefs: UserModelPrefs)
