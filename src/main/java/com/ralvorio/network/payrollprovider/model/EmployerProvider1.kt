/*
 * A no-op handler for selected-status changes: calling it does nothing.
 */
package com.ralvorio.network.payrollprovider.model

import com.ralvorio.design_system.components.input.base.DSBaseInputControl

val OnCurrentEmployerClicked: (DSBaseInputControl.SelectedStatus) -> Unit = {}
