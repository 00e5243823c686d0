/*
 * Carries a sign-up interaction as a plain element name plus an optional source, with value
 * equality over both; the nested ElementName enum supplies fixed lowercase labels through
 * getValue.
 */
package com.ralvorio.tracking.models

public class UserInteractedWithElementSignUp(
    public val elementName: String,
    public val source: String? = null
) : LoggingParamsBase {
    /**
     * Constant names differ from their labels, for example CreateAccountTos reads "terms & privacy
     * policy"; elementName is typed String, so a label from here must be passed as the text
     * getValue returns, not as the constant.
     */
    public enum class ElementName(private val value: String) {
        CreateAccountTos("terms & privacy policy"),
        BankExplainerConnectYourBank("bank explainer connect your bank"),
        BankExplainerLearnMore("bank explainer learn more"),
        ChooseBankAccount("choose bank account"),
        EnterBankAccountLearnMore("enter bank account learn more"),
        EnterBankAccountSubmitButton("enter bank account submit button"),
        EnterAccountNumber("enter account number"),
        EnterRoutingNumber("enter routing number"),
        LightningSpeedSubmitButton("lightning speed submit button"),
        EnterDebitCard("enter debit card");

        public fun getValue(): String {
            return value
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInteractedWithElementSignUp) return false
        if (elementName != other.elementName) return false
        if (source != other.source) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = elementName.hashCode()
        // A null source adds 0, so with source null the hash is 31 times elementName's hash.
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "UserInteractedWithElementSignUp(elementName=$elementName, source=$source)"
    }
}
