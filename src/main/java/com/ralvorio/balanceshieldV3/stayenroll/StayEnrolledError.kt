/*
 * A singleton with no data that marks the error case among stay-enrolled events.
 */
package com.ralvorio.balanceshieldV3.stayenroll

object StayEnrolledError : StayEnrolledEvents()
