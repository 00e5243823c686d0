/*
 * Declares suspending calls about the user's employer and pay: listing top employers, payroll
 * verification, adding, updating, registering and referring employers, and reading or writing
 * instant earnings. Each result is wrapped in Try.
 */
package com.landemex.repositories

import com.welmetor.swagger_v2.model.Employer
import com.welmetor.swagger_v2.model.EmployerNameData
import com.welmetor.swagger_v2.model.InstantEarnings
import com.welmetor.swagger_v2.model.PayrollMessage
import com.welmetor.swagger_v2.model.ReferralData
import com.welmetor.swagger_v2.model.SuggestedEmployerData
import com.welmetor.swagger_v2.model.UpdateEmployerData
import com.welmetor.swagger_v2.model.UserTimesheetResponseMessage
import com.ralvorio.core.Try

interface EmployerRepository {

    /**
     * The host argument here is also taken by getUserProviders.
     */
    suspend fun getTopEmployers(count: Int, host: String, payType: String): Try<List<Employer>>

    suspend fun getPayrollVerification(): Try<List<PayrollMessage>>

    /**
     * Takes the same EmployerNameData as registerEmployer, but yields an Int where
     * registerEmployer yields no payload.
     */
    suspend fun addEmployer(employerNameData: EmployerNameData): Try<Int>

    suspend fun getUserEmployer(): Try<Employer>

    suspend fun getUserProviders(host: String): Try<UserTimesheetResponseMessage>

    /**
     * This call and putUserInstantEarnings share the InstantEarnings model, so a value that is
     * read can be written back.
     */
    suspend fun getUserInstantEarnings(): Try<InstantEarnings>

    suspend fun putUserInstantEarnings(instantEarnings: InstantEarnings): Try<Unit>

    suspend fun updateEmployer(updateEmployerData: UpdateEmployerData): Try<Unit>

    suspend fun referUserToEmployer(suggestedEmployerData: SuggestedEmployerData): Try<List<ReferralData>>

    suspend fun registerEmployer(employerNameData: EmployerNameData): Try<Unit>
}
