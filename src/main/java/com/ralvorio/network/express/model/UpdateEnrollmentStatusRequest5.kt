/*
 * Replays a BankTransactions call through RestoreAndRecoveriesScreenKt with the captured
 * transactions, click callback and changed flags, using the Composer passed as the first of two
 * arguments.
 */
package com.ralvorio.network.express.model

import androidx.compose.runtime.Composer
import com.ralvorio.manualrestore.restoreandrecoveries.compose.RestoreAndRecoveriesScreenKt
import com.ralvorio.manualrestore.restoreandrecoveries.data.BankTransactions
import kotlin.jvm.internal.Lambda
import zs.DispatchKeys

class `UpdateEnrollmentStatusRequest$5`(
    @JvmField val `$bankTransactions`: BankTransactions,
    @JvmField val `$accordionClick`: (String) -> Unit,
    @JvmField val `$$changed`: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    private operator fun invoke(i: Int, vararg objArray: Any?): Any? = when (i % (0x38ac8705
            xor DispatchKeys.key())) {
        // Remainder 4682 sets the lowest bit of $$changed for the call and ignores the second
        // argument. Any other remainder returns null.
        4682 -> run {
            val composer: Composer = objArray[0] as Composer
            RestoreAndRecoveriesScreenKt.`access$BankTransactions`(this.`$bankTransactions`,
                    this.`$accordionClick`, composer,
                    this.`$$changed` or 1)
            Unit
        }
        else -> null
    }

    override fun invoke(p1: Any?, p2: Any?): Unit = invoke(399200, p1, p2) as Unit

    public fun dispatch(i: Int, vararg objArray: Any?): Any? = invoke(i, *objArray)
}
