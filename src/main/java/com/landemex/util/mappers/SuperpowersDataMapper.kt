/*
 * Converts swagger_v2 response models into the target types named in each toV1 signature, one
 * extension function per model or nested enum. Object mappers create the target with its
 * no-argument constructor and set each property inside also, while SuperpowersData, Superpower and
 * SuccessScreenText are built through named constructor arguments. Nested objects and lists go
 * through their own toV1, so one call on an ActivationResponseMessageV2 converts the whole tree
 * beneath it. Nullable children use ?., so a missing child stays null rather than becoming an
 * empty object. The mappers share no state and can be called in any order.
 */
package com.landemex.util.mappers

import com.welmetor.swagger.model.ActivationCashoutProgress
import com.welmetor.swagger.model.ActivationMetadata
import com.welmetor.swagger.model.ActivationResponse
import com.welmetor.swagger.model.ActivationResponseMessage
import com.welmetor.swagger.model.ActivationSuccessScreen
import com.welmetor.swagger.model.FundsTransferMethod
import com.welmetor.swagger.model.PIFChain
import com.welmetor.swagger.model.PIFChainAchievement
import com.welmetor.swagger.model.PIFChainLink
import com.welmetor.swagger.model.PIFMessage
import com.welmetor.swagger.model.PIFTipExperienceResult
import com.welmetor.swagger_v2.model.SuccessScreenText
import com.welmetor.swagger_v2.model.Superpower
import com.welmetor.swagger_v2.model.SuperpowersData
import com.welmetor.swagger.model.TextFormat
import com.welmetor.swagger.model.TipExperienceResult
import com.welmetor.swagger_v2.model.ActivationCashoutProgress as ActivationCashoutProgressV2
import com.welmetor.swagger_v2.model.ActivationMetadata as ActivationMetadataV2
import com.welmetor.swagger_v2.model.ActivationResponse as ActivationResponseV2
import com.welmetor.swagger_v2.model.ActivationResponseMessage as ActivationResponseMessageV2
import com.welmetor.swagger_v2.model.ActivationSuccessScreen as ActivationSuccessScreenV2
import com.welmetor.swagger_v2.model.FundsTransferMethod as FundsTransferMethodV2
import com.welmetor.swagger_v2.model.PIFChain as PIFChainV2
import com.welmetor.swagger_v2.model.PIFChainAchievement as PIFChainAchievementV2
import com.welmetor.swagger_v2.model.PIFChainLink as PIFChainLinkV2
import com.welmetor.swagger_v2.model.PIFMessage as PIFMessageV2
import com.welmetor.swagger_v2.model.PIFTipExperienceResult as PIFTipExperienceResultV2
import com.welmetor.swagger_v2.model.SuccessScreenText as SuccessScreenTextV2
import com.welmetor.swagger_v2.model.Superpower as SuperpowerV2
import com.welmetor.swagger_v2.model.SuperpowersData as SuperpowersDataV2
import com.welmetor.swagger_v2.model.TextFormat as TextFormatV2
import com.welmetor.swagger_v2.model.TipExperienceResult as TipExperienceResultV2

/**
 * Each superpower is converted through SuperpowerV2.toV1 and map keeps list order, so an input of
 * three superpowers yields a new list of three in the same positions.
 */
fun SuperpowersDataV2.toV1(): SuperpowersData {
    return SuperpowersData(
        superpowers = this.superpowers.map { superpower -> superpower.toV1() },
    )
}

/**
 * superpowerData goes across as the same value without conversion; only superpowerType is
 * translated, and a null type stays null.
 */
fun SuperpowerV2.toV1(): Superpower {
    return Superpower(
        superpowerType = this.superpowerType?.toV1(),
        superpowerData = this.superpowerData,
    )
}

/**
 * The when has no else branch, so it must list every SuperpowerV2.SuperpowerType constant to
 * compile; adding a constant to the source enum breaks the build until a branch is added here. The
 * return type is nullable, but every branch shown yields a constant.
 */
fun SuperpowerV2.SuperpowerType.toV1() : Superpower.SuperpowerType? {
    return when (this) {
        SuperpowerV2.SuperpowerType.BalanceShield -> Superpower.SuperpowerType.BalanceShield
        SuperpowerV2.SuperpowerType.LightningSpeed -> Superpower.SuperpowerType.LightningSpeed
        SuperpowerV2.SuperpowerType.Rewards -> Superpower.SuperpowerType.Rewards
        SuperpowerV2.SuperpowerType.MedicalBills -> Superpower.SuperpowerType.MedicalBills
        SuperpowerV2.SuperpowerType.Savings -> Superpower.SuperpowerType.Savings
    }
}

