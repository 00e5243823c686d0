/*
 * Fills a RecyclerView with superpower tiles, each showing an icon, a name and an optional status
 * badge. The adapter inflates one item layout per holder and, on each bind, passes the superpower
 * and the shared user model to the holder's bind. bind picks the icon and name by superpower type,
 * deserializes that type's JSON payload into a model, and maps the model's status to a BadgeMode;
 * one final switch then turns that mode into badge visibility. Binding a Savings item also writes
 * hasSavingsAccount into the shared user model. A tap calls the supplied callback first, then logs
 * an analytics event that records whether the badge text is visible.
 */
package com.landemex.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.landemex.R
import com.landemex.models.datamodel.MedBillsConfigurationVars
import com.landemex.models.datamodel.user.AHUserModel
import com.landemex.tracking.AHEmpyrTracker
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserPressedHomeScreenButtonParameters
import com.landemex.util.formatMoney
import com.welmetor.swagger.model.DebitCardResponse
import com.welmetor.swagger.model.MedicalBillsSuperpowerData
import com.welmetor.swagger_v2.model.RewardsStatusData
import com.welmetor.swagger_v2.model.SavingsSuperpowerData
import com.welmetor.swagger_v2.model.Superpower
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.core.utils.formatMoney

import timber.log.Timber

/**
 * Adapter positions are indices into superpowers, and getItemCount reports its size. userData is
 * the same object for every row, so a Savings bind changes it for all other users of that model.
 */
class SuperpowersAdapter(private val superpowers: List<Superpower>, private val userData: AHUserModel, private val clickListener: (Superpower) -> Unit) : RecyclerView.Adapter<SuperpowersAdapter.SuperpowersViewHolder>() {

    /**
     * One holder is reused for different superpowers as the list scrolls, so bind must set every
     * view it relies on. Views it leaves untouched keep the values from the previous binding.
     */
    class SuperpowersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Approved, Pending and Declined show the image badge. Text and Notification show the text
         * label instead, and None hides both.
         */
        enum class BadgeMode {
            Approved,
            Pending,
            Declined,
            Notification,
            Text,
            None
        }

        private var superpowerImage: ImageView = itemView.findViewById(R.id.superpower_icon)
        private var badgeTextView: TextView = itemView.findViewById(R.id.superpower_badge_label)
        private var superpowerName: TextView = itemView.findViewById(R.id.superpower_name)
        private var badgeView: ImageView = itemView.findViewById(R.id.superpower_badge_image)
        /**
         * bind resets this to None at its start, each type branch may change it, and the switch at
         * the end of bind reads it.
         */
        private var badgeMode: BadgeMode? = null
        /**
         * The serializer is fetched from ApiModule on first use, not when the holder is built.
         */
        private val serializer: JsonSerializer by lazy { ApiModule.serializer }

