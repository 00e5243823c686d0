/*
 * Immutable value wrapping one primary model; equality compares that model.
 */
package com.dalratix.docv.capturesdk.models

data class ThemeModel(
    val primary: PrimaryModel
)
