/*
 * Renders the takeover screen with fixed sample state (a $75 incentive, not enrolled in Early Pay)
 * and callbacks held by remember so they survive recomposition.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.incentives

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun EarlyPayIncentivesV2TakeoverScreenSample() =
    EarlyPayIncentivesV2TakeoverScreen(
        state = EarlyPayIncentivesV2TakeoverState(
            incentiveAmount = "\$75",
            isEarlyPayEnrolled = false,
        ),
        onInteractionEvent = remember { IncentivesTakeoverEventIgnorer() },
        onEvent = remember { IncentivesComposableSingletonLambda(0) },
    )
