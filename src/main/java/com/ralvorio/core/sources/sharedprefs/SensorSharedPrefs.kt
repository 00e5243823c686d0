package com.ralvorio.core.sources.sharedprefs

/** Settings of the sensor features: opt-ins, pending permission dialogs and the location nudge. */
interface SensorSharedPrefs {
    fun isBluetoothOptedIn(): Boolean
    fun isMotionOptedIn(): Boolean
    fun setBluetoothDialogPending(pending: Boolean)
    fun setMotionDialogPending(pending: Boolean)
    fun isOnboardingSeen(): Boolean
    fun markOnboardingSeen()
    fun getLocationNudgeLastShownTime(): Long
    fun saveLocationNudgeShownTime()
    fun getLocationNudgeTapCount(): Int
    fun getLocationNudgeLastTapTime(): Long
    fun incrementLocationNudgeTapCount()
    fun saveLocationNudgeTapTime()
}
