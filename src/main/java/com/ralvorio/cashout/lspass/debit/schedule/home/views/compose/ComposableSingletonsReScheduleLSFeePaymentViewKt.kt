/*
 * Holds two composable lambdas exposed as JVM fields. One is a loading spinner centered in the
 * space it is given, and the other is a preview of ScheduleLSFeePaymentContent filled with fixed
 * sample texts and empty callbacks.
 */
package com.ralvorio.cashout.lspass.debit.schedule.home.views.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.cashout.bankewa.onboarding.IsTransferBlockedByDomicileUseCaseImpl
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

/**
 * The Column fills all available space and centers the indicator on both axes, tinted with the
 * theme's primary content color.
 */
@JvmField
var loadingContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(color = RalvorioTheme.colors.contentPrimary)
    }
}

/**
 * Every callback is an empty lambda, so taps in this preview have no effect.
 */
@JvmField
var previewContent: @Composable () -> Unit = {
    IsTransferBlockedByDomicileUseCaseImpl.ScheduleLSFeePaymentContent(
        title = "Are you sure?",
        description = "Your Go Pass will be active until Jul 31. After that, you\u2019ll no longer have access to Go Pass. ",
        confirmCtaLabel = "Yes, I'm sure",
        dismissCtaLabel = "Go back",
        checkBoxLabel = "didjkahsdfhkh Go Pass Authorization Agreement.",
        agreementLink = "Go Pass Authorization Agreement.",
        onAgreementClicked = { },
        onSchedulePaymentClicked = { },
        onDismissClicked = { },
        onErrorDismissClicked = { }
    )
}
