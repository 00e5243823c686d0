package com.landemex.savings.utils

import android.widget.TextView
import android.view.ViewTreeObserver

import com.landemex.savings.R

fun TextView.setBankNameAndNumber(
    bankAccountName: String,
    bankAccountNumber: String,
    maxLineCount: Int = 2
) {
    this.text = context.getString(
        R.string.bank_change_balance_account,
        bankAccountName,
        bankAccountNumber
    )

    // Line count and ellipsis are known only after layout. The text is corrected once, on the
    // first layout pass, and then the listener removes itself.
    this.viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (this@setBankNameAndNumber.layout?.lineCount == maxLineCount) {
                // The ellipsis count on the last line is cut from the bank name. For example, a
                // 20-character name with 5 ellipsized keeps 15 characters plus "…", so the account
                // number stays visible.
                val ellipsisCount =
                    this@setBankNameAndNumber.layout.getEllipsisCount(maxLineCount - 1)

                if (ellipsisCount > 0) {
                    val displayedBankName =
                        bankAccountName.subSequence(0, (bankAccountName.length - ellipsisCount).coerceAtLeast(0))
                    this@setBankNameAndNumber.text = context.getString(
                        R.string.bank_change_balance_account,
                        "${displayedBankName}\u2026",
                        bankAccountNumber
                    )
                }
            }

            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}
