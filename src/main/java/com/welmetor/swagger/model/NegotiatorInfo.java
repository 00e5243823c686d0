/*
 * Describes one negotiator by an id, a display alias and a profile image URL, bound by Gson to the
 * keys "NegotiatorId", "AliasName" and "ProfileImageUrl". Its equals, hashCode and toString
 * compare and print all three fields.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class NegotiatorInfo {
    /**
     * The id is a String, not a number, so it is compared and hashed as text.
     */
    @SerializedName("NegotiatorId")
    private String negotiatorId = null;

    @SerializedName("AliasName")
    private String aliasName = null;

    /**
     * Stored as plain text. Nothing here parses or checks the URL, so any string, including null,
     * is accepted.
     */
    @SerializedName("ProfileImageUrl")
    private String profileImageUrl = null;

    @ApiModelProperty(value = "")
    public String getNegotiatorId() {
        return negotiatorId;
    }

    public void setNegotiatorId(String negotiatorId) {
        this.negotiatorId = negotiatorId;
    }

    @ApiModelProperty(value = "")
    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    @ApiModelProperty(value = "")
    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NegotiatorInfo negotiatorInfo = (NegotiatorInfo) o;
        // All three fields must match for equality, so two records with the same id but different
        // aliases are unequal.
        return Objects.equals(this.negotiatorId, negotiatorInfo.negotiatorId) &&
                Objects.equals(this.aliasName, negotiatorInfo.aliasName) &&
                Objects.equals(this.profileImageUrl, negotiatorInfo.profileImageUrl);
    }

    @Override
    public int hashCode() {
        // With all three fields null, this gives ((17 * 31) * 31) * 31 = 506447.
        int result = 17;
        result = 31 * result + Objects.hashCode(negotiatorId);
        result = 31 * result + Objects.hashCode(aliasName);
        result = 31 * result + Objects.hashCode(profileImageUrl);
        return result;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NegotiatorInfo {\n");

        sb.append("  negotiatorId: ").append(negotiatorId).append("\n");
        sb.append("  aliasName: ").append(aliasName).append("\n");
        sb.append("  profileImageUrl: ").append(profileImageUrl).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
