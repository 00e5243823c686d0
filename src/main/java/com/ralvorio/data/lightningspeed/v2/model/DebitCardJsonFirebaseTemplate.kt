/*
 * Models a debit card screen template read from JSON, where each field keeps the raw nullable
 * value and a public getter substitutes the matching value from defaultTemplate. JSON keys come
 * from the SerializedName names, so a missing or null key, or a missing header, silently takes the
 * default. Because defaultTemplate sets every field, its own getters return its own values and the
 * fallback never loops.
 */
package com.ralvorio.data.lightningspeed.v2.model

import com.google.gson.annotations.SerializedName

data class DebitCardJsonFirebaseTemplate(
    @SerializedName("header") private val _header: Header? = null,
    @SerializedName("illustration") private val _illustration: String? = null,
    @SerializedName("label") private val _label: String? = null,
    @SerializedName("description") private val _description: String? = null,
    @SerializedName("ctaButton") private val _ctaButton: String? = null,
) {
    data class Header(
        @SerializedName("title") private val _title: String? = null,
        @SerializedName("isHidden") private val _isHidden: Boolean? = null,
        @SerializedName("leftBarButtonItem") private val _leftBarButtonItem: String? = null,
        @SerializedName("rightBarButtonItem") private val _rightBarButtonItem: String? = null
    ) {
        /**
         * Header fields fall back one by one: JSON whose header has only "title": "Card" gives
         * title "Card", isHidden true and the default button items.
         */
        val title: String
            get() = _title ?: defaultTemplate.header.title

        val isHidden: Boolean
            get() = _isHidden ?: defaultTemplate.header.isHidden

        val leftBarButtonItem: String
            get() = _leftBarButtonItem ?: defaultTemplate.header.leftBarButtonItem

        val rightBarButtonItem: String
            get() = _rightBarButtonItem ?: defaultTemplate.header.rightBarButtonItem
    }

    val description: String
        get() = _description ?: defaultTemplate.description

    /**
     * A missing header object returns the whole default header rather than a Header holding nulls.
     */
    val header: Header
        get() = _header ?: defaultTemplate.header

    val illustration: String
        get() = _illustration ?: defaultTemplate.illustration

    val ctaButton: String
        get() = _ctaButton ?: defaultTemplate.ctaButton
    val label: String
        get() = _label ?: defaultTemplate.label

    companion object {
        val defaultTemplate = DebitCardJsonFirebaseTemplate(
            _header = Header(
                _title = "Debit card",
                _isHidden = true,
                _leftBarButtonItem = "back",
                _rightBarButtonItem = "support",
            ),
            _illustration = "https://assets.example/content/mobile/debit-card-screen/debit-card.svg",
            _label = "Lightning Speed",
            _description = "Add the debit card associated with the {BANKNAME} {BANKACCOUNTTYPE} *{LAST4}.",
            _ctaButton = "Enroll",
        )
    }
}
