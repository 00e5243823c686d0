/*
 * A two-value choice, UP or DOWN, so an exhaustive when over it needs exactly two branches.
 */
package com.ralvorio.cashout.nesttipdial.ui.compose

enum class RollingAnimationDirection {
    UP, DOWN
}
