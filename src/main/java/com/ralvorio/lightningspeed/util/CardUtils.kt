/*
 * Turns card data from a combined digit string or a Stripe Card into DebitCardDataModel values,
 * and checks them. parseCardData splits a digit run with one of two regexes, finds the brand
 * through detectCardType's prefix tables and widens the two-digit expiry year to the current
 * century. isValidCard combines the Luhn-and-prefix check, the expiry check and an optional
 * three-character CVV check. isValidCardData applies the same number and expiry checks directly to
 * a raw 23-character string. getCardIcon maps a card type to a design-system icon.
 */
package com.ralvorio.lightningspeed.util

import com.ralvorio.data.lightningspeed.model.DebitCardDataModel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.stripe.android.model.Card
import java.time.ZonedDateTime

object CardUtils {
    
    // Extended regex to capture CVV: 16-digit card + 4-digit expiry + 3-digit CVV
    // Groups: (cardNumber)(expiresMMYY)(cvv)
    val extendedCardRegex = "([0-9]{16})([0-9]{4})([0-9]{3})".toRegex()
    
    // Regex without CVV: 16-digit card + 4-digit expiry
    // Groups: (cardNumber)(expires)
    val cardNumberRegex = "([0-9]{16})([0-9]{4})".toRegex()
    
    // Card type prefixes
    val visaPrefixes = arrayOf("4")
    val mastercardPrefixes = arrayOf(
        "2221", "2222", "2223", "2224", "2225", "2226", "2227", "2228", "2229",
        "223", "224", "225", "226", "227", "228", "229",
        "23", "24", "25", "26",
        "270", "271", "2720",
        "50", "51", "52", "53", "54", "55",
        "67"
    )
    val amexPrefixes = arrayOf("34", "37")
    val discoverPrefixes = arrayOf("60", "64", "65")
    val dinersClubPrefixes = arrayOf("36")
    val jcbPrefixes = arrayOf("35")
    val unionPayPrefixes = arrayOf("62")
    
    /**
     * Get the payment icon for a card type.
     */
    fun getCardIcon(type: DebitCardDataModel.CardTypeModel): ImageData {
        // Types without their own branch, such as OTHER and NOCARD, fall through to the default
        // payment icon.
        return when (type) {
            DebitCardDataModel.CardTypeModel.VISA -> DSIcons.Payment.visa
            DebitCardDataModel.CardTypeModel.MASTERCARD -> DSIcons.Payment.mastercard
            DebitCardDataModel.CardTypeModel.AMEX -> DSIcons.Payment.amex
            DebitCardDataModel.CardTypeModel.DISCOVER -> DSIcons.Payment.discover
            DebitCardDataModel.CardTypeModel.DINERSCLUB -> DSIcons.Payment.dinersClub
            DebitCardDataModel.CardTypeModel.JCB -> DSIcons.Payment.jcb
            DebitCardDataModel.CardTypeModel.UNIONPAY -> DSIcons.Payment.unionPay
            else -> DSIcons.Payment.defaultPayment
        }
    }
    
    /**
     * Detect the card type from the card number.
     */
    fun detectCardType(number: String): DebitCardDataModel.CardTypeModel {
        // Check Visa
        for (prefix in visaPrefixes) {
            // The tables are tried in this order and the first prefix the number starts with wins.
            // For example, "5105..." fails Visa and returns MASTERCARD on "51", and "3566..."
            // passes every earlier table and reaches JCB on "35".
            if (number.startsWith(prefix)) return DebitCardDataModel.CardTypeModel.VISA
        }
        
        // Check Mastercard
        for (prefix in mastercardPrefixes) {
            if (number.startsWith(prefix)) return DebitCardDataModel.CardTypeModel.MASTERCARD
        }
        
        // Check Amex
        for (prefix in amexPrefixes) {
            if (number.startsWith(prefix)) return DebitCardDataModel.CardTypeModel.AMEX
        }
        
        // Check Discover
        for (prefix in discoverPrefixes) {
            if (number.startsWith(prefix)) return DebitCardDataModel.CardTypeModel.DISCOVER
        }
        
        // Check Diners Club
        for (prefix in dinersClubPrefixes) {
            if (number.startsWith(prefix)) return DebitCardDataModel.CardTypeModel.DINERSCLUB
        }
        
        // Check JCB
        for (prefix in jcbPrefixes) {
            if (number.startsWith(prefix)) return DebitCardDataModel.CardTypeModel.JCB
        }
        
        // Check UnionPay
        for (prefix in unionPayPrefixes) {
            if (number.startsWith(prefix)) return DebitCardDataModel.CardTypeModel.UNIONPAY
        }
        
        // A number that matches no prefix, including the empty string, gives OTHER, which
        // isValidCardNumber treats as invalid.
        return DebitCardDataModel.CardTypeModel.OTHER
    }

    /**
     * Create a [DebitCardDataModel] from a [Card].
     */
    fun fromStripeCard(card: Card?): DebitCardDataModel {
        // A null card yields empty strings and a zero month and year. Month 0 later fails
        // isValidExpiry, so such a model never passes isValidCard.
        val number = card?.number ?: ""
        val cvc = card?.cvc ?: ""
        val expMonth = card?.expMonth ?: 0
        val expYear = card?.expYear ?: 0
        val lastFour = card?.last4 ?: ""
        val brand = card?.brand ?: ""
        
        // Brand is compared with exact text, case included; any other value, including the empty
        // fallback, maps to OTHER.
        val cardType = when (brand) {
            "Visa" -> DebitCardDataModel.CardTypeModel.VISA
            "MasterCard" -> DebitCardDataModel.CardTypeModel.MASTERCARD
            "American Express" -> DebitCardDataModel.CardTypeModel.AMEX
            "Discover" -> DebitCardDataModel.CardTypeModel.DISCOVER
            "JCB" -> DebitCardDataModel.CardTypeModel.JCB
            else -> DebitCardDataModel.CardTypeModel.OTHER
        }
        
        // The CVC is stored in the IV field.
        return DebitCardDataModel(
            debitCardNumber = number,
            IV = cvc,
            expMonth = expMonth,
            expYear = expYear,
            lastFour = lastFour,
            cardType = cardType
        )
    }
    
