package com.ralvorio.core.sources.sharedprefs

class SensorSharedPrefsImpl(private val prefs: SharedPrefsRepository) : SensorSharedPrefs {
    /** The user opts in by proceeding in the sensor's consent dialog, which clears its pending flag. */
    override fun isBluetoothOptedIn() = !prefs.getBoolean(KEY_BLUETOOTH_DIALOG_PENDING, true)
    override fun isMotionOptedIn() = !prefs.getBoolean(KEY_MOTION_DIALOG_PENDING, true)
    override fun setBluetoothDialogPending(pending: Boolean) = prefs.putBoolean(KEY_BLUETOOTH_DIALOG_PENDING, pending)
    override fun setMotionDialogPending(pending: Boolean) = prefs.putBoolean(KEY_MOTION_DIALOG_PENDING, pending)
    override fun isOnboardingSeen() = prefs.getBoolean(KEY_ONBOARDING_SEEN, false)
    override fun markOnboardingSeen() = prefs.putBoolean(KEY_ONBOARDING_SEEN, true)

    /** 0 means the nudge was never shown. */
    override fun getLocationNudgeLastShownTime() = prefs.getLong(KEY_NUDGE_LAST_SHOWN, 0L)
    override fun saveLocationNudgeShownTime() = prefs.putLong(KEY_NUDGE_LAST_SHOWN, System.currentTimeMillis())
    override fun getLocationNudgeTapCount() = prefs.getInt(KEY_NUDGE_TAP_COUNT, 0)
    override fun getLocationNudgeLastTapTime() = prefs.getLong(KEY_NUDGE_LAST_TAP, 0L)
    override fun incrementLocationNudgeTapCount() = prefs.putInt(KEY_NUDGE_TAP_COUNT, getLocationNudgeTapCount() + 1)
    override fun saveLocationNudgeTapTime() = prefs.putLong(KEY_NUDGE_LAST_TAP, System.currentTimeMillis())

    private companion object {
        const val KEY_BLUETOOTH_DIALOG_PENDING = "sensor_bluetooth_dialog_pending"
        const val KEY_MOTION_DIALOG_PENDING = "sensor_motion_dialog_pending"
        const val KEY_ONBOARDING_SEEN = "sensor_onboarding_seen"
        const val KEY_NUDGE_LAST_SHOWN = "location_nudge_last_shown_time"
        const val KEY_NUDGE_TAP_COUNT = "location_nudge_tap_count"
        const val KEY_NUDGE_LAST_TAP = "location_nudge_last_tap_time"
    }
}
