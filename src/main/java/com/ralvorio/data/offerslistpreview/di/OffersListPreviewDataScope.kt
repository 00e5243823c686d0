/*
 * Dagger scope marking bindings kept once per OffersListPreviewDataComponent instance.
 */
package com.ralvorio.data.offerslistpreview.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class OffersListPreviewDataScope
