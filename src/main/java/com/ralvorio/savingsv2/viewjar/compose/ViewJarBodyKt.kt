/*
 * Renders the body of a single jar screen in Compose: a large balance split into whole and
 * fractional parts, an optional pending-funds warning, an auto-save control and a jar
 * illustration. ViewJarBody formats the jar's total and places the text column at the top of a
 * ConstraintLayout, with the image below it against the bottom-right. It hands the warning and the
 * action row to ViewJarWarning and ViewJarActions. Jar state drives each choice: isPendingClose
 * tints text, disables the button and hides the warning, while autoSaveOn picks between a
 * read-only indicator and a clickable button. User input leaves only through onEvent.
 */
package com.ralvorio.savingsv2.viewjar.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.kmp.savingsv2.model.totalBalance
import com.ralvorio.kmp.savingsv2.utils.toDisplayString
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.viewjar.ViewJarInteractionEvent
import com.ralvorio.savingsv2.viewjar.ViewJarModel

/**
 * Shows a static icon and label when auto-save is already on, otherwise a small secondary button
 * that sends AutoSaveClicked with the jar id. The whole if-expression is the function body, so
 * exactly one branch is emitted per composition.
 */
@Composable
fun ViewJarActions(
    jar: Jar,
    model: ViewJarModel,
    onEvent: (ViewJarInteractionEvent) -> Unit,
    modifier: Modifier = Modifier,
) = if (jar.autoSaveOn) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // takeIf yields the primary colour only while the jar is pending close and null otherwise,
        // so a normal jar keeps the component's default tint.
        DS.Icon(
            properties = DSIcon.Properties(
                size = DSIcon.Size.Large,
                icon = DSIcons.Navigation.savings,
                tintColor = DS.colors.foreground.primary.takeIf { jar.isPendingClose },
            ),
        )
        DS.Label(
            DSLabel.Properties(
                stringData = model.autosaveOn.rawData(),
                color = DS.colors.foreground.primary.takeIf { jar.isPendingClose },
            ),
        )
    }
} else {
    // The button is disabled while the jar is pending close, so the click event can only be sent
    // for a jar that is not closing.
    DS.Button(
        properties = DSButton.Properties(
            label = model.autosaveOff.rawData(),
            size = DSButton.Size.Small,
            hierarchy = DSButton.Hierarchy.Secondary,
            leftSlotIcon = DSIcon.Properties(
                DSIcon.Size.Large,
                icon = DSIcons.Navigation.savings,
            ),
        ),
        state = DSButton.State(enabled = jar.isPendingClose.not()),
        modifier = modifier,
        onClick = remember(jar, onEvent) {
            {
                // remember, keyed on jar and onEvent, keeps one lambda across recompositions until
                // either key changes, so the button does not get a new callback each time.
                onEvent(ViewJarInteractionEvent.AutoSaveClicked(jar.id))
            }
        },
    )
}

/**
 * Draws a fixed alert icon and a small label from a string resource. It reads no jar data, so the
 * caller alone decides when it appears.
 */
@Composable
fun ViewJarWarning(modifier: Modifier = Modifier) = Row(
    modifier = modifier,
) {
    DS.Icon(
        properties = DSIcon.Properties(
            icon = DSIcons.AlertsFeedback.alert,
        ),
    )
    DS.Label(
        DSLabel.Properties(
            stringData = R.string.alert_description.resourceData(),
            typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small),
        ),
    )
}

@Composable
fun ViewJarBody(
    jar: Jar,
    model: ViewJarModel,
    onEvent: (ViewJarInteractionEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Splits the formatted total into its whole and fractional parts.
    val (balance, cents) = remember(jar.balance, jar.pendingBalance) {
        // The result is cached and rebuilt only when balance or pendingBalance changes. A display
        // string such as 12.50 splits into 12 and 50, which are drawn in two sizes below.
        jar.totalBalance.toDisplayString().split(".").let { parts ->
            parts[0] to parts[1]
        }
    }

    ConstraintLayout(
        modifier = modifier.fillMaxWidth(),
    ) {
        // contentRef tags the text column and jarImage tags the illustration. The image's top
        // constraint points at contentRef.bottom, so both refs come from this one createRefs call.
        val (contentRef, jarImage) = createRefs()
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .constrainAs(contentRef) { top.linkTo(parent.top) },
        ) {
            Row {
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = balance.rawData(),
                        color = DS.colors.foreground.secondary.takeIf { jar.isPendingClose },
                        typography = DSLabel.Typography.Marketing.Display(
                            DSLabel.Typography.Marketing.Display.Size.XL,
                        ),
                    ),
                )
                // With showCents false the fractional part is still computed but not drawn, so
                // only the whole amount shows.
                if (model.showCents) {
                    DS.Label(
                        modifier = Modifier.padding(top = DS.spacing.y.small),
                        properties = DSLabel.Properties(
                            stringData = cents.rawData(),
                            color = DS.colors.foreground.secondary.takeIf { jar.isPendingClose },
                            typography = DSLabel.Typography.Marketing.Display(
                                DSLabel.Typography.Marketing.Display.Size.Small,
                            ),
                        ),
                    )
                }
            }

            when {
                // Pending close takes priority, so no warning
                // shows then even with a pending balance.
                jar.isPendingClose -> {}

                // A zero or negative pending balance shows nothing. Only a positive pending amount
                // on a jar that is not pending close reaches the warning.
                jar.pendingBalance <= Money.Cents.ZERO -> {}

                else -> {
                    ViewJarWarning()
                    // The bottom padding leaves a medium vertical gap between the warning and the
                    // action row.
                    Spacer(modifier = Modifier.padding(bottom = DS.spacing.y.medium))
                }
            }

            ViewJarActions(jar, model, onEvent)
        }

        Image(
            painter = painterResource(
                if (jar.totalBalance.value > 0) {
                    // The full jar appears only when totalBalance.value is above zero. A zero or
                    // negative total falls through to the empty image.
                    R.drawable.default_jar_full
                } else {
                    R.drawable.default_jar_empty
                },
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(fraction = .7f)
                .constrainAs(jarImage) {
                    // Linking the top to the column's bottom and the bottom to the parent's bottom
                    // puts the image in the space under the text, with its end edge on the
                    // parent's end.
                    bottom.linkTo(parent.bottom)
                    top.linkTo(contentRef.bottom)
                    end.linkTo(parent.end)
                },
        )
    }
}
