/*
 * Read-only entitlement settings contract, bound to MarketplaceEntitlementConfigVarsImpl in
 * BindingModule.
 */
package com.ralvorio.data.marketplace.config

interface MarketplaceEntitlementsConfigVars {

    val cashbackRewardsListingId: String

    val productApiEarningsEnabled: Boolean

    val marketplaceEntitlementsCardTitle : String

    val privonorListingId :String?
}
