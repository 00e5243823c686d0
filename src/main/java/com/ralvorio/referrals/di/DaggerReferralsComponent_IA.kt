/*
 * Renders a pay-check screen through a keyed dispatcher instead of calling its content directly.
 * PayCheckNoDetectScreen packs its five click callbacks into a vararg array along with a fixed
 * key. The dispatcher reduces the key modulo a value built from DispatchSeed at runtime, and
 * renders PayCheckNoDetectContent only when the remainder is 1.
 */
package com.ralvorio.referrals.di

import androidx.compose.runtime.Composable
import com.ralvorio.jobchange.ui.compose.PayCheckNoDetectContent
import dispatch.DispatchSeed

object DaggerReferralsComponent_IA {
    @Composable
    fun PayCheckNoDetectScreen(
        onBackIconClicked: () -> Unit,
        onChangedBankBtnClicked: () -> Unit,
        onMissingLastPaydayBtnClicked: () -> Unit,
        onGotPaidViaCheckBtnClicked: () -> Unit,
        onGotPayNormallyBtnClicked: () -> Unit
    ) {
        // The order of the callbacks here must match the positional casts inside the dispatcher.
        dispatchComponentOperation(
            576486, onBackIconClicked, onChangedBankBtnClicked,
            onMissingLastPaydayBtnClicked, onGotPaidViaCheckBtnClicked,
            onGotPayNormallyBtnClicked
        )
    }

    // Selects the operation from the key, reduced by a runtime-supplied modulus.
    @Composable
    fun dispatchComponentOperation(keyHash: Int, vararg arguments: Any): Any? {
        // Kotlin's % keeps the dividend's sign and throws ArithmeticException if the divisor is
        // zero. Any remainder other than 1 renders nothing.
        when (keyHash % (0x2675ea28 xor DispatchSeed.value())) {
            1 -> {

                // These casts are unchecked, so a wrong type or order in the array only fails when
                // a callback is used.
                val onBackIconClicked = arguments[0] as () -> Unit
                val onChangedBankBtnClicked = arguments[1] as () -> Unit
                val onMissingLastPaydayBtnClicked = arguments[2] as () -> Unit
                val onGotPaidViaCheckBtnClicked = arguments[3] as () -> Unit
                val onGotPayNormallyBtnClicked = arguments[4] as () -> Unit

                PayCheckNoDetectContent(
                    onBackIconClicked, onChangedBankBtnClicked,
                    onMissingLastPaydayBtnClicked, onGotPaidViaCheckBtnClicked,
                    onGotPayNormallyBtnClicked
                )
                // Both branches return null, so callers get no value from the Any? result.
                return null
            }

            else -> return null
        }
    }
}
