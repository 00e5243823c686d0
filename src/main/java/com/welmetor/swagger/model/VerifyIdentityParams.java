/*
 * Request body carrying one identity verification token under the JSON key "VerifyIdentityToken".
 * The equals, hashCode and toString methods all read that one field.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class VerifyIdentityParams {


    /**
     * Stays null if never set; a default Gson instance omits null fields when serializing, so the
     * key would then be absent from the JSON.
     */
    @SerializedName("VerifyIdentityToken")
    private String verifyIdentityToken = null;



    @ApiModelProperty(required = true, value = "")
    public String getVerifyIdentityToken() {
        return verifyIdentityToken;
    }
    public void setVerifyIdentityToken(String verifyIdentityToken) {
        this.verifyIdentityToken = verifyIdentityToken;
    }




    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VerifyIdentityParams verifyIdentityParams = (VerifyIdentityParams) o;
        return Objects.equals(verifyIdentityToken, verifyIdentityParams.verifyIdentityToken);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // The hash is 527 for a null token, otherwise 527 plus the token's String.hashCode, which
        // depends only on its characters.
        result = 31 * result + Objects.hashCode(verifyIdentityToken);
        return result;
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class VerifyIdentityParams {\n");
        
        sb.append("  verifyIdentityToken: ").append(verifyIdentityToken).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
