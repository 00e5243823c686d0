/*
 * Wraps a call to the user external API's KYC status check and also hosts a composable screen for
 * accepting credit monitoring terms. The screen keeps no state of its own apart from its scroll
 * position. All text comes in as parameters, and every tap leaves through one of three callbacks:
 * close, an annotation in the legal text, or continue. The repository side builds a status request
 * from a single flag, suspends on the API and hands back a Try.
 */
package com.ralvorio.cashout.experiment17.repository

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvorio.core.Try
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioClickableText
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.gray28
import com.ralvorio.core.design.compose.ui.theme.paddingLarge
import com.ralvorio.core.design.compose.ui.theme.paddingMedium
import com.ralvorio.core.design.compose.ui.theme.paddingSmall
import com.ralvorio.core.design.compose.ui.theme.paddingXLarge
import com.ralvorio.core.design.compose.ui.theme.paddingXSmall
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.cashout.R
import com.ralvorio.network.userexternal.api.UserExternalApi
import com.ralvorio.network.userexternal.model.PlaidKycResponse
import com.ralvorio.network.userexternal.model.PlaidKycStatusRequest

class PlaidKycRepository(@JvmField val userExternalApi: UserExternalApi) {

    companion object {
        @JvmStatic
        @Composable
        fun CreditMonitoringTos(
            headerText: String,
            subheaderText: String,
            rowItems: List<String>,
            legalText: AnnotatedString,
            ctaText: String,
            onAnnotatedTextClick: (tag: String, item: String) -> Unit,
            onContinueClick: () -> Unit,
            onCloseClick: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            // The caller's modifier comes first, so it wraps the padding and scrolling added here,
            // and the padding sits outside the scrolling area.
            Column(
                modifier = modifier
                    .padding(horizontal = paddingMedium)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The close icon is pushed to the end edge. Because clickable comes after padding,
                // only the icon itself responds to taps, not its padded margin.
                Image(
                    painterResource(R.drawable.ic_close),
                    contentDescription = "Close button",
                    modifier =
                        Modifier.align(Alignment.End)
                            .padding(
                                top = paddingMedium,
                                bottom = paddingXLarge
                            )
                            .clickable { onCloseClick() }
                )

                // The contentDescription is null, so accessibility services skip this decorative
                // image. ContentScale.Fit keeps its aspect ratio within the full width.
                Image(
                    painterResource(R.drawable.shaded_pill),
                    contentDescription = null,
                    modifier =
                        Modifier.fillMaxWidth()
                            .padding(
                                start = paddingMedium,
                                end = paddingMedium,
                                bottom = paddingSmall
                            ),
                    contentScale = ContentScale.Fit
                )

                // The provided-by label is the only centred text; the other text uses the Column's
                // start alignment.
                RalvorioText(
                    text = stringResource(R.string.provided_by),
                    typography = RalvorioTypography.BodyM,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )

                RalvorioText(
                    text = headerText,
                    typography = RalvorioTypography.H1,
                    modifier =
                        Modifier.padding(
                            top = paddingMedium,
                            bottom = paddingSmall
                        )
                )

                RalvorioText(
                    text = subheaderText,
                    typography = RalvorioTypography.BodyM,
                    modifier = Modifier.padding(bottom = paddingLarge)
                )

                // Each string becomes one checked row, in list order. An empty list renders no
                // rows, and the header and subheader stay directly above the spacer.
                rowItems.forEach { item ->
                    Row(
                        modifier = Modifier.padding(bottom = paddingMedium),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The icon and the text each override the Row's top alignment and centre
                        // themselves vertically against each other.
                        Image(
                            painterResource(R.drawable.ic_check_circle_filled),
                            contentDescription = null,
                            modifier =
                                Modifier.padding(end = paddingSmall)
                                    .align(Alignment.CenterVertically)
                        )

                        RalvorioText(
                            text = item,
                            typography = RalvorioTypography.BodyS,
                            modifier = Modifier.align(Alignment.CenterVertically)
                        )
                    }
                }

                // Any height the Column hands to weighted children is placed here, between the
                // rows and the legal text.
                Spacer(modifier = Modifier.weight(1f))

                RalvorioClickableText(
                    text = legalText,
                    typography = RalvorioTypography.BodyXs,
                    color = gray28,
                    modifier = Modifier.padding(start = paddingXSmall),
                    onClick = { offset ->
                        // Forward the annotation under the tapped character, if any
                        legalText.getStringAnnotations(offset, offset).firstOrNull()?.let {
                            // Querying the range offset to offset matches only annotations that
                            // cover the tapped character. If several overlap, only the first one
                            // is forwarded. A tap on unannotated text calls nothing.
                            onAnnotatedTextClick(it.tag, it.item)
                        }
                    }
                )
                // This spacer has no size of its own, only vertical padding, so it adds a fixed
                // gap of twice paddingXSmall.
                Spacer(modifier = Modifier.padding(vertical = paddingXSmall))

                // The button is enabled unconditionally, so continue works whether or not the
                // legal text was tapped.
                RalvorioButton(
                    text = ctaText,
                    modifier =
                        Modifier.padding(bottom = paddingLarge).fillMaxWidth(),
                    isEnabled = true,
                    primary = true,
                    onClick = onContinueClick
                )
            }
        }
    }

    /**
     * Sends the preFill flag in the status request and returns the API result converted by
     * toTry, so callers handle success or failure through the Try.
     */
    suspend fun getPlaidToken(preFill: Boolean): Try<PlaidKycResponse> {
        // The request carries only the preFill flag.
        val request = PlaidKycStatusRequest(preFill)
        // This suspends until the API call returns. An exception thrown by the call itself escapes
        // before toTry runs, so it reaches the caller instead of becoming a Try failure.
        val response = userExternalApi.checkPlaidKycStatus(request)
        return response.toTry()
    }
}
