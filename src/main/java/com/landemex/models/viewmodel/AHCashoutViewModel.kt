/*
 * Holds the state behind a cashout screen and turns it into an activation request. An instance
 * starts either from a screen data response or from a Parcel; tip-experience data arrives later
 * through fetchPIFChainData, whose callback fills referralTipExperience and currentPIFChain.
 * allowPIFFlow gates chain handling in getActData, getPifMessageData and the response handler: a
 * referral experience, or the hide flag on a first activation, turns it off. calculateChainData
 * holds the tip rules that getActData and getTipAmountForChainCount both reuse, while the
 * companion holds configurable defaults and the tip dial speed.
 */
package com.landemex.models.viewmodel

import codec.CodePointMapper
import codec.CodePointReader
import codec.ConstantSourceU
import codec.ConstantSourceW
import codec.ConstantSourceY
import android.os.Parcel
import android.os.Parcelable
import com.landemex.IntArithmetic
import com.landemex.IntOps
import com.landemex.MaskArithmetic
import com.landemex.ShortArithmetic
import com.landemex.models.datamodel.PIFChainCalculationDataModel
import com.landemex.models.datamodel.TipCalculationDataModel
import com.landemex.util.ActivationOrchestrator
import com.welmetor.swagger.api.JsonUtilNativeAPI
import com.welmetor.swagger.api.NativeAPI
import com.welmetor.swagger.model.CoreCashoutScreen
import com.welmetor.swagger.model.CoreScreenDataResponseMessage
import com.welmetor.swagger.model.PIFChain
import com.welmetor.swagger_v2.model.ReferralTipExperience
import com.welmetor.swagger.model.StatusMessageResponse
import com.welmetor.swagger.model.TipExperienceResponseMessage
import com.welmetor.swagger_v2.model.UserReferralTipExperience
import com.android.volley.Response
import com.leanplum.annotations.Variable
import kotlin.jvm.JvmField

class AHCashoutViewModel : Parcelable {

    /**
     * Restores state by reading three JSON strings and an int in the same order writeToParcel
     * writes them. isFirstActivation is not stored, so it comes back false and the
     * hide-on-first-activation rule no longer applies after a restore. acceptingTipExperienceData
     * returns to its default of true.
     */
    constructor(parcel: Parcel) {
        val api = JsonUtilNativeAPI()
        cashoutScreenInfo = api.deserializeToObject(parcel.readString(), CoreCashoutScreen::class.java) as CoreCashoutScreen?
        currentPIFChain = api.deserializeToObject(parcel.readString(), PIFChain::class.java) as PIFChain?
        referralTipExperience = api.deserializeToObject(parcel.readString(), ReferralTipExperience::class.java) as ReferralTipExperience?
        isPending = parcel.readInt() == 1
        isFirstActivation = false
    }

    /**
     * Chain and referral data start null here and are filled only later, by
     * handleTipExperienceResponse.
     */
    constructor(
            data: CoreScreenDataResponseMessage,
            isPending: Boolean
    ) {
        this.cashoutScreenInfo = data.cashoutScreen
        // True only when globals and committedActivationCount are both present and the count is
        // exactly 0; a missing value counts as not first.
        this.isFirstActivation = data.globals != null && data.globals.committedActivationCount != null && data.globals.committedActivationCount == 0
        this.isPending = isPending
    }

    var currentPIFChain: PIFChain? = null
        protected set

    var referralTipExperience: ReferralTipExperience? = null
        protected set

    var isPending: Boolean = false
        private set

    var cashoutScreenInfo: CoreCashoutScreen? = null
        private set

    /**
     * Read by handleTipExperienceResponse; setAllowTipData can turn it off so that responses
     * arriving afterwards leave the state unchanged.
     */
    private var acceptingTipExperienceData = true
    private var isFirstActivation: Boolean
    val tipCalculationInfo = TipCalculationDataModel()

