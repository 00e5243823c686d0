/*
 * Declares an empty singleton object in the cross-sell compose package.
 */
package com.ralvorio.crosssell.compose

object CrossSellComposeTestTags
