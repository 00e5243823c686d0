/*
 * Packages a captured modifier, progress list and flag int as a two-argument function. When
 * invoked, it calls EnrollmentResponse.TransferOutProgressView again with the Composer passed as
 * the first argument.
 */
package com.ralvorio.network.express.model

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ralvorio.accountactivity.states.TransferOutProgress
import config.DispatchKeys

class EnrollmentResponseLambda1(
    private val modifier: Modifier,
    private val progressList: List<TransferOutProgress>,
    private val changed: Int
) : Function2<Any?, Any?, Any?> {
    // The key is reduced by a divisor computed at runtime to pick the body to run.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        return when (key % (0x4fac69dd xor DispatchKeys.mask())) {
            4951 -> {
                val composer = args[0] as Composer
                EnrollmentResponse.TransferOutProgressView(
                    modifier,
                    progressList,
                    composer,
                    changed or 1
                )
                Unit
            }

            else -> null
        }
    }

    /**
     * The second argument is forwarded, but the branch never reads it.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? = dispatch(555927, p0, p1)
}