/**
 * lastLink and lastLinks are optional and stay null when absent, while achievements is mapped
 * without a null check, so it must be present on the source.
 */
fun PIFChainV2.toV1(): PIFChain {
    return PIFChain().also { 
        it.chainId = this.chainId
        it.count = this.count
        it.lastLink = this.lastLink?.toV1()
        // A null lastLinks stays null and an empty list becomes an empty list, keeping "no data"
        // apart from "no links"; two links give two PIFChainLink objects in the same order.
        it.lastLinks = this.lastLinks?.map { link -> link.toV1() }
        it.achievements = this.achievements.map { achievement -> achievement.toV1() }
    }
}

/**
 * Amounts, link number and creation date are assigned exactly as received, with no unit or format
 * conversion.
 */
fun PIFChainLinkV2.toV1(): PIFChainLink {
    return PIFChainLink().also { 
        it.displayName = this.displayName
        it.linkNumber = this.linkNumber
        it.employerName = this.employerName
        it.activationAmount = this.activationAmount
        it.tipAmount = this.tipAmount
        it.creationDate = this.creationDate
        // A null messages list stays null; otherwise each message becomes a PIFMessage through
        // PIFMessageV2.toV1.
        it.messages = this.messages?.map { message -> message.toV1() }
    }
}

fun PIFMessageV2.toV1(): PIFMessage {
    return PIFMessage().also { 
        it.senderName = this.senderName
        it.message = this.message
    }
}

/**
 * Only achievementType is carried over, and a null type stays null.
 */
fun PIFChainAchievementV2.toV1(): PIFChainAchievement {
    return PIFChainAchievement().also { 
        it.achievementType = this.achievementType?.toV1()
    }
}

/**
 * Exhaustive over the three achievement kinds; each maps to the constant of the same name in
 * AchievementTypeEnum.
 */
fun PIFChainAchievementV2.AchievementType.toV1() : PIFChainAchievement.AchievementTypeEnum? {
    return when (this) {
        PIFChainAchievementV2.AchievementType.LongestEver -> PIFChainAchievement.AchievementTypeEnum.LongestEver
        PIFChainAchievementV2.AchievementType.LongestThisWeek -> PIFChainAchievement.AchievementTypeEnum.LongestThisWeek
        PIFChainAchievementV2.AchievementType.FastestGrowing -> PIFChainAchievement.AchievementTypeEnum.FastestGrowing
    }
}

/**
 * successScreen and activation are converted without null checks, so both must be set on the
 * source; tipExperienceResult is optional.
 */
fun ActivationResponseMessageV2.toV1(): ActivationResponseMessage {
    return ActivationResponseMessage().also {
        it.successScreen = this.successScreen.toV1()
        it.activation = this.activation.toV1()
        it.showLightningPayEnrollment = this.showLightningPayEnrollment
        it.committedActivationCount = this.committedActivationCount
        it.attemptedActivationCount = this.attemptedActivationCount
        // error is assigned as the same value, not converted by any mapper here.
        it.error = this.error
        it.tipExperienceResult = this.tipExperienceResult?.toV1()
    }
}

/**
 * A null pifTipExperienceResult leaves the result's field null.
 */
fun TipExperienceResultV2.toV1() : TipExperienceResult {
    return TipExperienceResult().also {
        it.pifTipExperienceResult = this.pifTipExperienceResult?.toV1()
    }
}

/**
 * The four chain fields are mapped independently, so any mix of started, continued and ended
 * chains passes through, including all null.
 */
fun PIFTipExperienceResultV2.toV1() : PIFTipExperienceResult {
    return PIFTipExperienceResult().also {
        it.startedPIFChain = this.startedPIFChain?.toV1()
        // startedPIFChains is converted as a list alongside the single startedPIFChain; neither is
        // derived from the other.
        it.startedPIFChains = this.startedPIFChains?.map { startedPIFChain -> startedPIFChain.toV1() }
        it.continuedPIFChain = this.continuedPIFChain?.toV1()
        it.endedPIFChain = this.endedPIFChain?.toV1()
    }
}

