/*
 * Dagger scope that gives each file-vault binding one instance per component.
 */
package com.ralvorio.data.filevault.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FileVaultDataScope
