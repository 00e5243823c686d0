/*
 * Holds the Rewards feature's remotely tunable settings (flags, numbers, image maps and display
 * text) as static fields of RewardsDataModel, each tagged with a Leanplum @Variable group and name
 * and given a default by its initializer. Most text defaults are rebuilt when the class is
 * initialized, by passing a literal and one or two Short keys, each derived from a
 * ConstantSource*.get() value, either to decodeCodePoints or to a decode or unscramble helper.
 * Initializers run top to bottom, so fields that copy another field must come after it. The get*
 * helpers read the fields when called and swap a format-key field for a caller value, or for the
 * user's first name, which the two headline helpers reach through reflection.
 */
package com.landemex.models.datamodel

import decoding.CodePointMapper
import decoding.CodePointReader
import decoding.ConstantSource
import decoding.ConstantSourceU
import decoding.ConstantSourceW
import decoding.ConstantSourceY

import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.IntArithmetic
import com.landemex.ShortArithmetic
import com.landemex.BitArithmetic
import com.landemex.IntMasking
import com.landemex.models.datamodel.user.AHUserModel
import com.landemex.IntOps
import com.leanplum.annotations.Variable

import java.lang.reflect.InvocationTargetException
import java.util.HashMap

import kotlin.jvm.JvmField

// Leanplum variables holding the flags, copy and images of the Rewards feature.
class RewardsDataModel {

