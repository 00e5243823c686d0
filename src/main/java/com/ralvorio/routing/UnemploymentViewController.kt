package com.ralvorio.routing

/** Holds the unemployment status that FragmentKey.LookingForJobsConfirmationDialog keeps as text. */
class UnemploymentViewController {
    class UnemploymentStatus
}
