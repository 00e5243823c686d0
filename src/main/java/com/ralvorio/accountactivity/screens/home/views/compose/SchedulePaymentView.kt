/*
 * Lays out the reschedule-debit confirmation content: a close icon at the top, then a padded,
 * centered column with a title, a paragraph built from the amount, bank and account mask, a date
 * line, an underlined terms link and a full-width confirm button. The view holds no state of its
 * own, and every click goes straight to one of the three callbacks the caller supplies, so the
 * caller decides what each button does. Null text arguments become empty strings in the paragraph,
 * and a null tag falls back to a default date text.
 */
package com.ralvorio.accountactivity.screens.home.views.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.accountactivity.R
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioClickableText
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

@Suppress("ModifierMissing")
@Composable
internal fun SchedulePaymentView(
    amount : String?,
    bankName : String?,
    accountMask : String?,
    onContinueClicked: () -> Unit,
    onCloseClick: () -> Unit,
    onTermsClick: () -> Unit,
    modifier: Modifier = Modifier,

    tag: String? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // The row keeps a height of at least 46dp even if the icon button is smaller, and the
        // button is centered inside it, so the title below starts at a steady offset.
        Box(modifier = Modifier.defaultMinSize(minHeight = 46.dp), contentAlignment = Alignment.TopCenter) {
            IconButton(
                modifier = Modifier.align(Alignment.Center),
                onClick = onCloseClick
            ) {
                Icon(painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null)
            }
        }
        Column(
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The tag from SchedulePaymentTestTags lets UI tests find this title without matching
            // its localized text.
            RalvorioText(
                text = stringResource(id = R.string.reschedule_confirm_title),
                modifier = Modifier.testTag(SchedulePaymentTestTags.restoreTitle),
                style = RalvorioTypography.H2
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The string resource gets three format arguments in a fixed order: amount, bank name,
            // account mask. Each null becomes an empty string, so a null amount leaves an empty
            // slot in the sentence instead of the word null.
            RalvorioText(
                text = stringResource(id = R.string.reschedule_confirm_paragraph,
                    amount ?: "", bankName ?: "", accountMask ?: ""),
                    style = RalvorioTypography.BodyM)

            Spacer(modifier = Modifier.height(16.dp))
            // Falls back to the default date text when none is given
            RalvorioText(
                text = tag ?: stringResource(id = R.string.reschedule_confirm_date_text),
                style = RalvorioTypography.BodyM
            )
            Spacer(modifier = Modifier.height(40.dp))
            val clickableText = stringResource(id = R.string.reschedule_confirm_tac)
            // The text is the lead-in sentence, a space, then the terms words underlined as the
            // link cue, and maxLines lets it wrap to any number of lines. The click is forwarded
            // to onTermsClick.
            RalvorioClickableText(
                text = buildAnnotatedString {
                    append(stringResource(id = R.string.reschedule_confirm_tc_text))
                    append(" ")
                    withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) { append(clickableText) }
                },
                typography = RalvorioTypography.BodyXs,
                color = RalvorioTheme.colors.contentPrimary,
                maxLines = Int.MAX_VALUE,
                onClick = { onTermsClick() }
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The confirm button spans the full padded width and forwards its press to
            // onContinueClicked.
            RalvorioButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.reschedule_confirm_cta),
                onClick = { onContinueClicked() }
            )
        }
    }
}
