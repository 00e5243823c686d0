package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
* A credit history item
* @property arrivalTime When the money was/will be deposited
*/

data class CreditHistoryItem (

  @SerializedName("amountInCents")
  val amountInCents: kotlin.Int,

  /* When the money was/will be deposited */
  @SerializedName("arrivalTime")
  val arrivalTime: CreditHistoryItem.ArrivalTime? = null,

  @SerializedName("FundsTransferMethod")
  val fundsTransferMethod: FundsTransferMethod? = null

) {

  /**
  * When the money was/will be deposited
  * Values: Immediate,NextDayMorning,NextDayEvening,Pending,SameDayEvening,ActivationDate,ActivationDateMorning,ActivationDateEvening
  */
  enum class ArrivalTime(val value: kotlin.String){

    @SerializedName("Immediate") Immediate("Immediate"),
    @SerializedName("NextDayMorning") NextDayMorning("NextDayMorning"),
    @SerializedName("NextDayEvening") NextDayEvening("NextDayEvening"),
    @SerializedName("Pending") Pending("Pending"),
    @SerializedName("SameDayEvening") SameDayEvening("SameDayEvening"),
    @SerializedName("ActivationDate") ActivationDate("ActivationDate"),
    @SerializedName("ActivationDateMorning") ActivationDateMorning("ActivationDateMorning"),
    @SerializedName("ActivationDateEvening") ActivationDateEvening("ActivationDateEvening");
  }
}
