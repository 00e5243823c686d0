/*
 * Creates a new timesheet provider controller each time it is invoked.
 */
package com.landemex.features.onboard

import com.landemex.controllers.TimesheetProviderController

object ActOnboardTimesheetProviderControllerProvider : () -> TimesheetProviderController {
    override fun invoke() = TimesheetProviderController()
}
