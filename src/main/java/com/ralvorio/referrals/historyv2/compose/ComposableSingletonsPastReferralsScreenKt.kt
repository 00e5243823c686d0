/*
 * Holds two shared composable lambda instances, not tracked for recomposition, each wrapping one
 * past referrals content object and cast to the plain function type its callers invoke.
 */
package com.ralvorio.referrals.historyv2.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ralvorio.design_system.theme.DS

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsPastReferralsScreenKt {
    @JvmField
    var lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        -996531921, false, PastReferralsPendingInfoContent
    ) as (Composer, Int) -> Unit

    /**
     * Unlike lambda_1, this lambda takes a DS value as its first argument.
     */
    @JvmField
    var lambda_2: (DS, Composer, Int) -> Unit = composableLambdaInstance(
        -519511407, false, PastReferralsHeaderTitleContent
    ) as (DS, Composer, Int) -> Unit
}
