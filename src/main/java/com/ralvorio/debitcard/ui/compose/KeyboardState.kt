/*
 * Two-state keyboard visibility flag used by the keyboard-aware column.
 */
package com.ralvorio.debitcard.ui.compose

enum class KeyboardState { Opened, Closed }
