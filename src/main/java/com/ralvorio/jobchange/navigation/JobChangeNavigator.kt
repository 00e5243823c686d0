package com.ralvorio.jobchange.navigation

/**
 * Takes the job change flow to the step that [navEvent] names.
 */
interface JobChangeNavigator {
    fun navigate(navEvent: JobChangeNavEvent)
}
