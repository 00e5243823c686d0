/*
 * Declares an object with no members, holding no tags or state.
 */
package com.ralvorio.accountactivity.screens.filter.views.compose

object RalvorioActivityFilterViewTestTag
