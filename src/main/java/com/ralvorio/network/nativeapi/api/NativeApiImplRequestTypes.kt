package com.ralvorio.network.nativeapi.api

import com.ralvorio.network.nativeapi.model.ShouldEnableUserProvidedPayrollDetailResponse
import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage
import com.ralvorio.core.design.models.AutocompleteAddressResponse
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsControllerData
import com.ralvorio.network.nativeapi.model.Bank
import com.ralvorio.network.nativeapi.model.BankAccount
import com.ralvorio.network.nativeapi.model.BankConnection
import com.ralvorio.network.nativeapi.model.BankConnectionV3
import com.ralvorio.network.nativeapi.model.Challenge
import com.ralvorio.network.nativeapi.model.ErrorModel
import com.ralvorio.network.nativeapi.model.FirstCashoutMax
import com.ralvorio.network.nativeapi.model.InstantEarnings
import com.ralvorio.network.nativeapi.model.Pagination
import com.ralvorio.network.nativeapi.model.PostDebitCardResponse
import com.ralvorio.network.nativeapi.model.PreviousUserEmployerResponse
import com.ralvorio.network.nativeapi.model.RestoreInfoCollection
import com.ralvorio.network.nativeapi.model.RiskBlockInfoCollection
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse
import com.ralvorio.network.nativeapi.model.TransactionListResponse
import com.ralvorio.network.nativeapi.model.UserExperimentResponse
import com.ralvorio.network.nativeapi.model.UserInterceptInfo
import com.ralvorio.network.nativeapi.model.UserReferralResponse
import com.ralvorio.network.nativeapi.model.WorkEmailInformationMessage
import com.google.gson.reflect.TypeToken

/*
 * The body type each NativeApiImpl request decodes, one class a request as the implementation
 * names it. Subclassing fixes the type argument, so Gson can read it despite erasure.
 */
internal class PostLoginRequest : TypeToken<AuthenticationV3ResponseMessage>()
internal class SendJoinUsRequest : TypeToken<StatusMessageResponse>()
internal class AuthenticationRetrieveoriginalaccountPostRequest : TypeToken<StatusMessageResponse>()
internal class CreateActivationRequest : TypeToken<StatusMessageResponse>()
internal class PostUserInfoRequest : TypeToken<StatusMessageResponse>()
internal class RegisterEmployerRequest : TypeToken<StatusMessageResponse>()
internal class PatchRegistrationCompleteRequest : TypeToken<Unit>()
internal class EmployerSearchRequest : TypeToken<StatusMessageResponse>()
internal class AddEmployerRequest : TypeToken<StatusMessageResponse>()
internal class GetUserProfileRequest : TypeToken<StatusMessageResponse>()
internal class SetUserProfileRequest : TypeToken<StatusMessageResponse>()
internal class GetUserStatusRequest : TypeToken<StatusMessageResponse>()
internal class GetUserInterceptsRequest : TypeToken<UserInterceptInfo>()
internal class GetUserEmployerRequest : TypeToken<StatusMessageResponse>()
internal class GetUserInstantEarningsRequest : TypeToken<InstantEarnings>()
internal class PutUserInstantEarningsRequest : TypeToken<InstantEarnings>()
internal class UpdateEmployerRequest : TypeToken<StatusMessageResponse>()
internal class DeleteUserRequest : TypeToken<Unit>()
internal class GetBalanceShieldSettingsRequest : TypeToken<BalanceShieldSettingsControllerData>()
internal class GetTransactionsToChooseFromRequest : TypeToken<TransactionListResponse>()
internal class RecordChosenTransactionsRequest : TypeToken<Unit>()
internal class GetPreviousEmployerDetailRequest : TypeToken<PreviousUserEmployerResponse>()
internal class AddNewUserProvidedPayrollDetailsRequest : TypeToken<Unit>()
internal class ShouldEnableUserProvidedPayrollDetailRequest : TypeToken<ShouldEnableUserProvidedPayrollDetailResponse>()
internal class AutocompleteAddressRequest : TypeToken<AutocompleteAddressResponse>()
internal class ApiBankConnectionConnectionIdGetRequest : TypeToken<BankConnection>()
internal class GetTopEmployersRequest : TypeToken<StatusMessageResponse>()
internal class OptOutOfWorkEmailRequest : TypeToken<StatusMessageResponse>()
internal class GetRestoreInfoRequest : TypeToken<RestoreInfoCollection>()
internal class ApiBankV3ConnectionConnectionIdGetRequest : TypeToken<BankConnectionV3>()
internal class ApiBankOauthConnectionIdSecurityQuestionsGetRequest : TypeToken<List<Challenge>>()
internal class GetLightningSpeedSettingsRequest : TypeToken<StatusMessageResponse>()
internal class UpdateUserEmploymentDetailRequest : TypeToken<Unit>()
internal class MakeRecoveryAttemptRequest : TypeToken<Unit>()
internal class GetUserExperimentGroupRequest : TypeToken<UserExperimentResponse>()
internal class RemoveLightningSpeedRequest : TypeToken<StatusMessageResponse>()
internal class ApiBankConnectionConnectionIdPatchRequest : TypeToken<BankConnection>()
internal class CheckStatusOfLightningSpeedV2Request : TypeToken<PostDebitCardResponse>()
internal class GetPayrollVerificationRequest : TypeToken<StatusMessageResponse>()
internal class ApiBankConnectionGetRequest : TypeToken<List<BankConnection>>()
internal class ApiBankBankIdGetRequest : TypeToken<Bank>()
internal class GetRiskBlockInfoRequest : TypeToken<RiskBlockInfoCollection>()
internal class GetWorkEmailInformationRequest : TypeToken<WorkEmailInformationMessage>()
internal class RemoveLightningSpeedV2Request : TypeToken<StatusMessageResponse>()
internal class RiskBlockFirstCashoutMaxGetRequest : TypeToken<FirstCashoutMax>()
internal class ApiBankConnectionConnectionIdAccountBankAccountIdPatchRequest : TypeToken<BankAccount>()
internal class ApiBankV3ConnectionConnectionIdAccountBankAccountIdPatchRequest : TypeToken<BankAccount>()
internal class AddWorkEmailVerificationRequest : TypeToken<StatusMessageResponse>()
internal class PostUserFeedbackRequest : TypeToken<Unit>()
internal class UpdateRestoreAccountRequest : TypeToken<Unit>()
internal class ReferUserToEmployerRequest : TypeToken<UserReferralResponse>()
internal class ApiBankGetRequest : TypeToken<Pagination>()
internal class DecideMaxIncreaseV2Request : TypeToken<Unit>()
internal class ApiBankConnectionConnectionIdDeleteRequest : TypeToken<ErrorModel>()
internal class GetSupplementalEarningsRequest : TypeToken<SupplementalEarningsResponse>()
