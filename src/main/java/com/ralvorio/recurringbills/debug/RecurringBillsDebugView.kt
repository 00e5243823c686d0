/*
 * Builds a scrollable debug screen that hands user input to callbacks supplied by the caller. The
 * screen keeps only text-field state and does no navigation or saving itself. Below a page title,
 * four DebugSection blocks follow. The first is a text field whose contents go to
 * onConvertAndShareImageTapped. Two blocks each hold a navigation button. The last is a five-field
 * form whose texts go to onAddEvent. Each field's state lives in a remembered holder that its
 * onValueChange lambda replaces, so a button click reads whatever the user last typed.
 */
package com.ralvorio.recurringbills.debug

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import com.ralvorio.recurringbills.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.core.design.compose.ui.theme.screenPadding
import com.ralvorio.core.design.util.extensions.hasText
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.design_system.components.input.text_field.rememberState
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import androidx.compose.ui.res.stringResource

/**
 * name only seeds the starting text of the subscription-name field. onAddEvent receives merchant,
 * event, description, name and frequency, in that order.
 */
@Composable
fun RecurringBillsDebugScreen(
    onWebViewScreenTapped: () -> Unit,
    onPropScreenTapped: () -> Unit,
    name: String,
    onAddEvent: (String, String, String?, String, String?) -> Unit,
    onConvertAndShareImageTapped: (String) -> Unit
) {
    // Sample values prefill four of the form fields, so the add form can be sent without typing;
    // TextToShareState starts empty. Each holder is replaced as a whole by its field's
    // onValueChange, not changed in place.
    val NetflixMerchantState = DS.rememberState(DSTextField.State(textFieldContent = TextFieldValue(text = "12345 - NETFLIX")))
    val NetflixEventState = DS.rememberState(DSTextField.State(textFieldContent = TextFieldValue(text = "Event for testing")))
    val NetflixDescriptionState = DS.rememberState(DSTextField.State(textFieldContent = TextFieldValue(text = "Description for testing")))
    val NetflixNameState = DS.rememberState(DSTextField.State(textFieldContent = TextFieldValue(text = name)))
    val NetflixFrequencyState = DS.rememberState(DSTextField.State(textFieldContent = TextFieldValue(text = "MONTHLY")))
    val TextToShareState = DS.rememberState(DSTextField.State(textFieldContent = TextFieldValue()))
    // The sections together can be taller than the screen, so the column scrolls vertically.
    // padding comes before fillMaxWidth, so the full width is measured inside the screen padding.
    Column(
        modifier = Modifier.padding(screenPadding).fillMaxWidth(1f).verticalScroll(rememberScrollState()),
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        DS.Label(DSLabel.Properties(
                stringData = rawData(stringResource(R.string.recurring_bills_debug_page_title)),
                typography = DSLabel.Typography.Marketing.Heading(DSLabel.Typography.Marketing.Heading.Size.Heading3)
            )
        )
        // This gap is twice the large spacing and sits between the page title and the first
        // section. It is bigger than the large spacer each DebugSection already adds after itself.
        Spacer(Modifier.height(DS.spacing.sizes.large * 2))

        DebugSection(stringResource(R.string.recurring_bills_debug_page_maker_checker)) {
            // The state is passed by position here, while the form fields below pass it by name;
            // both calls feed the same parameter.
            DS.TextField(DSTextField.Properties(size = DSTextField.Size.Small, labelText = rawData(stringResource(R.string.text_label))),
                TextToShareState.value,
                onValueChange = { newState: DSTextField.State -> TextToShareState.value = newState }
            )
            Spacer(Modifier.height(DS.spacing.sizes.small))
            // This button is built always enabled. On click it reads the share text as it is at
            // that moment; a null textFieldContent turns into an empty string, so the callback can
            // get an empty string when nothing was typed.
            DS.Button(DSButton.Properties(
                    rawData(stringResource(R.string.download)),
                    size = DSButton.Size.Small
                ), DSButton.State(true),
                onClick = {
                    onConvertAndShareImageTapped(TextToShareState.value.textFieldContent?.text.orEmpty())
                }
            )
        }
        DebugSection(stringResource(R.string.test_screens)) {
            // This label is passed as a resource id through resourceData, not resolved here with
            // stringResource like the other buttons. onClick wraps the callback in a lambda with
            // no arguments.
            DS.Button(DSButton.Properties(
                    label = resourceData(R.string.recurring_bills_debug_page_navigate_to_web_view),
                    size = DSButton.Size.Small
                ), state = DSButton.State(true), onClick = { onWebViewScreenTapped() }
            )
        }
        DebugSection(stringResource(R.string.property_press_screens)) {
            // The callback is passed straight through as onClick, with no wrapping lambda.
            DS.Button(DSButton.Properties(
                    label = rawData(stringResource(R.string.navigate_to_compose_property_press_screen)),
                    size = DSButton.Size.Small
                ), state = DSButton.State(true), onClick = onPropScreenTapped
            )
        }


        // The five fields appear in the same order as onAddEvent's parameters, so their texts map
        // to them position by position.
        DebugSection(stringResource(R.string.recurring_bills_debug_page_add_event_section)) {
            DS.TextField(DSTextField.Properties(
                    size = DSTextField.Size.XS,
                    labelText = rawData(stringResource(R.string.recurring_bills_debug_page_event_merchant_title))
                ), state = NetflixMerchantState.value,
                onValueChange = { newState: DSTextField.State -> NetflixMerchantState.value = newState }
            )
            Spacer(Modifier.height(DS.spacing.sizes.small))
            DS.TextField(DSTextField.Properties(
                    labelText = rawData(stringResource(R.string.recurring_bills_debug_page_event_title)),
                    size = DSTextField.Size.XS
                ), state = NetflixEventState.value,
                onValueChange = { newState: DSTextField.State -> NetflixEventState.value = newState }
            )
            Spacer(Modifier.height(DS.spacing.sizes.small))
            DS.TextField(DSTextField.Properties(
                    size = DSTextField.Size.XS,
                    labelText = rawData(stringResource(R.string.recurring_bills_debug_page_event_description_title))
                ), state = NetflixDescriptionState.value,
                onValueChange = { newState: DSTextField.State -> NetflixDescriptionState.value = newState }
            )
            Spacer(Modifier.height(DS.spacing.sizes.small))
            DS.TextField(DSTextField.Properties(
                    labelText = rawData(stringResource(R.string.recurring_bills_debug_page_subscription_name_title)),
                    size = DSTextField.Size.XS
                ), state = NetflixNameState.value,
                onValueChange = { newState: DSTextField.State -> NetflixNameState.value = newState }
            )
            Spacer(Modifier.height(DS.spacing.sizes.small))
            DS.TextField(DSTextField.Properties(
                    labelText = rawData(stringResource(R.string.recurring_bills_debug_page_frequency_title)),
                    size = DSTextField.Size.XS
                ), state = NetflixFrequencyState.value,
                onValueChange = { newState: DSTextField.State -> NetflixFrequencyState.value = newState }
            )
            // The button below works out its enabled flag again on each recomposition from the
            // current field states. Description and frequency are not checked, so either can be
            // blank when onAddEvent fires. Both are passed as empty strings, never null, even
            // though their parameter types allow null.
            Spacer(Modifier.height(DS.spacing.sizes.small))
            // Adding requires a merchant, an event and a subscription name.
            DS.Button(DSButton.Properties(
                    rawData(stringResource(R.string.recurring_bills_debug_page_add)),
                    DSButton.Size.Small
                ),
                DSButton.State(enabled = NetflixMerchantState.value.textFieldContent?.text.hasText() && NetflixEventState.value.textFieldContent?.text.hasText() && NetflixNameState.value.textFieldContent?.text.hasText()),
                onClick = {
                    onAddEvent.invoke(
                        NetflixMerchantState.value.textFieldContent?.text.orEmpty(),
                        NetflixEventState.value.textFieldContent?.text.orEmpty(),
                        NetflixDescriptionState.value.textFieldContent?.text.orEmpty(),
                        NetflixNameState.value.textFieldContent?.text.orEmpty(),
                        NetflixFrequencyState.value.textFieldContent?.text.orEmpty()
                    )
                }
            )
        }
    }

}

/**
 * Lays out one section in this order: a title label, a small gap, the caller's content, then a
 * trailing spacer of the large spacing size. Only the title gets its own
 * alignment; the content is composed without a modifier from here.
 */
@Composable
fun DebugSection(title: String, content: @Composable () -> Unit) {
    // The column fills the width and centres its children horizontally by default. That centring
    // applies to the caller's content too.
    Column(
        modifier = Modifier.fillMaxWidth(1f), Arrangement.Top, Alignment.CenterHorizontally
    ) {
        // Modifier.align(Alignment.Start) overrides CenterHorizontally for this label alone.
        // Section titles therefore line up at the left edge while the content below them stays
        // centred.
        DS.Label(DSLabel.Properties(
                stringData = rawData(title),
                typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large)
            ),
            Modifier.align(Alignment.Start)
        )
        Spacer(Modifier.height(DS.spacing.sizes.small))
        // content is a plain composable lambda, not a ColumnScope extension. It cannot call
        // ColumnScope's align, but this Column still lays out its children.
        content()
        // Two sections in a row are separated by this large spacer. Inside each section, the title
        // and content are separated only by the small gap above.
        Spacer(Modifier.height(DS.spacing.sizes.large))
    }
}
