package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Data model for one debit verification attempt, read and written by Gson. Java field names can
 * change freely, but each SerializedName key must match the JSON exactly.
 */
@ApiModel(description = "")
public class DebitVerificationTransaction {

	/**
	 * Gson maps each constant by its exact name, so renaming one changes the JSON value. An
	 * incoming name with no matching constant is read as null, not reported as an error.
	 */
	public enum ReasonCodeEnum {
		None, TestTransactionsNeeded, NegativeBalance, TestTransactionInFlight, AccountMatchAndDebitCompatible, TestTransactionsVerified, TestTransactionsManuallyVerified, ReturnedTransaction, TestTransactionsMissing, IncorrectAccountOrRoutingNumber, NoMatchingOrActiveBankAccounts, PreviouslyVerifiedAccount, PreviouslyVerifiedAccountNumber, PreVerifiedBank, TransactionVerifiedInSecondaryConnection, AccountModifiedInFlight,
	};

	/**
	 * The same name rule applies here: a status outside this list deserializes to null, which
	 * looks the same as an absent status.
	 */
	public enum StatusEnum {
		ToBeVerified, InProgress, Completed, Failed,
	};

	public enum TypeEnum {
		None, Credit, CreditAndDebit,
	};

	/**
	 * Every field starts null, so a key missing from the JSON stays null. Callers must check the
	 * Integer amounts before unboxing them.
	 */
	@SerializedName("status")
	private StatusEnum status = null;

	@SerializedName("type")
	private TypeEnum type = null;

	/**
	 * Whole cents, e.g. 125 means 1.25 in the main currency unit. As an Integer it cannot hold
	 * more than 2147483647 cents.
	 */
	@SerializedName("creditAmountInCents")
	private Integer creditAmountInCents = null;

	@SerializedName("debitAmountInCents")
	private Integer debitAmountInCents = null;

	@SerializedName("defaultDebitAndCreditAmountInCents")
	private Integer defaultDebitAndCreditAmountInCents = null;

	/**
	 * Kept as a String so leading zeros survive; "0042" stored as a number would become 42.
	 */
	@SerializedName("accountLastFour")
	private String accountLastFour = null;

	@SerializedName("reasonCode")
	private ReasonCodeEnum reasonCode = null;

	/**
	 * Millisecond timestamps held as BigDecimal. Compare them with compareTo when only the instant
	 * matters, because equals also checks scale.
	 */
	@SerializedName("verificationStartOn")
	private BigDecimal verificationStartOn = null;

	@SerializedName("lastUpdatedOn")
	private BigDecimal lastUpdatedOn = null;

	@SerializedName("expectedFinishDate")
	private BigDecimal expectedFinishDate = null;

	/**
	 * Equal only when all ten fields match, with null matching only null. getClass() rather than
	 * instanceof means a subclass instance never equals an instance of this class.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || (getClass() != o.getClass())) {
			return false;
		}
		final DebitVerificationTransaction other = (DebitVerificationTransaction) o;
		// BigDecimal.equals is scale-sensitive, so timestamps 1500000000000 and 1500000000000.0
		// make two otherwise identical objects unequal.
		return (this.status == null ? other.status == null : this.status.equals(other.status))
				&& (this.type == null ? other.type == null : this.type.equals(other.type))
				&& (this.creditAmountInCents == null ? other.creditAmountInCents == null : this.creditAmountInCents.equals(other.creditAmountInCents))
				&& (this.debitAmountInCents == null ? other.debitAmountInCents == null : this.debitAmountInCents.equals(other.debitAmountInCents))
				&& (this.defaultDebitAndCreditAmountInCents == null ? other.defaultDebitAndCreditAmountInCents == null
						: this.defaultDebitAndCreditAmountInCents.equals(other.defaultDebitAndCreditAmountInCents))
				&& (this.accountLastFour == null ? other.accountLastFour == null : this.accountLastFour.equals(other.accountLastFour))
				&& (this.reasonCode == null ? other.reasonCode == null : this.reasonCode.equals(other.reasonCode))
				&& (this.verificationStartOn == null ? other.verificationStartOn == null : this.verificationStartOn.equals(other.verificationStartOn))
				&& (this.lastUpdatedOn == null ? other.lastUpdatedOn == null : this.lastUpdatedOn.equals(other.lastUpdatedOn))
				&& (this.expectedFinishDate == null ? other.expectedFinishDate == null : this.expectedFinishDate.equals(other.expectedFinishDate));
	}

	/**
	 * The last four digits of the account where the debit verification
	 * transaction was sent
	 *
	 * @return accountLastFour
	 **/
	@ApiModelProperty(value = "The last four digits of the account where the debit verification transaction was sent")
	public String getAccountLastFour() {
		return accountLastFour;
	}

