/*
 * Dagger component built from FileVaultDataBindingModule under FileVaultDataScope, exposing the
 * file-vault repository and four use cases to other modules. Because the bindings share that
 * scope, repeated calls on one component instance return the same objects.
 */
package com.ralvorio.data.filevault.di

import com.ralvorio.data.filevault.repos.FileVaultRepository
import com.ralvorio.data.filevault.usecase.DeleteTempFileUseCase
import com.ralvorio.data.filevault.usecase.GetFileUseCase
import com.ralvorio.data.filevault.usecase.GetFilesUseCase
import com.ralvorio.data.filevault.usecase.UploadFileUseCase
import com.ralvorio.di.BaseComponent
import dagger.Component

@Component(modules = [FileVaultDataBindingModule::class])
@FileVaultDataScope
interface FileVaultDataComponent : BaseComponent {
  fun getFileVaultRepository(): FileVaultRepository

  fun getGetFileUseCase(): GetFileUseCase

  fun getGetFilesUseCase(): GetFilesUseCase

  fun getUploadFileUseCase(): UploadFileUseCase

  fun getDeleteTempFileUseCase(): DeleteTempFileUseCase
}