        /**
         * Works in two phases: the type branch chooses content and a badge mode, then the shared
         * switch sets which badge view is visible. Any badge text must therefore be written inside
         * the type branch.
         */
        fun bind(superpower: Superpower, userData: AHUserModel) {
            // Show no badge by default
            badgeMode = BadgeMode.None

            when (superpower.superpowerType) {
                Superpower.SuperpowerTypeEnum.LightningSpeed -> {
                    superpowerImage.setImageResource(R.drawable.superpower_list_lightning)
                    superpowerName.setText(R.string.lightning_speed_superpowerDisplayName)
                    // The accessibility description is the displayed name with line breaks
                    // removed, followed directly by "button"; for example "Rewards" becomes
                    // "Rewardsbutton".
                    superpowerName.contentDescription = superpowerName.text.toString().replace("\n", "") + "button"
                    // Only RalvorioException is caught; unparsable data then yields null and
                    // therefore no badge, while other exceptions propagate.
                    val debitCardResponse = try {
                        serializer.deserialize(superpower.superpowerData, DebitCardResponse::class.java) as DebitCardResponse?
                    } catch (e: RalvorioException) {
                        null
                    }
                    badgeMode = getBadgeModeForDebitCardData(debitCardResponse)
                }
                // No payload is read for this type, so badgeMode stays None and both badge views
                // are hidden.
                Superpower.SuperpowerTypeEnum.BalanceShield -> {
                    superpowerImage.setImageResource(R.drawable.superpower_list_shield)
                    superpowerName.setText(R.string.balance_shield_superpowerDisplayName)
                    superpowerName.contentDescription = superpowerName.text.toString().replace("\n", "") + "button"

                }
                Superpower.SuperpowerTypeEnum.Rewards -> {
                    superpowerImage.setImageResource(R.drawable.superpower_list_rewards)
                    superpowerName.setText(R.string.rewards_superpowerDisplayName)
                    superpowerName.contentDescription = superpowerName.text.toString().replace("\n", "") + "button"
                    val rewardsStatusData = try {
                        serializer.deserialize(superpower.superpowerData, RewardsStatusData::class.java) as RewardsStatusData?
                    } catch (e: RalvorioException) {
                        null
                    }
                    badgeMode = getBadgeModeForRewardData(rewardsStatusData)
                    // This runs on every Rewards bind, including when the payload failed to parse,
                    // in which case the identifier passed is null.
                    AHEmpyrTracker.identifyUser(rewardsStatusData?.empyrIdentifier)
                    // Only an Enrolled status gives Text, so the label shows the formatted
                    // balance. The status check also lets the compiler treat rewardsStatusData as
                    // non-null when reading balance.
                    if (badgeMode == BadgeMode.Text && rewardsStatusData?.status == RewardsStatusData.StatusEnum.Enrolled) {
                        badgeTextView.text = rewardsStatusData.balance.formatMoney(true)
                    }
                }
                Superpower.SuperpowerTypeEnum.MedicalBills -> {
                    // Unlike the other types, the name comes from MedBillsConfigurationVars rather
                    // than a string resource.
                    superpowerName.text = MedBillsConfigurationVars.getSuperPowerName()
                    superpowerName.contentDescription = MedBillsConfigurationVars.getSuperPowerName().replace("\n","")+"button"
                    superpowerImage.setImageResource(R.drawable.invitation)
                    val medicalBillsData = try {
                        serializer.deserialize(superpower.superpowerData, MedicalBillsSuperpowerData::class.java) as MedicalBillsSuperpowerData?
                    } catch (e: RalvorioException) {
                        null
                    }
                    badgeMode = getBadgeModeForMedicalBillsData(medicalBillsData);
                    // Notification clears the text, so the label is shown with no text in it. The
                    // New badge (Text) shows the new_label string.
                    if (badgeMode == BadgeMode.Notification) {
                        badgeTextView.text = ""
                    } else if (badgeMode == BadgeMode.Text) {
                        badgeTextView.setText(R.string.new_label)
                    }
                }
                Superpower.SuperpowerTypeEnum.Savings -> {
                    superpowerImage.setImageResource(R.drawable.ic_tipjarhome)
                    superpowerName.setText(R.string.savings_superpowerDisplayName)
                    superpowerName.contentDescription = superpowerName.text.toString().replace("\n", "") + "button"
                    val savingsData = try {
                        serializer.deserialize(superpower.superpowerData, SavingsSuperpowerData::class.java) as SavingsSuperpowerData?
                    } catch(e: RalvorioException) {
                        null
                    }
                    // When the payload is missing or unparsable, this writes false into the shared
                    // user model.
                    userData.hasSavingsAccount = savingsData?.hasSavingsUser ?: false
                    badgeMode = getBadgeModeForSavingsData(savingsData)
                    // The New status takes priority and shows the new_label string. Otherwise, an
                    // existing savings user gets a Text badge with their total. For example, a
                    // status other than New with hasSavingsUser true and savingsTotalCents of 1250
                    // shows Cents(1250) formatted by formatMoney.
                    if (badgeMode == BadgeMode.Text) {
                        badgeTextView.setText(R.string.new_label)
                    } else if (savingsData != null && savingsData.hasSavingsUser) {
                        badgeMode = BadgeMode.Text
                        // intValueExact throws if the value cannot be represented exactly as an
                        // Int, rather than truncating it.
                        badgeTextView.text = Cents(savingsData.savingsTotalCents.intValueExact()).formatMoney(true)
                    }
                }
                else -> {
                    // An unrecognized type changes no view here. The icon and name stay as they
                    // were last set, and the badge ends up hidden because the mode is still None.
                    Timber.w("SuperpowerTypeEnum: not recognized")
                }
            }

            // Each mode sets the visibility of both badge views. This prevents a badge left over
            // from a recycled row from staying on screen.
            badgeMode?.apply {
                when (this) {
                    BadgeMode.Approved -> {
                        badgeView.setImageResource(R.drawable.icon_superpower_approved)
                        badgeView.visibility = View.VISIBLE
                        badgeTextView.visibility = View.GONE
                    }
                    BadgeMode.Declined -> {
                        badgeView.setImageResource(R.drawable.icon_superpower_declined)
                        badgeView.visibility = View.VISIBLE
                        badgeTextView.visibility = View.GONE
                    }
                    BadgeMode.Pending -> {
                        badgeView.setImageResource(R.drawable.icon_superpower_pending)
                        badgeView.visibility = View.VISIBLE
                        badgeTextView.visibility = View.GONE
                    }
                    BadgeMode.Text,
                    BadgeMode.Notification -> {
                        badgeView.visibility = View.GONE
                        badgeTextView.visibility = View.VISIBLE
                    }
                    BadgeMode.None -> {
                        badgeView.visibility = View.GONE
                        badgeTextView.visibility = View.GONE
                    }
                }
            }

        }

