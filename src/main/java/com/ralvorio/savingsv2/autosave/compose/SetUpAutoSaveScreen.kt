/*
 * Renders the auto-save setup flow from a UI state. A loading state shows an indicator. An error
 * state shows a modal whose dismiss and retry actions are sent back through onEvent. A loaded
 * model goes into a scaffold. Inside the scaffold, the full body appears only once quick amounts,
 * account info and employer info all exist. Otherwise an ordered pair of verification steps is
 * built, with the step that has data placed first, and bank linking placed first when neither or
 * both have data.
 */
package com.ralvorio.savingsv2.autosave.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.kmp.savingsv2.model.AccountInfo
import com.ralvorio.kmp.savingsv2.model.EmployerInfo
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveInteractionEvent
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveUiState
import com.ralvorio.savingsv2.common.compose.SavingsV2ErrorModal
import com.ralvorio.savingsv2.common.compose.SavingsV2LoadingIndicator

@Composable
fun SetUpAutoSaveScreen(
    state: SetUpAutoSaveUiState,
    onEvent: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each state emits a single top-level composable, and every user action, including the
    // error-modal actions, leaves through the same onEvent callback.
    when (state) {
        is SetUpAutoSaveUiState.Loaded -> {
            // The same loaded model is handed to both the scaffold and the content slot.
            SetUpAutoSaveScaffold(
                model = state.model,
                onEvent = onEvent,
            ) {
                SetUpAutoSaveContent(model = state.model, onEvent = onEvent)
            }
        }
        is SetUpAutoSaveUiState.Loading -> SavingsV2LoadingIndicator()
        is SetUpAutoSaveUiState.Error -> {
            // The handlers are remembered with onEvent as the key, so the modal keeps the same
            // lambda instances across recompositions until a different callback is passed in.
            SavingsV2ErrorModal(
                errorDescription = state.errorDescription,
                onDismissRequest = remember(onEvent) { { onEvent(SetUpAutoSaveInteractionEvent.ErrorModalDismissed) } },
                onRetryClick = remember(onEvent) { { onEvent(SetUpAutoSaveInteractionEvent.ErrorModalRetryClicked) } },
            )
        }
    }
}

@Composable
fun SetUpAutoSaveContent(
    model: SetUpAutoSaveModel,
    onEvent: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    val quickAmountModel = model.quickAmountModel

    val accountInfo = model.accountInfo
    val employerInfo = model.employerInfo
    // The branches are checked in order. The full body needs all three values, so a null
    // quickAmountModel falls through to the step list even when both infos are present.
    when {
        quickAmountModel != null && employerInfo != null && accountInfo != null -> {
            SetUpAutoSaveBody(
                modifier = modifier,
                model = quickAmountModel,
                accountInfo = accountInfo,
                employerInfo = employerInfo,
                onEvent = onEvent,
            )
        }
        // For example, when the account is present and the employer is null, this gives BankLinked
        // with details and hasNextStep true, followed by WorkVerification without details and
        // hasNextStep false.
        accountInfo != null && employerInfo == null -> {
            val steps = listOf(
                // account info exists, so we are loading the work verification step next
                bankLinkedStep(accountInfo, hasNextStep = true),
                workVerificationStep(employerInfo, hasNextStep = false)
            )
            VerificationSteps(steps, onEvent)
        }
        employerInfo != null && accountInfo == null -> {
            val steps = listOf(
                // employer info exists, so we are loading the bank linked step next
                workVerificationStep(employerInfo, hasNextStep = true),
                bankLinkedStep(accountInfo, hasNextStep = false)
            )
            VerificationSteps(steps, onEvent)
        }
        else -> {
            // otherwise we are waiting for the bank link step to complete first
            val steps = listOf(
                bankLinkedStep(accountInfo, hasNextStep = true),
                workVerificationStep(employerInfo, hasNextStep = false)
            )
            VerificationSteps(steps, onEvent)
        }
    }
}

/**
 * Wraps the employer info in a step with a fixed title and the briefcase icon; a null employerInfo
 * makes the step report no details.
 */
@Composable
fun workVerificationStep(
    employerInfo: EmployerInfo?,
    hasNextStep: Boolean
) = VerificationStepData.WorkVerification("Work verification", DSIcons.General.briefcase, hasNextStep, employerInfo)

/**
 * Wraps the account info in a step with a fixed title and the link icon; hasDetails is true only
 * for a non-null accountInfo.
 */
@Composable
fun bankLinkedStep(
    accountInfo: AccountInfo?,
    hasNextStep: Boolean
) = VerificationStepData.BankLinked("Bank Linked", DSIcons.General.link, hasNextStep, accountInfo)

/**
 * Renders one loaded screen per state from the provider, inside the design-system theme and a
 * themed surface, and ignores events.
 */
@Composable
@Preview
private fun SetUpAutoSaveScreen_Loaded_Preview(@PreviewParameter(SetUpAutoSavePreviewProvider::class) loaded: SetUpAutoSaveUiState.Loaded) {
    DS.DesignSystemTheme {
        themedSurface {
            SetUpAutoSaveScreen(state = loaded, onEvent = remember {{}})
        }
    }
}
