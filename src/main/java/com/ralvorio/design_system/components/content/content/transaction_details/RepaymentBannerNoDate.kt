/*
 * Provides a composable sample that shows RepaymentInfo inside a Box with 16dp padding. It covers
 * a null repaymentDate while the account is pending verification. Reading the property inside
 * composition returns a new composable lambda.
 */
package com.ralvorio.design_system.components.content.content.transaction_details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val repaymentBannerNoDate
    @Composable get() = @Composable {
        Box(modifier = Modifier.padding(16.dp)) {
            RepaymentInfo(
                DSContentTransactionDetails.RepaymentInformation.Properties(
                    size = DSContentTransactionDetails.RepaymentInformation.Size.Default,
                    bankName = "Chase",
                    secureLastFour = "*1234",
                    repaymentDate = null,
                    isAccountPendingVerification = true,
                )
            )
        }
    }
