/*
 * Implements SettingsRepository by forwarding each call to NativeApi and wrapping the response in
 * a Try. getUserStatus passes the account summary through without changing its type.
 * updateEmployer and addEmployer build request objects from the domain models, pass the result
 * through toResultOrFailure, and then reshape the success value.
 */
package com.ralvorio.settings.home.repositories

import com.ralvorio.core.Try
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.EmployerNameData
import com.ralvorio.network.nativeapi.model.UpdateEmployerData
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.ui.util.extensions.toResultOrFailure
import com.ralvorio.workinfo.browseemployer.models.EmployerNameDataModel
import com.ralvorio.workinfo.browseemployer.models.UpdateEmployerDataModel

class NativeApiSettingsRepository(
    private val api: NativeApi,
) : SettingsRepository {
    override suspend fun getUserStatus(): Try<Any> {
        return api.getAccountSummary().toTry()
    }

    override suspend fun updateEmployer(model: UpdateEmployerDataModel): Try<Unit> {
        // Only employerId comes from the model; pay, commute and timesheet types are always sent
        // as Hourly, Commute and Online, and map { } drops the response body so callers get Unit.
        return api.updateEmployer(
            UpdateEmployerData(
                employerId = model.employerId,
                payType = UpdateEmployerData.PayType.Hourly,
                commuteType = UpdateEmployerData.CommuteType.Commute,
                timesheetType = UpdateEmployerData.TimesheetType.Online
            )
        ).toTry().toResultOrFailure().map { }
    }

    override suspend fun addEmployer(model: EmployerNameDataModel): Try<Int> {
        return api.submitEmployerName(
            EmployerNameData(
                employerName = model.employerName
            )
        ).toTry().toResultOrFailure().map { response ->
            // The API reports the new employer id as a JSON number (Double)
            (response as Double).toInt()
        }
    }
}
