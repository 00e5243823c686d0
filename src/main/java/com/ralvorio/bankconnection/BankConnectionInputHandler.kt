package com.ralvorio.bankconnection

import android.text.TextUtils
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.bankconnection.account.BankConnectionAccount
import com.ralvorio.bankconnection.account.ui.FragEditBankAccountNumber
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.design_system.components.input.verification.DSVerification
import com.ralvorio.tracking.models.ScreenContext
import kotlin.jvm.functions.Function1

// Mode 0 opens the account number editor; mode 1 handles digits typed into a verification box.
@Suppress("UNCHECKED_CAST")
class BankConnectionInputHandler(
    private val mode: Int,
    private val pinLength: Int,
    private val properties: Any,
    private val focusRequester: Any,
    private val accountOrBoxes: Any,
    private val onValueChange: Any,
    private val state: Any,
) : Function1<Any, Unit> {
    constructor(properties: DSVerification.Properties, pinLength: Int, focusRequester: FocusManager, boxes: List<*>, onValueChange: Function1<*, *>, state: MutableState<String>)
            : this(1, pinLength, properties, focusRequester, boxes, onValueChange, state)

    /**
     * Mode 0 stores its arguments positionally: accountNumber in properties, textFieldTag in
     * focusRequester, account in accountOrBoxes, product in onValueChange and scope in state.
     * invoke casts them back in that order, so both places must change together.
     */
    constructor(pinLength: Int, accountNumber: String, account: BankConnectionAccount, textFieldTag: String, product: EnrollmentProduct, scope: BankScope)
            : this(0, pinLength, accountNumber, textFieldTag, account, product, scope)

    override fun invoke(arg: Any) {
        if (mode == 0) {
            val transaction = arg as FragmentTransaction
            transaction.replace(
                R.id.container,
                FragEditBankAccountNumber.newInstance(
                    pinLength,
                    properties as String,
                    accountOrBoxes as BankConnectionAccount,
                    ScreenContext.Other,
                    focusRequester as String,
                    false,
                    onValueChange as EnrollmentProduct,
                    state as BankScope,
                ),
                null,
            )
            // The back-stack entry lets back navigation return from the editor.
            transaction.addToBackStack("FragEditBankAccountNumber")
        } else {
            val input = arg as String
            if (input.isNotEmpty()) {
                // One non-digit character discards the whole input without calling onValueChange,
                // whatever the keyboard. Empty input is ignored as well.
                if (TextUtils.isDigitsOnly(input)) {
                    val text = state as MutableState<String>
                    // A single typed digit is appended directly.
                    if (input.length == 1) {
                        text.value += input
                        when (pinLength) {
                            4 -> {}
                            else -> (focusRequester as FocusManager).moveFocus(
                                FocusDirection.Right,
                            )
                        }
                    } else {
                        // Pasted input: keep at most pinLength characters and focus the box after the last one.
                        text.value = (text.value + input).take(pinLength)
                        // With pinLength 4 focus is left alone. Otherwise the box at the last
                        // filled index gets focus, for example with pinLength 6 "12" plus "3456" gives "123456" and
                        // index 5. text.value is non-empty here, so the index is never negative.
                        when (pinLength) {
                            4 -> {}
                            else -> ((accountOrBoxes as List<*>)[text.value.length - 1] as FocusRequester).requestFocus()
                        }
                    }
                    (onValueChange as Function1<String, Any?>).invoke(text.value)
                }
            }
        }
    }
}
