package com.ralvorio.card.screens.waitlist.states

/**
 * The title of the waitlist dashboard's steps card: the steps still to do, or well done once every
 * step is complete.
 */
enum class DashboardTitle {
    STEPS_TO_COMPLETE,
    WELL_DONE
}
