/*
 * Holds one pending restore funds transfer as read from JSON: a bank account, a transfer ID, an
 * amount in cents and a posting date, each left null when its key is absent. Gson fills the
 * private fields directly by their @SerializedName keys, and the setters let code build an
 * instance by hand. equals and hashCode both cover all four fields. That matters because
 * RestoreInfoCollection compares and hashes its list element by element through them.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

@ApiModel(description = "")
public class RestoreInfo {

    /**
     * The JSON keys are PascalCase and must match the wire format exactly; renaming the Java field
     * is harmless, but changing the annotation value changes which key is read and written.
     */
    @SerializedName("BankAccountId")
    private String bankAccountId = null;

    @SerializedName("FundsTransferId")
    private String fundsTransferId = null;

    /**
     * Integer rather than int, so an absent amount stays null instead of becoming 0; the largest
     * amount it can hold is 2,147,483,647 cents.
     */
    @SerializedName("AmountInCents")
    private Integer amountInCents = null;

    /**
     * java.util.Date, so equality and hashing follow its millisecond time value.
     */
    @SerializedName("PostingDate")
    private Date postingDate = null;

    /**
     * The amount in cents of the given restore funds transfer.
     **/
    @ApiModelProperty(value = "The amount in cents of the given restore funds transfer.")
    public Integer getAmountInCents() {
        return amountInCents;
    }

    /**
     * The bank account ID being debited for restores.
     **/
    @ApiModelProperty(required = true, value = "The bank account ID being debited for restores.")
    public String getBankAccountId() {
        return bankAccountId;
    }

    /**
     * The FundsTransferId for a given restore.
     **/
    @ApiModelProperty(value = "The FundsTransferId for a given restore.")
    public String getFundsTransferId() {
        return fundsTransferId;
    }

    /**
     * The posting date of the restore funds transfer.
     **/
    @ApiModelProperty(value = "The posting date of the restore funds transfer.")
    public Date getPostingDate() {
        return postingDate;
    }

    @Override
	public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so an instance of a subclass never equals a plain
        // RestoreInfo, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RestoreInfo restoreInfo = (RestoreInfo) o;
        // Objects.equals treats two nulls as equal, so two freshly built instances with no fields
        // set compare equal.
        return Objects.equals(bankAccountId, restoreInfo.bankAccountId) &&
            Objects.equals(fundsTransferId, restoreInfo.fundsTransferId) &&
            Objects.equals(amountInCents, restoreInfo.amountInCents) &&
            Objects.equals(postingDate, restoreInfo.postingDate);
    }

    @Override
	public int hashCode() {
        // Must mix exactly the fields equals compares; a field added to one and not the other
        // breaks lookups in hash-based collections.
        int result = (527 + (bankAccountId == null ? 0 : bankAccountId.hashCode())) * 31;
        result = BitArithmetic.add(result, fundsTransferId == null ? 0 : fundsTransferId.hashCode()) * 31;
        result = IntOps.add(result, amountInCents == null ? 0 : amountInCents.hashCode()) * 31;
        return IntOps.add(result, postingDate == null ? 0 : postingDate.hashCode());
    }

    @Override
	public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class RestoreInfo {\n");

        // A null field prints as the text null, because StringBuilder.append writes that for a
        // null reference.
        sb.append("  bankAccountId: ").append(bankAccountId).append("\n");
        sb.append("  fundsTransferId: ").append(fundsTransferId).append("\n");
        sb.append("  amountInCents: ").append(amountInCents).append("\n");
        sb.append("  postingDate: ").append(postingDate).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

    
    /**
     * Each setter stores the value as given with no check, so fields marked required may still be
     * null.
     */
    public void setAmountInCents(Integer amountInCents) {
      this.amountInCents = amountInCents;
    }

    
    public void setBankAccountId(String bankAccountId) {
      this.bankAccountId = bankAccountId;
    }

    
    public void setFundsTransferId(String fundsTransferId) {
      this.fundsTransferId = fundsTransferId;
    }

    
    public void setPostingDate(Date postingDate) {
      this.postingDate = postingDate;
    }
}
