/*
 * Carries the candidate mailing addresses returned for an address check, read from the JSON key
 * "Candidates". Its one field drives equals, hashCode and toString.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class ValidateAddressResponse {


    /**
     * Null when the key is missing, while an empty JSON array gives an empty list, so callers
     * should distinguish the two.
     */
    @SerializedName("Candidates")
    private List<MailingAddress> candidates = null;



    @ApiModelProperty(required = true, value = "")
    public List<MailingAddress> getCandidates() {
        return candidates;
    }
    /**
     * Keeps the caller's reference as is, so later changes to that list show through this object.
     */
    public void setCandidates(List<MailingAddress> candidates) {
        this.candidates = candidates;
    }




    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ValidateAddressResponse validateAddressResponse = (ValidateAddressResponse) o;
        // Order matters: the same addresses in a different order are not equal.
        return Objects.equals(candidates, validateAddressResponse.candidates);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + Objects.hashCode(candidates);
        return result;
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class ValidateAddressResponse {\n");
        
        sb.append("  candidates: ").append(candidates).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
