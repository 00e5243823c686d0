/*
 * Adapts the KYC network API to the domain layer, wrapping each call in Try and mapping its
 * success value into a domain model. A verification normally goes from sendOtp, to verifyOtp and
 * getPrefillData with the returned confirmationId, to submitVerification, and then to
 * submitDocumentVerificationResult when the server asks for a document check. The class keeps no
 * state between calls, so that ordering is carried only by the identifiers and tokens the caller
 * passes back in. Both submit methods share one status rule that turns a hard fail marked for
 * manual review into the ManualReview result.
 */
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

/**
 * Every method is a suspend function that makes one kycApi call.
 */
class KycRepositoryImpl(
   private val kycApi: KycApi
) : KycRepository {

   override suspend fun sendOtp(): Try<KycSendOtpResponse> {
      // The returned confirmationId is the value that verifyOtp and getPrefillData expect as their
      // confirmationId argument.
      return Try { kycApi.sendDeviceVerificationSMS() }.map {
         KycSendOtpResponse(
            phone = it.phoneNumber,
            confirmationId = it.confirmationId
         )
      }
   }

   override suspend fun verifyOtp(
      confirmationId: String,
      otp: String
   ): Try<Unit> {
      // The user's entered code goes in the request's code field, paired with the confirmationId
      // from sendOtp.
      val request = ValidateOtpVerificationRequest(
         confirmationId = confirmationId,
         code = otp
      )
      // The response value is dropped, so success carries no data beyond completing.
      return Try { kycApi.validateDeviceVerificationCode(request) }
   }

   override suspend fun getPrefillData(
      confirmationId: String,
      ssn: String,
      kycProductType: DomainKycProductType
   ): Try<DomainKycPrefillData> {
      // The SSN and the network form of the product type are sent together with the confirmationId
      // in one request.
      val request = PrefillDataRequest(
         confirmationId = confirmationId,
         productType = kycProductType.toNetworkProductType(),
         socialSecurityNumber = ssn
      )
      return Try { kycApi.requestPrefillData(request) }.map {
         DomainKycPrefillData(
            legalFirstName = it.legalFirstName,
            legalLastName = it.legalLastName,
            dateOfBirth = formatUtcToLocal(it.dateOfBirth),
            ssnLastFour = it.ssnLastFour,
            address = it.address.toDomainAddress()
         )
      }
   }

   override suspend fun getVerificationStatus(
      domainKycProductType: DomainKycProductType
   ): Try<DomainKycConfirmResponse> {
      // Only the product type is sent.
      val request = ConfirmExistingKycDetailsRequest(domainKycProductType.toNetworkProductType())
      return Try { kycApi.confirmExistingKycDetails(request) }
         .map {
            DomainKycConfirmResponse(it.status.toDomainKycResult())
         }
   }

   override suspend fun getVerificationResult(
      domainKycProductType: DomainKycProductType
   ): Try<DomainKycInfo> {
      // getKycInfo takes the product type as a string, built from the network product type's
      // toString().
      return Try { kycApi.getKycInfo(domainKycProductType.toNetworkProductType().toString()) }.map { it.toDomainKycInfo() }
   }

   override suspend fun getKycProducts(): Try<KYCPersonalInfo> {
      // Reads the KYC profile and maps it to KYCPersonalInfo.
      return Try { kycApi.getKycProfile() }.map { it.toPersonalInfoFromProfile() }
   }

   override suspend fun submitVerification(
      kycVerificationRequest: DomainKycVerificationRequest
   ): Try<DomainKycVerificationResponse> {
      // run lets the fields below read straight from kycVerificationRequest, and the address is
      // copied field by field into the network Address type.
      val verificationRequest = kycVerificationRequest.run {
         VerifyKycRequestV3(
            productType = productType.toNetworkProductType(),
            legalFirstName = firstName,
            legalLastName = lastName,
            dateOfBirth = dateOfBirth,
            address = Address(
               street = address.street,
               city = address.city,
               state = address.state,
               zipCode = address.zipCode,
               street2 = address.street2
            ),
            phoneNumber = phone,
            email = email,
            prefillFieldsModified = prefillFieldsModified,
            socialSecurityNumber = socialSecurityNumber
         )
      }

      return Try { kycApi.verifyKycV3(verificationRequest) }.map {
         DomainKycVerificationResponse(
            kycResult = if(it.status == KycResultStatus.KycHardFail && it.resolution == "ManualReview") {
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

   override suspend fun submitDocumentVerificationResult(
      documentVerificationResultRequest: DomainDocumentVerificationResultRequest
   ): Try<DomainDocumentVerificationResultResponse> {
      // Only the transactionToken from the domain request is forwarded to the server.
      return Try { kycApi.processDocumentVerification(DocumentVerificationResultRequest(documentVerificationResultRequest.transactionToken)) }
         .map {
            DomainDocumentVerificationResultResponse(
               status = if(it.status == KycResultStatus.KycHardFail && it.resolution == "ManualReview") {
                  DomainKycResult.ManualReview
               } else {
                  it.status.toDomainKycResult()
               }
            )
         }
   }
}
