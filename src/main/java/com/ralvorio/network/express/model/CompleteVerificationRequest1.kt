/*
 * Holds the arguments of one GetTxnFrOutSpeed call and replays that call, as a two-argument
 * lambda, with the Composer it is given.
 */
package com.ralvorio.network.express.model

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.content.transaction_details.DSContentTxnDetails
import kotlin.jvm.internal.Lambda
import zs.DispatchKeys

class `CompleteVerificationRequest$1`(
    @JvmField val `$modifier`: Modifier,
    @JvmField val `$speedSelection`: DSContentTxnDetails.TxfrSpeed,
    @JvmField val `$state`: DSContentTxnDetails.State,
    @JvmField val `$$changed`: Int,
    @JvmField val `$$default`: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /**
     * Only remainder 4682 of the reduced selector runs the call; every other remainder returns
     * null.
     */
    private operator fun invoke(i: Int, vararg objArray: Any?): Any? = when (i % (0x38ac8705
            xor DispatchKeys.key())) {
        4682 -> run {
            val composer: Composer = objArray[0] as Composer
            // The second lambda argument is not read. $$changed gets its lowest bit set, while
            // $$default passes through unchanged.
            CompleteVerificationRequest.GetTxnFrOutSpeed(this.`$modifier`, this.`$speedSelection`,
                    this.`$state`,
                    composer, this.`$$changed` or 1, this.`$$default`)
            Unit
        }
        else -> null
    }

    override fun invoke(p1: Any?, p2: Any?): Unit = invoke(340442, p1, p2) as Unit

    public fun dispatch(i: Int, vararg objArray: Any?): Any? = invoke(i, *objArray)
}
