/*
 * Empty internal marker object with no members or tags yet.
 */
package com.ralvorio.cashout.redesign.shared

internal object TestTags
