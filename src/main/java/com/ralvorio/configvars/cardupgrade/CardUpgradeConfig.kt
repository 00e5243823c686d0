package com.ralvorio.configvars.cardupgrade

/**
 * Flags for the card upgrade flow, credit monitoring and card management.
 */
interface CardUpgradeConfig {
    /**
     * Enables card upgrade flow.
     */
    val cardUpgradeFeatureEnabled:Boolean

    /**
     * Enables CU credit monitoring module.
     */
    val cardUpgradeCreditMonitoringEnabled:Boolean

    /**
     * Enables card management.
     */
    val isCardManagementEnabled:Boolean
}
