/*
 * Converts generated API response classes from the swagger_v2 package into the app's own model
 * types, with one extension function per source type. Nested objects are converted by calling the
 * matching toModel on each child, so an Employer fans out into Image and ActiveDutyMilitaryData
 * conversions. Enum conversions are when expressions, and several end in else -> null, which makes
 * the resulting model field nullable. Optional values mostly stay null rather than getting
 * defaults; the work email mapping is the exception. Image models can also be converted back into
 * the older com.welmetor.swagger Image class through toV1.
 */
package com.landemex.features.settings.employer.data

import com.landemex.features.workemailverification.data.WevStatus
import com.landemex.features.workemailverification.data.toModel
import com.welmetor.swagger_v2.model.ActiveDutyMilitaryData
import com.welmetor.swagger_v2.model.AddressData
import com.welmetor.swagger_v2.model.Employer
import com.welmetor.swagger_v2.model.Image
import com.welmetor.swagger_v2.model.InstantEarnings
import com.welmetor.swagger_v2.model.LatLongData
import com.welmetor.swagger_v2.model.LocationData
import com.welmetor.swagger_v2.model.PIPData
import com.welmetor.swagger_v2.model.UserTimesheetProvider
import com.welmetor.swagger_v2.model.UserTimesheetResponseMessage
import com.welmetor.swagger_v2.model.WorkEmailInformationMessage

/**
 * Arguments are positional, so their order must match the EmployerModel constructor. Logos and
 * timesheet overlays are mapped element by element in their original order. activeDutyMilitaryData
 * goes through the nullable-receiver overload below, so it needs no null check here.
 */
internal fun Employer.toModel(): EmployerModel = EmployerModel(
    employerName,
    employerId,
    employerLogo.map { it.toModel() },
    timesheetOverlay.map { it.toModel() },
    hasProprietaryTimesheetProvider,
    activeDutyMilitaryData.toModel()
)

internal fun Image.toModel(): ImageModel = ImageModel(
    url, resolution.toModel()
)

/**
 * There is no else branch, so this when must cover every Image.Resolution constant. If a constant
 * is added to the generated enum, this function stops compiling until a branch is added for it.
 */
internal fun Image.Resolution.toModel() = when (this) {
    Image.Resolution.Mdpi -> ImageModel.Resolution.MDPI
    Image.Resolution.Hdpi -> ImageModel.Resolution.HDPI
    Image.Resolution.Xhdpi -> ImageModel.Resolution.XHDPI
    Image.Resolution.Xxhdpi -> ImageModel.Resolution.XXDHPI
    Image.Resolution.Xxxhdpi -> ImageModel.Resolution.XXXHDPI
}

/**
 * Builds the older generated Image by creating an empty instance and assigning its mutable fields
 * inside also, which returns that same instance.
 */
internal fun ImageModel.toV1() = com.welmetor.swagger.model.Image().also {
    it.url = url
    it.resolution = resolution.toV1()
}

/**
 * This reverses the Resolution mapping above. It is also exhaustive without an else, so a new
 * ImageModel.Resolution constant needs a branch here as well.
 */
internal fun ImageModel.Resolution.toV1() = when (this) {
    ImageModel.Resolution.MDPI -> com.welmetor.swagger.model.Image.ResolutionEnum.mdpi
    ImageModel.Resolution.HDPI -> com.welmetor.swagger.model.Image.ResolutionEnum.hdpi
    ImageModel.Resolution.XHDPI -> com.welmetor.swagger.model.Image.ResolutionEnum.xhdpi
    ImageModel.Resolution.XXDHPI -> com.welmetor.swagger.model.Image.ResolutionEnum.xxhdpi
    ImageModel.Resolution.XXXHDPI -> com.welmetor.swagger.model.Image.ResolutionEnum.xxxhdpi
}

/**
 * The function is declared on a nullable receiver, so an employer without military data still gets
 * a model. In that case both of its fields are null, instead of the whole model being null.
 */
internal fun ActiveDutyMilitaryData?.toModel(): ActiveDutyMilitaryDataModel =
    ActiveDutyMilitaryDataModel(
        activeDutyMilitaryStatus = this?.activeDutyMilitaryStatus?.toModel(),
        activeDutyMilitaryETSDate = this?.activeDutyMilitaryETSDate
    )

/**
 * Statuses not listed here fall through to else and become null. The caller then sees the same
 * value as when the status was absent.
 */
internal fun ActiveDutyMilitaryData.ActiveDutyMilitaryStatus.toModel() = when (this) {
    ActiveDutyMilitaryData.ActiveDutyMilitaryStatus.ActiveDuty -> ActiveDutyMilitaryDataModel.ActiveDutyMilitaryStatus.ACTIVE_DUTY
    ActiveDutyMilitaryData.ActiveDutyMilitaryStatus.Declined -> ActiveDutyMilitaryDataModel.ActiveDutyMilitaryStatus.DECLINED
    ActiveDutyMilitaryData.ActiveDutyMilitaryStatus.PotentialActiveDuty -> ActiveDutyMilitaryDataModel.ActiveDutyMilitaryStatus.POTENTIAL_ACTIVE_DUTY
    else -> null
}