        /**
         * This is read at click time to report whether a badge label was showing. It is true for
         * both Text and Notification, including the Notification label that has no text.
         */
        fun isBadgeTextviewVisible(): Boolean {
            return badgeTextView.visibility == View.VISIBLE
        }

        /**
         * Error and Rejected both map to Declined. NoCard and any unlisted status show no badge.
         */
        private fun getBadgeModeForDebitCardData(debitCardResponse: DebitCardResponse?): BadgeMode {
            if (debitCardResponse == null) return BadgeMode.None
            return when (debitCardResponse.cardStatus) {
                DebitCardResponse.CardStatusEnum.Pending -> BadgeMode.Pending
                DebitCardResponse.CardStatusEnum.Approved -> BadgeMode.Approved
                DebitCardResponse.CardStatusEnum.Error,
                DebitCardResponse.CardStatusEnum.Rejected -> BadgeMode.Declined
                DebitCardResponse.CardStatusEnum.NoCard -> BadgeMode.None
                else -> BadgeMode.None
            }
        }

        /**
         * A New badge maps to Text and a Notification badge maps to Notification. A null payload
         * or any other badge value gives None.
         */
        fun getBadgeModeForMedicalBillsData(medicalBillsSuperpowerData: MedicalBillsSuperpowerData?): BadgeMode {
            if (medicalBillsSuperpowerData == null) return BadgeMode.None
            return when (medicalBillsSuperpowerData.badge) {
                MedicalBillsSuperpowerData.BadgeEnum.New  -> BadgeMode.Text
                MedicalBillsSuperpowerData.BadgeEnum.Notification -> BadgeMode.Notification
                else -> BadgeMode.None
            }
        }

