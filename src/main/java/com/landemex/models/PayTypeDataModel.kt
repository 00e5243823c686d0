package com.landemex.models

/**
 * Pay Type data model.
 *
 * @property payType  the pay type selected.
 * @property commuteType  the commute type, if required.
 * @property timesheetType  the timesheet type, if required.
 * @property unemploymentState  the unemployment state, if required.
 */
data class PayTypeDataModel (
    val payType: PayTypeModel,
    val commuteType: CommuteTypeModel? = null,
    val timesheetType: TimesheetTypeModel? = null,
    val unemploymentState: String? = null
)
