/*
 * Swaps Cash Out wording for transfer wording only for users enrolled in transfer out, and
 * otherwise returns the text or label unchanged.
 */
package com.ralvorio.tools.transferout

object TransferOutUtils {
  fun replaceCashOutWithTransferIfEligible(input: String, transferOutConfigVars: TransferOutConfigVars): String {
    var output = input
    if (transferOutConfigVars.isUserEnrolledInTransferOut()) {
      // Matching ignores case, so "cash out now" becomes "Transfer now"; the inserted text always
      // keeps its own capitalisation.
      output = input.replace("Cash Out", "Transfer", true)
    }
    return output
  }

  fun replaceCashOutWithTransferOutIfEligible(input: String, transferOutConfigVars: TransferOutConfigVars): String {
    var output = input
    if (transferOutConfigVars.isUserEnrolledInTransferOut()) {
      output = input.replace("Cash Out", "Transfer out", true)
    }
    return output
  }

  fun getTransferOutLabelText(transferOutConfigVars: TransferOutConfigVars): String {
    val isUserEnrolledInTransferOut = transferOutConfigVars.isUserEnrolledInTransferOut()
    return if (isUserEnrolledInTransferOut) {
      "Transfer out"
    } else {
      "Cash Out"
    }
  }
}
