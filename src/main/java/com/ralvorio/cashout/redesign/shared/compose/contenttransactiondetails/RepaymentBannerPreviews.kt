/*
 * Defines preview lambdas, each drawing one RepaymentBanner inside a Box with 16dp padding. All
 * use the same bank name and "*1234" last four, and the cash-out link is disabled in every one.
 * They vary only the pending-verification flag, whether a repayment date is present, and the
 * payroll flag, so each banner state can be checked side by side.
 */
package com.ralvorio.cashout.redesign.shared.compose.contenttransactiondetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.transactiondetails.DataContentTransactionDetails

/**
 * Pending verification with no repayment date for a non-payroll user.
 */
val pendingRepaymentBannerPreview: @Composable () -> Unit = {
  Box(modifier = Modifier.padding(16.dp)) {
    RepaymentBanner(
      DataContentTransactionDetails.RepaymentInformation.Properties(
        bankName = "Chase",
        secureLastFour = "*1234",
        repaymentDate = null,
        isAccountPendingVerification = true,
        isCashOutLinkEnabled = false,
        isPayrollUser = false,
      ),
    )
  }
}

/**
 * A repayment date with verification complete for a non-payroll user.
 */
val datedRepaymentBannerPreview: @Composable () -> Unit = {
  Box(modifier = Modifier.padding(16.dp)) {
    RepaymentBanner(
      DataContentTransactionDetails.RepaymentInformation.Properties(
        bankName = "Chase",
        secureLastFour = "*1234",
        repaymentDate = "May 1, 2025",
        isAccountPendingVerification = false,
        isCashOutLinkEnabled = false,
        isPayrollUser = false,
      ),
    )
  }
}

/**
 * Pending verification and a repayment date together, showing how the banner handles both at once.
 */
val pendingDatedRepaymentBannerPreview: @Composable () -> Unit = {
  Box(modifier = Modifier.padding(16.dp)) {
    RepaymentBanner(
      DataContentTransactionDetails.RepaymentInformation.Properties(
        bankName = "Chase",
        secureLastFour = "*1234",
        repaymentDate = "May 1, 2025",
        isAccountPendingVerification = true,
        isCashOutLinkEnabled = false,
        isPayrollUser = false,
      ),
    )
  }
}

/**
 * The same pending, undated case as the first preview, but for a payroll user.
 */
val pendingPayrollRepaymentBannerPreview: @Composable () -> Unit = {
  Box(modifier = Modifier.padding(16.dp)) {
    RepaymentBanner(
      DataContentTransactionDetails.RepaymentInformation.Properties(
        bankName = "Chase",
        secureLastFour = "*1234",
        repaymentDate = null,
        isAccountPendingVerification = true,
        isCashOutLinkEnabled = false,
        isPayrollUser = true,
      ),
    )
  }
}

/**
 * The dated, non-pending case for a payroll user, pairing with the non-payroll dated preview.
 */
val datedPayrollRepaymentBannerPreview: @Composable () -> Unit = {
  Box(modifier = Modifier.padding(16.dp)) {
    RepaymentBanner(
      DataContentTransactionDetails.RepaymentInformation.Properties(
        bankName = "Chase",
        secureLastFour = "*1234",
        repaymentDate = "May 1, 2025",
        isAccountPendingVerification = false,
        isCashOutLinkEnabled = false,
        isPayrollUser = true,
      ),
    )
  }
}
