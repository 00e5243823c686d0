/*
 * Renders the personal loan agreement bottom sheet from a PersonalLoanAgreementModel, keeps no
 * state of its own, and reports each user action upward through onEvent as a
 * PersonalLoanInteractionEvent. The sheet's visibility comes only from model.isModalShowing, so
 * the sheet closes only when the event handler produces a model with that flag false. Inside, a
 * centered column stacks a close icon, an illustration, the description with two tappable phrases,
 * and a start button.
 */
package com.ralvorio.personalloan.ui.compose.modal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.theme.DS
import com.ralvorio.personalloan.R
import com.ralvorio.personalloan.ui.PersonalLoanInteractionEvent
import com.ralvorio.personalloan.utils.UrlState

/**
 * The caller's modifier is applied to the inner Column, not to the sheet, so callers can only
 * adjust the content layout; the column adds large bottom padding to whatever they pass.
 */
@Composable
internal fun PersonalLoanAgreementModal(
    model: PersonalLoanAgreementModel,
    onEvent: (PersonalLoanInteractionEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Dismissing the sheet and the close icon both send AgreementModalDismissed.
    DS.Sheet(
        properties = DSSheet.Properties(),
        state = DSSheet.State(showing = model.isModalShowing),
        onDismiss = { onEvent(PersonalLoanInteractionEvent.AgreementModalDismissed) },
        content = { _ ->
            Column(
                modifier = modifier.padding(bottom = DS.spacing.gap.large),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Aligning to End moves only this button to the trailing edge, overriding the
                // column's centered horizontal alignment.
                DS.IconButton(
                    modifier = Modifier.align(Alignment.End),
                    properties = DSIconButton.Properties(
                        size = DSButton.Size.XL,
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            icon = DSIcons.General.xClose
                        ),
                    ),
                    state = DSIconButton.State(),
                    onClick = { onEvent(PersonalLoanInteractionEvent.AgreementModalDismissed) },
                )

                // A null contentDescription marks the 82 dp illustration as decorative, so
                // accessibility services skip it.
                Image(
                    painter = painterResource(id = R.drawable.personal_loan_confirm_modal),
                    contentDescription = null,
                    modifier = Modifier.size(82.dp),
                )

                // The description starts from model.description, and the loan type string and the
                // remaining-fee string are each passed to the design-system helpers with a
                // SemiBold span and their own click handler. Tapping the first sends
                // ShowPersonalLoanCreditCheck and the second sends ShowPersonalLoanFee. build()
                // comes last to turn the chained result into the description value.
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.Large,
                        description = model.description.rawWithDefaultStyle(
                            text = stringResource(id = R.string.personal_loan_type),
                            spanStyle = SpanStyle(fontWeight = FontWeight.SemiBold),
                            onClick = { onEvent(PersonalLoanInteractionEvent.ShowPersonalLoanCreditCheck) }
                        ).appendWithDefaultStyle(
                            text = stringResource(id = R.string.personal_loan_fee_remaining),
                            spanStyle = SpanStyle(fontWeight = FontWeight.SemiBold),
                            onClick = { onEvent(PersonalLoanInteractionEvent.ShowPersonalLoanFee) }
                        ).build(),
                    ),
                )
                // Twice the xl vertical spacing token separates the text from the button.
                Spacer(modifier = Modifier.height(DS.spacing.y.xl * 2))
                // The button is disabled only while urlState is Loading, which stops repeated
                // ModalContinueCtaClicked events during a pending load; any other UrlState leaves
                // it enabled.
                DS.Button(
                    modifier = Modifier.fillMaxWidth(),
                    properties = DSButton.Properties(
                        label = "Get Started".rawData,
                    ),
                    state = DSButton.State(enabled = model.urlState !is UrlState.Loading),
                    onClick = {
                        onEvent(PersonalLoanInteractionEvent.ModalContinueCtaClicked)
                    },
                )
            }
        },
    )
}