	/**
	 * The amount, in cents, of the transaction.
	 *
	 * @return creditAmountInCents
	 **/
	@ApiModelProperty(value = "The amount, in cents, of the transaction.")
	public Integer getCreditAmountInCents() {
		return creditAmountInCents;
	}

	/**
	 * The amount, in cents, of the transaction.
	 *
	 * @return debitAmountInCents
	 **/
	@ApiModelProperty(value = "The amount, in cents, of the transaction.")
	public Integer getDebitAmountInCents() {
		return debitAmountInCents;
	}

	/**
	 * The default amount to suggest to the user, in cents, of the transaction
	 * if there is no credit or debit.
	 *
	 * @return defaultDebitAndCreditAmountInCents
	 **/
	@ApiModelProperty(value = "The default amount to suggest to the user, in cents, of the transaction if there is no credit or debit.")
	public Integer getDefaultDebitAndCreditAmountInCents() {
		return defaultDebitAndCreditAmountInCents;
	}

	/**
	 * Expected date in milliseconds that the user can expect to be debit
	 * verified
	 *
	 * @return expectedFinishDate
	 **/
	@ApiModelProperty(value = "Expected date in milliseconds that the user can expect to be debit verified.")
	public BigDecimal getExpectedFinishDate() {
		return expectedFinishDate;
	}

	/**
	 * Date in milliseconds that the debit verification attempt was updated.
	 *
	 * @return lastUpdatedOn
	 **/
	@ApiModelProperty(value = "Date in milliseconds that the debit verification attempt was updated.")
	public BigDecimal getLastUpdatedOn() {
		return lastUpdatedOn;
	}

	/**
	 * Database reason code associated with the debit verification.
	 *
	 * @return reasonCode
	 **/
	@ApiModelProperty(value = "Database reason code associated with the debit verification.")
	public ReasonCodeEnum getReasonCode() {
		return reasonCode;
	}

	/**
	 * The status of the debit verification attempt
	 *
	 * @return status
	 **/
	@ApiModelProperty(value = "The status of the debit verification attempt")
	public StatusEnum getStatus() {
		return status;
	}

	/**
	 * The type of transaction
	 *
	 * @return type
	 **/
	@ApiModelProperty(value = "The type of transaction")
	public TypeEnum getType() {
		return type;
	}

	/**
	 * Date in milliseconds that the debit verification attempt was started.
	 *
	 * @return verificationStartOn
	 **/
	@ApiModelProperty(value = "Date in milliseconds that the debit verification attempt was started.")
	public BigDecimal getVerificationStartOn() {
		return verificationStartOn;
	}

	/**
	 * Must cover the same fields as equals so that equal objects hash alike; a field added to one
	 * has to be added to the other. Null fields contribute 0. Enum hash codes are identity based,
	 * so the result can differ between JVM runs and should not be stored.
	 */
	@Override
	public int hashCode() {
		int result = 17;
		result = 31 * result + (status == null ? 0 : status.hashCode());
		result = 31 * result + (type == null ? 0 : type.hashCode());
		result = 31 * result + (creditAmountInCents == null ? 0 : creditAmountInCents.hashCode());
		result = 31 * result + (debitAmountInCents == null ? 0 : debitAmountInCents.hashCode());
		result = 31 * result + (defaultDebitAndCreditAmountInCents == null ? 0 : defaultDebitAndCreditAmountInCents.hashCode());
		result = 31 * result + (accountLastFour == null ? 0 : accountLastFour.hashCode());
		result = 31 * result + (reasonCode == null ? 0 : reasonCode.hashCode());
		result = 31 * result + (verificationStartOn == null ? 0 : verificationStartOn.hashCode());
		result = 31 * result + (lastUpdatedOn == null ? 0 : lastUpdatedOn.hashCode());
		result = 31 * result + (expectedFinishDate == null ? 0 : expectedFinishDate.hashCode());
		return result;
	}

