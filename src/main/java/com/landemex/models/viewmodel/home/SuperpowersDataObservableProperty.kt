/*
 * Persists each superpowers data value assigned through the delegate: afterChange serializes it
 * with the view model's serializer and saves the JSON under "superPowerData" in savedStateHandle.
 */
package com.landemex.models.viewmodel.home

import com.welmetor.swagger_v2.model.SuperpowersData
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class SuperpowersDataObservableProperty(
        private val initialValue: SuperpowersData?,
        initial: SuperpowersData?,
        private val viewModel: HomeViewModel
) : ObservableProperty<SuperpowersData?>(initial) {
    /**
     * Not called for the constructor value; the old value is ignored and the stored JSON is
     * replaced on every assignment.
     */
    override fun afterChange(
            property: KProperty<*>,
            oldValue: SuperpowersData?,
            newValue: SuperpowersData?
    ) {
        val serializer = viewModel.serializer
        val json = serializer.serialize(newValue)
        val savedStateHandle = viewModel.savedStateHandle

        savedStateHandle["superPowerData"] = json
    }
}
