/*
 * Declares an empty object that holds no test tag constants.
 */
package com.ralvorio.onboarding.linkdirectdeposit.compose

object LinkDirectDepositTestTags
