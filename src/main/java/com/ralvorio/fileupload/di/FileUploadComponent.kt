/*
 * Declares the Dagger component for the file upload feature. It exposes one factory for each
 * upload screen's view model and one for the upload worker, plus two file vault objects. Callers
 * obtain it through the injector helpers and read the member they need.
 */
package com.ralvorio.fileupload.di

import com.ralvorio.di.FeatureComponent
import com.ralvorio.fileupload.banktransaction.BankTransactionUploadViewModel
import com.ralvorio.fileupload.banktransaction.confirmation.BankTransactionUploadConfirmationViewModel
import com.ralvorio.fileupload.banktransaction.intro.BankTransactionUploadIntroViewModel
import com.ralvorio.fileupload.data.FileUploadWorker
import com.ralvorio.fileupload.paystub.PaystubUploadViewModel
import com.ralvorio.fileupload.paystub.confirm.PaystubUploadConfirmViewModel
import com.ralvorio.fileupload.paystub.input.PaystubUploadInputViewModel
import com.ralvorio.fileupload.preview.FilePreviewViewModel

import filevault.viewmodel.ViewModelContract
import filevault.viewmodel.ViewModelBinder

/**
 * Instances from providers tagged with this scope are created once per component instance and
 * shared by every member that depends on them.
 */
@FileUploadScope
internal interface FileUploadComponent : FeatureComponent {

    val bankTransactionUploadConfirmationViewModel: BankTransactionUploadConfirmationViewModel.Factory

    val bankTransactionUploadIntroViewModel: BankTransactionUploadIntroViewModel.Factory

    val bankTransactionUploadViewModel: BankTransactionUploadViewModel.Factory

    val fileUploadWorker: FileUploadWorker.Factory

    val paystubUploadViewModel: PaystubUploadViewModel.Factory

    val paystubUploadConfirmViewModel: PaystubUploadConfirmViewModel.Factory

    val paystubUploadInputViewModel: PaystubUploadInputViewModel.Factory

    val filePreviewViewModel: FilePreviewViewModel.Factory

    /**
     * Exposed as the contract type itself rather than as a factory.
     */
    val fileVaultHomeViewModel: ViewModelContract

    val fileVaultUploadViewModel: ViewModelBinder

}
