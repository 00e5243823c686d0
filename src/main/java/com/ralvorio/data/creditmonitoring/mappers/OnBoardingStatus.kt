package com.ralvorio.data.creditmonitoring.mappers

// Status of the OnBoarding workflow.
enum class OnBoardingStatus(private val value: String) {
    /**
     * Parcelled as name(); valueOf throws if a written name matches no constant.
     */
    NotAttempted("NotAttempted"), // The workflow has never been attempted yet
    InProgress("InProgress"), // The workflow is still in progress
    Completed("Completed"), // The workflow has been completed successfully
    Failed("Failed") // The workflow has been completed unsuccessfully
}
