/*
 * Preview entry that shows VerificationSteps for the given steps and discards every emitted event.
 */
package com.ralvorio.savingsv2.autosave.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun VerificationSteps_Preview(
    steps: List<VerificationStepData>,
) {
    VerificationSteps(
        steps = steps,
        onEvent = {},
    )
}
