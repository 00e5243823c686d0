/*
 * The four stages a step row moves through, in order.
 */
package com.ralvorio.onboarding.progress.compose

enum class StepItemStatus {
    NotStarted,
    Started,
    Completing,
    Completed

}
