package com.ralvorio.documents.di

import javax.inject.Scope

/**
 * Marks the document center component and the dependencies it provides.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DocumentCenterScope