        /**
         * Only Enrolled produces a badge. bind then fills that badge with the rewards balance.
         */
        private fun getBadgeModeForRewardData(rewardsStatusData: RewardsStatusData?): BadgeMode {
            if (rewardsStatusData == null) return BadgeMode.None
            return when (rewardsStatusData.status) {
                RewardsStatusData.StatusEnum.Enrolled    -> BadgeMode.Text
                else  -> BadgeMode.None
            }
        }

        /**
         * Only the New status maps to Text here. bind may still switch to Text afterwards to show
         * the savings total.
         */
        private fun getBadgeModeForSavingsData(savingsSuperpowerData: SavingsSuperpowerData?): BadgeMode {
            if (savingsSuperpowerData == null) return BadgeMode.None
            return when (savingsSuperpowerData.status) {
                SavingsSuperpowerData.StatusEnum.New -> BadgeMode.Text
                else -> BadgeMode.None
            }
        }
    }

    override fun getItemCount(): Int {
        return superpowers.size
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuperpowersViewHolder {
        return SuperpowersViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.superpower_item_view_v2, parent, false)
        )
    }

    /**
     * The click listener is replaced on every bind, so it always refers to the item now at this
     * position rather than one bound earlier.
     */
    override fun onBindViewHolder(holder: SuperpowersViewHolder, position: Int) {
        val currentItem = superpowers[position]
        holder.bind(currentItem, userData)

        // The callback runs before logging. Logging then reads the holder's current badge
        // visibility, which was set by the bind that installed this listener.
        holder.itemView.setOnClickListener {
            clickListener(currentItem)
            logHomeScreenSuperPowerClicked(currentItem, holder)
        }
    }

    /**
     * Each superpower type sends the same event with its own button name. The second field records
     * whether the badge label was visible. A null type logs nothing, and a type not listed here
     * also logs nothing.
     */
    private fun logHomeScreenSuperPowerClicked(currentItem: Superpower, holder: SuperpowersViewHolder) {
        currentItem.superpowerType?.let {
            val showingNewLabel = holder.isBadgeTextviewVisible()
            when (it) {
                Superpower.SuperpowerTypeEnum.Rewards -> {
                    AHTracking.logEventToSegmentAndLogEntries(
                        AnalyticsEvent.UserPressedHomeScreenButton,
                        UserPressedHomeScreenButtonParameters(
                            UserPressedHomeScreenButtonParameters.ButtonName.Rewards,
                            showingNewLabel
                        )
                    )
                }
                Superpower.SuperpowerTypeEnum.Savings -> {
                    AHTracking.logEventToSegmentAndLogEntries(
                        AnalyticsEvent.UserPressedHomeScreenButton,
                        UserPressedHomeScreenButtonParameters(
                            UserPressedHomeScreenButtonParameters.ButtonName.TipYourself,
                            showingNewLabel
                        )
                    )
                }
                Superpower.SuperpowerTypeEnum.MedicalBills -> {
                    AHTracking.logEventToSegmentAndLogEntries(
                        AnalyticsEvent.UserPressedHomeScreenButton,
                        UserPressedHomeScreenButtonParameters(
                            UserPressedHomeScreenButtonParameters.ButtonName.HealthAid,
                            showingNewLabel
                        )
                    )
                }
                Superpower.SuperpowerTypeEnum.LightningSpeed -> {
                    AHTracking.logEventToSegmentAndLogEntries(
                        AnalyticsEvent.UserPressedHomeScreenButton,
                        UserPressedHomeScreenButtonParameters(
                            UserPressedHomeScreenButtonParameters.ButtonName.LightningSpeed,
                            showingNewLabel
                        )
                    )
                }
                Superpower.SuperpowerTypeEnum.BalanceShield -> {
                    AHTracking.logEventToSegmentAndLogEntries(
                        AnalyticsEvent.UserPressedHomeScreenButton,
                        UserPressedHomeScreenButtonParameters(
                            UserPressedHomeScreenButtonParameters.ButtonName.BalanceShield,
                            showingNewLabel
                        )
                    )
                }
            }
        }
    }
}
