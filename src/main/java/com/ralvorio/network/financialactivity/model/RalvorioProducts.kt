/*
 * Product categories for statement queries. Each constant's value equals its name and its Gson
 * serialized name, so value can be passed as the product string to getStatementsListForUser.
 */
package com.ralvorio.network.financialactivity.model

import com.google.gson.annotations.SerializedName

enum class RalvorioProducts(val value: String) {
  @SerializedName(value = "All") All("All"),
      @SerializedName(value = "TipYourself") TipYourself("TipYourself"),
      @SerializedName(value = "RalvorioExpress") RalvorioExpress("RalvorioExpress"),
      @SerializedName(value = "RalvorioCard") RalvorioCard("RalvorioCard"),
      @SerializedName(value = "SecuredAccount") SecuredAccount("SecuredAccount"),
      @SerializedName(value = "SavingsJars") SavingsJars("SavingsJars"),
      @SerializedName(value = "CashoutLink") CashoutLink("CashoutLink");
}
