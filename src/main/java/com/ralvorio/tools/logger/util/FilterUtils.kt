/*
 * Masks sensitive values in text before it is logged. redact replaces digit runs, card-like
 * groups, phone-like numbers and email addresses with asterisks. redactParams works on key/value
 * text such as query strings or JSON: it blanks chatbot fields first, then masks the values of the
 * listed keys, then emails. redactUrl applies redactParams only to a URL's text from its first
 * question mark onward.
 */
package com.ralvorio.tools.logger.util

import androidx.core.util.PatternsCompat
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject
import java.util.regex.Pattern

object FilterUtils {
    /**
     * Default key list given to Configurable along with a configuration key and source type;
     * redactParams joins the entries unescaped into a case-insensitive regex alternation, so
     * differences in case within this list make no difference.
     */
    private val paramsToRedact : Set<String> by Configurable(
        setOf("pin", "username", "password", "cardnumber", "access_token", "refresh_token",
            "last4", "lastfour", "accountnumber", "routingnumber", "ssn", "socialsecuritynumber",
            "dateofbirth", "answer", "image", "challengeresponses", "accesstoken", "refreshtoken",
            "challenges", "timestamp", "phonenumber", "email", "DeviceudID", "referralSenderName",
            "firstname", "lastname", "employerName", "BankInfo", "empyrIdentifier", "postalCode",
            "zipcode", "DateOfBirth", "Street", "Street2", "Addressee", "phone", "user", "signatureData",
            "score", "current", "previous", "scoreFactors", "scoreHistory", "scores", "creditUsage", "creditStartDate",
            "inquiryCount", "onTimePaymentPercentage", "payments", "companyName", "paymentStatus", "creditCardUsePercentage",
            "accounts", "accountType", "balance", "limit", "usagePercentage", "enrollmentStatus", "kycStatus", "hardInquiryCount",
            "hardInquiries", "hardInquiryDate", "companyType", "companyAddress",  "passwordResetToken", "givenName", "familyName", "middleName"),
        "mob_nativeApi_loggingFilter",
        ConfigurationSourceType.DynamicContent,
        object: TypeToken<Set<String>>(){}.type
    )
    private val emailRegex = PatternsCompat.EMAIL_ADDRESS.toRegex()
    private val chatbotKeys = setOf( "chatbotMessage", "chatbotMessages" )

    fun redact(text: String): String {
        // The pattern is rebuilt on every call and its alternatives are tried left to right, so
        // "call 5551234567" is caught by the 8-16 digit run and becomes "call ******".
        val pattern = Regex(listOf(
            "\\d{8,16}",
            "\\d{4}[\\s-]*\\d{4}[\\s-]*\\d{4}[\\s-]*\\d{4}",
            "(?:\\+*1\\s*)*\\(*\\d{3}\\)*[\\s-]*\\d{3}[\\s-]*\\d{4}",
            emailRegex
        ).joinToString("|"))
        return text.replace(pattern, "******")
    }

    fun redactParams(s: String): String {
        return s.let { str ->
            if (str.findAnyOf(chatbotKeys) != null) {
                // findAnyOf is a plain substring search, so any text that contains a chatbot key
                // is parsed as JSON; text that is not a JSON object is replaced as a whole by the
                // marker.
                try {
                    JSONObject(str).let { jso ->
                        chatbotKeys.forEach { key ->
                            if (jso.has(key)) {
                                // Only top-level keys are replaced here; has and put do not look
                                // inside nested objects.
                                jso.put(key, "***REDACTED***")
                            }
                        }
                        jso.toString()
                    }
                } catch (e: JSONException) {
                    "***REDACTED***"
                }
            } else {
                str
            }
        }.let { str ->
            // Masks the value of each sensitive key, keeping the key, separator and trailing delimiter
            Pattern
                .compile("(?i)(\"?(${paramsToRedact.joinToString("|")})\"?)([=:])( )?([A-Za-z0-9 \\W\\S_]*?)(&|$|,)",
                    Pattern.MULTILINE)
                .matcher(str)
                .replaceAll("$1$3$4***REDACTED***$6")
        }.replace(emailRegex, "***REDACTED***")
    }

    fun redactUrl(requestUrl : String): String {
        return requestUrl.let { full_url ->
            if (full_url.isNotEmpty()) {
                val index = full_url.indexOf("?")
                // For "/p?pin=1234&a=2" the path is kept and "?pin=1234&a=2" becomes
                // "?pin=***REDACTED***&a=2", because the lazy value stops at the first &, comma or
                // line end; a URL with no ? or with ? at index 0 comes back unchanged.
                if (index > 0) {
                    full_url.substring(0, index).plus(redactParams(full_url.substring(index)))
                } else full_url
            } else
                full_url
        }
    }
}
