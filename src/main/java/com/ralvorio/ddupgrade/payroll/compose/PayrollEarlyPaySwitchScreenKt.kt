/*
 * Renders the payroll early-pay switch screen in Compose, choosing between two layouts from the
 * view state. PayrollEarlyPaySwitchScreen collects the view model's state flow and shows a loading
 * screen until loading clears, then hands the state and the view model's onEvent to Content.
 * Content reads only the state's directDepositAccountLinked flag and bankNickName. The flag picks
 * the title, the description, the button label, and whether the close button and legal footnote
 * appear. Every user action leaves the screen as a PayrollEarlyPayEvent passed to onEvent, so
 * Content keeps no state of its own.
 */
@file:JvmName("PayrollEarlyPaySwitchScreenKt")

package com.ralvorio.ddupgrade.payroll.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.ralvorio.ddupgrade.models.event.PayrollEarlyPayEvent
import com.ralvorio.ddupgrade.payroll.PayrollEarlyPaySwitchViewState
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPaySwitchViewModel
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.resourceWithDefaultStyle
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.resources.color
import com.ralvorio.design_system.theme.DS

@Composable
fun PayrollEarlyPaySwitchScreen(
    viewModel: PayrollEarlyPaySwitchViewModel
) {
    // collectAsState recomposes this function on each new emission, so the loading switch and
    // Content reflect the latest state.
    val uiState :PayrollEarlyPaySwitchViewState by viewModel.uiState.collectAsState()
    // While loading is true, none of the state's other fields are drawn.
    if (uiState.loading){
        LoadingScreen()
    }else{
        Column(modifier= Modifier.fillMaxSize().background(color = Color.White)) {
            // Passing a bound function reference keeps Content from touching the view model
            // directly, which lets the preview reuse it with a no-op handler.
            Content(uiState, viewModel::onEvent)
        }
    }
}

/**
 * Stateless body of the screen: state drives all branching and onEvent receives every click. Start
 * padding is applied once on this column, so each child adds its own end padding to keep both
 * sides even.
 */
@Composable
fun Content (state: PayrollEarlyPaySwitchViewState, onEvent: (PayrollEarlyPayEvent) -> Unit){
    val ds = DS
    Column(modifier = Modifier
        .fillMaxSize()
        .background(color = Color.White)
        .padding(start = Global.Spacing.space24)) {
        // The header's end slot holds the close button only when no direct deposit account is
        // linked; in the linked case the header shows no exit control.
        DS.PageHeader(
            DSPageHeader.Properties(),
            endContent = {
                if (!state.directDepositAccountLinked) {
                    // Pressing it emits OnExitButtonPressed and leaves any navigation to whoever
                    // handles the event.
                    DS.IconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                context = Context.Standalone,
                                icon = DSIcons.General.xClose
                            )
                        ),
                        state = DSIconButton.State(),
                        onClick = { onEvent(PayrollEarlyPayEvent.OnExitButtonPressed) }
                    )
                }
            }
        )

        // Spacing between top nav and content
        Spacer(modifier = Modifier.height(Global.Spacing.space32))

        // The unlinked and linked states use different title strings; the same flag check repeats
        // below for the description, the footnote and the button label.
        val title = if (!state.directDepositAccountLinked) stringResource(2131953754) else stringResource(2131953738)
        Text(
            text = title,
            modifier = Modifier.padding(end = Global.Spacing.space24),
            style = TextStyle(
                fontSize = Global.FontSize.size30,
                fontWeight = FontWeight.Black,
                fontFamily = FontFamily(Font(2131296264)),
                lineHeight = Global.LineHeight.line36
            )
        )
        Spacer(modifier = Modifier.height(Global.Spacing.space8))

        // Both branches format the bank nickname into a string resource. The unlinked branch also
        // appends a further styled segment before build turns the result into label content.
        val description = if (!state.directDepositAccountLinked) {
            resourceWithArguments(arrayOf(state.bankNickName), 2131953753)
                .appendWithDefaultStyle(stringResource(2131953588), onClick = {})
                .build()
        } else {
            resourceWithArguments(arrayOf(state.bankNickName), 2131953737).build()
        }
        DS.Label(
            properties = DSLabel.Properties(
                description,
                DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
                colorDataRaw(DS.colors.content.primary.color, 1.0f)
            ),
            modifier = Modifier.padding(end = Global.Spacing.space24)
        )

        // Pushes the logo, footnote and button to the bottom
        Spacer(modifier = Modifier.weight(1.0f))
        // The image has no content description, so accessibility services skip it; it is aligned
        // to the end edge of the column.
        Image(
            painter = painterResource(2131232931),
            contentDescription = null,
            modifier = Modifier.align(Alignment.End)
        )
        // The footnote appears only in the unlinked case. Each of its three appended segments has
        // its own click handler emitting a distinct event; for example, tapping the second sends
        // SwitchScreenTransferAuthorizationPressed.
        if (!state.directDepositAccountLinked){
            DS.Label(
                properties = DSLabel.Properties(
                    resourceWithDefaultStyle(2131953755, stringResource(2131953461), onClick = { onEvent(PayrollEarlyPayEvent.SwitchScreenAccountTermsPressed()) })
                        .appendWithDefaultStyle(stringResource(2131953464), onClick = { onEvent(PayrollEarlyPayEvent.SwitchScreenTransferAuthorizationPressed()) })
                        .appendWithDefaultStyle(stringResource(2131955832), onClick = { onEvent(PayrollEarlyPayEvent.SwitchScreenPrivacyPolicyPressed()) })
                        .build(),
                    DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
                    colorDataRaw(DS.colors.content.primary.color, 1.0f)
                ),
                modifier = Modifier.padding(end = Global.Spacing.space24)
            )
        }

        Spacer(modifier = Modifier.height(Global.Spacing.space24))
        // Only the label changes with the linked flag; the button always emits
        // PrimaryButtonPressed, so what a press does is decided where the event is handled.
        DS.Button(
            properties = DSButton.Properties(
                label = resourceData(if (!state.directDepositAccountLinked) 2131953356 else 2131953637),
                size = DSButton.Size.Large,
                hierarchy = DSButton.Hierarchy.Primary
            ),
            state = DSButton.State(),
            modifier = Modifier.fillMaxWidth(1.0f)
                .padding(end = Global.Spacing.space24, bottom = Global.Spacing.space24),
            onClick = { onEvent(PayrollEarlyPayEvent.PrimaryButtonPressed) }
        )
    }
}