/**
 * When a location list is null, it stays null rather than becoming an empty list. When a list is
 * present, its elements are converted in order.
 */
internal fun InstantEarnings.toModel() = InstantEarningsModel(
    enabled = enabled,
    workLocations = workLocations?.map { it.toModel() },
    piPLocations = piPLocations?.map { it.toModel() }
)

/**
 * Each nested part is converted only when present, through the safe call. A null part, or an enum
 * value the converters below do not list, leaves the matching model field null.
 */
internal fun LocationData.toModel() = LocationDataModel(
    latLong = latLong?.toModel(),
    address = address?.toModel(),
    formattedAddress = formattedAddress,
    addressVerificationStatus = addressVerificationStatus?.toModel(),
    addressRejectionReason = addressRejectionReason?.toModel()
)

internal fun LatLongData.toModel() =
    LatLongDataModel(latitude = latitude, longitude = longitude)

internal fun AddressData.toModel() =
    AddressDataModel(zipCode = zipCode, address1 = address1, address2 = address2, state = state, city = city)

internal fun LocationData.AddressVerificationStatus.toModel() = when (this) {
    LocationData.AddressVerificationStatus.Approved -> LocationDataModel.AddressVerificationStatus.APPROVED
    LocationData.AddressVerificationStatus.Deprecated -> LocationDataModel.AddressVerificationStatus.DEPRECATED
    LocationData.AddressVerificationStatus.Pending -> LocationDataModel.AddressVerificationStatus.PENDING
    LocationData.AddressVerificationStatus.Rejected -> LocationDataModel.AddressVerificationStatus.REJECTED
    else -> null
}

internal fun LocationData.AddressRejectionReason.toModel() = when (this) {
    LocationData.AddressRejectionReason.UnableRecognizeEmployer -> LocationDataModel.AddressRejectionReason.UNABLE_RECOGNIZE_EMPLOYER
    LocationData.AddressRejectionReason.AddressNotComplete -> LocationDataModel.AddressRejectionReason.ADDRESS_NOT_COMPLETE
    LocationData.AddressRejectionReason.BadWorkType -> LocationDataModel.AddressRejectionReason.BAD_WORK_TYPE
    LocationData.AddressRejectionReason.Residential -> LocationDataModel.AddressRejectionReason.RESIDENTIAL
    LocationData.AddressRejectionReason.NoBusinessAtAddress -> LocationDataModel.AddressRejectionReason.NO_BUSINESS_AT_ADDRESS
    else -> null
}

/**
 * latLong is converted without a safe call, unlike piPType. A piPType that is either null or not
 * listed below produces a null piPType.
 */
internal fun PIPData.toModel() = PIPDataModel(
    latLong = latLong.toModel(),
    radius = radius,
    piPType = piPType?.toModel()
)

internal fun PIPData.PiPType.toModel() = when (this) {
    PIPData.PiPType.Home -> PIPDataModel.PiPType.HOME
    PIPData.PiPType.Other -> PIPDataModel.PiPType.OTHER
    PIPData.PiPType.Work -> PIPDataModel.PiPType.WORK
    else -> null
}

/**
 * Providers are converted one by one, and the list keeps the order of the response.
 */
internal fun UserTimesheetResponseMessage.toModel() = UserTimesheetResponseMessageModel(
    userToTimeSheetProviders = userToTimeSheetProviders.map { it.toModel() }
)

internal fun UserTimesheetProvider.toModel() = UserTimesheetProviderModel(
    content = content,
    userName = userName,
    timeSheetProviderDescription = timeSheetProviderDescription,
    timeSheetProviderId = timeSheetProviderId,
    numberOfHoursLastAdded = numberOfHoursLastAdded,
    title = title,
    dateHoursLastAdded = dateHoursLastAdded,
    associationStatus = associationStatus?.toModel()
)

/**
 * Unlisted association statuses become null, the same result as a null associationStatus in the
 * provider mapping above.
 */
internal fun UserTimesheetProvider.AssociationStatus.toModel() = when (this) {
    UserTimesheetProvider.AssociationStatus.Associated -> UserTimesheetProviderModel.AssociationStatus.ASSOCIATED
    UserTimesheetProvider.AssociationStatus.ConnectionError -> UserTimesheetProviderModel.AssociationStatus.CONNECTION_ERROR
    UserTimesheetProvider.AssociationStatus.EmployerChanged-> UserTimesheetProviderModel.AssociationStatus.EMPLOYER_CHANGED
    UserTimesheetProvider.AssociationStatus.ManualReview-> UserTimesheetProviderModel.AssociationStatus.MANUAL_REVIEW
    UserTimesheetProvider.AssociationStatus.Rejected-> UserTimesheetProviderModel.AssociationStatus.REJECTED
    UserTimesheetProvider.AssociationStatus.Unassociated-> UserTimesheetProviderModel.AssociationStatus.UNASSOCIATED
    else -> null
}

/**
 * Unlike the other mappers, this one fills in defaults. A null workEmail becomes the empty string.
 * A null status, or a null result from converting it, becomes WevStatus.None.
 */
internal fun WorkEmailInformationMessage.toModel() = WorkEmailInfoModel(
    workEmail = workEmail ?: "",
    wevStatus = workEmailStatus?.toModel() ?: WevStatus.None
)
