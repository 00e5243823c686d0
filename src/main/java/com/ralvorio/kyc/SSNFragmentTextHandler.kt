/*
 * Passes each text change from the SSN field to the view model's onSsnChanged, whatever its
 * actionId.
 */
package com.ralvorio.kyc

class SSNFragmentTextHandler(private val fragment: SSNFragment, private val actionId: Int) : (String) -> Unit {

    override fun invoke(value: String) {
        when (actionId) {
            0 -> fragment.getKycViewModel().onSsnChanged(value)
            else -> fragment.getKycViewModel().onSsnChanged(value)
        }
    }
}
