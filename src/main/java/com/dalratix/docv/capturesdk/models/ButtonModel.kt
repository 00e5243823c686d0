/*
 * Pairs the primary and secondary button styles as a plain value, with no parceling.
 */
package com.dalratix.docv.capturesdk.models

data class ButtonModel(
    val primary: ButtonStyleModel,
    val secondary: ButtonStyleModel
)