    /**
     * A referral experience takes precedence: with one present the result is false whatever the
     * flags say. Without one, PIF is allowed unless hidePIFOnFirstActivation is on and this is the
     * first activation.
     */
    fun allowPIFFlow(): Boolean {

        return if (referralTipExperience != null) {
            false
        }
        else {
            !getHidePIFOnFirstActivation()
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Each call makes a new NativeAPI and routes a successful response to
     * handleTipExperienceResponse; on error nothing changes, so the chain and referral fields keep
     * their current values, possibly null.
     */
    fun fetchPIFChainData(){
        val nativeAPI = NativeAPI()
        nativeAPI.reserveAndFetchTipExperience(Response.Listener { response ->
            handleTipExperienceResponse(response)
        }, Response.ErrorListener { error ->
            // Failures are ignored
        })
    }

    /**
     * Fills amounts and the pending flag, plus referral id and sender when a referral exists.
     * Chain fields are set only when allowPIFFlow is true; chainId then falls back to 0 when no
     * current chain is known, and continueChain and numChainsToCreate come from calculateChainData
     * with the same amounts.
     */
    fun getActData(giftIntentionTypeEnum: UserReferralTipExperience.GiftIntentionTypeEnum?, cashoutAmountInCents: Int, tipAmountInCents: Int , maxTipInCents : Int): ActivationOrchestrator.ActivationRequestData {
        val activationRequestData = ActivationOrchestrator.ActivationRequestData()
        activationRequestData.cashoutAmountInCents = cashoutAmountInCents
        activationRequestData.giftIntentionTypeEnum = giftIntentionTypeEnum
        activationRequestData.isPendingCashout = this.isPending
        activationRequestData.tipAmountInCents = tipAmountInCents

        if(this.referralTipExperience != null){
            activationRequestData.referralId = this.referralTipExperience?.id
            activationRequestData.referralSenderName = this.referralTipExperience?.sender
        }

        if(allowPIFFlow()) {
            val pifCreationData: PIFCreationData = calculateChainData(currentPIFChain, cashoutAmountInCents, tipAmountInCents , maxTipInCents)

            // Get PIFChainId
            activationRequestData.chainId = this.currentPIFChain?.chainId ?: 0
            activationRequestData.continueChain = pifCreationData.continuedPIFChain
            activationRequestData.numChainsToCreate = pifCreationData.numPIFChainsCreated
        }

        return activationRequestData
    }

    /**
     * Decides whether this tip continues the existing chain and how many new chains it creates,
     * using thresholds read from PIFChainCalculationDataModel on each call.
     */
    fun calculateChainData(currentChain: PIFChain?, cashOutAmountInCents: Int, tipAmountInCents: Int , maxTipAmountAllowed : Int):PIFCreationData{
        //Get continueTipThreshold
        val continuedPIFChain_tipThreshold: Double = PIFChainCalculationDataModel.continuePifChainTipThresholdPercent.toDouble()
        val continuedPIFChain_minTip = PIFChainCalculationDataModel.continuePifChainMinimumTipCents
        val continuedPIFChain_minCashout = PIFChainCalculationDataModel.continuePifChainMinimumActivationCents

        val newlyCreatedPIFChain_tipThreshold: Double = PIFChainCalculationDataModel.newPifChainTipThresholdPercent.toDouble()
        val newPIFChain_minTip = PIFChainCalculationDataModel.newPifChainMinimumTipCents
        val newPIFChain_minCashout = PIFChainCalculationDataModel.newPifChainMinimumActivationCents

        //Get tipMeetsThreshold
        val tipAmountInDouble = tipAmountInCents.toDouble()

        // The tip-to-cashout ratio is compared directly with both threshold values without further
        // scaling; for example, a 300 tip on a 2000 cashout gives 0.15.
        val calculatedThreshold = tipAmountInDouble / cashOutAmountInCents.toDouble()
        val newChainGiven = currentChain != null
        // Continuing needs an existing chain, then either the ratio meets its threshold or both
        // the minimum tip and the minimum cashout are met, since && binds tighter than ||.
        val continuedPIFChain = newChainGiven &&
                (calculatedThreshold >= continuedPIFChain_tipThreshold ||
                        tipAmountInCents >= continuedPIFChain_minTip &&
                        cashOutAmountInCents >= continuedPIFChain_minCashout)

        // The new-chain rule ignores currentChain, so it can give 1 even when there is no chain to
        // continue.
        var numbberOfChainsCreated = if ((calculatedThreshold >= newlyCreatedPIFChain_tipThreshold ||
                        tipAmountInCents >= newPIFChain_minTip &&
                        cashOutAmountInCents >= newPIFChain_minCashout)) 1 else 0

        // A tip at or above the allowed maximum adds one more chain, so the count is 0, 1 or 2;
        // e.g. a tip of 500 with a maximum of 500 that also meets the new-chain rule gives 2.
        if (tipAmountInCents >= maxTipAmountAllowed) {
            numbberOfChainsCreated += 1
        }

        return PIFCreationData(continuedPIFChain , numbberOfChainsCreated )
    }

    data class PIFCreationData(val continuedPIFChain: Boolean,
                               val numPIFChainsCreated : Int)


    fun getHidePIFOnFirstActivation(): Boolean {
        // PIF is hidden only when the flag is on and this is the first activation
        return hidePIFOnFirstActivation && isFirstActivation
    }

    fun getMaxCashoutAmountInCents(): Int {
        // No screen info yields 0; otherwise the whole-unit maximum is turned into cents, e.g. 250
        // becomes 25000.
        val cashoutScreenInfo = this.cashoutScreenInfo ?: return 0
        return cashoutScreenInfo.limits.maxAvailable.toInt() * 100
    }

    fun getPifMessageData(): PIFMessageData? {
        // Non-null only when PIF is allowed and a chain has been received.
        return  if(allowPIFFlow() && (currentPIFChain != null))
            PIFMessageData(currentPIFChain!!)
        else
            null
    }
    /**
     * Tries each tip in list order and returns the first whose new chains plus one for a continued
     * chain equal chainCount; e.g. for chainCount 2, a tip that creates one chain and continues
     * the existing one matches. Gives -1 when no tip matches and 0 when the list is null or empty.
     */
    fun getTipAmountForChainCount(chainCount: Int, currentChain: PIFChain?, cashOutAmountInCents: Int,availableTips : List<Int>?,maxTipAmountAllowed : Int):Int{

        if (availableTips != null && !availableTips.isEmpty()){
            for (tipValue in availableTips) {

                val pifChainData: PIFCreationData = calculateChainData(currentChain, cashOutAmountInCents, tipValue , maxTipAmountAllowed)

                val continuedPIFChain = if (pifChainData.continuedPIFChain) 1 else 0;

                if (chainCount == pifChainData.numPIFChainsCreated + continuedPIFChain) {
                    return tipValue
                }
            }
            return -1
        }else{
            return 0
        }
    }

    /**
     * Copies the chain id and the last link's number and display name when constructed.
     */
    class PIFMessageData(chain: PIFChain){
        val chainId: Int = chain.chainId
        val chainLinkId: Int = chain.lastLink.linkNumber
        val nameOfLastUserInChain: String = chain.lastLink.displayName

    }

    /**
     * Speeds the dial up or down by tipDialScalingFactor over 5: a factor of 10 turns 20 into 40,
     * a factor of 2 turns 20 into 8.
     */
    fun getTipWheelScaledValue(scrollValue: Float): Float{
        var newScrollValue = scrollValue

        val signSpeedDiff = TIP_DIAL_SCALING_FACTOR_ADJUSTMENT - tipDialScalingFactor
        // A factor within 0.1 of 5 is treated as neutral, and the value is returned unchanged.
        if (Math.abs(signSpeedDiff) < TIP_DIAL_TOLERANCE_DIFF) {
            return newScrollValue
        }

        // Factors outside 1 to 10 also leave the value unchanged.
        if(tipDialScalingFactor >= 1 && tipDialScalingFactor <= 10) {
            val scalingFactor =  5.0f / tipDialScalingFactor

            newScrollValue /= scalingFactor
        }

        return newScrollValue
    }

    fun handleTipExperienceResponse(statusMessageResponse: StatusMessageResponse?) {
        // Ignore the response once tip data is no longer accepted
        if (acceptingTipExperienceData && statusMessageResponse != null) {

            // The status must match a fixed value built at call time, ignoring case, and a message
            // body must be present before it is parsed.
            if (statusMessageResponse.status.equals(
                            ShortArithmetic.decode("",
                                    (ConstantSourceU.value() xor 0xffff92f4.toInt()).toShort(),
                                    MaskArithmetic.mask(ConstantSourceU.value(), -28955).toShort()),
                            true) && statusMessageResponse.message != null) {
                var tipExperienceData = JsonUtilNativeAPI.deserializeToObject(
                        statusMessageResponse.message,
                        TipExperienceResponseMessage::class.java) as TipExperienceResponseMessage?

                if (tipExperienceData != null) {

                    // A referral is stored before allowPIFFlow is checked, so a referral in the
                    // same response blocks the chain from being stored.
                    if (tipExperienceData.referralTipExperience != null) {
                        referralTipExperience = tipExperienceData.referralTipExperience
                    }

                    if(allowPIFFlow()) {
                        // Only a non-null chain replaces the current one, so an empty chain
                        // section keeps an earlier value.
                        if (tipExperienceData.pifTipExperience != null && tipExperienceData.pifTipExperience.currentPIFChain != null) {
                            currentPIFChain = tipExperienceData.pifTipExperience.currentPIFChain
                        }
                    }

                }

            }
        }
    }


    /**
     * Passing false makes handleTipExperienceResponse drop all later responses until true is
     * passed again.
     */
    fun setAllowTipData(allowTipData: Boolean) {
        acceptingTipExperienceData = allowTipData
    }


    /**
     * The write order must match the Parcel constructor's read order, and a pending cashout is
     * stored as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(JsonUtilNativeAPI.serialize(cashoutScreenInfo));
        dest.writeString(JsonUtilNativeAPI.serialize(currentPIFChain));
        dest.writeString(JsonUtilNativeAPI.serialize(referralTipExperience));
        dest.writeInt(if (isPending) 1 else 0)
    }
    companion object {
        /**
         * Leanplum variables under the given group and name; each initializer is the default value
         * used when no other value is supplied.
         */
        @Variable(group = "clay.tip", name = "hidePIFOnFirstActivation")
        @JvmField
        var hidePIFOnFirstActivation : Boolean = false

        @Variable(group = "clay.tip", name = "autoShowChainMessage")
        @JvmField
        var autoShowChainMessage : Boolean = false

        @Variable(group = "cashout.headline", name = "text")
        @JvmField var cashoutHeadlineText : String =
                IntArithmetic.decode("",
                        MaskArithmetic.mask(ConstantSourceW.value(), 8571).toShort())
        @Variable(group = "cashout.subhead", name = "text")
        @JvmField var cashoutSubheadText : String = run {
            // Default text, decoded at class load
            val offset = (ConstantSourceY.value() xor 0xdce).toShort()
            val key = ConstantSourceY.value()
            val mask = (key xor 0x7a2e).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                decoded[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (offset + length) - mask)
                length++
            }
            String(decoded, 0, length)
        }
        @Variable(group = "cashout.achagreementText", name = "text")
        @JvmField var achAgreementText : String =
                IntArithmetic.decodeWithKeys("",
                        IntOps.mix(ConstantSourceY.value(), 8223).toShort(),
                        IntOps.mix(ConstantSourceY.value(), 21624).toShort())
        /**
         * Read by getTipWheelScaledValue, where only 1 to 10 take effect and 5 means no change.
         */
        @Variable(group = "core.cashout", name = "tipDialScrollSpeedIntegerOneToTen")
        @JvmField var tipDialScalingFactor : Int = 5

        /**
         * Neutral factor that getTipWheelScaledValue compares against and divides by.
         */
        private const val TIP_DIAL_SCALING_FACTOR_ADJUSTMENT = 5.0f
        /**
         * How close to the neutral factor the setting must be to skip scaling.
         */
        private const val TIP_DIAL_TOLERANCE_DIFF = .1f

        /**
         * Used by Android to rebuild instances through the Parcel constructor.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<AHCashoutViewModel> {
            override fun createFromParcel(parcel: Parcel): AHCashoutViewModel {
                return AHCashoutViewModel(parcel)
            }

            override fun newArray(size: Int): Array<AHCashoutViewModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The comparison is inclusive, so a tip equal to the dialog minimum is eligible.
         */
        fun getIsEligibleForReferral(tipAmount: Int): Boolean{
            return tipAmount >= ReferralsViewModel.gDialogMinTipAmount()
        }
    }
}
