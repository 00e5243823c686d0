/*
 * Two landing click events, login and sign up, each a singleton object.
 */
package com.landemex.ui.fragments.landing

sealed class LandingEvent {
    object LoginClick : LandingEvent()
    object SignUpClick : LandingEvent()
}
