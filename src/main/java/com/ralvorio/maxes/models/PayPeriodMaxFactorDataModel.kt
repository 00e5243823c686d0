/*
 * Turns a network PayPeriodMaxFactor into a parcelable screen model. The factor type picks a fixed
 * list of subfactor types. It also decides which single field, if any, is read from the factor's
 * JSON payload. Those flags then decide whether the bank and balance subfactors carry a follow-up
 * action. writeToParcel and Creator must read and write fields in the same order, and each
 * subfactor parcels itself through PayPeriodMaxSubfactorDataModel.
 */
package com.ralvorio.maxes.models

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.nativeapi.model.BankFactorData
import com.ralvorio.network.nativeapi.model.EmployerFactorData
import com.ralvorio.network.nativeapi.model.MaxSubfactor
import com.ralvorio.network.nativeapi.model.MaxSubfactor.SubfactorAction
import com.ralvorio.network.nativeapi.model.MaxSubfactor.SubfactorType
import com.ralvorio.network.nativeapi.model.MoneyManagementFactorData
import com.ralvorio.network.nativeapi.model.PayPeriodMaxFactor
import com.ralvorio.network.nativeapi.model.PayPeriodMaxFactor.FactorStatus
import com.ralvorio.network.nativeapi.model.PayPeriodMaxFactor.FactorType
import com.google.gson.reflect.TypeToken

