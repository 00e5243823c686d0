/*
 * Declares an empty object holding no text field defaults.
 */
package com.ralvorio.core.design.compose.ui.component

object RalvorioTextFieldDefaults
