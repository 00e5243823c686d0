/*
 * Converts timesheet provider records between the generated v2 type and the app model, field by
 * field. Logos and auth behavior go through their own mappers, and the rest copy across.
 */
package com.landemex.models.mapping

import com.landemex.models.TimesheetProviderModel
import com.welmetor.swagger_v2.model.TimesheetProvider

/**
 * Provider logos are mapped with a plain map, so that list must be present. Employer logos use a
 * safe call, so a null list stays null.
 */
fun TimesheetProvider.toModel() =
        TimesheetProviderModel(
                timeSheetProviderId = this.timeSheetProviderId,
                timesheetProviderLogo = this.timesheetProviderLogo.map { it.toModel() },
                authBehaviorType = this.authBehaviorType.toModel(),
                description = this.description,
                employerId = this.employerId,
                employerName = this.employerName,
                isSupported = this.isSupported,
                timesheetProviderType = this.timesheetProviderType,
                timeSheetProviderType = this.timeSheetProviderType,
                employerLogo = this.employerLogo?.map { it.toModel() }
        )

fun TimesheetProviderModel.toSwagger() =
        TimesheetProvider(
                timeSheetProviderId = this.timeSheetProviderId,
                timesheetProviderLogo = this.timesheetProviderLogo.map { it.toSwagger() },
                authBehaviorType = this.authBehaviorType.toSwagger(),
                description = this.description,
                employerId = this.employerId,
                employerName = this.employerName,
                isSupported = this.isSupported,
                timesheetProviderType = this.timesheetProviderType,
                timeSheetProviderType = this.timeSheetProviderType,
                employerLogo = this.employerLogo?.map { it.toSwagger() }
        )
