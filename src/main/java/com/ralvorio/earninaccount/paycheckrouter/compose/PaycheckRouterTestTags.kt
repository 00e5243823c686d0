/*
 * Declares an empty internal object named for paycheck router test tags.
 */
package com.ralvorio.earninaccount.paycheckrouter.compose

internal object PaycheckRouterTestTags
