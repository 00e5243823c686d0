package com.ralvorio.configvars.productdiscovery

/**
 * Exposes one A/B-driven flag for the home screen products path.
 */
interface HomeScreenProductsGraphqlConfigVars {
    /**
     * Used to determine if a user is in the test group of the discovery-icons-placement A/B test.
     */
    val homeScreenProductsGraphqlEnabled: Boolean
}
