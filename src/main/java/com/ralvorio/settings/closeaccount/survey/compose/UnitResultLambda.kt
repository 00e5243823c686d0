/*
 * A callback that accepts any value and does nothing, for preview wiring.
 */
package com.ralvorio.settings.closeaccount.survey.compose

internal class UnitResultLambda<T>() : (T) -> Unit {
    override fun invoke(value: T) {

    }
}
