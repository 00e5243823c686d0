/*
 * Declares the scoped Dagger graph for the offers list preview data layer. It is built from the
 * core and GraphQL components it depends on, plus this package's two modules. It exposes only the
 * three use cases, so callers reach the repository, config and cache through them.
 */
package com.ralvorio.data.offerslistpreview.di

import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.offerslistpreview.domain.usecases.ActivateOffersListPreviewUseCase
import com.ralvorio.data.offerslistpreview.domain.usecases.GetOffersListPreviewUseCase
import com.ralvorio.data.offerslistpreview.domain.usecases.ResetOffersListPreviewStateUseCase
import com.ralvorio.di.BaseComponent
import com.ralvorio.graphql.di.GraphQlComponent
import dagger.Component

@OffersListPreviewDataScope
@Component(
    dependencies = [CoreComponent::class, GraphQlComponent::class],
    modules = [OffersListPreviewDataModule::class, OffersListPreviewDataBindsModule::class],
)
interface OffersListPreviewDataComponent : BaseComponent {
    val getOffersListPreviewUseCase: GetOffersListPreviewUseCase
    val activateOffersListPreviewUseCase: ActivateOffersListPreviewUseCase
    val resetOffersListPreviewStateUseCase: ResetOffersListPreviewStateUseCase
}
