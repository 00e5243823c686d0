package com.landemex.models.viewmodel

/**
 * Enumerates the possible app-update events to propagate
 * to the desired destination.
 */
sealed class AppUpdateEvent {
    /**
     * Defines an event to display the app-store update-screen.
     */
    object ShowAppStoreThenExit : AppUpdateEvent()

    /**
     * Defines an event to display the app-store update-screen.
     */
    object ShowAppStoreThenFinish : AppUpdateEvent()

    /**
     * Defines an event to close the app, then goto the Android Settings.
     */
    object CloseAppThenGotoSettings : AppUpdateEvent()

    /**
     * Defines an event to launch an app soft update.
     */
    object ShowAppSoftUpdate : AppUpdateEvent()

    /**
     * Defines an event to launch an app force update.
     */
    object ShowAppForceUpdate : AppUpdateEvent()

    /**
     * Defines an event to launch an OS soft update.
     */
    object ShowOsSoftUpdate : AppUpdateEvent()

    /**
     * Defines an event to launch an OS force update.
     */
    object ShowOsForceUpdate : AppUpdateEvent()

    /**
     * Defines an event to exit the flow.
     */
    object ExitFlow : AppUpdateEvent()
}
