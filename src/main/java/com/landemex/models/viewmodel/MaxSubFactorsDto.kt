/*
 * Turns a PayPeriodMaxFactorDataModel into a parcelable view model for one max factor and its
 * subfactors, and reads that model back out of a Parcel. The factory create() picks an icon, a
 * name and a title from the factor type, then walks the subfactor list once per column to build
 * the type, status, action and content lists. Because every column comes from the same list in the
 * same order, index i in each list describes the same subfactor. writeToParcel and CREATOR must
 * handle fields in the same order, since a Parcel keeps no field names.
 */
package com.landemex.models.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.landemex.R
import com.landemex.features.affiliatebanksuggestion.data.AffiliateStringsDataModel
import com.landemex.models.datamodel.MaxFactorsAndSubfactorsStringDataModel
import com.landemex.models.datamodel.PayPeriodMaxFactorDataModel
import com.welmetor.swagger_v2.model.BankAffiliate
import com.welmetor.swagger.model.MaxSubfactor
import com.welmetor.swagger.model.PayPeriodMaxFactor
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories

/**
 * The four list properties are parallel columns, one entry per subfactor; create() builds them so
 * their sizes are equal, but the constructor itself does not check this.
 */
class MaxSubFactorsDto constructor(val maxSubFactorIconResId: Int,
                                   val maxSubFactorNameString: String?,
                                   val maxSubFactorTitleString: String?,
                                   val maxSubFactorTypeArray: List<MaxSubfactor.SubfactorTypeEnum?>,
                                   val maxSubFactorStatusArray: List<MaxSubfactor.SubfactorStatusEnum?>,
                                   val maxSubFactorActionArray: List<MaxSubfactor.SubfactorActionEnum?>,
                                   val maxSubFactorContentArray: List<String?>) : Parcelable {

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(maxSubFactorIconResId)
        parcel.writeString(maxSubFactorNameString)
        parcel.writeString(maxSubFactorTitleString)

        // Each enum list is written as its size, then for each element a flag of 1 followed by the
        // enum name, or a flag of 0 for null; for example [Tips, null] writes 2, 1, "Tips", 0.
        parcel.writeInt(maxSubFactorTypeArray.size)
        for (subfactorType in maxSubFactorTypeArray) {
            if (subfactorType != null) {
                parcel.writeInt(1)
                parcel.writeString(subfactorType.name)
            } else {
                parcel.writeInt(0)
            }
        }

        parcel.writeInt(maxSubFactorStatusArray.size)
        for (subfactorStatus in maxSubFactorStatusArray) {
            if (subfactorStatus != null) {
                parcel.writeInt(1)
                parcel.writeString(subfactorStatus.name)
            } else {
                parcel.writeInt(0)
            }
        }

        parcel.writeInt(maxSubFactorActionArray.size)
        for (subfactorAction in maxSubFactorActionArray) {
            if (subfactorAction != null) {
                parcel.writeInt(1)
                parcel.writeString(subfactorAction.name)
            } else {
                parcel.writeInt(0)
            }
        }

        // A plain string list can hold null elements directly, so it needs no per-element flag;
        // createStringArrayList reads it back.
        parcel.writeStringList(maxSubFactorContentArray)
    }

    companion object Factory {

        @JvmField val CREATOR: Parcelable.Creator<MaxSubFactorsDto> = object: Parcelable.Creator<MaxSubFactorsDto> {
            override fun createFromParcel(parcel: Parcel): MaxSubFactorsDto {

                // Reads must mirror writeToParcel exactly: an int, two strings, three flagged enum
                // lists, then the string list. Adding, removing or reordering a field on only one
                // side shifts every later read.
                val int = parcel.readInt()
                val string1 = parcel.readString()
                val string2 = parcel.readString()

                val typeList = ArrayList<MaxSubfactor.SubfactorTypeEnum?>()
                val typeSize = parcel.readInt()
                for (i in 0 until typeSize) {
                    val notNull = parcel.readInt()
                    val type: MaxSubfactor.SubfactorTypeEnum? = if (notNull != 0) {
                        // The enum is restored from the name written earlier; valueOf throws
                        // IllegalArgumentException if that name is no longer a constant of the
                        // enum.
                        MaxSubfactor.SubfactorTypeEnum.valueOf(parcel.readString())
                    } else {
                        null
                    }
                    typeList.add(type)
                }

                val statusList = ArrayList<MaxSubfactor.SubfactorStatusEnum?>()
                val statusSize = parcel.readInt()
                for (i in 0 until statusSize) {
                    val notNull = parcel.readInt()
                    val status: MaxSubfactor.SubfactorStatusEnum? = if (notNull != 0) {
                        MaxSubfactor.SubfactorStatusEnum.valueOf(parcel.readString())
                    } else {
                        null
                    }
                    statusList.add(status)
                }

                val actionList = ArrayList<MaxSubfactor.SubfactorActionEnum?>()
                val actionSize = parcel.readInt()
                for (i in 0 until actionSize) {
                    val notNull = parcel.readInt()
                    val action: MaxSubfactor.SubfactorActionEnum? = if (notNull != 0) {
                        MaxSubfactor.SubfactorActionEnum.valueOf(parcel.readString())
                    } else {
                        null
                    }
                    actionList.add(action)
                }

                val stringList = parcel.createStringArrayList()

                return MaxSubFactorsDto(int, string1, string2, typeList, statusList, actionList, stringList)
            }

            // Required by Parcelable.Creator for building typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<MaxSubFactorsDto?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The type, status and action columns map over the same subfactor list, and getContent
         * maps that list too, so all four lists keep its length and order.
         */
        fun create(dataModel: PayPeriodMaxFactorDataModel): MaxSubFactorsDto {
            val maxSubFactorIconResId = getIconResId(dataModel)
            val maxSubFactorNameString = getName(dataModel)
            val maxSubFactorTitleString = getTitle(dataModel)
            val maxSubFactorTypeArray = dataModel.payPeriodMaxSubfactorDataModelList.map({ it.maxSubfactorType })
            val maxSubFactorStatusArray = dataModel.payPeriodMaxSubfactorDataModelList.map({ it.maxSubfactorStatus })
            val maxSubFactorActionArray = dataModel.payPeriodMaxSubfactorDataModelList.map({ it.maxSubfactorAction })
            val maxSubFactorContentArray = getContent(dataModel)

            return MaxSubFactorsDto(
                    maxSubFactorIconResId,
                    maxSubFactorNameString,
                    maxSubFactorTitleString,
                    maxSubFactorTypeArray,
                    maxSubFactorStatusArray,
                    maxSubFactorActionArray,
                    maxSubFactorContentArray
            )

        }

        /**
         * Factor types other than the four listed get 0, which Android treats as no resource, so
         * callers must handle a missing icon.
         */
        private fun getIconResId(dataModel: PayPeriodMaxFactorDataModel): Int {
            return when (dataModel.factorType) {
                PayPeriodMaxFactor.FactorTypeEnum.MoneyManagement -> R.drawable.maxes_popup_gear
                PayPeriodMaxFactor.FactorTypeEnum.AppUsage -> R.drawable.maxes_popup_heart
                PayPeriodMaxFactor.FactorTypeEnum.Bank -> R.drawable.maxes_popup_pig
                PayPeriodMaxFactor.FactorTypeEnum.Employer -> R.drawable.maxes_popup_employer
                else -> 0
            }
        }

        /**
         * Maps the factor type to its heading string; the Employer type uses the spread-the-word
         * title, and any other type, including null, gives null.
         */
        private fun getName(dataModel: PayPeriodMaxFactorDataModel): String? {
            return when (dataModel.factorType) {
                PayPeriodMaxFactor.FactorTypeEnum.MoneyManagement -> {
                    MaxFactorsAndSubfactorsStringDataModel.moneyManagementTitle
                }
                PayPeriodMaxFactor.FactorTypeEnum.AppUsage -> {
                    MaxFactorsAndSubfactorsStringDataModel.appUsageTitle
                }
                PayPeriodMaxFactor.FactorTypeEnum.Bank -> {
                    MaxFactorsAndSubfactorsStringDataModel.bankTitle
                }
                PayPeriodMaxFactor.FactorTypeEnum.Employer -> {
                    MaxFactorsAndSubfactorsStringDataModel.spreadTheWordTitle
                }
                else -> null
            }
        }

        /**
         * Same mapping as getName but to the subtitle strings, again null for unlisted types.
         */
        private fun getTitle(dataModel: PayPeriodMaxFactorDataModel): String? {
            return when (dataModel.factorType) {
                PayPeriodMaxFactor.FactorTypeEnum.MoneyManagement -> {
                    MaxFactorsAndSubfactorsStringDataModel.moneyManagementSubtitle
                }
                PayPeriodMaxFactor.FactorTypeEnum.AppUsage -> {
                    MaxFactorsAndSubfactorsStringDataModel.appUsageSubtitle
                }
                PayPeriodMaxFactor.FactorTypeEnum.Bank -> {
                    MaxFactorsAndSubfactorsStringDataModel.bankSubtitle
                }
                PayPeriodMaxFactor.FactorTypeEnum.Employer -> {
                    MaxFactorsAndSubfactorsStringDataModel.employerSubtitle
                }
                else -> null
            }
        }

        /**
         * Produces one display string per subfactor by mapping its type, so a null type yields a
         * null entry at that position and the list stays aligned with the other columns.
         */
        private fun getContent(dataModel: PayPeriodMaxFactorDataModel): List<String?> {
            return dataModel.payPeriodMaxSubfactorDataModelList.map({ it.maxSubfactorType }).map({
                return@map when (it) {
                    MaxSubfactor.SubfactorTypeEnum.PositiveBankBalance -> {
                        // The bank balance text depends on whether the user has balance shield
                        // enabled, so the same subfactor type can show two different texts.
                        if (dataModel.userHasBalanceShieldEnabled) {
                            MaxFactorsAndSubfactorsStringDataModel.moneyManagementSubfactors_positiveBankBalance
                        } else {
                            MaxFactorsAndSubfactorsStringDataModel.moneyManagementSubfactors_balanceShieldText
                        }
                    }
                    MaxSubfactor.SubfactorTypeEnum.PositiveEarnings -> {
                        MaxFactorsAndSubfactorsStringDataModel.moneyManagementSubfactors_positiveEarnings
                    }
                    MaxSubfactor.SubfactorTypeEnum.Tips -> {
                        MaxFactorsAndSubfactorsStringDataModel.appUsageSubfactors_tips
                    }
                    MaxSubfactor.SubfactorTypeEnum.Restores -> {
                        MaxFactorsAndSubfactorsStringDataModel.appUsageSubfactors_restores
                    }
                    MaxSubfactor.SubfactorTypeEnum.UsageConsistency -> {
                        MaxFactorsAndSubfactorsStringDataModel.appUsageSubfactors_usageConsistency
                    }
                    MaxSubfactor.SubfactorTypeEnum.PrimaryCheckingAccount -> {
                        MaxFactorsAndSubfactorsStringDataModel.bankSubfactors_primaryCheckingAccount
                    }
                    // If the user's bank is already an affiliate the plain bank text is shown;
                    // otherwise the affiliate names are looked up and, when there are any,
                    // inserted into the affiliate format string.
                    MaxSubfactor.SubfactorTypeEnum.Bank -> {
                        return@map when {
                            dataModel.userBankIsAffiliate -> {
                                MaxFactorsAndSubfactorsStringDataModel.bankSubfactors_bank
                            }
                            else -> {
                                // The lookup reads shared preferences each time a Bank subfactor
                                // is mapped.
                                getAffiliateBankNamesDisplay().let { affiliateBankDisplay: String? ->
                                    // affiliateString:
                                    // null or ""                           =>      No Affiliates
                                    // "A"                                  =>      Affiliate is A
                                    // "A" + " and " + "B"                  =>      Affiliates are A and B
                                    // "A" + "(, "+ curr +")" + " and "+ next =>      Affiliates are A, B (, C, ...) and N
                                    when {
                                        // With no affiliate names the plain bank text is used as a
                                        // fallback. Otherwise the names are wrapped in an HTML
                                        // font tag before formatting, so the result holds markup
                                        // and must be rendered as HTML rather than shown as plain
                                        // text; for example the names "A and B" become the tagged
                                        // text put into the format string's placeholder.
                                        affiliateBankDisplay.isNullOrEmpty() -> MaxFactorsAndSubfactorsStringDataModel.bankSubfactors_bank
                                        else -> String.format(
                                                MaxFactorsAndSubfactorsStringDataModel.bankSubfactors_bankAffiliate,
                                                "<font color=\"#00ADEE\">$affiliateBankDisplay</font>"
                                        )
                                    }
                                }
                            }
                        }
                    }
                    MaxSubfactor.SubfactorTypeEnum.PeerEmployers -> {
                        MaxFactorsAndSubfactorsStringDataModel.employerSubfactors_peerEmployers
                    }
                    MaxSubfactor.SubfactorTypeEnum.EmployerPartnership -> {
                        MaxFactorsAndSubfactorsStringDataModel.employerSubfactors_employerPartnership
                    }
                    null -> {
                        null
                    }
                }
            })
        }

//        Affiliate Name(s) for UI current display format:
//          - No Affiliates
//          - "Affiliate is A"
//          - "Affiliates are A and B"
//          - "Affiliates are A, B, C, ... [N - 1] and [N]"
        private fun getAffiliateBankNamesDisplay(): String? {
            // Gets the shared preferences repository singleton, from which the stored affiliate
            // list is read.
            val sharedPrefsRepository = SharedPrefsRepositories.getInstance()
            val affiliateList = AffiliateStringsDataModel.getAffiliateList(sharedPrefsRepository)

            // For [A, B, C], dropLast(1) leaves A and B, which are joined as "A, B", and then "
            // and C" is appended to give "A, B and C". One affiliate returns just its name, and an
            // empty list returns null, which getContent treats as no affiliates.
            return when {
                affiliateList.isEmpty() -> null
                affiliateList.size == 1 -> affiliateList.first().name
                else -> affiliateList
                        .dropLast(1)
                        .joinToString(separator = ", ")
                { bank: BankAffiliate -> bank.name } + " and " + affiliateList.last().name
            }
        }

    }
}
