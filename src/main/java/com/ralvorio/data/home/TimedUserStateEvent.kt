package com.ralvorio.data.home

/**
 * Pairs a UserStateEvent with the time attached to it.
 */
data class TimedUserStateEvent(
    val time: Long,
    val event: UserStateEvent,
)
