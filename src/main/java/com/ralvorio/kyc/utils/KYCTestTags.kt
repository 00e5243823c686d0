/*
 * Declares an empty internal singleton object with no members or behavior.
 */
package com.ralvorio.kyc.utils

internal object KYCTestTags
