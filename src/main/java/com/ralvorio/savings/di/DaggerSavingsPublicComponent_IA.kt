/*
 * Draws a modal sheet holding an image, a header, a number picker and then either a disclaimer
 * with a continue button or a single label, all driven by a PrivonorAgeVerificationModel. The
 * composable keeps no state of its own apart from remembered callbacks. Each interactive element
 * gets a wrapper built around the single onEvent callback, so all user actions are routed through
 * the caller.
 */
package com.ralvorio.savings.di

import com.ralvorio.savings.R

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralvorio.privonor.ui.PrivonorInteractionEvent
import com.ralvorio.privonor.ui.compose.ageverification.`PrivonorAgeVerificationModalKt$PrivonorAgeVerificationModal$2$$ExternalSyntheticLambda0`
import com.ralvorio.privonor.ui.compose.ageverification.`PrivonorAgeVerificationModalKt$PrivonorAgeVerificationModal$3$$ExternalSyntheticLambda0`
import com.ralvorio.privonor.ui.compose.ageverification.`PrivonorAgeVerificationModalKt$PrivonorAgeVerificationModal$3$$ExternalSyntheticLambda1`
import com.ralvorio.privonor.ui.compose.ageverification.`PrivonorAgeVerificationModalKt$$ExternalSyntheticLambda1`
import com.ralvorio.privonor.ui.compose.ageverification.PrivonorAgeVerificationModel
import com.ralvorio.calculators.FinancialCalculatorsStatusProvider
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earlypay.earlypayaccountactivity.state.PreviousPaycheckSection
import com.ralvorio.jobchange.viewmodel.VerifyBankAccountViewModel
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.network.nativeapi.model.NetworkInfoV1
import com.ralvorio.network.savings.model.SavingsTipJarDeposit
import com.ralvorio.network.userexternal.model.DeviceLogin
import com.ralvorio.savings.jars.close.CloseAccountViewModel
import com.ralvorio.subscriptions.recurringtransferout.summary.ui.compose.RtoSummaryScreenKt
import com.ralvorio.webview.debugprovider.DebugProviderImpl

/**
 * Everything displayed comes from model. To change what is shown, the caller must pass a new
 * model, and it must also handle the events it receives.
 */
@Composable
public fun PrivonorAgeVerificationModal(
  onEvent: (PrivonorInteractionEvent) -> Unit,
  model: PrivonorAgeVerificationModel
) {
  // Visibility follows model.isModalShowing() on each recomposition. The sheet state is rebuilt
  // from that boolean rather than kept here, so the sheet opens or closes only when the caller
  // supplies a model with a different value.
  DS.Sheet(properties = DSSheet.Properties(),
    state = DSSheet.State(model.isModalShowing()),
    onDismiss = remember(onEvent) {
		// remember keyed on onEvent reuses the same dismiss callback across recompositions. It
		// builds a new one only when a different onEvent is passed, so model updates alone do not
		// hand the sheet a fresh lambda.
		`PrivonorAgeVerificationModalKt$$ExternalSyntheticLambda1`(onEvent)
	},
	trailingIcon = {
		DS.IconButton(properties = DSIconButton.Properties(
          size = DSButton.Size.XL,
          type = DSButton.Hierarchy.Tertiary,
          icon = DSIcon.Properties(
            context = Context.Standalone,
            icon = DSIcons.General.XClose,
          ),
        ),
        state = DSIconButton.State(),
        onClick = remember(onEvent) {
			// The close icon gets its own wrapper around onEvent, separate from the dismiss
			// callback. It is cached the same way, keyed on onEvent.
			`PrivonorAgeVerificationModalKt$PrivonorAgeVerificationModal$2$$ExternalSyntheticLambda0`(onEvent)
		},
        )
	},
	) {
		Column(            
		verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth(),
		) {
			// contentDescription is null, so accessibility services treat the image as decorative
			// and skip it. Only its height is fixed, at 128 dp.
			Image(
            painter = painterResource(id = RtoSummaryScreenKt.icon_privonor_age_verification),
            contentDescription = null,
            modifier = Modifier.height(128.dp),
			)
			// Header is called on DebugProviderImpl with DS passed as the first argument. Its
			// label is centered at the XL content size, matching the column's horizontal
			// centering.
			DebugProviderImpl.Header(
              DS,
              properties = DSHeader.Properties(
                headerContent = DSContent.Properties(
                  size = DSContent.Size.XL,
                  alignment = DSLabel.Alignment.Center,
                  label = stringData(R.string.privonor_modal_question_year),
                ),
              ),
            )
			// The picker is given both currentYear and selectedYear from the model rather than
			// from local state. Its change callback is a remembered wrapper around onEvent,
			// rebuilt only when onEvent changes.
			VerifyBankAccountViewModel.ComposeNumberPicker(model.currentYear, model.selectedYear,         remember(onEvent) {
			`PrivonorAgeVerificationModalKt$PrivonorAgeVerificationModal$3$$ExternalSyntheticLambda0`(
				onEvent,
			)
			})
			// Bottom padding separates this area from the sheet's lower edge. Whichever branch
			// below runs is placed at the box's top-start corner.
			Box(
              modifier = Modifier.padding(bottom = spacing.y.medium),
              contentAlignment = Alignment.TopStart,
            ) {
			// The branch is decided by PreviousPaycheckSection.getShowContinueCta(model). True
			// shows the disclaimer and the continue button; false shows only the fixed label, so
			// no continue button is offered in that case.
			if (PreviousPaycheckSection.getShowContinueCta(model)) {
              Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
              ) {
                // The disclaimer text comes from the model rather than from a string resource. It
                // is left-aligned, with a horizontal inset and large bottom spacing that separates
                // it from the button.
                DS.ContentV2(properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Small,
                    alignment = DSLabel.Alignment.Left,
                    label = model.disclaimerText,
                  ),
                  modifier = Modifier
                .padding(horizontal = spacing.x.contained)
                    .padding(bottom = spacing.y.large),
                )
				// The button spans the full width. Its click wrapper is remembered like the other
				// callbacks, keyed on onEvent.
				DS.Button(modifier = Modifier.fillMaxWidth(),
                properties = DSButton.Properties(
                  label = stringData(R.string.privonor_continue),
                ),
                state = DSButton.State(),
				onClick = remember(onEvent) {
					`PrivonorAgeVerificationModalKt$PrivonorAgeVerificationModal$3$$ExternalSyntheticLambda1`(
						onEvent,
					)
				}
				)
              }
			} else {
			// This label uses a fixed string resource and wires up no callback, so this branch
			// emits no event of its own.
			DS.Label(properties = DSLabel.Properties(
				stringData = stringData(R.string.privonor_modal_not_having_min_age),
				alignment = DSLabel.Alignment.Center,
				),
				)
			}
			}
		}
	}	
}
