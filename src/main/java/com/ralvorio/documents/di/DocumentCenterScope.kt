package com.ralvorio.documents.di

/**
 * Marks the document center component and the dependencies it provides.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class DocumentCenterScope
