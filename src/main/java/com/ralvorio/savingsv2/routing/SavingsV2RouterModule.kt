package com.ralvorio.savingsv2.routing

/**
 * Holds no members; this feature's routes are registered in SavingsV2RoutingModule.
 */
object SavingsV2RouterModule
