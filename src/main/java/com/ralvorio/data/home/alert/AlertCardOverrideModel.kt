/*
 * A plain value holder for one alert card override: its alert type, button action and label,
 * headline and subhead copy, whether the button is enabled, and an optional link. Equality and
 * hashing are written out by hand over all seven properties, and isValid decides whether the copy
 * is complete enough to show.
 */
package com.ralvorio.data.home.alert

class AlertCardOverrideModel(
    val alertType: String,
    val buttonAction : String,
    val buttonText : String,
    val messageHeadline : String,
    val messageSubhead : String,
    val buttonEnabled: Boolean,
    val appLink: String?) {

    override fun toString(): String {
        return  "AlertCardOverrideModel(alertType=$alertType, buttonAction=$buttonAction, " +
                "buttonText=$buttonText, messageHeadline=$messageHeadline, " +
                "messageSubhead=$messageSubhead, buttonEnabled=$buttonEnabled, " +
                "appLink=$appLink)"
    }
    /**
     * Two models are equal when all seven properties match; two null appLink values count as
     * equal.
     */
    override fun equals(other: Any?) =
        other === this ||
                other is AlertCardOverrideModel &&
                this.alertType == other.alertType &&
                this.buttonAction == other.buttonAction &&
                this.buttonText == other.buttonText &&
                this.messageHeadline == other.messageHeadline &&
                this.messageSubhead == other.messageSubhead &&
                this.buttonEnabled == other.buttonEnabled &&
                this.appLink == other.appLink

    /**
     * Combines the same seven properties with the usual 31 multiplier, so models that are equal
     * also hash equal; a null appLink adds 0.
     */
    override fun hashCode(): Int {
        var result = alertType.hashCode()
        result = 31 * result + buttonAction.hashCode()
        result = 31 * result + buttonText.hashCode()
        result = 31 * result + messageHeadline.hashCode()
        result = 31 * result + messageSubhead.hashCode()
        result = 31 * result + buttonEnabled.hashCode()
        result = 31 * result + (appLink?.hashCode() ?: 0)
        return result
    }

    /**
     * Only the five text fields are checked; buttonEnabled and appLink are ignored, and a string
     * of only spaces fails just like an empty one.
     */
    fun isValid() : Boolean {
        return alertType.isNotBlank() &&
               buttonAction.isNotBlank() &&
               buttonText.isNotBlank() &&
               messageHeadline.isNotBlank() &&
               messageSubhead.isNotBlank()
    }
}
