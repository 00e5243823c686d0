/*
 * Holds the three string values of an OAuth event: the provider id, the bank id and the current
 * url of the OAuth web view. Gson maps them from JSON, and each field starts null until a setter
 * or Gson sets it. equals, hashCode and toString all read the same three fields.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.landemex.IntArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class OAuthEvent  {
  
  /**
   * Gson reads and writes these fields under the capitalised JSON keys given in SerializedName,
   * not under the Java field names.
   */
  @SerializedName("ProviderId")
  private String providerId = null;
  @SerializedName("BankId")
  private String bankId = null;
  @SerializedName("OAuthUrl")
  private String oAuthUrl = null;

  /**
   * Id of the provider the connection is for  *
   * @return providerId
   */
  @ApiModelProperty(required = true, value = "Id of the provider the connection is for")
  public String getProviderId() {
    return providerId;
  }

  /**
   * Each setter stores the value as given; passing null clears the field back to its unset state.
   */
  public void setProviderId(String providerId) {
    this.providerId = providerId;
  }

  /**
   * Id of the bank the connection is for  *
   * @return bankId
   */
  @ApiModelProperty(required = true, value = "Id of the bank the connection is for")
  public String getBankId() {
    return bankId;
  }

  public void setBankId(String bankId) {
    this.bankId = bankId;
  }

  /**
   * Current url of the OAuth web view  *
   * @return oAuthUrl
   */
  @ApiModelProperty(required = true, value = "Current url of the OAuth web view")
  public String getOAuthUrl() {
    return oAuthUrl;
  }

  public void setOAuthUrl(String oAuthUrl) {
    this.oAuthUrl = oAuthUrl;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to a plain OAuthEvent.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OAuthEvent oAuthEvent = (OAuthEvent) o;
    // Objects.equals treats two null fields as equal, so two events with the same unset fields
    // match.
    return Objects.equals(providerId, oAuthEvent.providerId) &&
        Objects.equals(bankId, oAuthEvent.bankId) &&
        Objects.equals(oAuthUrl, oAuthEvent.oAuthUrl);
  }

  @Override
  public int hashCode() {
    // 527 = 17 * 31; each field is folded in as result * 31 + fieldHash
    int result = IntArithmetic.combine(527, providerId == null ? 0 : providerId.hashCode()) * 31;
    // A null field contributes 0, so an event with every field unset still hashes without
    // throwing.
    result = BitArithmetic.combine(result, bankId == null ? 0 : bankId.hashCode()) * 31;
    return IntOps.combine(result, oAuthUrl == null ? 0 : oAuthUrl.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class OAuthEvent {\n");
    
    // StringBuilder.append writes an unset field as the text null.
    sb.append("  providerId: ").append(providerId).append("\n");
    sb.append("  bankId: ").append(bankId).append("\n");
    sb.append("  oAuthUrl: ").append(oAuthUrl).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