    /**
     * Parse card data from a combined string.
     * Format for extended regex: [cardNumber(16)][expiry(4)][cvv(3)]
     * Format for basic regex: [cardNumber(16)][expiry(4)]
     * Returns null if the input doesn't match expected format.
     */
    fun parseCardData(value: String, withCvv: Boolean = true): DebitCardDataModel? {
        val now = ZonedDateTime.now()
        val regex = if (withCvv) extendedCardRegex else cardNumberRegex
        // find returns the first match anywhere in value and ignores the characters around it.
        // With withCvv false, a 23-digit input matches only its first 20 digits.
        val matches = regex.find(value)
        
        if (matches != null) {
            try {
                val number = matches.groupValues[1]
                val expires = matches.groupValues[2]
                val iv = if (withCvv) matches.groupValues[3] else ""
                
                val expMonth = expires.take(2).toInt()
                // Only two year digits are given, so the year is the current century base plus
                // them: with a base of 2000, "0927" gives month 9 and year 2000 + 27 = 2027. The
                // month is not range-checked here; isValidExpiry does that.
                val expYear = (now.year / 100) * 100 + expires.takeLast(2).toInt()
                val lastFour = number.takeLast(4)
                // The brand comes from the number's prefix, not from any brand text.
                val cardType = detectCardType(number)
                
                return DebitCardDataModel(
                    debitCardNumber = number,
                    IV = iv,
                    expMonth = expMonth,
                    expYear = expYear,
                    lastFour = lastFour,
                    cardType = cardType
                )
            } catch (e: Exception) {
                // An exception while building the model gives null, the same result as no match.
                return null
            }
        }
        return null
    }
    
    /**
     * Validate card number using Luhn algorithm.
     */
    fun isValidCardNumber(number: String): Boolean {
        var sum = 0
        var alternate = false
        // Walks from the rightmost digit, doubling every second digit and subtracting 9 from any
        // double above 9. For 4242424242424242, the eight undoubled 2s give 16 and the eight
        // doubled 4s give 64, for a total of 80, a multiple of 10.
        for (i in number.length - 1 downTo 0) {
            val c = number[i]
            // Any non-digit rejects the whole number at once.
            if (!c.isDigit()) return false
            var n = Character.getNumericValue(c)
            if (alternate) {
                n *= 2
                if (n > 9) n -= 9
            }
            sum += n
            alternate = !alternate
        }
        // Besides the checksum, the number must have exactly 16 digits and a recognised prefix. An
        // empty string sums to 0 but fails the length test.
        return sum % 10 == 0 && number.length == 16 && detectCardType(number) != DebitCardDataModel.CardTypeModel.OTHER
    }
    
    /**
     * Validate expiry date. Expiry month and year can't be less than the current month and
     * year. Nor can they be invalid values. Does NOT check the CVV.
     */
    fun isValidExpiry(month: Int, year: Int): Boolean {
        val now = ZonedDateTime.now()
        // A card stays valid through its expiry month. If the current month is 6, month 6 of this
        // year passes and month 5 fails, while any later year passes for every month from 1 to 12.
        val yearExpired = year < now.year
        val sameExpiredYear = year == now.year
        val monthExpired = sameExpiredYear && month < now.monthValue
        
        return !yearExpired && !monthExpired && month in 1..12
    }
    
    /**
     * Validate debit card data (number, expiry, and optionally cvv).
     */
    fun isValidCard(debitCardData: DebitCardDataModel, requireCvv: Boolean): Boolean {
        // NOCARD is rejected first. When requireCvv is false, the IV length is not checked, so an
        // empty IV passes.
        return (debitCardData.cardType != DebitCardDataModel.CardTypeModel.NOCARD
                && isValidCardNumber(debitCardData.debitCardNumber)
                && isValidExpiry(debitCardData.expMonth, debitCardData.expYear)
                && (!requireCvv || debitCardData.IV.length == 3))
    }
    
    /**
     * Validate card data from a combined string.
     * Expected format: [cardNumber(16)][expiry(4)][cvv(3)] = 23 characters total
     */
    fun isValidCardData(value: String): Boolean {
        // Shorter strings fail at once. Longer ones are accepted, with the number and expiry read
        // from the front and the CVV from the last three characters, so for 24 characters the
        // character at index 20 is skipped.
        if (value.length < 23) return false
        
        val number = value.take(16)
        val expires = value.substring(16, 20)
        val iv = value.takeLast(3)
        
        val validCardNumber = isValidCardNumber(number)
        val now = ZonedDateTime.now()
        val monthInt: Int
        val yearInt: Int
        var validExpiry = false
        if (expires.length == 4) {
            // Non-digit expiry characters throw NumberFormatException, which leaves validExpiry
            // false.
            try {
                monthInt = expires.take(2).toInt()
                // Uses the same century widening as parseCardData.
                yearInt = (now.year / 100) * 100 + expires.takeLast(2).toInt()
                validExpiry = isValidExpiry(month = monthInt, year = yearInt)
            } catch (e: NumberFormatException) {
            }
        }
        // The CVV is only length-checked, so its characters can be anything, unlike the number and
        // expiry.
        return validCardNumber && validExpiry && iv.length == 3
    }
}
