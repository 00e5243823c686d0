package com.landemex.models

/**
 * Timesheet type model.
 *
 */
enum class TimesheetTypeModel {
    /**
     * Used as the optional timesheetType of PayTypeDataModel.
     */
    ONLINE,
    PAPER
}
