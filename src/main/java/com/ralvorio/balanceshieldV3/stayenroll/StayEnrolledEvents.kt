/*
 * Sealed root of the stay-enrolled events, so that a when over them can be checked for
 * exhaustiveness.
 */
package com.ralvorio.balanceshieldV3.stayenroll

sealed class StayEnrolledEvents
