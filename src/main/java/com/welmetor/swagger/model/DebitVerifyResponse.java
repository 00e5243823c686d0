/*
 * Gson-mapped model of a debit-verification reply that carries a status and a free-text message,
 * read from and written to the capitalized JSON keys given in the annotations. The equals,
 * hashCode and toString methods all cover the same two fields, so a field added here must be added
 * to all three.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * note: looks exactly like a RegisterBankAccountResponse
 **/
@ApiModel(description = "note: looks exactly like a RegisterBankAccountResponse")
public class DebitVerifyResponse {

	/**
	 * Gson matches these constants by their exact names, so renaming one changes which JSON value
	 * it accepts.
	 */
	public enum DebitVerificationStatusEnum {
		NotAttempted, Successful, Failed, InProgress,
	};

	/**
	 * Gson uses this annotation string, not the field name, as the JSON key, so the field can be
	 * renamed without changing the wire format.
	 */
	@SerializedName("DebitVerificationStatus")
	private DebitVerificationStatusEnum debitVerificationStatus = null;

	@SerializedName("Message")
	private String message = null;

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || (getClass() != o.getClass())) {
			return false;
		}
		final DebitVerifyResponse other = (DebitVerifyResponse) o;
		// A null field equals only another null field, so two freshly built objects compare equal.
		return (this.debitVerificationStatus == null ? other.debitVerificationStatus == null : this.debitVerificationStatus.equals(other.debitVerificationStatus))
				&& (this.message == null ? other.message == null : this.message.equals(other.message));
	}

	@ApiModelProperty(value = "")
	public DebitVerificationStatusEnum getDebitVerificationStatus() {
		return debitVerificationStatus;
	}

	/**
	 * The required flag only describes the API; nothing here enforces it, and the getter returns
	 * null until a value is set or deserialized.
	 */
	@ApiModelProperty(required = true, value = "")
	public String getMessage() {
		return message;
	}

	@Override
	public int hashCode() {
		// Each field is folded in with multiplier 31 and null counts as 0; with both fields null
		// the result is 17 * 31 * 31 = 16337.
		int result = 17;
		result = 31 * result + (debitVerificationStatus == null ? 0 : debitVerificationStatus.hashCode());
		result = 31 * result + (message == null ? 0 : message.hashCode());
		return result;
	}

	public void setDebitVerificationStatus(DebitVerificationStatusEnum debitVerificationStatus) {
		this.debitVerificationStatus = debitVerificationStatus;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("class DebitVerifyResponse {\n");

		sb.append("  debitVerificationStatus: ").append(debitVerificationStatus).append("\n");
		sb.append("  message: ").append(message).append("\n");
		sb.append("}\n");
		return sb.toString();
	}
}
