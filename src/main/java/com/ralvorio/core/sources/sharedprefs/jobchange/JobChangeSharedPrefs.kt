package com.ralvorio.core.sources.sharedprefs.jobchange

/**
 * In the shown implementation, an expire time at or before now is stored as 0, which keeps the
 * override until the next save.
 */
interface JobChangeSharedPrefs {
    /**
     * Saves a new home state override for job change with the provided expiration time for displaying the state
     *
     * @param overrideType the type of override to be shown
     * @param expireTime the time at which the override expires
     */
    fun saveOverride(overrideType: JobChangeHomeStateOverrideType, expireTime: Long)

    /**
     * Gets current home state override type for job change mode. Once the expiration time has passed,
     * the override is reset and the type DEFAULT is returned
     *
     * @return the corresponding override enum type selected for the job change home state
     */
    fun getOverrideType(): JobChangeHomeStateOverrideType
}
