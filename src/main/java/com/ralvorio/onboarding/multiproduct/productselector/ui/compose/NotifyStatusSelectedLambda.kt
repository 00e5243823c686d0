/*
 * Adapts an optional selected-status listener to a non-null function type, so callers can pass it
 * without a null check.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import com.ralvorio.design_system.components.input.base.DSBaseInputControl

internal class NotifyStatusSelectedLambda(
    private val function: Function1<DSBaseInputControl.SelectedStatus, Unit>?,
) : Function1<DSBaseInputControl.SelectedStatus, Unit> {
    override fun invoke(status: DSBaseInputControl.SelectedStatus) {
        // When no listener was supplied, status changes are silently dropped.
        function?.invoke(status)
    }
}
