/*
 * Declares an empty singleton object with no members in this package.
 */
package com.ralvorio.network.kyc

object KycApiModule