	/**
	 * The last four digits of the account where the debit verification
	 * transaction was sent
	 *
	 * @param accountLastFour
	 **/
	public void setAccountLastFour(String accountLastFour) {
		this.accountLastFour = accountLastFour;
	}

	/**
	 * The amount, in cents, of the transaction.
	 *
	 * @param creditAmountInCents
	 **/
	public void setCreditAmountInCents(Integer creditAmountInCents) {
		this.creditAmountInCents = creditAmountInCents;
	}

	/**
	 * The amount, in cents, of the transaction.
	 *
	 * @param debitAmountInCents
	 **/
	public void setDebitAmountInCents(Integer debitAmountInCents) {
		this.debitAmountInCents = debitAmountInCents;
	}

	/**
	 * The default amount to suggest to the user, in cents, of the transaction
	 * if there is no credit or debit.
	 *
	 * @param defaultDebitAndCreditAmountInCents
	 **/
	public void setDefaultDebitAndCreditAmountInCents(Integer defaultDebitAndCreditAmountInCents) {
		this.defaultDebitAndCreditAmountInCents = defaultDebitAndCreditAmountInCents;
	}

	/**
	 * Expected date in milliseconds that the user can expect to be debit
	 * verified
	 *
	 * @param expectedFinishDate
	 **/
	public void setExpectedFinishDate(BigDecimal expectedFinishDate) {
		this.expectedFinishDate = expectedFinishDate;
	}

	/**
	 * Date in milliseconds that the debit verification attempt was updated.
	 *
	 * @param lastUpdatedOn
	 **/
	public void setLastUpdatedOn(BigDecimal lastUpdatedOn) {
		this.lastUpdatedOn = lastUpdatedOn;
	}

	/**
	 * Database reason code associated with the debit verification.
	 *
	 * @param reasonCode
	 **/
	public void setReasonCode(ReasonCodeEnum reasonCode) {
		this.reasonCode = reasonCode;
	}

	/**
	 * The status of the debit verification attempt
	 *
	 * @param status
	 **/
	public void setStatus(StatusEnum status) {
		this.status = status;
	}

	/**
	 * The type of transaction
	 *
	 * @param type
	 **/
	public void setType(TypeEnum type) {
		this.type = type;
	}

	/**
	 * Date in milliseconds that the debit verification attempt was started.
	 *
	 * @param verificationStartOn
	 **/
	public void setVerificationStartOn(BigDecimal verificationStartOn) {
		this.verificationStartOn = verificationStartOn;
	}

	/**
	 * Prints one field per line and writes "null" for unset fields. The output includes the
	 * account's last four digits.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("class DebitVerificationTransaction {\n");

		sb.append("  status: ").append(status).append("\n");
		sb.append("  type: ").append(type).append("\n");
		sb.append("  creditAmountInCents: ").append(creditAmountInCents).append("\n");
		sb.append("  debitAmountInCents: ").append(debitAmountInCents).append("\n");
		sb.append("  defaultDebitAndCreditAmountInCents: ").append(defaultDebitAndCreditAmountInCents).append("\n");
		sb.append("  accountLastFour: ").append(accountLastFour).append("\n");
		sb.append("  reasonCode: ").append(reasonCode).append("\n");
		sb.append("  verificationStartOn: ").append(verificationStartOn).append("\n");
		sb.append("  lastUpdatedOn: ").append(lastUpdatedOn).append("\n");
		sb.append("  expectedFinishDate: ").append(expectedFinishDate).append("\n");
		sb.append("}\n");
		return sb.toString();
	}
}
