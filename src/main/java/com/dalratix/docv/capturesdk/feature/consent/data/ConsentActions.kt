package com.dalratix.docv.capturesdk.feature.consent.data

internal class ConsentActions(
    val onCheckboxChanged: ((item: CheckboxItem, checked: Boolean, mandatory: Boolean) -> Unit)? = null
)
