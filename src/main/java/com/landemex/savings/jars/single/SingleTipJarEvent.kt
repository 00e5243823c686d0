/*
 * Closed set of four single tip jar events; being sealed, a `when` expression over them needs no
 * else branch.
 */
package com.landemex.savings.jars.single

import com.landemex.savings.models.TipJar
import com.ralvorio.core.models.Cents

sealed class SingleTipJarEvent {
    /**
     * Carries no data, so one shared instance serves every use.
     */
    object Wave: SingleTipJarEvent()
    data class ShowCelebration(val goalAmount: Cents, val tipJarName: String) : SingleTipJarEvent()
    data class ShowSetupNewAutoSave(val tipJar: TipJar) : SingleTipJarEvent()
    data class ShowAutoSaveDetails(val tipJar: TipJar) : SingleTipJarEvent()
}
