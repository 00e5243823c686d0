package com.ralvorio.cashout.lspass.unenroll.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvorio.cashout.R
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.component.RalvorioTextButton
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

/** Close icon at the top end, then the title, the description and the two actions. */
@Composable
internal fun LSPassUnEnrollmentContent(
    title: String,
    description: String,
    primaryCtaText: String,
    secondaryCtaText: String,
    onPrimaryCtaClick: () -> Unit,
    onSecondaryCtaClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .background(RalvorioTheme.colors.backgroundPrimaryWhite, RoundedCornerShape(16.dp))
            .padding(RalvorioTheme.dimensions.spacingLarge),
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_line_cancel_universal_24x24),
            contentDescription = stringResource(id = R.string.close),
            modifier = Modifier
                .align(Alignment.End)
                .clickable(onClick = onCloseClick),
        )
        RalvorioText(
            text = title,
            typography = RalvorioTypography.H3,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(RalvorioTheme.dimensions.spacingMedium))
        RalvorioText(
            text = description,
            typography = RalvorioTypography.BodyM,
            color = RalvorioTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(RalvorioTheme.dimensions.spacingLarge))
        RalvorioButton(
            text = primaryCtaText,
            modifier = Modifier.fillMaxWidth(),
            isEnabled = true,
            onClick = onPrimaryCtaClick,
        )
        RalvorioTextButton(
            text = secondaryCtaText,
            modifier = Modifier.padding(top = RalvorioTheme.dimensions.spacingMedium),
            onClick = onSecondaryCtaClick,
        )
    }
}