data class PayPeriodMaxFactorDataModel (
  val factorType: FactorType?,
  val factorStatus: FactorStatus?,
  val employerName: String?,
  val userHasBalanceShieldEnabled: Boolean,
  val userBankIsAffiliate: Boolean,
  val payPeriodMaxSubfactorDataModelList: List<PayPeriodMaxSubfactorDataModel>

): Parcelable {
  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<PayPeriodMaxFactorDataModel> = Creator()

    /**
     * Each flag or name is filled only in its own factor type's branch, so the other two keep
     * their defaults of null or false. A null or unlisted factor type falls to else, which gives
     * an empty subfactor list.
     */
    fun of(factor: PayPeriodMaxFactor): PayPeriodMaxFactorDataModel {
      val subfactorsList: List<SubfactorType>
      var employerName: String? = null
      var userHasBalanceShieldEnabled = false
      var userBankIsAffiliate = false

      when(factor.factorType) {
        FactorType.AppUsage -> subfactorsList = MaxFactorsAndSubfactorsStringDataModel.appUsageSubfactors
        FactorType.Employer -> {
          subfactorsList = MaxFactorsAndSubfactorsStringDataModel.employerSubfactors
          val serializer = NetworkModule.jsonSerializer
          // Any exception from deserializing is swallowed, so a malformed or mismatched factorData
          // payload yields a null employer name instead of failing the whole model.
          employerName = try {
            serializer.deserialize<EmployerFactorData>(factor.factorData,
                    object: TypeToken<EmployerFactorData>(){}.type)?.employerName
          } catch (e : Exception) {
            null
          }
        }
        FactorType.Bank -> {
          subfactorsList = MaxFactorsAndSubfactorsStringDataModel.bankSubfactors
          val serializer = NetworkModule.jsonSerializer
          // A null result or a missing field also counts as false, so a Bank factor reports an
          // affiliate bank only when the payload says so explicitly.
          userBankIsAffiliate = try {
            serializer.deserialize<BankFactorData>(factor.factorData,
                    object: TypeToken<BankFactorData>(){}.type)?.userBankIsAffiliate?:false
          } catch (e : Exception) {
            false
          }
        }
        FactorType.MoneyManagement -> {
          subfactorsList = MaxFactorsAndSubfactorsStringDataModel.moneyManageSubfactors
          val serializer = NetworkModule.jsonSerializer
          userHasBalanceShieldEnabled = try {
            serializer.deserialize<MoneyManagementFactorData>(factor.factorData,
                    object: TypeToken<MoneyManagementFactorData>(){}.type)?.userHasBalanceShieldEnabled?:false
          } catch (e : Exception) {
            false
          }
        }
        else -> subfactorsList = listOf()
      }

      // Only the subfactor types come from the fixed lists; every MaxSubfactor is built here with
      // a null second argument. For example, PositiveBankBalance with the shield off gets
      // ShowBalanceShield, and with the shield on gets null. Since the flags default to false, a
      // Bank subfactor listed under a non-Bank factor would still get ShowBankAffiliates.
      val subfactorDataModelList = subfactorsList.map { subfactorType ->
        val subfactorAction =  when (subfactorType) {
          SubfactorType.PositiveBankBalance -> {
            if(!userHasBalanceShieldEnabled) {
              SubfactorAction.ShowBalanceShield
            } else {
              null
            }
          }
          SubfactorType.Bank -> {
            if(!userBankIsAffiliate) {
              SubfactorAction.ShowBankAffiliates
            } else {
              null
            }
          }
          SubfactorType.EmployerPartnership -> {
            null
          }

          SubfactorType.PositiveEarnings -> {
            null
          }

          SubfactorType.Tips -> {
            null
          }

          SubfactorType.Restores -> {
            null
          }

          SubfactorType.UsageConsistency -> {
            null
          }

          SubfactorType.PrimaryCheckingAccount -> {
            null
          }

          SubfactorType.PeerEmployers -> {
            null
          }
        }

        val subfactor = MaxSubfactor(subfactorType, null, subfactorAction)
        PayPeriodMaxSubfactorDataModel(subfactor)
      }

      return PayPeriodMaxFactorDataModel(
              factor.factorType,
              factor.factorStatus,
              employerName,
              userHasBalanceShieldEnabled,
              userBankIsAffiliate,
              subfactorDataModelList
      )
    }
  }

  /**
   * Returns 0 because none of the written fields are file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Each nullable enum is written as a 0/1 presence marker, followed by its name only when
   * present. Changing this order or format breaks createFromParcel.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if(factorType == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeString(factorType.name)
    }

    if(factorStatus == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeString(factorStatus.name)
    }

    // writeString accepts null, so a missing employer name needs no separate marker.
    parcel.writeString(employerName)
    parcel.writeInt(if (userHasBalanceShieldEnabled) 1 else 0)
    parcel.writeInt(if (userBankIsAffiliate) 1 else 0)

    // The count comes first so the reader knows how many subfactor records follow.
    parcel.writeInt(payPeriodMaxSubfactorDataModelList.size)
    payPeriodMaxSubfactorDataModelList.forEach { it.writeToParcel(parcel, flags) }
  }

  class Creator : Parcelable.Creator<PayPeriodMaxFactorDataModel> {
    override fun createFromParcel(parcel: Parcel): PayPeriodMaxFactorDataModel {
      // The marker is read first, so the name is consumed only when one was written. valueOf
      // throws if the stored name no longer matches an enum constant.
      val type = if(parcel.readInt() == 0) null else  FactorType.valueOf(parcel.readString()!!)
      val status = if(parcel.readInt() == 0) null else FactorStatus.valueOf(parcel.readString()!!)
      val employerName = parcel.readString()
      val userHasBalanceShieldEnabled = parcel.readInt() != 0
      val userBankIsAffiliate = parcel.readInt() != 0

      val subfactorDataListSize = parcel.readInt()
      // Sized to the stored count. Each subfactor is read back in the order it was written.
      val subfactorDataModelList: MutableList<PayPeriodMaxSubfactorDataModel> = ArrayList(subfactorDataListSize)
      for(i in 0 until subfactorDataListSize) {
        subfactorDataModelList.add(PayPeriodMaxSubfactorDataModel.CREATOR.createFromParcel(parcel))
      }
      return PayPeriodMaxFactorDataModel(
              type,
              status,
              employerName,
              userHasBalanceShieldEnabled,
              userBankIsAffiliate,
              subfactorDataModelList
      )
    }

    /**
     * Builds a null-filled array of the requested size, as Parcelable.Creator requires.
     */
    override fun newArray(size: Int): Array<PayPeriodMaxFactorDataModel?> {
      return arrayOfNulls(size)
    }
  }
}
