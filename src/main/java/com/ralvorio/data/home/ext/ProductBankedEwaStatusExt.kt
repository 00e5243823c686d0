/*
 * Predicates over a product's banked EWA status that compare the status enum directly; only the
 * unblocked check also reads a shared override cache.
 */
package com.ralvorio.data.home.ext

import com.ralvorio.core.sources.OverrideDecisionCache
import com.ralvorio.data.home.model.BankedEwaStatus
import com.ralvorio.data.home.model.ProductBankedEwaStatus

/**
 * Using != true treats a missing or false cache entry as unblocked, so only an explicit true makes
 * an Active status read false.
 */
val ProductBankedEwaStatus.isBankedEwaActiveAndUnblocked: Boolean
    get() = OverrideDecisionCache.cache[OverrideDecisionCache.Key.BANKED_EWA_DOMICILE_LOCATION_BLOCKED] != true &&
        (status == BankedEwaStatus.Active)

val ProductBankedEwaStatus.isBankedEwaActiveOrEligible: Boolean
    get() = status == BankedEwaStatus.Active || status == BankedEwaStatus.Eligible

fun ProductBankedEwaStatus.isBankedEwaStatusEligible(): Boolean = status == BankedEwaStatus.Eligible

fun ProductBankedEwaStatus.isUsingBankedEwa(): Boolean = status == BankedEwaStatus.Active
