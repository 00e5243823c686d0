/*
 * Draws a routing-number row and an account-number row. Each row shows a caption, the number and a
 * copy action that passes that row's number to the caller. SettingsAccountInfoView stacks two
 * SettingsAccountInfoRowView calls in a full-width Column with fixed spacers. Each row gets a tag
 * from SettingsAccountInfoViewTestTags, so tests can find its container.
 */
package com.landemex.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.landemex.R
import com.landemex.ui.compose.SettingsAccountInfoViewTestTags.ACCOUNT_NUMBER_CONTAINER_TAG
import com.landemex.ui.compose.SettingsAccountInfoViewTestTags.ROUTING_NUMBER_CONTAINER_TAG
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

@Composable
fun SettingsAccountInfoRowView(
    titleString: String,
    numberString: String,
    testTag: String,
    copyButtonOnClick: (String) -> Unit
) {
    // The test tag is set on the whole row container, so a test that finds the tag reaches the
    // caption, the number and the copy action together.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = RalvorioTheme.dimensions.horizontalPadding,
                end = RalvorioTheme.dimensions.horizontalPadding
            )
            .testTag(testTag)
    ) {
        // These three references tie the caption, the number and the copy action to the
        // constraints set in each constrainAs block below.
        val (title, number, copyButton) = createRefs()
        RalvorioText(
            titleString,
            RalvorioTypography.Caps2,
            Modifier.constrainAs(title) {
                top.linkTo(parent.top)
            },
            RalvorioTheme.colors.contentTertiary
        )
        RalvorioText(
            numberString,
            RalvorioTypography.BodyXs,
            Modifier.constrainAs(number) {
                // The number sits 7dp under the caption and is aligned to the row's start edge.
                top.linkTo(title.bottom, margin = 7.dp)
                start.linkTo(parent.start)
                // With preferredWrapContent the number takes its text width but still respects the
                // constraints placed on it.
                width = Dimension.preferredWrapContent
            },
            RalvorioTheme.colors.contentPrimary
        )
        // Copy action aligned to the right, passing the shown number to the callback
        RalvorioText(
            stringResource(R.string.account_info_copy),
            RalvorioTypography.Caps1,
            Modifier
                .clickable { copyButtonOnClick(numberString) }
                .constrainAs(copyButton) {
                    // Linking both top and bottom centres the copy action in the span from the
                    // caption's top to the row's bottom, across both text lines.
                    top.linkTo(title.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                },
            RalvorioTheme.colors.link
        )
    }
}

@Composable
fun SettingsAccountInfoView(accountNumber: String, routingNumber: String, copyButtonOnClick: (String) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The routing row comes first, then the account row. Both rows share one callback, so the
        // callback can tell them apart only by the number string it receives.
        SettingsAccountInfoRowView(
            titleString = stringResource(R.string.account_info_routing_number),
            numberString = routingNumber,
            testTag = ROUTING_NUMBER_CONTAINER_TAG,
            copyButtonOnClick = copyButtonOnClick
        )
        // 12dp separates the two rows.
        Spacer(modifier = Modifier.height(12.dp))
        SettingsAccountInfoRowView(
            titleString = stringResource(R.string.account_info_account_number),
            numberString = accountNumber,
            testTag = ACCOUNT_NUMBER_CONTAINER_TAG,
            copyButtonOnClick = copyButtonOnClick
        )
        // The 20dp trailing spacer leaves a gap below the last row, before whatever follows the
        // view.
        Spacer(modifier = Modifier.height(20.dp))
    }
}

// Sample content with fixed demo numbers and a no-op copy callback
private val settingsAccountInfoSample: @Composable () -> Unit = {
    val accountNumber = "9660 0010 0000 0017"
    val routingNumber = "084106768"
    val copyButtonOnClick: (String) -> Unit = {}
    SettingsAccountInfoView(
        accountNumber = accountNumber,
        routingNumber = routingNumber,
        copyButtonOnClick = copyButtonOnClick
    )
}
