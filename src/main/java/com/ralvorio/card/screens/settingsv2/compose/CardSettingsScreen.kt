/*
 * Builds the body of the card settings sheet: a header with a back arrow, a lock-card switch, a
 * divider, and two tappable rows for viewing the card and changing the PIN. The composable keeps
 * no state of its own, and each user action goes straight out through a lambda parameter. A
 * preview renders the screen with fixed flags and no-op callbacks. A top-level composable value
 * renders the card detail screen with fixed sample figures.
 */
package com.ralvorio.card.screens.settingsv2.compose

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.card.R
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.card.screens.viewcarddetails.ViewCardDetailsState
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS

/**
 * Only the caller's values drive what is shown, so the lock switch moves only when the caller
 * recomposes with a new isCardLocked. sheetTestTag is applied both to the outer column and to the
 * header.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CardSettingsScreen(
    isPinSet: Boolean,
    isCardLocked: Boolean,
    setIsCardLocked: (Boolean) -> Unit,
    sheetTestTag: String,
    modifier: Modifier,
    onBackClicked: () -> Unit,
    onViewCardClicked: () -> Unit,
    onChangePinClicked: () -> Unit,
    onLockCardClicked: (Boolean) -> Unit
) {
    DS {
        // The column fills the space it is given and scrolls vertically, so the rows stay
        // reachable when the sheet is shorter than its content. The scroll position is remembered
        // across recompositions.
        Column(
            modifier = modifier
                .testTag(sheetTestTag)
                .fillMaxSize()
                .verticalScroll(state = rememberScrollState())
        ) {
            // The leading back arrow calls onBackClicked. The sheet passes its dismiss lambda
            // here, so tapping the arrow hides the sheet.
            PageHeader(
                modifier = Modifier.fillMaxWidth().testTag(sheetTestTag),
                leadingIcon = {
                    IconButton(
                        onClick = onBackClicked
                    ) {
                        // The content description is a fixed identifier string, not a string
                        // resource.
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = "SettingsSheetBackLabelIcon"
                        )
                    }
                },
                label = {
                    DS.Label(
                        properties = DSLabel.Properties(stringData(R.string.card_settings_card_details)),
                        testTags = DSLabel.TestTags("card-details-title")
                    )
                },
                backgroundColor = PageHeader.PageHeaderColor.Transparent,
                alignment = PageHeader.Alignment.Start,
            )

            // The switch shows isCardLocked. Whatever Boolean it reports on a toggle is handed
            // unchanged to onLockCardClicked.
            CardSwitch(
                modifier = Modifier,
                title = stringData(R.string.card_settings_option_title_lock_my_card),
                description = stringData(R.string.card_settings_option_description_lock_my_card),
                content = isCardLocked,
                onStateChanged = onLockCardClicked,
                switchSize = CardSwitch.Size.Small
            )

            // The divider separates the switch from the navigation rows and is inset horizontally
            // by the medium spacing.
            HorizontalDivider(
                modifier = Modifier.padding(DSSpacing.Medium.horizontal),
                thickness = DSStrokeWidth.Extra,
                color = DSColor.Border
            )

            // CardListItem passes the content description into the leading-icon lambda.
            // Color.Unspecified draws the icon without a tint, so it keeps its own colours. The
            // trailing chevron marks the row as navigation, and a tap calls onViewCardClicked.
            CardListItem(
                leadingIcon = { contentDescription ->
                    Icon(
                        imageVector = Dsicons.CreditCard,
                        contentDescription = contentDescription,
                        tint = Color.Unspecified
                    )
                },
                label = stringData(R.string.card_settings_option_title_view_your_card),
                description = stringData(R.string.card_settings_option_description_view_your_card),
                contentColor = DSColor.InverseBackground,
                backgroundColor = DS.DSColor.Background.Default,
                onClick = onViewCardClicked,
                trailingComponent = {

                    Icon(
                        modifier = Modifier.size(DSSpacing.Small.padding).padding(end = DSSpacing.ExtraSmall.right),
                        imageVector = Dsicons.ChevronRight,
                        contentDescription = "ChevronRight",
                        tint = DSColor.Green.Dark
                    )
                }
            )

            // This row uses the same layout as the view-card row but shows the lock icon. A tap
            // calls onChangePinClicked with no argument.
            CardListItem(
                leadingIcon = { contentDescription ->
                    Icon(
                        imageVector = Dsicons.Lock,
                        contentDescription = contentDescription,
                        tint = Color.Unspecified
                    )
                },
                label = stringData(R.string.card_settings_option_title_change_card_pin),
                description = stringData(R.string.card_settings_option_description_change_card_pin),
                contentColor = DSColor.InverseBackground,
                backgroundColor = DS.DSColor.Background.Default,
                onClick = onChangePinClicked,
                trailingComponent = {

                    Icon(
                        modifier = Modifier.size(DSSpacing.Small.padding).padding(end = DSSpacing.ExtraSmall.right),
                        imageVector = Dsicons.ChevronRight,
                        contentDescription = "ChevronRight",
                        tint = DSColor.Green.Dark
                    )
                }
            )
        }
    }
}

/**
 * The preview renders the PIN as set and the card as unlocked, with an empty test tag and no-op
 * callbacks.
 */
@Preview(showBackground = true)
@Composable
private fun CardSettingsScreenPreview() {
    CardSettingsScreen(
        isPinSet = true,
        isCardLocked = false,
        setIsCardLocked = { },
        sheetTestTag = "",
        modifier = Modifier,
        onBackClicked = { },
        onViewCardClicked = { },
        onChangePinClicked = { },
        onLockCardClicked = { }
    )
}

/**
 * This top-level property holds a composable lambda, so the detail screen is built wherever the
 * value is invoked.
 */
val cardDetails = @Composable {
    // The state takes display-ready strings rather than numbers. The backslash escapes the dollar
    // sign so Kotlin does not read it as a string template.
    CardDetailScreen(
        viewState = ViewCardDetailsState(
            cardHolderName = "John Doe",
            lastFourDigits = "3412",
            creditLimit = "\$1,500.00",
            availableToSpend = "\$300.00",
            outstandingBalance = "0",
            remainingBalance = "0",
            minimumPaymentThisWeek = "\$0.00"
        ),
        onPayClicked = { },
        onViewCardClicked = { },
        onCopiedCardNumber = { },
        onSeeMoreClicked = { }
    )
}
