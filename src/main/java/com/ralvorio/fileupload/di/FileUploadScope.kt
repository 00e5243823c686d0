package com.ralvorio.fileupload.di

import javax.inject.Scope

/**
 * Scope annotation specifying that instances of [FileUploadModule] provide the dependencies
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FileUploadScope
