/*
 * Converts the generated all-timesheet response to the app model and back, mapping each provider
 * in list order with the provider mappers.
 */
package com.landemex.models.mapping

import com.landemex.models.AllTimesheetResponseMessageModel
import com.welmetor.swagger_v2.model.AllTimesheetResponseMessage

fun AllTimesheetResponseMessage.toModel() =
        AllTimesheetResponseMessageModel(this.timeSheetProviders.map { it.toModel() })

fun AllTimesheetResponseMessageModel.toSwagger() =
        AllTimesheetResponseMessage(this.timeSheetProviders.map { it.toSwagger() })
