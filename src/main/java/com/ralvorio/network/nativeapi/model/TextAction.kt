/*
 * Pairs a required text string with an optional action tag, which Gson maps from the JSON keys
 * "Text" and "Action". The action is an enum whose wire strings equal the constant names, so an
 * unrecognised action string decodes to a null action.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class TextAction(

	@SerializedName("Text")
	val text: String,

	@SerializedName("Action")
	val action: Action? = null
) {

	/**
	 * Unlike the other enums here, value is public, so callers can read the wire string of a
	 * constant: for example, SetUpPayroll.value is "SetUpPayroll".
	 */
	@Suppress("UNUSED")
	enum class Action(val value : String) {

		/**
		 * NoAction is an explicit constant and is distinct from a null action, which comes from a
		 * missing or unrecognised key.
		 */
		@SerializedName("NoAction")
		NoAction("NoAction"),

		@SerializedName("NewBankAccountSetup")
		NewBankAccountSetup("NewBankAccountSetup"),

		@SerializedName("UpdateBankAccountLogin")
		UpdateBankAccountLogin("UpdateBankAccountLogin"),

		@SerializedName("VisitBankAccountWebsite")
		VisitBankAccountWebsite("VisitBankAccountWebsite"),

		@SerializedName("ContactCustomerService")
		ContactCustomerService("ContactCustomerService"),

		@SerializedName("UpdateUserProfile")
		UpdateUserProfile("UpdateUserProfile"),

		@SerializedName("SetUpPayroll")
		SetUpPayroll("SetUpPayroll"),

		@SerializedName("UpdateWorkLocation")
		UpdateWorkLocation("UpdateWorkLocation"),

		@SerializedName("UpdateEmployer")
		UpdateEmployer("UpdateEmployer"),

		@SerializedName("UpdateBankNumbers")
		UpdateBankNumbers("UpdateBankNumbers"),

		@SerializedName("DisableAutomagicEarnings")
		DisableAutomagicEarnings("DisableAutomagicEarnings"),

		@SerializedName("ChangeBankAccount")
		ChangeBankAccount("ChangeBankAccount"),

		@SerializedName("UpdateDebitCard")
		UpdateDebitCard("UpdateDebitCard"),

		@SerializedName("SendPayStub")
		SendPayStub("SendPayStub"),

		@SerializedName("ConnectBankAccount")
		ConnectBankAccount("ConnectBankAccount"),

		@SerializedName("CompletePayrollSetup")
		CompletePayrollSetup("CompletePayrollSetup"),

		@SerializedName("UploadBankTransactions")
		UploadBankTransactions("UploadBankTransactions")
	}
}