    companion object {

        @Variable(group = "rewards", name = "featureEnabled")
        @JvmField
        var featureEnabled: Boolean = false

        @Variable(group = "rewards", name = "eligibleEnabled")
        @JvmField
        var eligibleEnabled: Boolean = false

        @JvmField
        var lightningRewardsEnabled: Boolean = false

        /**
         * The three card-support flags start true, so every listed card type counts as supported
         * until changed.
         */
        @Variable(group = "rewards.supportedCards", name = "amex")
        @JvmField
        var isAmexSupported: Boolean = true

        @Variable(group = "rewards.supportedCards", name = "visa")
        @JvmField
        var isVisaCardSupported: Boolean = true

        @Variable(group = "rewards.supportedCards", name = "mastercard")
        @JvmField
        var isMasterCardSupported: Boolean = true

        // Card unsupported card titles
        @Variable(group = "rewards.enrollCard", name = "unsupportedTitle")
        @JvmField
        var unsupportedCardTitle: String = BitArithmetic.decode("",
                (ConstantSourceY.get() xor 0x7270).toShort(), (ConstantSourceY.get() xor 0xda2).toShort())

        /**
         * The run block keeps the derived key local to this initializer; the block's last
         * expression, the rebuilt string, becomes the field's default.
         */
        @Variable(group = "rewards.enrollCard", name = "unsupportedMessage")
        @JvmField
        var unsupportedCardMessage: String = run {
            // toShort keeps only the low 16 bits of the mixed Int, so the key always lies in
            // -32768..32767; for example 0x12345.toShort() is 0x2345.
            val key = ShortArithmetic.mix(ConstantSourceU.get(), -503).toShort()
            // Short plus Short yields Int in Kotlin, so the sum never wraps at 16 bits: with key
            // 3, index 2 and value 100 the lambda returns 3+3+3+2+100 = 111, which the mapper
            // turns back into a code point.
            decodeCodePoints("") { value, index -> key + key + key + index + value }
        }

        @Variable(group = "rewards.enrollCard", name = "unsupportedCardButtonText")
        @JvmField
        var unsupportedCardButtonText: String = run {
            // xor works on the full Int and only its low 16 bits survive toShort.
            val key = (ConstantSourceY.get() xor 0x4108).toShort()
            // Adding the index shifts each position by a different amount: with key 5, value 70
            // gives 75 at index 0 and 76 at index 1.
            decodeCodePoints("") { value, index -> key + index + value }
        }

        /**
         * Both Short arguments come from separate ConstantSourceY.get() calls, one through
         * ShortArithmetic.mix and one through xor.
         */
        @Variable(group = "rewards.enrollCard", name = "cardSupportComingSoonTitle")
        @JvmField
        var cardSupportComingSoonTitle: String = BitArithmetic.unscramble("",
                ShortArithmetic.mix(ConstantSourceY.get(), 6013).toShort(), (ConstantSourceY.get() xor 0x15eb).toShort())

        /**
         * getCardSupportComingSoonMessage replaces formatKeyCardName in this text with a card name
         * at call time.
         */
        @Variable(group = "rewards.enrollCard", name = "cardSupportComingSoonMessage")
        @JvmField
        var cardSupportComingSoonMessage: String = IntArithmetic.decode("",
                IntMasking.mix(ConstantSource.get(), -4685).toShort(), IntMasking.mix(ConstantSource.get(), -28720).toShort())

        /**
         * 0xffffc14b.toInt() is a negative Int, but since toShort drops the upper 16 bits, the
         * ffff half of the mask has no effect on the key.
         */
        @Variable(group = "rewards.enrollCard", name = "enrollAnotherCard")
        @JvmField
        var enrollAnotherCardButtonText: String = IntOps.decode("",
                (ConstantSourceU.get() xor 0xffffc14b.toInt()).toShort())


        // Rewards Redeem Strings
        @Variable(group = "rewards.redeem.bankConnectionError", name = "message")
        @JvmField
        var redeemBankConnectionErrorMessage: String = run {
            // The key is derived from ConstantSourceW here, not ConstantSourceY.
            val key = (ConstantSourceW.get() xor 0x627).toShort()
            // Subtracting reverses the three-key sum: with key 4, index 1 and value 50 the result
            // is 50-(4+4+4+1) = 37.
            decodeCodePoints("") { value, index -> value - (key + key + key + index) }
        }

        @Variable(group = "rewards.redeem.bankConnectionError", name = "title")
        @JvmField
        var redeemBankConnectionErrorTitle: String = ShortArithmetic.decode("",
                IntMasking.mix(ConstantSourceW.get(), 21134).toShort())

        // Rewards Format Keys
        @Variable(group = "rewards.formatKeys", name = "cardName")
        @JvmField
        var formatKeyCardName: String = ShortArithmetic.unscramble("",
                IntMasking.mix(ConstantSource.get(), -13661).toShort())



        // Empyr Errors
        @Variable(group = "error.empyr", name = "genericTitle")
        @JvmField
        var empyrErrorGenericTitle: String = IntOps.unscramble("",
                BitArithmetic.mix(ConstantSourceW.get(), 25799).toShort(), (ConstantSourceW.get() xor 0x6b6c).toShort())

        /**
         * The text is rebuilt with both a key and an offset.
         */
        @Variable(group = "rewards.superpowers", name = "displayName")
        @JvmField
        var superpowerDisplayName: String = run {
            val key = (ConstantSourceW.get() xor 0x3fba).toShort()
            val offset = ShortArithmetic.mix(ConstantSourceW.get(), 23786).toShort()
            // With key 6, offset 10, index 2 and value 40 the lambda gives 40-(6+2)+10 = 42.
            decodeCodePoints("") { value, index -> value - (key + index) + offset }
        }


        @Variable(group = "rewards.intro", name = "headline")
        @JvmField
        var introDialogHeadline: String = run {
            val key = (ConstantSourceY.get() xor 0x2f1c).toShort()
            // Same three-key additive formula as unsupportedCardMessage, with its own key.
            decodeCodePoints("") { value, index -> key + key + key + index + value }
        }

        @Variable(group = "rewards.intro", name = "subhead")
        @JvmField
        var introDialogSubhead: String = run {
            val key = BitArithmetic.mix(ConstantSourceU.get(), -1948).toShort()
            // The key comes from BitArithmetic.mix applied to ConstantSourceU.
            decodeCodePoints("") { value, index -> key + index + value }
        }

        @Variable(group = "rewards.intro", name = "primaryButtonText")
        @JvmField
        var introDialogPrimaryButtonText: String = run {
            val key = IntMasking.mix(ConstantSourceW.get(), 20763).toShort()
            val offset = ShortArithmetic.mix(ConstantSourceW.get(), 20877).toShort()
            // Both the key and the offset are subtracted: value 90, key 7, index 3 and offset 5
            // give 90-10-5 = 75.
            decodeCodePoints("") { value, index -> value - (key + index) - offset }
        }

        @Variable(group = "rewards.intro", name = "secondaryButtonText")
        @JvmField
        var introDialogSecondaryButtonText: String = run {
            val key = ShortArithmetic.mix(ConstantSource.get(), -31292).toShort()
            val offset = IntMasking.mix(ConstantSource.get(), -4674).toShort()
            // Every term is added: key 1, index 4, value 20 and offset 2 give 27.
            decodeCodePoints("") { value, index -> key + index + value + offset }
        }
        
        /**
         * A plain Int default of 2; remote values replace it directly, with no decoding step.
         */
        @Variable(group = "rewards.intro", name = "maxViewCount")
        @JvmField
        var introDialogMaxViewCount: Int = 2


        @Variable(group = "rewards.intro", name = "enrollHeadline")
        @JvmField
        var introDialogEnrollHeadline: String = run {
            val key = (ConstantSource.get() xor 0xffffe7c6.toInt()).toShort()
            // Only one key and the index are subtracted: value 60 and key 8 give 52 at index 0 and
            // 51 at index 1.
            decodeCodePoints("") { value, index -> value - (key + index) }
        }

        @Variable(group = "rewards.intro", name = "enrollSubhead")
        @JvmField
        var introDialogEnrollSubhead: String = run {
            val key = IntMasking.mix(ConstantSourceW.get(), 11010).toShort()
            // Same three-key subtraction as redeemBankConnectionErrorMessage.
            decodeCodePoints("") { value, index -> value - (key + key + key + index) }
        }

        @Variable(group = "rewards.intro", name = "enrollPrimaryButtonText")
        @JvmField
        var introDialogEnrollPrimaryButtonText: String = ShortArithmetic.decode("",
                (ConstantSource.get() xor -12803).toShort())

        /**
         * Copies the value introDialogSecondaryButtonText holds at initialization; the two are
         * separate fields, so assigning one later leaves the other unchanged. It must stay below
         * that field or it would read null.
         */
        @Variable(group = "rewards.intro", name = "enrollSecondaryButtonText")
        @JvmField
        var introDialogEnrollSecondaryButtonText: String = introDialogSecondaryButtonText



        @Variable(group = "rewards.enrollCard", name = "headline")
        @JvmField
        var enrollCardHeadline: String = run {
            val key = IntMasking.mix(ConstantSourceU.get(), -9749).toShort()
            // Key counted twice: key 2, index 1 and value 30 give 2+2+1+30 = 35.
            decodeCodePoints("") { value, index -> key + key + index + value }
        }

        @Variable(group = "rewards.enrollCard", name = "legal")
        @JvmField
        var enrollCardLegal: String = run {
            val key = (ConstantSource.get() xor -30501).toShort()
            val offset = ShortArithmetic.mix(ConstantSource.get(), -23980).toShort()
            // The offset is subtracted after the additive terms: key 10, index 0, value 40 and
            // offset 3 give 47.
            decodeCodePoints("") { value, index -> key + index + value - offset }
        }

        @Variable(group = "rewards.enrollCard", name = "legalToslinkText")
        @JvmField
        var enrollCardTOSLinkText: String = run {
            val key = (ConstantSource.get() xor 0xffffb9f8.toInt()).toShort()
            val offset = (ConstantSource.get() xor 0xffffeb8e.toInt()).toShort()
            // Both key and offset are xor results on ConstantSource values, combined the same way
            // as superpowerDisplayName.
            decodeCodePoints("") { value, index -> value - (key + index) + offset }
        }

        /**
         * The key comes from a single ConstantSourceY value passed through BitArithmetic.mix.
         */
        @Variable(group = "rewards.enrollCard", name = "legalPrivacyLinkText")
        @JvmField
        var enrollCardPrivacyLinkText: String = IntMasking.decode("",
                BitArithmetic.mix(ConstantSourceY.get(), 14229).toShort())

        @Variable(group = "rewards.enrollCard", name = "primaryButtonText")
        @JvmField
        var enrollCardPrimaryButtonText: String = IntArithmetic.unscramble("",
                (ConstantSourceU.get() xor 0xffffdbe4.toInt()).toShort())



        // Enroll Success
        @Variable(group = "rewards.enroll.success", name = "headline")
        @JvmField
        var enrollSuccessHeadline: String = BitArithmetic.unscramble("",
                BitArithmetic.mix(ConstantSourceY.get(), 1890).toShort(), BitArithmetic.mix(ConstantSourceY.get(), 22332).toShort())

        @Variable(group = "rewards.enroll.success", name = "subhead")
        @JvmField
        var enrollSuccessSubhead: String = run {
            val key = (ConstantSourceU.get() xor 0xfffff05d.toInt()).toShort()
            val offset = (ConstantSourceU.get() xor 0xffff99e8.toInt()).toShort()
            // Additive formula with an offset, as for introDialogSecondaryButtonText.
            decodeCodePoints("") { value, index -> key + index + value + offset }
        }

        /**
         * Has no declared type, so its type is whatever IntOps.decode returns;
         * waitlistSuccessButtonText copies this field.
         */
        @Variable(group = "rewards.enroll.success", name = "primayButtonText")
        @JvmField
        var enrollSuccessPrimaryButtonText = IntOps.decode("", (ConstantSourceY.get() xor 0x1837).toShort())

        // Debit As Credit
        @Variable(group = "rewards.debitAsCredit", name = "headline")
        @JvmField
        var debitAsCreditHeadline: String = run {
            val key = ShortArithmetic.mix(ConstantSourceY.get(), 21979).toShort()
            // Three-key subtraction keyed from ConstantSourceY.
            decodeCodePoints("") { value, index -> value - (key + key + key + index) }
        }

        @Variable(group = "rewards.debitAsCredit", name = "subhead")
        @JvmField
        var debitAsCreditSubhead: String = ShortArithmetic.decode("",
                (ConstantSource.get() xor -31788).toShort())

        @Variable(group = "rewards.debitAsCredit", name = "primaryButtonText")
        @JvmField
        var debitAsCreditPrimaryButtonText = ShortArithmetic.unscramble("",
                IntMasking.mix(ConstantSourceU.get(), -15505).toShort())

        // Rewards Home
        @Variable(group = "rewards.home", name = "offersTabTitle")
        @JvmField
        var homeOffersTabTitle: String = IntOps.unscramble("",
                BitArithmetic.mix(ConstantSourceY.get(), 28342).toShort(), (ConstantSourceY.get() xor 0x25c1).toShort())

        /**
         * Declared type is inferred from BitArithmetic.decode.
         */
        @Variable(group = "rewards.home", name = "activityTabTitle")
        @JvmField
        var homeActivityTabTitle = BitArithmetic.decode("",
                ShortArithmetic.mix(ConstantSourceU.get(), -17616).toShort(), BitArithmetic.mix(ConstantSourceU.get(), -4839).toShort())

        @Variable(group = "rewards.home", name = "settingsTabTitle")
        @JvmField
        var homeSettingsTabTitle = run {
            val key = IntMasking.mix(ConstantSourceW.get(), 12252).toShort()
            // Three-key additive formula keyed from ConstantSourceW.
            decodeCodePoints("") { value, index -> key + key + key + index + value }
        }

        @Variable(group = "rewards.home", name = "enrollButtonText")
        @JvmField
        var homeEnrollButtonText = IntArithmetic.unscramble("",
                ShortArithmetic.mix(ConstantSource.get(), -9609).toShort())

        @Variable(group = "rewards.home", name = "reEnrollButtonText")
        @JvmField
        var homeReEnrollButtonText = run {
            val key = (ConstantSourceW.get() xor 0x5c37).toShort()
            val offset = IntMasking.mix(ConstantSourceW.get(), 28078).toShort()
            // Key and offset both subtracted, each from its own ConstantSourceW.get() call.
            decodeCodePoints("") { value, index -> value - (key + index) - offset }
        }

        @Variable(group = "rewards.home", name = "redeemButtonText")
        @JvmField
        var homeRedeemButtonText = IntArithmetic.decode("",
                (ConstantSource.get() xor 0xffffecf8.toInt()).toShort(), IntMasking.mix(ConstantSource.get(), -27896).toShort())

        @Variable(group = "rewards.home.noLocation", name = "headline")
        @JvmField
        var homeNoLocationOffersHeadline = IntOps.decode("",
                (ConstantSourceU.get() xor 0xfffffe10.toInt()).toShort())

        @Variable(group = "rewards.home.noLocation", name = "subhead")
        @JvmField
        var homeNoLocationOffersSubhead = ShortArithmetic.decode("",
                IntMasking.mix(ConstantSourceY.get(), 1117).toShort())

        /**
         * A Long default of 1000, so a replacement value has to fit a Long.
         */
        @Variable(group = "rewards.activity", name = "fetchWindow")
        @JvmField
        var rewardsActivityFetchWindow: Long = 1000

        @Variable(group = "rewards.activity", name = "rewardRemoved")
        @JvmField
        var rewardsActivityRemovedTransaction = run {
            val key = (ConstantSourceY.get() xor 0x7a5a).toShort()
            // Three-key subtraction keyed from ConstantSourceY.
            decodeCodePoints("") { value, index -> value - (key + key + key + index) }
        }

        @Variable(group = "rewards.home.sparseOffers", name = "text")
        @JvmField
        var rewardsSparseOffersText = run {
            val key = (ConstantSource.get() xor -3047).toShort()
            // Two-key additive formula keyed from ConstantSource.
            decodeCodePoints("") { value, index -> key + key + index + value }
        }

        /**
         * Int default of 10 with an inferred type.
         */
        @Variable(group = "rewards.home.sparseOffers", name = "threshold")
        @JvmField
        var rewardsSparseOffersThreshold = 10

        @Variable(group = "rewards.home.emptyOffers", name = "headline")
        @JvmField
        var homeEmptyOffersHeadline = run {
            val key = (ConstantSourceU.get() xor 0xffff8eb8.toInt()).toShort()
            val offset = ShortArithmetic.mix(ConstantSourceU.get(), -24564).toShort()
            // Additive formula minus an offset, keyed from ConstantSourceU.
            decodeCodePoints("") { value, index -> key + index + value - offset }
        }

        @Variable(group = "rewards.home.emptyOffers", name = "subhead")
        @JvmField
        var homeEmptyOffersSubhead = run {
            val key = IntMasking.mix(ConstantSource.get(), -13487).toShort()
            val offset = (ConstantSource.get() xor -16861).toShort()
            // Subtracts key and index, then adds the offset.
            decodeCodePoints("") { value, index -> value - (key + index) + offset }
        }

        @Variable(group = "rewards.home.emptyActivity", name = "headline")
        @JvmField
        var homeEmptyActivityHeadline = IntMasking.decode("",
                BitArithmetic.mix(ConstantSourceW.get(), 7473).toShort())

        @Variable(group = "rewards.home.emptyActivity", name = "subhead")
        @JvmField
        var homeEmptyActivitySubhead = IntArithmetic.unscramble("",
                BitArithmetic.mix(ConstantSource.get(), -1649).toShort())


        @Variable(group = "rewards.home.noCard", name = "headline")
        @JvmField
        var homeNoCardHeadline = run {
            val key = IntMasking.mix(ConstantSourceW.get(), 22532).toShort()
            val offset = IntMasking.mix(ConstantSourceW.get(), 4989).toShort()
            // Key and offset both come from IntMasking.mix on ConstantSourceW.
            decodeCodePoints("") { value, index -> value - (key + index) - offset }
        }


        @Variable(group = "rewards.home.noCard", name = "subhead")
        @JvmField
        var homeNoCardSubhead = IntArithmetic.decode("",
                (ConstantSourceY.get() xor 0x7236).toShort(), (ConstantSourceY.get() xor 0x6ee).toShort())


        @Variable(group = "rewards.settings", name = "enrolledCards")
        @JvmField
        var settingsEnrolledCardHeaders: String = run {
            val key = ShortArithmetic.mix(ConstantSourceY.get(), 26854).toShort()
            // Single-key subtraction keyed from ConstantSourceY.
            decodeCodePoints("") { value, index -> value - (key + index) }
        }

        /**
         * getSettingsCardEnabledTitle replaces formatKeyCardNumber in this text.
         */
        @Variable(group = "rewards.settings.card", name = "enabledTitle")
        @JvmField
        var settingsCardEnabledTitle: String = IntMasking.unscramble("",
                ShortArithmetic.mix(ConstantSourceU.get(), -19515).toShort())

        /**
         * getSettingsCardExpiredTitle performs the same card-number substitution on this text.
         */
        @Variable(group = "rewards.settings.card", name = "expiredTitle")
        @JvmField
        var settingsCardExpiredTitle: String = ShortArithmetic.decode("",
                BitArithmetic.mix(ConstantSource.get(), -13830).toShort())

        @Variable(group = "rewards.settings.card", name = "unenrollButton")
        @JvmField
        var settingsCardUnenrollButton: String = run {
            val key = BitArithmetic.mix(ConstantSourceW.get(), 10848).toShort()
            // Two-key additive formula keyed from BitArithmetic.mix on ConstantSourceW.
            decodeCodePoints("") { value, index -> key + key + index + value }
        }


        // Remove Card Modal
        @Variable(group = "rewards.settings.removeCard", name = "headline")
        @JvmField
        var settingsRemoveCardHeadline: String = IntOps.unscramble("",
                (ConstantSourceW.get() xor 0x6ac5).toShort(), (ConstantSourceW.get() xor 0x1efd).toShort())

        @Variable(group = "rewards.settings.removeCard", name = "subhead")
        @JvmField
        var settingsRemoveCardSubhead: String = BitArithmetic.decode("",
                BitArithmetic.mix(ConstantSourceU.get(), -25683).toShort(), (ConstantSourceU.get() xor 0xffffae3a.toInt()).toShort())

        @Variable(group = "rewards.settings.removeCard", name = "primaryButtonText")
        @JvmField
        var settingsRemoveCardPrimaryButtonText: String = run {
            val key = (ConstantSourceU.get() xor 0xfffff4a9.toInt()).toShort()
            // Three-key additive formula keyed from ConstantSourceU.
            decodeCodePoints("") { value, index -> key + key + key + index + value }
        }

        /**
         * Another initialization-time copy of introDialogSecondaryButtonText, independent of it
         * afterwards.
         */
        @Variable(group = "rewards.settings.removeCard", name = "secondaryButtonText")
        @JvmField
        var settingsRemoveCardPrimarySecondaryButtonText = introDialogSecondaryButtonText

        // Redeem Rewards
        @Variable(group = "rewards.redeem", name = "buttonTitle")
        @JvmField
        var redeemButtonTitle = IntArithmetic.unscramble("",
                ShortArithmetic.mix(ConstantSourceU.get(), -23929).toShort())

        @Variable(group = "rewards.redeem", name = "buttonTitleProcessing")
        @JvmField
        var redeemAmountButtonTitleProcessing = BitArithmetic.unscramble("",
                IntMasking.mix(ConstantSource.get(), -12389).toShort(), (ConstantSource.get() xor 0xffffd737.toInt()).toShort())

        @Variable(group = "rewards.redeem", name = "buttonTitleComplete")
        @JvmField
        var redeemButtonTitleComplete = IntArithmetic.decode("",
                IntMasking.mix(ConstantSourceY.get(), 9735).toShort(), (ConstantSourceY.get() xor 0x42fe).toShort())

        @Variable(group = "rewards.redeem", name = "message")
        @JvmField
        var redeemMessage = run {
            val key = (ConstantSourceW.get() xor 0x726).toShort()
            // Single-key subtraction; the key comes from xor on ConstantSourceW.
            decodeCodePoints("") { value, index -> value - (key + index) }
        }

        @Variable(group = "rewards.redeem", name = "messageComplete")
        @JvmField
        var redeemMessageComplete = run {
            val key = (ConstantSourceW.get() xor 0x211d).toShort()
            // Three-key subtraction with a separately derived key.
            decodeCodePoints("") { value, index -> value - (key + key + key + index) }
        }

        // Leanplum variables for Rewards About Page
        @Variable(group = "rewards.about.intro", name = "images")
        @JvmField
        var aboutIntroImages: HashMap<String, Map<String, String>> = hashMapOf()

        /**
         * Like the other image maps, it starts as an empty mutable HashMap; its declared type is
         * HashMap, so any replacement must be a HashMap of maps.
         */
        @Variable(group = "rewards.about.merchants", name = "images")
        @JvmField
        var aboutMerchantsImages: HashMap<String, Map<String, String>> = hashMapOf()

        @Variable(group = "rewards.about.purchases", name = "images")
        @JvmField
        var aboutPurchasesImages: HashMap<String, Map<String, String>> = hashMapOf()

        @Variable(group = "rewards.about.intro", name = "headline")
        @JvmField
        var aboutIntroHeadline = ShortArithmetic.decode("",
                (ConstantSourceU.get() xor 0xffffb334.toInt()).toShort())

        @Variable(group = "rewards.about.intro", name = "subhead")
        @JvmField
        var aboutIntroSubhead = ShortArithmetic.unscramble("",
                (ConstantSourceU.get() xor 0xffffe7e3.toInt()).toShort())

        @Variable(group = "rewards.about.merchants", name = "headline")
        @JvmField
        var aboutMerchantsHeadline = run {
            val key = BitArithmetic.mix(ConstantSourceW.get(), 29146).toShort()
            val offset = (ConstantSourceW.get() xor 0x7171).toShort()
            // The key and offset come from different operations on ConstantSourceW.
            decodeCodePoints("") { value, index -> key + index + value - offset }
        }

        @Variable(group = "rewards.about.merchants", name = "subhead")
        @JvmField
        var aboutMerchantsSubhead = run {
            val key = (ConstantSource.get() xor 0xffff9672.toInt()).toShort()
            val offset = BitArithmetic.mix(ConstantSource.get(), -16768).toShort()
            // Subtracts key and index, then adds the offset.
            decodeCodePoints("") { value, index -> value - (key + index) + offset }
        }

        @Variable(group = "rewards.about.purchases", name = "headline")
        @JvmField
        var aboutPurchasesHeadline = run {
            val key = (ConstantSourceU.get() xor -22672).toShort()
            // The xor constant here is written as a negative decimal Int.
            decodeCodePoints("") { value, index -> key + key + key + index + value }
        }

        @Variable(group = "rewards.about.purchases", name = "subhead")
        @JvmField
        var aboutPurchasesSubhead = IntArithmetic.unscramble("",
                (ConstantSourceY.get() xor 0x2675).toShort())

        @Variable(group = "rewards.about", name = "joinWaitlistButtonText")
        @JvmField
        var aboutJoinWaitlistButtonText = run {
            val key = BitArithmetic.mix(ConstantSource.get(), -26106).toShort()
            val offset = (ConstantSource.get() xor 0xffffece4.toInt()).toShort()
            // Key and offset both subtracted.
            decodeCodePoints("") { value, index -> value - (key + index) - offset }
        }

        @Variable(group = "rewards.about", name = "enrollButtonText")
        @JvmField
        var aboutEnrollButtonText = IntArithmetic.decode("",
                IntMasking.mix(ConstantSourceW.get(), 8878).toShort(), (ConstantSourceW.get() xor 0x4610).toShort())

        // Waitlist Success
        @Variable(group = "rewards.waitlist.success", name = "headlineFormatText")
        @JvmField
        var waitlistSuccessHeadline: String = IntOps.decode("",
                (ConstantSource.get() xor -7654).toShort())

        /**
         * Takes the current value of enrollSuccessPrimaryButtonText, which was declared and
         * initialized earlier, at class initialization.
         */
        @Variable(group = "rewards.waitlist.success", name = "buttonText")
        @JvmField
        var waitlistSuccessButtonText: String = enrollSuccessPrimaryButtonText

        // Format keys
        @Variable(group = "rewards.formatKeys", name = "name")
        @JvmField
        var formatKeyName = run {
            // getWaitlistSuccessHeadline and getEnrollmentSuccessHeadline both use this field as
            // the token replaced by the user's first name. They read it at call time, so being
            // declared below the headlines does not matter.
            val key = (ConstantSource.get() xor 0xffff9660.toInt()).toShort()
            decodeCodePoints("") { value, index -> value - (key + key + key + index) }
        }

        @Variable(group = "rewards.formatKeys", name = "cardNumber")
        @JvmField
        var formatKeyCardNumber = run {
            val key = IntMasking.mix(ConstantSourceU.get(), -928).toShort()
            // Key counted twice in the subtraction: value 50, key 3 and index 2 give 50-(3+3+2) =
            // 42.
            decodeCodePoints("") { value, index -> value - (key + key + index) }
        }


        // Rewards Competition Mode Copy
        @Variable(group = "rewards.competition", name = "head")
        @JvmField
        var competitionHead = run {
            val key = (ConstantSourceY.get() xor 0x6f77).toShort()
            // Two-key additive formula keyed from ConstantSourceY.
            decodeCodePoints("") { value, index -> key + key + index + value }
        }

        @Variable(group = "rewards.competition", name = "subhead")
        @JvmField
        var competitionSubHead = IntOps.unscramble("",
                (ConstantSourceW.get() xor 0x265c).toShort(), ShortArithmetic.mix(ConstantSourceW.get(), 11123).toShort())

        @Variable(group = "rewards.competition", name = "mainButton")
        @JvmField
        var competitionMainButton = run {
            val key = (ConstantSourceU.get() xor 0xffffae4e.toInt()).toShort()
            val offset = IntMasking.mix(ConstantSourceU.get(), -26308).toShort()
            // Subtracts key and index, then adds an offset from IntMasking.mix.
            decodeCodePoints("") { value, index -> value - (key + index) + offset }
        }

        @Variable(group = "rewards.competition", name = "firstBullet")
        @JvmField
        var competitionFirstBullet = run {
            val key = (ConstantSourceY.get() xor 0x3175).toShort()
            // getCompetitionBullets pairs this text with the first drawable.
            decodeCodePoints("") { value, index -> key + key + key + index + value }
        }

        @Variable(group = "rewards.competition", name = "secondBullet")
        @JvmField
        var competitionSecondBullet = run {
            val key = (ConstantSourceY.get() xor 0x5b68).toShort()
            // Single-key additive formula; its value is the second bullet's text.
            decodeCodePoints("") { value, index -> key + index + value }
        }

        @Variable(group = "rewards.competition", name = "thirdBullet")
        @JvmField
        var competitionThirdBullet = BitArithmetic.unscramble("",
                BitArithmetic.mix(ConstantSourceY.get(), 8336).toShort(), (ConstantSourceY.get() xor 0xcf3).toShort())

        @Variable(group = "rewards.competition", name = "footer")
        @JvmField
        var competitionFooter = run {
            val key = (ConstantSourceU.get() xor 0xffffe37a.toInt()).toShort()
            val offset = ShortArithmetic.mix(ConstantSourceU.get(), -8125).toShort()
            // Additive formula with an offset, keyed from ConstantSourceU.
            decodeCodePoints("") { value, index -> key + index + value + offset }
        }

        @Variable(group = "rewards.competition", name = "searchRegex")
        @JvmField
        var competitionCheckRegex = run {
            val key = (ConstantSource.get() xor 0xfffffb96.toInt()).toShort()
            // Single-key subtraction keyed from ConstantSource.
            decodeCodePoints("") { value, index -> value - (key + index) }
        }

        // Lightning Rewards
        @Variable(group = "signup.lightning", name = "bankSecurity")
        @JvmField
        var lightningBankSecurity = run {
            val key = IntMasking.mix(ConstantSourceW.get(), 1547).toShort()
            // Three-key subtraction keyed from ConstantSourceW.
            decodeCodePoints("") { value, index -> value - (key + key + key + index) }
        }

        @Variable(group = "signup.lightning", name = "enrollRewards")
        @JvmField
        var lightningEnrollRewards = run {
            val key = (ConstantSourceW.get() xor 0x21e0).toShort()
            // Two-key subtraction keyed from xor on ConstantSourceW.
            decodeCodePoints("") { value, index -> value - (key + key + index) }
        }

        @Variable(group = "signup.lightning", name = "linkDebitCardPitch")
        @JvmField
        var lightningLinkDebitCardPitch = ShortArithmetic.unscramble("",
                (ConstantSourceW.get() xor 0x2480).toShort())

        /**
         * Pairs a bullet's text with a drawable resource id; as a data class it compares and
         * hashes by both values.
         */
        data class Bullet(val text: String, val imageRes: Int)

        // Rebuilds a string code point by code point, transforming each mapped value with its index.
        private inline fun decodeCodePoints(encoded: String, transform: (value: Int, index: Int) -> Int): String {
            // One slot per UTF-16 char of the input; index counts the values the reader actually
            // returns, and only that many slots become the result, so unused trailing slots are
            // dropped. Example: 5 chars yielding 4 values gives a 4-code-point string.
            val codePoints = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            // If the reader yields nothing, index stays 0 and the result is an empty string.
            while (reader.hasNext()) {
                val codePoint = reader.next()
                // A mapper is picked for each code point, so toValue and fromValue come from the
                // same mapper and transform works on that mapper's value, not on the raw code
                // point.
                val mapper = CodePointMapper.of(codePoint)
                // Because the function is inline, each call site's lambda is compiled into its own
                // copy of this loop; transform gets the mapped value and the zero-based position,
                // and its Int result goes back through the same mapper.
                codePoints[index] = mapper.fromValue(transform(mapper.toValue(codePoint), index))
                index++
            }
            // String(IntArray, offset, count) throws IllegalArgumentException if any produced
            // value is not a valid code point.
            return String(codePoints, 0, index)
        }

        /**
         * replace swaps every case-sensitive occurrence of formatKeyCardName for cardName; if the
         * key is absent, the title comes back unchanged. Both fields are read at call time.
         */
        fun getCardSupportComingSoonTitle(cardName: String): String {
            return cardSupportComingSoonTitle.replace(formatKeyCardName, cardName)
        }
        /**
         * Same substitution as the title helper, applied to the message field.
         */
        fun getCardSupportComingSoonMessage(cardName: String): String {
            return cardSupportComingSoonMessage.replace(formatKeyCardName, cardName)
        }

        /**
         * Uses formatKeyCardNumber, not formatKeyCardName: if the key were the token T, "Card T"
         * with "1234" would become "Card 1234".
         */
        fun getSettingsCardEnabledTitle(cardNumber: String): String {
            return settingsCardEnabledTitle
                    .replace(formatKeyCardNumber, cardNumber)
        }

        /**
         * Same card-number substitution, on the expired-card title.
         */
        fun getSettingsCardExpiredTitle(cardNumber: String): String {
            return settingsCardExpiredTitle
                    .replace(formatKeyCardNumber, cardNumber)
        }

        fun getWaitlistSuccessHeadline(): String {
            // The headline and the key are copied into locals before the reflective lookups, so
            // the substitution uses the values present on entry.
            val headline = waitlistSuccessHeadline
            val nameKey = formatKeyName
            // The app instance and its user are looked up reflectively by name.
            val ownerKey = IntMasking.mix(ConstantSourceY.get(), 15779).toShort()
            val ownerOffset = BitArithmetic.mix(ConstantSourceY.get(), 30769).toShort()
            // Class.forName loads and initializes the named class through this class's loader; an
            // unknown name throws ClassNotFoundException out of this method.
            val ownerClass = Class.forName(decodeCodePoints("") { value, index -> value - (ownerKey + index) - ownerOffset })
            val getterKey = (ConstantSourceY.get() xor 6).toShort()
            val getterOffset = BitArithmetic.mix(ConstantSourceY.get(), 7987).toShort()
            // getDeclaredMethod with no parameter types finds a zero-argument method declared on
            // ownerClass itself, public or not, but not one it only inherits; no match throws
            // NoSuchMethodException.
            val instanceGetter = ownerClass.getDeclaredMethod(
                    decodeCodePoints("") { value, index -> getterKey + index + value + getterOffset })
            // The try is an expression whose value is the invoke result; the cast that follows
            // throws if that result is null or not an ActiveHours.
            val hours = (try {
                // Making the method accessible is needed because a declared method may be private;
                // invoke(null) only works when the method is static, otherwise it throws
                // NullPointerException.
                instanceGetter.isAccessible = true
                instanceGetter.invoke(null)
            } catch (e: InvocationTargetException) {
                // Reflection wraps whatever the invoked method throws in
                // InvocationTargetException; rethrowing the cause surfaces the original exception,
                // and !! turns a missing cause into a NullPointerException.
                throw e.cause!!
            }) as ActiveHours
            val userClass = Class.forName(IntMasking.unscramble("",
                    IntMasking.mix(ConstantSource.get(), -3020).toShort()))
            // Unlike the getDeclaredMethod call above, getMethod finds only public methods but
            // includes inherited ones.
            val userGetter = userClass.getMethod(ShortArithmetic.decode("",
                    ShortArithmetic.mix(ConstantSourceY.get(), 31886).toShort()))
            val user = (try {
                userGetter.isAccessible = true
                // Invoked on the ActiveHours instance just obtained, so the method must be an
                // instance method taking no arguments; its result must be an AHUserModel.
                userGetter.invoke(hours)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as AHUserModel
            // Every occurrence of the name key becomes the user's first name; if the key is
            // absent, the headline is returned as read.
            return headline.replace(nameKey, user.firstName)
        }

        /**
         * Runs the same lookup-and-substitute steps as getWaitlistSuccessHeadline, but starts from
         * enrollSuccessHeadline, and each class and method name is rebuilt with its own helper and
         * keys, so changing one method's lookup leaves the other unchanged.
         */
        fun getEnrollmentSuccessHeadline(): String {
            val headline = enrollSuccessHeadline
            val nameKey = formatKeyName
            // The app instance and its user are looked up reflectively by name.
            val ownerClass = Class.forName(IntArithmetic.decode("",
                    IntMasking.mix(ConstantSourceU.get(), -5071).toShort(),
                    (ConstantSourceU.get() xor 0xfffff529.toInt()).toShort()))
            val getterKey = ShortArithmetic.mix(ConstantSourceU.get(), -21265).toShort()
            // The getter name is rebuilt with the single-key subtraction formula, keyed from
            // ConstantSourceU.
            val instanceGetter = ownerClass.getDeclaredMethod(
                    decodeCodePoints("") { value, index -> value - (getterKey + index) })
            val hours = (try {
                instanceGetter.isAccessible = true
                instanceGetter.invoke(null)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as ActiveHours
            val userClass = Class.forName(ShortArithmetic.decode("",
                    ShortArithmetic.mix(ConstantSourceW.get(), 19695).toShort()))
            val userGetter = userClass.getMethod(ShortArithmetic.unscramble("",
                    BitArithmetic.mix(ConstantSourceU.get(), -23712).toShort()))
            val user = (try {
                userGetter.isAccessible = true
                // As in the waitlist helper, the user getter runs on the ActiveHours instance and
                // any exception it throws is rethrown unwrapped.
                userGetter.invoke(hours)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as AHUserModel
            // Replaces all occurrences of formatKeyName with the user's first name.
            return headline.replace(nameKey, user.firstName)
        }

        /**
         * Builds a new three-item list on each call, reading the three competition bullet fields
         * at that moment and pairing them, in first, second, third order, with fixed drawable
         * resource ids.
         */
        fun getCompetitionBullets(): List<Bullet> {
            return listOf(
                    Bullet(competitionFirstBullet, R.drawable.flying_money),
                    Bullet(competitionSecondBullet, R.drawable.flying_rocket),
                    Bullet(competitionThirdBullet,  R.drawable.ice_cream_treat))
        }

    }
}
