/*
 * Renders a failure screen: the public view wraps FailureContent in shell, and FailureContent lays
 * out a top gap, then the title and body through messageStack, then the CTA button. A weighted
 * spacer pins the button to the bottom. Callers supply all copy and the tap callback, and nothing
 * here keeps state.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.cashout.earnincentralaccountexplainer.compose.failure.ctaButton
import com.ralvorio.cashout.earnincentralaccountexplainer.compose.failure.messageStack
import com.ralvorio.cashout.earnincentralaccountexplainer.compose.failure.shell
import com.ralvorio.cashout.earnincentralaccountexplainer.compose.failure.shellWidth
import com.ralvorio.design_system.theme.DS

@Composable
internal fun FailureContent(
    title: String,
    body: String,
    ctaCopy: String,
    onCtaTap: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DS.spacing.screen.horizontal),
    ) {
        // The top gap reuses shellWidth as its height, so changing that value also moves the
        // message down.
        Spacer(modifier = Modifier.height(shellWidth))
        messageStack(title, body)
        // Pushes the CTA to the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        ctaButton(ctaCopy, onCtaTap)
    }
}

@Composable
fun RalvoRioCentralAccountFailureView(
    title: String,
    body: String,
    ctaCopy: String,
    onCtaTap: () -> Unit,
) = shell {
    // Only the shell wrapper is added here, so FailureContent can be reused without it.
    FailureContent(title, body, ctaCopy, onCtaTap)
}
