package com.ralvorio.core.sources.sharedprefs.jobchange

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.LongSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.stringSharedPref
import com.ralvorio.core.time.ClockProvider

/**
 * Saves and fetches the job change home state override using shared preferences
 *
 * @property utcClockProvider the ClockProvider instance to get the current time and check for expiration
 */
internal class JobChangeSharedPrefsImpl(
    sharedPrefsRepo: SharedPrefsRepository,
    private val utcClockProvider: ClockProvider
) : JobChangeSharedPrefs {
    //region Shared preferences keys
    private companion object {
        /**
         * Changing either key orphans the values already saved under the old one.
         */
        private const val OVERRIDE_PACKAGE_EXPIRE_TIME_MILLI_KEY =
            "job_change_home_state_override_expire_time"
        private const val OVERRIDE_PACKAGE_KEY = "job_change_home_state_override"
    }
    //endregion

    // expiration time that determines if the current package set can still be used or not
    private var jobChangeHomeStateOverrideExpireTimeUtc by LongSharedPref(
        sharedPrefsRepository = sharedPrefsRepo,
        key = OVERRIDE_PACKAGE_EXPIRE_TIME_MILLI_KEY,
        defaultValue = 0
    )

    // the current enum string value for the package saved
    private var jobChangeHomeStateOverride by stringSharedPref(
        prefs = sharedPrefsRepo,
        key = OVERRIDE_PACKAGE_KEY,
        defaultVal = JobChangeHomeStateOverrideType.DEFAULT.name
    )

    /**
     * Example: with now at 5000, expireTime 4000 or 5000 stores 0 and the override never lapses,
     * while 6000 is kept and lapses once now reaches 6000.
     */
    override fun saveOverride(overrideType: JobChangeHomeStateOverrideType, expireTime: Long) {
        // if the expiration time is shorter or equal to the current time set override expiration
        // as the minimum value 0 so it never expires
        val validExpireTime = if (expireTime <= utcClockProvider.clock().millis()) {
            0L
        } else {
            expireTime
        }

        jobChangeHomeStateOverride = overrideType.name
        jobChangeHomeStateOverrideExpireTimeUtc = validExpireTime
    }

    /**
     * Reading can write: an expired override is cleared in storage, not just hidden. valueOf
     * throws if the stored name matches no constant.
     */
    override fun getOverrideType(): JobChangeHomeStateOverrideType {
        // if an expiration time is set, check if it has expired or not
        // then return the corresponding override type
        if (jobChangeHomeStateOverrideExpireTimeUtc != 0L) {
            val currentTime = utcClockProvider.clock().millis()

            // The check is inclusive, so with an expire time of 1000 and now at 1000 the override
            // counts as expired.
            if (jobChangeHomeStateOverrideExpireTimeUtc <= currentTime) {
                // the current override package has expired so change it to return default package
                jobChangeHomeStateOverride = JobChangeHomeStateOverrideType.DEFAULT.name
                // Resetting to 0 lets later reads skip the clock check until the next save.
                jobChangeHomeStateOverrideExpireTimeUtc = 0L
            }
        }

        // return the corresponding override type
        return JobChangeHomeStateOverrideType.valueOf(jobChangeHomeStateOverride)
    }
}
