/*
 * A single parcelable row model for the address-book referral list, whose fields cover banner,
 * styled text, search bar, spacer, loading, divider, past-referral, share-link and contact rows.
 * Each instance sets only the fields it needs and leaves the rest at their defaults. The companion
 * builds the centred disclaimer text with its FAQ and terms links, plus the fixed list of header
 * rows. writeToParcel and the private Parcel constructor must keep the same field order, because
 * the parcel carries no field names.
 */
package com.ralvorio.referrals.addressbook.models

import com.ralvorio.data.referrals.model.AddressBookItemType
import com.ralvorio.data.referrals.model.InviteStatus
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AlignmentSpan
import android.text.style.TextAppearanceSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ralvorio.core.design.util.extensions.addColorSpan
import com.ralvorio.core.design.util.extensions.addCharacterStyles
import com.ralvorio.core.design.util.extensions.addForegroundColorSpan
import com.ralvorio.referrals.R
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.referrals.incentivized.IncentivizedCampaignDataModel
import com.ralvorio.referrals.incentivized.addressbook.AddressbookReferralConfigVars
import com.ralvorio.referrals.incentivized.addressbook.ReferralsExplainerFragment
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.ui.util.extensions.setDefaultAnimations
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

/**
 * Contact rows and non-contact rows share one type, so contactType stays Phone and inviteStatus
 * stays NotInvited even on rows that are not contacts unless a caller overrides them.
 */
