/*
 * Runtime-retained Dagger scope annotation used by OffersListPreviewComponent.
 */
package com.ralvorio.offerslistpreview.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OffersListPreviewScope
