/*
 * Declares an empty object that holds no members or state.
 */
package com.ralvorio.accountactivitylistitem.utils.compose

object ActivityTestTag
