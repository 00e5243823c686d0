/*
 * Declares an object with an empty body, so it defines no values.
 */
package com.ralvorio.onboarding.signupmotivator.compose

object CashOutPropValueScreenTestTags
