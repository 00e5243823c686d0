/*
 * Declares a singleton object that has no members.
 */
package com.ralvorio.savings.kyc.success

object SavingTestTags
