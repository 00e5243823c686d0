/*
 * Mirrors a delegated core screen data property into the view model's saved state, so the latest
 * value is kept as a JSON string under the "coreScreenData" key.
 */
package com.landemex.models.viewmodel.home

import com.welmetor.swagger_v2.model.CoreScreenDataResponseMessage
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class CoreScreenDataObservableProperty(
    private val initialValue: CoreScreenDataResponseMessage?,
    initial: CoreScreenDataResponseMessage?,
    private val viewModel: HomeViewModel
) : ObservableProperty<CoreScreenDataResponseMessage?>(initial) {
    /**
     * Runs after each assignment but not for the constructor value, so nothing is written to
     * savedStateHandle until the first assignment; the old value is ignored and the key is
     * overwritten every time.
     */
    override fun afterChange(
        property: KProperty<*>,
        oldValue: CoreScreenDataResponseMessage?,
        newValue: CoreScreenDataResponseMessage?
    ) {
        val serializer = viewModel.serializer
        val json = serializer.serialize(newValue)
        val savedStateHandle = viewModel.savedStateHandle

        savedStateHandle["coreScreenData"] = json
    }
}
