package com.ralvorio.savingsv2.jarclosurebalancedisclosure.compose

import com.ralvorio.savingsv2.R

internal object Res {
    object strings {
        val savings_jarClosureBalanceDisclosureTitle: Int get() = R.string.savings_jarClosureBalanceDisclosureTitle
        val savings_jarClosureBalanceDisclosureDescriptionTemplate: Int
            get() = R.string.savings_jarClosureBalanceDisclosureDescriptionTemplate
        val savings_jarClosureBalanceDisclosureClose: Int get() = R.string.savings_jarClosureBalanceDisclosureClose
        val savings_jarClosureBalanceDisclosureTransfer: Int get() = R.string.savings_jarClosureBalanceDisclosureTransfer
    }
}
