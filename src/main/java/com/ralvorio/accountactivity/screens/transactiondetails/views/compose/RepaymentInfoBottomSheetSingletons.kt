/*
 * Keeps composable lambdas as single shared instances: a DS-scoped sheet content that renders
 * FooterLabel, and preview lambdas that feed RepaymentInfoContent with sample PayCycleInfo values.
 * The themed variants call the plain previews inside themedSurface.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose

import androidx.compose.runtime.Composable
import com.ralvorio.accountactivity.states.activitydetails.PayCycleInfo
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import java.time.ZonedDateTime

object RepaymentInfoBottomSheetSingletons {

    /**
     * The DS receiver means callers must invoke it within a DS scope; it renders FooterLabel and
     * nothing else.
     */
    val sheetContent: @Composable DS.() -> Unit = { FooterLabel() }

    /**
     * The ZonedDateTime values are computed from now() each time the lambda runs, so they move
     * with the current day, while lastDeposit and the activity texts stay fixed and do not follow
     * those dates.
     */
    val repaymentInfoPreview: @Composable () -> Unit = {
        RepaymentInfoContent(
            sheetData = PayCycleInfo(
                payCycleType = ZonedDateTime.now().minusDays(14),
                repaymentDate = ZonedDateTime.now().minusDays(14),
                paySchedule = "every two weeks",
                lastDeposit = "2024-10-01T00:00:00Z",
                expectedDeposit = ZonedDateTime.now().plusDays(14),
            ),
            activityItems = listOf(
                "Your last income deposit was on Thursday, Oct 17",
                "You receive income every two weeks on Thursday",
                "Your account will be debited on your next expected deposit date: Thursday, Oct 31",
            ),
            footerNote = "Note: Timing may be affected by your bank's processing policies, including weekends and holidays.",
            sheetContent = {},
        )
    }

    /**
     * Passes null activityItems and footerNote and an empty sheetContent, so this preview shows
     * RepaymentInfoContent without that optional content.
     */
    val biWeeklyPreview: @Composable () -> Unit = {
        RepaymentInfoContent(
            sheetData = PayCycleInfo(
                payCycleType = ZonedDateTime.now(),
                repaymentDate = ZonedDateTime.now(),
                paySchedule = "Bi-weekly",
                lastDeposit = "2021-08-01T00:00:00Z",
                expectedDeposit = ZonedDateTime.now(),
            ),
            activityItems = null,
            footerNote = null,
            sheetContent = {},
        )
    }

    /**
     * Draws the same content as repaymentInfoPreview, inside themedSurface.
     */
    val themedRepaymentInfoPreview: @Composable () -> Unit = {
        themedSurface {
            repaymentInfoPreview()
        }
    }

    val themedBiWeeklyPreview: @Composable () -> Unit = {
        themedSurface {
            biWeeklyPreview()
        }
    }
}
