/*
 * Builds a bank display label, which is empty for a null model.
 */
package com.ralvorio.data.home.ext

import com.ralvorio.data.home.model.UserBankModel

fun UserBankModel?.getDisplayName(showAccountLastFour: Boolean): String {
    return if (this == null) {
        ""
    } else if (showAccountLastFour) {
        // For example, bank name Bank with last four 1234 gives "Bank *1234".
        bankName + " *" + this.bankAccountLastFour
    } else {
        bankName
    }
}
