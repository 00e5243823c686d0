package com.ralvorio.cashout.redesign.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Helper data class to store repayment details
 */
@Suppress("LongParameterList")
@Parcelize
data class TransferOutRepayment(
  val bankName: String,
  val secureLastFour: String,
  val repaymentDate: String,
  val isAccountPendingVerification: Boolean,
  val isCashOutLinkEnabled: Boolean,
  val isPayrollUser: Boolean,
  val repaymentDateLabelOverride: String? = null,
) : Parcelable
