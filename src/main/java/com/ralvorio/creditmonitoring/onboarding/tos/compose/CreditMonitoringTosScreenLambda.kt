/*
 * Previews the terms-of-service screen with fixed sample copy, three feature lines and no-op
 * callbacks, so the layout can be inspected in the IDE without a caller supplying real data or
 * handlers.
 */
package com.ralvorio.creditmonitoring.onboarding.tos.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview

/***
 * Preview
 */
@Preview
@Composable
private fun CreditMonitoringTosScreen() {
    // The disclosure mixes two ordinary newlines with a Unicode line separator, which shows how
    // the screen renders both kinds of break inside plain AnnotatedString text that carries no
    // annotations.
    val text = "By tapping Get my score I agree to the RalvoRio Credit Monitoring " +
            "Services and Privacy Policy. \n\nI give RalvoRio permission to get credit profile " +
            "information from each credit reporting agency.\u2028I understand this will not impact my " +
            "credit in any way. I understand that RalvoRio will use my information to verify my " +
            "identity, and provide credit monitoring, reporting, and scoring products to me."
    val items = listOf(
        "Credit History & Factors... in your control",
        "Score Updates & Security Alerts",
        "Auto/Home Lender Approval Odds"
    )
    // Every callback here is empty, so taps in the preview do nothing.
    CreditMonitoringTosScreen(
        title = "Improve your Credit health \u2014 own your credit score",
        subtitle = "Get tips on improving how lenders see you, with Experian VantageScore 3.0",
        featureItemList = items,
        disclosureText = AnnotatedString(text),
        buttonText = "Accept & Continue",
        onAnnotatedTextClick = { _, _ -> },
        onContinueClick = { },
        onCloseClick = { },
    )
}