/**
 * successText is required on the source, while a null activationNote stays null.
 */
fun ActivationSuccessScreenV2.toV1() : ActivationSuccessScreen {
    return ActivationSuccessScreen().also {
        it.userTipped = this.userTipped
        it.activationNote = this.activationNote?.toV1()
        it.successText = this.successText.toV1()
        it.iconName = this.iconName
    }
}

/**
 * The source enum has one constant here, so the when has a single branch; a new ActivationNote
 * constant needs a new branch before this compiles.
 */
fun ActivationSuccessScreenV2.ActivationNote.toV1() : ActivationSuccessScreen.ActivationNoteEnum? {
    return when (this) {
        ActivationSuccessScreenV2.ActivationNote.PayrollInactiveActivation -> ActivationSuccessScreen.ActivationNoteEnum.PayrollInactiveActivation
    }
}

/**
 * Built through named constructor arguments instead of an also block, copying the three text
 * fields as they stand.
 */
fun SuccessScreenTextV2.toV1() : SuccessScreenText {
    return SuccessScreenText(
        buttonText = this.buttonText,
        subhead = this.subhead,
        headline = this.headline,
    )
}

fun TextFormatV2.toV1(): TextFormat {
    return TextFormat().also {
        it.text = this.text
        it.format = this.format?.toV1()
    }
}

/**
 * Target constants are lower-case, so for example Format.Html becomes FormatEnum.html and
 * Format.Template becomes FormatEnum.template.
 */
fun TextFormatV2.Format.toV1() : TextFormat.FormatEnum? {
    return when (this) {
        TextFormatV2.Format.Plain -> TextFormat.FormatEnum.plain
        TextFormatV2.Format.Html -> TextFormat.FormatEnum.html
        TextFormatV2.Format.Template -> TextFormat.FormatEnum.template
    } 
}

/**
 * The first nineteen properties, from lightningPayProvider through activationDate, are assigned
 * unchanged; the last six go through nested mappers. A source with cashoutProgress null gives a
 * result whose cashoutProgress is null.
 */
fun ActivationResponseV2.toV1(): ActivationResponse {
    return ActivationResponse().also {
        it.lightningPayProvider = this.lightningPayProvider
        it.lastUpdatedOn = this.lastUpdatedOn
        it.cashoutAmountCents = this.cashoutAmountCents
        it.numberOfHours = this.numberOfHours
        it.comments = this.comments
        it.hourStatus = this.hourStatus
        it.restoreDate = this.restoreDate
        it.activationTypeId = this.activationTypeId
        it.ratePerHour = this.ratePerHour
        it.isCancelled = this.isCancelled
        it.isCancellable = this.isCancellable
        it.errorMessage = this.errorMessage
        it.activationType = this.activationType
        it.publicActivationGuid = this.publicActivationGuid
        it.hourStatusId = this.hourStatusId
        it.createdOn = this.createdOn
        it.tipCents = this.tipCents
        it.lightningPayTransactionId = this.lightningPayTransactionId
        it.activationDate = this.activationDate
        it.cashoutProgress = this.cashoutProgress?.toV1()
        it.metadata = this.metadata?.toV1()
        it.fundsTransferMethod = this.fundsTransferMethod?.toV1()
        it.tipLevel = this.tipLevel?.toV1()
        it.arrivalTime = this.arrivalTime?.toV1()
        // activationOriginType uses ActivationOriginType.toV1, so for example UserInitiated
        // becomes ActivationOriginTypeEnum.UserInitiated.
        it.activationOriginType = this.activationOriginType?.toV1()
    }
}

/**
 * updatedDate is copied as received; only the progress enum is translated.
 */
fun ActivationCashoutProgressV2.toV1(): ActivationCashoutProgress {
    return ActivationCashoutProgress().also {
        it.cashoutProgress = this.cashoutProgress?.toV1()
        it.updatedDate = this.updatedDate
    }
}

/**
 * Each of the four stages maps to the constant of the same name, so Processing becomes
 * CashoutProgressEnum.Processing.
 */
