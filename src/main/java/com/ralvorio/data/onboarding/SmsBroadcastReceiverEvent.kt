/*
 * A singleton with no members; its one instance carries no data, only its identity.
 */
package com.ralvorio.data.onboarding

object SmsBroadcastReceiverEvent
