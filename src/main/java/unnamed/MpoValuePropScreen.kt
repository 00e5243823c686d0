/*
 * Provides the value-prop sheet and its incentive row. MpoValuePropSheet resolves the body text
 * and headline, then passes them with the state to MpoValuePropBody. That body calls
 * IncentiveExplainer when an incentive amount exists, and the sheet header holds SheetCloseButton.
 * JvmName sets the class name under which JVM callers see these top-level functions.
 */
@file:JvmName("MpoValuePropScreen")

package unnamed

import androidx.compose.ui.text.font.FontWeight
import com.landemex.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.directdeposit.compose.ExplainerRow
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoValuePropState
import com.ralvorio.ddupgrade.directdeposit.compose.utils.EarlyPayUpgradeComposeUtils
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.resources.appendClickable
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS
import androidx.compose.ui.res.stringResource

/**
 * Incentive row. The amount is inserted into a formatted string, followed by a bold clickable span
 * whose tap calls onClick. enabled is forwarded as isButtonEnabled.
 */
@Composable
internal fun IncentiveExplainer(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean,
) {
    // The amount is the only format argument, and the clickable suffix text is read through
    // stringResource during composition; build() combines both into one description, which is
    // rebuilt on every recomposition.
    ExplainerRow(
        description = resourceWithArguments(arrayOf(text), id = 2131953483).appendClickable(
            stringResource(R.string.mpo_incentive_explainer_offer_details_button_text),
            spanStyle = SpanStyle(fontWeight = FontWeight.Bold),
            onClick = { onClick() },
        ).build(),
        iconResId = R.drawable.adb_directdeposit_incentive,
        false,
        false,
        isButtonEnabled = enabled
    )
}

/**
 * Value-prop sheet with an empty title, a close button in the header, a full-bleed body and one
 * footer button. onDismiss handles the sheet's own dismiss requests; onClose fires only from the
 * header button. A null sheetState gives a sheet state that starts hidden.
 */
@Composable
fun MpoValuePropSheet(
    state: MpoValuePropState.Data,
    sheetState: DSSheet.State?,
    onDismiss: () -> Unit,
    onClose: () -> Unit,
    onCtaButtonClick: () -> Unit,
    hasStartedEnrollmentOverride: Boolean = false,
    onIncentiveLearnMoreClick: () -> Unit,
) {
    // depositThreshold is formatted with formatMoney and inserted as the only argument, so the
    // body text always shows that same threshold.
    val bodyText = resourceWithArguments(
        arrayOf(state.depositThreshold.formatMoney()),
        id = 2131953491
    ).build()
    // When bankAccount is non-null it becomes the headline; when it is null the headline falls
    // back to getUpgradeTitle(). MpoValuePropBody then passes the result on as bankName.
    val headline = state.bankAccount ?: EarlyPayUpgradeComposeUtils.getUpgradeTitle()
    // The footer label depends on state.hasStartedEnrollment, not on hasStartedEnrollmentOverride;
    // the override only sets the incentive flags in the body. So with hasStartedEnrollment true
    // and the override false, the button shows the finish-sign-up label while the incentive row is
    // disabled.
    DS.Sheet(
        properties = DSSheet.Properties(
            bodyWidth = DSSheet.BodyWidth.FullBleed,
            footer = DSButtonGroup.Properties(
                listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = if (state.hasStartedEnrollment)
                                resourceData(R.string.mpo_value_prop_finish_sign_up)
                            else
                                resourceData(R.string.mpo_value_prop_sign_up),
                            size = DSButton.Size.Large
                        ),
                        state = DSButton.State(),
                        onClick = onCtaButtonClick
                    )
                ),
                true,
                true
            )
        ),
        state = sheetState ?: DSSheet.State(false),
        onDismiss = onDismiss,
        titleSlot = {},
        trailingSlot = { SheetCloseButton(onClose) },
        content = {
            MpoValuePropBody(
                headline = headline,
                state = state,
                isIncentiveEnabled = hasStartedEnrollmentOverride,
                bodyText = bodyText,
                onIncentiveLearnMoreClick = onIncentiveLearnMoreClick,
            )
        }
    )
}
