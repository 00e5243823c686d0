/*
 * Models the states of a web app screen as a Parcelable sealed hierarchy: loading, content holding
 * the values it needs, or an error wrapping an exception.
 */
package com.ralvorio.earnings.payroll.argyle

import android.os.Parcelable
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.RalvorioExceptionParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

sealed class ArgyleWebAppViewState : Parcelable {
    @Parcelize
    object Loading : ArgyleWebAppViewState()

    @Parcelize
    data class Content(val linkKey: String, val userToken: String, val accountIdJson: String, val flowId: String) : ArgyleWebAppViewState()

    @Parcelize
    @TypeParceler<RalvorioException, RalvorioExceptionParceler>()
    data class Error(val exception: RalvorioException) : ArgyleWebAppViewState()
}
