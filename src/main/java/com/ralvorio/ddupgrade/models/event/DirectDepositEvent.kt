/*
 * Sealed base type for direct deposit events, with no subtypes declared here.
 */
package com.ralvorio.ddupgrade.models.event

sealed class DirectDepositEvent
