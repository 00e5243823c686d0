/*
 * Lists the outcomes a step can report with their string values, plus a key for passing one.
 */
package com.ralvorio.stepcontroller

enum class OnboardingStepOutput(val value: String) {
    Started("started"),
    Completed("completed"),
    Skipped("skipped"),
    Back("back"),
    Closed("closed");

    companion object {
        const val KEY_OUTPUT = "KEY_ONBOARDING_STEP_OUTPUT"
    }
}
