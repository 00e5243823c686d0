/*
 * Writes each enrollment status assigned through the delegate to the view model's saved state as
 * JSON under "ralvorioExpressEnrollmentData", using the view model's serializer.
 */
package com.landemex.models.viewmodel.home

import com.welmetor.swagger_v2.model.EnrollmentStatusResponse
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class EnrollmentStatusObservableProperty(
    private val initialValue: EnrollmentStatusResponse?,
    initial: EnrollmentStatusResponse?,
    private val viewModel: HomeViewModel
) : ObservableProperty<EnrollmentStatusResponse?>(initial) {
    /**
     * Not called for the constructor value, so nothing is saved until the first assignment, and
     * each later assignment replaces the stored JSON.
     */
    override fun afterChange(
        property: KProperty<*>,
        oldValue: EnrollmentStatusResponse?,
        newValue: EnrollmentStatusResponse?
    ) {
        val json = viewModel.serializer.serialize(newValue)
        val savedStateHandle = viewModel.savedStateHandle
        savedStateHandle["ralvorioExpressEnrollmentData"] = json
    }
}
