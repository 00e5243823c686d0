/*
 * Logs the result of a set-department request, and tags both the success and the failure entry
 * with the department name the callback was built with.
 */
package com.ralvorio.support.zendesk.skillrouting.viewmodel

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback

internal class DepartmentCallback(
    private val viewModel: SkillBaseRoutingViewModel,
    private val selectedDepartment: String
) : ZendeskCallback<Void?>() {

    override fun onSuccess(result: Void?) {
        viewModel.loggerManager.logInfoWithDefaults(
            "zendesk set department callback received",
            mapOf(
                "isSuccess" to true,
                "selectedDepartment" to selectedDepartment
            )
        )
    }

    /**
     * Failures use the same info-level log with isSuccess false, and a missing error reason
     * becomes an empty string.
     */
    override fun onError(error: ErrorResponse?) {
        viewModel.loggerManager.logInfoWithDefaults(
            "zendesk set department callback received",
            mapOf(
                "isSuccess" to false,
                "errorMessage" to (error?.reason ?: ""),
                "selectedDepartment" to selectedDepartment
            )
        )
    }
}
