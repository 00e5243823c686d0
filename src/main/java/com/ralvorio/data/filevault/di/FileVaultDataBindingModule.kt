/*
 * Dagger module that binds the file-vault repository and its four use cases to their
 * implementation classes. Each binding carries FileVaultDataScope, so within one
 * FileVaultDataComponent each interface resolves to a single shared instance. The module has no
 * provider methods, so Dagger must be able to build every implementation through its injectable
 * constructor.
 */
package com.ralvorio.data.filevault.di

import com.ralvorio.data.filevault.repos.FileVaultRepository
import com.ralvorio.data.filevault.repos.FileVaultRepositoryImpl
import com.ralvorio.data.filevault.usecase.DeleteTempFileUseCase
import com.ralvorio.data.filevault.usecase.GetFileUseCase
import com.ralvorio.data.filevault.usecase.GetFilesUseCase
import com.ralvorio.data.filevault.usecase.UploadFileUseCase
import com.ralvorio.data.filevault.usecase.impl.DeleteTempFileUseCaseImpl
import com.ralvorio.data.filevault.usecase.impl.GetFileUseCaseImpl
import com.ralvorio.data.filevault.usecase.impl.GetFilesUseCaseImpl
import com.ralvorio.data.filevault.usecase.impl.UploadFileUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
interface FileVaultDataBindingModule {
  @Binds
  @FileVaultDataScope
  fun bindFileVaultRepository(impl: FileVaultRepositoryImpl): FileVaultRepository

  @Binds
  @FileVaultDataScope
  fun bindUploadFileUseCase(impl: UploadFileUseCaseImpl): UploadFileUseCase

  @Binds
  @FileVaultDataScope
  fun bindGetFileUseCase(impl: GetFileUseCaseImpl): GetFileUseCase

  @Binds
  @FileVaultDataScope
  fun bindGetFilesUseCase(impl: GetFilesUseCaseImpl): GetFilesUseCase

  @Binds
  @FileVaultDataScope
  fun bindDeleteTempFileUseCase(impl: DeleteTempFileUseCaseImpl): DeleteTempFileUseCase
}
