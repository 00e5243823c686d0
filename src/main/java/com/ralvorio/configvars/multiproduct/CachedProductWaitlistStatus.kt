package com.ralvorio.configvars.multiproduct

/**
 * A product's waitlist status as last known on this device; the waitlist sign-up stores
 * Waitlisted once the enrollment succeeds.
 */
enum class CachedProductWaitlistStatus {
    Waitlisted
}