fun ActivationCashoutProgressV2.CashoutProgress.toV1(): ActivationCashoutProgress.CashoutProgressEnum? {
    return when (this) {
        ActivationCashoutProgressV2.CashoutProgress.CashedOut -> ActivationCashoutProgress.CashoutProgressEnum.CashedOut
        ActivationCashoutProgressV2.CashoutProgress.MoneySent -> ActivationCashoutProgress.CashoutProgressEnum.MoneySent
        ActivationCashoutProgressV2.CashoutProgress.PostedToBank -> ActivationCashoutProgress.CashoutProgressEnum.PostedToBank
        ActivationCashoutProgressV2.CashoutProgress.Processing -> ActivationCashoutProgress.CashoutProgressEnum.Processing
    }
}

/**
 * Only visibility is carried over; a null visibility stays null.
 */
fun ActivationMetadataV2.toV1(): ActivationMetadata {
    return ActivationMetadata().also {
        it.visibility = this.visibility?.toV1()
    }
}

/**
 * Public and Private map by name; the when is exhaustive, so a new Visibility constant must be
 * added here.
 */
fun ActivationMetadataV2.Visibility.toV1(): ActivationMetadata.VisibilityEnum? {
    return when (this) {
        ActivationMetadataV2.Visibility.Public -> ActivationMetadata.VisibilityEnum.Public
        ActivationMetadataV2.Visibility.Private -> ActivationMetadata.VisibilityEnum.Private
    }
}

/**
 * All four fields, including lastFour and both transaction identifiers, pass through as received.
 */
fun FundsTransferMethodV2.toV1(): FundsTransferMethod {
    return FundsTransferMethod().also {
        it.networkName = this.networkName
        it.lastFour = this.lastFour
        it.partnerTransactionId = this.partnerTransactionId
        it.fundsTransferId = this.fundsTransferId
    }
}

/**
 * Level1 to Level3 map one to one by name into TipLevelEnum.
 */
fun ActivationResponseV2.TipLevel.toV1(): ActivationResponse.TipLevelEnum? {
    return when (this) {
        ActivationResponseV2.TipLevel.Level1 -> ActivationResponse.TipLevelEnum.Level1
        ActivationResponseV2.TipLevel.Level2 -> ActivationResponse.TipLevelEnum.Level2
        ActivationResponseV2.TipLevel.Level3 -> ActivationResponse.TipLevelEnum.Level3
    }
}

/**
 * All eight arrival-time constants map to TipLevel-style same-named constants in ArrivalTimeEnum,
 * so for example NextDayMorning becomes ArrivalTimeEnum.NextDayMorning.
 */
fun ActivationResponseV2.ArrivalTime.toV1(): ActivationResponse.ArrivalTimeEnum? {
    return when (this) {
        ActivationResponseV2.ArrivalTime.ActivationDate -> ActivationResponse.ArrivalTimeEnum.ActivationDate
        ActivationResponseV2.ArrivalTime.ActivationDateEvening -> ActivationResponse.ArrivalTimeEnum.ActivationDateEvening
        ActivationResponseV2.ArrivalTime.ActivationDateMorning -> ActivationResponse.ArrivalTimeEnum.ActivationDateMorning
        ActivationResponseV2.ArrivalTime.Immediate -> ActivationResponse.ArrivalTimeEnum.Immediate
        ActivationResponseV2.ArrivalTime.NextDayEvening -> ActivationResponse.ArrivalTimeEnum.NextDayEvening
        ActivationResponseV2.ArrivalTime.NextDayMorning -> ActivationResponse.ArrivalTimeEnum.NextDayMorning
        ActivationResponseV2.ArrivalTime.Pending -> ActivationResponse.ArrivalTimeEnum.Pending
        ActivationResponseV2.ArrivalTime.SameDayEvening -> ActivationResponse.ArrivalTimeEnum.SameDayEvening
    }
}

/**
 * Covers the three origin kinds; any new ActivationOriginType constant stops this when from
 * compiling until it gets a branch.
 */
fun ActivationResponseV2.ActivationOriginType.toV1(): ActivationResponse.ActivationOriginTypeEnum? {
    return when (this) {
        ActivationResponseV2.ActivationOriginType.BalanceShieldInitiated -> ActivationResponse.ActivationOriginTypeEnum.BalanceShieldInitiated
        ActivationResponseV2.ActivationOriginType.RepeatActivationInitiated -> ActivationResponse.ActivationOriginTypeEnum.RepeatActivationInitiated
        ActivationResponseV2.ActivationOriginType.UserInitiated -> ActivationResponse.ActivationOriginTypeEnum.UserInitiated
    }
}
