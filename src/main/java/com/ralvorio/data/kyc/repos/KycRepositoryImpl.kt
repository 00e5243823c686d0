package com.ralvorio.data.kyc.repos

import com.ralvorio.core.Try
import com.ralvorio.data.kyc.mappers.formatUtcToLocal
import com.ralvorio.data.kyc.mappers.toDomainAddress
import com.ralvorio.data.kyc.mappers.toDomainKycInfo
import com.ralvorio.data.kyc.mappers.toDomainKycResult
import com.ralvorio.data.kyc.mappers.toNetworkProductType
import com.ralvorio.data.kyc.mappers.toPersonalInfoFromProfile
import com.ralvorio.data.kyc.models.DomainDocumentVerificationRequest
import com.ralvorio.data.kyc.models.DomainDocumentVerificationResultRequest
import com.ralvorio.data.kyc.models.DomainDocumentVerificationResultResponse
import com.ralvorio.data.kyc.models.DomainKycConfirmResponse
import com.ralvorio.data.kyc.models.DomainKycInfo
import com.ralvorio.data.kyc.models.DomainKycPrefillData
import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.data.kyc.models.DomainKycResult
import com.ralvorio.data.kyc.models.DomainKycVerificationRequest
import com.ralvorio.data.kyc.models.DomainKycVerificationResponse
import com.ralvorio.data.kyc.models.KYCPersonalInfo
import com.ralvorio.data.kyc.models.KycSendOtpResponse
import com.ralvorio.network.kyc.api.KycApi
import com.ralvorio.network.kyc.model.Address
import com.ralvorio.network.kyc.model.ConfirmExistingKycDetailsRequest
import com.ralvorio.network.kyc.model.DocumentVerificationResultRequest
import com.ralvorio.network.kyc.model.KycResultStatus
import com.ralvorio.network.kyc.model.PrefillDataRequest
import com.ralvorio.network.kyc.model.ValidateOtpVerificationRequest
import com.ralvorio.network.kyc.model.VerifyKycRequestV3
import com.ralvorio.network.util.extensions.toTry

/**
 * Adapts KycApi responses into domain models. Each call returns the API result as a Try.
 */
class KycRepositoryImpl(
   private val kycApi: KycApi
) : KycRepository {

   override suspend fun sendOtp(): Try<KycSendOtpResponse> {
      return kycApi.sendDeviceVerificationSMS().toTry().map {
         KycSendOtpResponse(
            phone = it.phoneNumber,
            confirmationId = it.confirmationId
         )
      }
   }

   override suspend fun validateOtp(
      confirmationId: String,
      code: String
   ): Try<Unit> {
      val request = ValidateOtpVerificationRequest(
         confirmationId = confirmationId,
         code = code
      )
      // The response body is not mapped. Callers only learn whether validation succeeded.
      return kycApi.validateDeviceVerificationCode(request).toTry()
   }

   override suspend fun getPrefillData(
      phone: String,
      email: String,
      type: DomainKycProductType
   ): Try<DomainKycPrefillData> {
      val request = PrefillDataRequest(
         phoneNumber = phone,
         productType = type.toNetworkProductType(),
         email = email
      )
      return kycApi.requestPrefillData(request).toTry().map {
         DomainKycPrefillData(
            legalFirstName = it.legalFirstName,
            legalLastName = it.legalLastName,
            dob = it.dateOfBirth.formatUtcToLocal(),
            ssnLastFour = it.ssnLastFour,
            address = it.address.toDomainAddress()
         )
      }
   }

   override suspend fun confirmExistingKycDetails(
      type: DomainKycProductType
   ): Try<DomainKycConfirmResponse> {
      val request = ConfirmExistingKycDetailsRequest(type.toNetworkProductType())
      return kycApi.confirmExistingKycDetails(request)
         .toTry()
         .map {
            DomainKycConfirmResponse(it.status.toDomainKycResult())
         }
   }

   override suspend fun fetchKycInfo(
      type: DomainKycProductType
   ): Try<DomainKycInfo> {
      // This endpoint takes the product type as the string from toString() of the network type,
      // not as the typed value used by the other requests.
      return kycApi.getKycInfo(type.toNetworkProductType().toString()).toTry().map { it.toDomainKycInfo() }
   }

   override suspend fun fetchKycPersonalDetails(): Try<KYCPersonalInfo> {
      return kycApi.getKycProfile().toTry().map { it.toPersonalInfoFromProfile() }
   }

   override suspend fun performKycVerification(
      request: DomainKycVerificationRequest
   ): Try<DomainKycVerificationResponse> {
      // The domain field socialSecurityNumber is sent as ssnLastFour. street and street2 become
      // streetLine1 and streetLine2.
      val verificationRequest = request.run {
         VerifyKycRequestV3(
            productType = productType.toNetworkProductType(),
            legalFirstName = firstName,
            legalLastName = lastName,
            dateOfBirth = dateOfBirth,
            address = Address(
               streetLine1 = address.street,
               city = address.city,
               state = address.state,
               zipCode = address.zipCode,
               streetLine2 = address.street2
            ),
            phoneNumber = phone,
            email = email,
            prefillFieldsModified = prefillFieldsModified,
            ssnLastFour = socialSecurityNumber
         )
      }

      return kycApi.verifyKycV3(verificationRequest).toTry().map {
         DomainKycVerificationResponse(
            result = if(it.status == KycResultStatus.KycHardFail && it.resolution == "ManualReview") {
               DomainKycResult.ManualReview
            } else {
               it.status.toDomainKycResult()
            },
            documentVerificationRequest = it.documentVerificationRequest?.run {
               DomainDocumentVerificationRequest(
                  referenceId = referenceId,
                  transactionToken = transactionToken,
                  url = url,
                  sdkKey = sdkKey
               )
            }
         )
      }
   }

   override suspend fun fetchDocumentVerificationResult(
      request: DomainDocumentVerificationResultRequest
   ): Try<DomainDocumentVerificationResultResponse> {
      return kycApi.processDocumentVerification(DocumentVerificationResultRequest(request.transactionToken))
         .toTry()
         .map {
            DomainDocumentVerificationResultResponse(
               result = if(it.status == KycResultStatus.KycHardFail && it.resolution == "ManualReview") {
                  DomainKycResult.ManualReview
               } else {
                  it.status.toDomainKycResult()
               }
            )
         }
   }
}
