package com.ralvorio.data.card.models

/**
 * Where the user stands on the card waitlist; the domain form of the network WaitlistStatus.
 */
enum class DomainWaitlistStatus {
    NEVERWAITLISTED,
    WAITLISTED,
    GRADUATED,
    BYPASSWAITLIST,
}
