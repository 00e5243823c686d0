package com.ralvorio.configvars.paycheckrouter

/**
 * Data class representing the support screen content configuration
 */
data class PaycheckRouterSupportScreenData(
    val title: String,
    val description: String,
    val buttonText: String
)
