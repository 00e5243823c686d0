package com.ralvorio.core.sources.sharedprefs.jobchange

/**
 * Defines the current override type set for the HomeState for job change mode. By default it is set to [DEFAULT].
 */
enum class JobChangeHomeStateOverrideType {
    /**
     * The name is what gets stored and read back, so renaming a constant breaks reading saved
     * values.
     */
    DEFAULT,
    NO_EMPLOYER,
    WAITING_PAYCHECK,
}