data class AddressBookItem(
    val imageId: Int? = null,
    val expiryText: CharSequence? = null,
    val text: CharSequence? = null,
    val searchBar: Boolean = false,
    val spaceHeight: Int? = null,

    val loading: Boolean = false,
    val divider: Boolean = false,
    val pastReferrals: Boolean = false,
    val shareMyLink: Boolean = false,
    val displayName: String = "",
    val contactAddress: String = "",
    val contactLabel: String = "",
    val contactType: AddressBookItemType = AddressBookItemType.Phone,
    val inviteStatus: InviteStatus = InviteStatus.NotInvited,
    val contactId: String = "",
    val hashedContactAddress: String = "",
) : Parcelable {

    companion object {

        /**
         * Declared on Context so that colours resolve from the receiver, while the separate
         * activity launches the URLs. Each link is tinted base_pink, and its click lambda opens
         * the matching URL from incentivizedCampaignDataModel through CustomTabsLauncher.
         */
        fun Context.getDisclaimerText(activity: FragmentActivity, configVars: AddressbookReferralConfigVars, incentivizedCampaignDataModel: IncentivizedCampaignDataModel): SpannableString {
            return SpannableString(configVars.getDisclaimerText()).apply {
                addColorSpan(
                    configVars.faqLinkText,
                    ContextCompat.getColor(this@getDisclaimerText, R.color.base_pink),
                    true,
                ) {
                    CustomTabsLauncher.showUrl(incentivizedCampaignDataModel.faqLinkUrl, activity)
                }

                addColorSpan(
                    configVars.termsOfServiceLinkText,
                    ContextCompat.getColor(this@getDisclaimerText, R.color.base_pink),
                    true,
                ) {
                    CustomTabsLauncher.showUrl(incentivizedCampaignDataModel.termsOfServiceLinkUrl, activity)
                }

                // Added after the link spans and over the whole range from 0 to length, so the
                // entire disclaimer is centred. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from
                // growing if text is inserted at either end.
                setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        /**
         * Returns exactly four rows in a fixed order: the promo image with the expiry banner text,
         * the H2 header built from the referrer reward, the BodyM body built from both reward
         * amounts, and the pink "learn how it works" link.
         */
        fun getHeaderList(
            context: FragmentActivity,
            addressbookReferralConfigVars: AddressbookReferralConfigVars,
            incentivizedCampaignDataModel: IncentivizedCampaignDataModel,
            trackingManager: TrackingManager,
        ) =
            listOf(
                AddressBookItem(
                    imageId = R.drawable.referral_promo_icon,
                    expiryText = incentivizedCampaignDataModel.expiryBanner.getString(context),
                ),
                AddressBookItem(
                    text =
                    SpannableString(
                        addressbookReferralConfigVars.getReferralHeader(
                            incentivizedCampaignDataModel.referrerRewardAmountInDollars,
                        ),
                    ).apply {
                        // Passing toString() as the target text applies the style and colour to
                        // the whole string rather than to a substring.
                        addCharacterStyles(toString(), TextAppearanceSpan(context, R.style.H2))
                        addForegroundColorSpan(toString(), ContextCompat.getColor(context, R.color.content_primary))
                    },
                ),
                AddressBookItem(
                    text =
                    SpannableString(
                        addressbookReferralConfigVars.getReferralContent(
                            incentivizedCampaignDataModel.referrerRewardAmountInDollars,
                            incentivizedCampaignDataModel.referredRewardAmountInDollars,
                        ),
                    ).apply {
                        addCharacterStyles(toString(), TextAppearanceSpan(context, R.style.BodyM))
                        addForegroundColorSpan(toString(), ContextCompat.getColor(context, R.color.ralvorio_body_input))
                    },
                ),
                AddressBookItem(
                    text =
                    SpannableString(context.getString(R.string.referral_learn_how_it_works)).apply {
                        addCharacterStyles(toString(), TextAppearanceSpan(context, R.style.BodyS))
                        addColorSpan(toString(), ContextCompat.getColor(context, R.color.base_pink), true) {
                            // Tracking happens before the navigation, so the interaction is
                            // recorded even if the fragment transaction fails afterwards.
                            trackingManager.trackInteraction("Learn More", "Refer a Friend Incentivized")
                            context.fragmentTransaction("ReferralsExplainerFragment") {
                                setDefaultAnimations()
                                // Replaces whatever is in R.id.container with a new explainer
                                // fragment, inside a transaction tagged
                                // "ReferralsExplainerFragment".
                                replace(R.id.container, ReferralsExplainerFragment())
                            }
                        }
                    },
                ),
            )

        @JvmField
        val CREATOR: Parcelable.Creator<AddressBookItem> = object : Parcelable.Creator<AddressBookItem> {
            override fun createFromParcel(parcel: Parcel): AddressBookItem = AddressBookItem(parcel)

            override fun newArray(size: Int): Array<AddressBookItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Nullable ints are preceded by a presence flag (0 = null, 1 = value follows).
            if (imageId != null) {
                writeInt(1)
                writeInt(imageId)
            } else {
                writeInt(0)
            }
            // TextUtils writes only spans that implement ParcelableSpan, so any other span, such
            // as a click handler, is not restored on read. A null CharSequence comes back as null.
            TextUtils.writeToParcel(expiryText, this, flags)
            TextUtils.writeToParcel(text, this, flags)
            // Booleans are stored as 1 or 0 and read back as != 0.
            writeInt(if (searchBar) 1 else 0)
            if (spaceHeight != null) {
                writeInt(1)
                writeInt(spaceHeight)
            } else {
                writeInt(0)
            }

            writeInt(if (loading) 1 else 0)

            writeInt(if (divider) 1 else 0)

            writeInt(if (pastReferrals) 1 else 0)

            writeInt(if (shareMyLink) 1 else 0)

            // These strings are never null here, and the reader unwraps them with !!, so they must
            // stay in this exact order.
            writeString(displayName)
            writeString(contactAddress)
            writeString(contactLabel)
            // Enums travel by name, and valueOf throws IllegalArgumentException on read if a
            // constant was renamed between writing and reading.
            writeString(contactType.name)
            writeString(inviteStatus.name)
            writeString(contactId)
            writeString(hashedContactAddress)
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. For example, imageId = 5 is
     * written as 1 then 5, so the reader sees 1 and reads 5. A null imageId is written as a single
     * 0, so the reader returns null without consuming a second int.
     */
    private constructor(parcel: Parcel) : this(
        imageId = when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
        },
        expiryText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
        text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
        searchBar = parcel.readInt() != 0,
        spaceHeight = when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
        },

        loading = parcel.readInt() != 0,
        divider = parcel.readInt() != 0,
        pastReferrals = parcel.readInt() != 0,
        shareMyLink = parcel.readInt() != 0,

        displayName = parcel.readString()!!,
        contactAddress = parcel.readString()!!,
        contactLabel = parcel.readString()!!,
        contactType = AddressBookItemType.valueOf(parcel.readString()!!),
        inviteStatus = InviteStatus.valueOf(parcel.readString()!!),
        contactId = parcel.readString()!!,
        hashedContactAddress = parcel.readString()!!,
    )
}
