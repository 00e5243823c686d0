/*
 * A singleton with no data that marks the success case among stay-enrolled events.
 */
package com.ralvorio.balanceshieldV3.stayenroll

object StayEnrolledSuccess : StayEnrolledEvents()
