/*
 * Maps the timesheet type between the generated pay type data enum and the app model, with null
 * passing through both ways. PayTypeDataModelMapper uses these for the timesheetType field.
 */
package com.landemex.models.mapping

import com.landemex.models.TimesheetTypeModel
import com.welmetor.swagger_v2.model.PayTypeData

fun PayTypeData.TimesheetType?.toModel(): TimesheetTypeModel? = when (this) {
    PayTypeData.TimesheetType.Paper -> TimesheetTypeModel.PAPER
    PayTypeData.TimesheetType.Online -> TimesheetTypeModel.ONLINE
    null -> null
}

fun TimesheetTypeModel?.toSwagger(): PayTypeData.TimesheetType? = when (this) {
    TimesheetTypeModel.PAPER -> PayTypeData.TimesheetType.Paper
    TimesheetTypeModel.ONLINE -> PayTypeData.TimesheetType.Online
    null -> null
}
