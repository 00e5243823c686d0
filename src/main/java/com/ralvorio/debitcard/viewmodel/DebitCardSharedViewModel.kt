package com.ralvorio.debitcard.viewmodel

import androidx.lifecycle.ViewModel
import com.ralvorio.data.lightningspeed.v2.model.DebitCardTemplateType
import com.ralvorio.debitcard.ui.model.template.DebitCardTemplateConfig
import com.ralvorio.debitcard.usecase.FetchDebitCardTemplateConfigUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Contains state that is shared across debit card screens.
 *
 * It is created through an assisted factory so the [templateType] for this product can be provided at runtime.
 */
class DebitCardSharedViewModel @AssistedInject constructor(
    private val fetchTemplateConfigUseCase: FetchDebitCardTemplateConfigUseCase,
    @Assisted private val templateType: DebitCardTemplateType
) : ViewModel() {

    /**
     * Fetched once on the first read of templateConfig and reused for this ViewModel's lifetime;
     * Kotlin's lazy is synchronized by default, so concurrent first reads still fetch once.
     */
    val templateConfig: DebitCardTemplateConfig by lazy {
        fetchTemplateConfigUseCase.fetchDebitCardTemplateConfig(templateType)
    }

    @AssistedFactory
    interface Factory {
        fun create(templateType: DebitCardTemplateType): DebitCardSharedViewModel
    }
}
