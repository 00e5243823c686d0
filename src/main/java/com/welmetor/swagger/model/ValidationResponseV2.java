/*
 * Reports whether a user passed validation, with an optional failure reason string and optional
 * grant limits held in a nested ValidationResponseV2GrantEligibility. The three fields are
 * independent: nothing here checks that the reason is set only when valid is false. The equals and
 * hashCode methods delegate to the nested object's own equals and hashCode.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class ValidationResponseV2 {


    /**
     * Free text, not an enum, so any string the server sends is kept as is.
     */
    @SerializedName("validationFailureReason")
    private String validationFailureReason = null;

    /**
     * Boxed Boolean: null means the key was absent, which is neither true nor false, so do not
     * unbox it without a null check.
     */
    @SerializedName("valid")
    private Boolean valid = null;

    /**
     * Null when the key is absent; when present, Gson builds the nested object from its own
     * lowercase keys.
     */
    @SerializedName("grantEligibility")
    private ValidationResponseV2GrantEligibility grantEligibility = null;



    /**
     * Why the user's validation failed, if valid is false.
     **/
    @ApiModelProperty("Why the user's validation failed, if valid is false.")
    public String getValidationFailureReason() {
        return validationFailureReason;
    }
    public void setValidationFailureReason(String validationFailureReason) {
        this.validationFailureReason = validationFailureReason;
    }


    @ApiModelProperty(required = true, value = "")
    public Boolean getValid() {
        return valid;
    }
    public void setValid(Boolean valid) {
        this.valid = valid;
    }


    @ApiModelProperty("")
    public ValidationResponseV2GrantEligibility getGrantEligibility() {
        return grantEligibility;
    }
    public void setGrantEligibility(ValidationResponseV2GrantEligibility grantEligibility) {
        this.grantEligibility = grantEligibility;
    }




    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ValidationResponseV2 validationResponseV2 = (ValidationResponseV2) o;
        return Objects.equals(validationFailureReason, validationResponseV2.validationFailureReason) &&
            Objects.equals(valid, validationResponseV2.valid) &&
            Objects.equals(grantEligibility, validationResponseV2.grantEligibility);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + Objects.hashCode(validationFailureReason);
        result = 31 * result + Objects.hashCode(valid);
        // A null grantEligibility contributes 0; otherwise the nested hash built from its five
        // fields is folded in.
        result = 31 * result + Objects.hashCode(grantEligibility);
        return result;
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class ValidationResponseV2 {\n");
        
        sb.append("  validationFailureReason: ").append(validationFailureReason).append("\n");
        sb.append("  valid: ").append(valid).append("\n");
        sb.append("  grantEligibility: ").append(grantEligibility).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
