/*
 * Carries a chain id for a tip experience, whether to continue that chain, and how many chains to
 * create, mapped by Gson to JSON keys that start in lower case. Only chainId is marked required;
 * the boolean and the count may be null when they are absent from the JSON.
 */
package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class UserPIFTipExperience {
  
  @SerializedName("chainId")
  private Integer chainId = null;
  
  /**
   * A boxed Boolean has three states: true, false, or null when the key is missing; unboxing a
   * null throws NullPointerException.
   */
  @SerializedName("continueChain")
  private Boolean continueChain = null;
  
  @SerializedName("nChainsToCreate")
  private Integer nChainsToCreate = null;

  
  @ApiModelProperty(required = true, value = "")
  public Integer getChainId() {
    return chainId;
  }
  public void setChainId(Integer chainId) {
    this.chainId = chainId;
  }

  
  @ApiModelProperty(value = "")
  public Boolean getContinueChain() {
    return continueChain;
  }
  public void setContinueChain(Boolean continueChain) {
    this.continueChain = continueChain;
  }

  
  /**
   * Gson binds JSON through the field name nChainsToCreate, not through this getter, so the
   * getter's capital N does not affect serialization.
   */
  @ApiModelProperty(value = "")
  public Integer getNChainsToCreate() {
    return nChainsToCreate;
  }
  public void setNChainsToCreate(Integer nChainsToCreate) {
    this.nChainsToCreate = nChainsToCreate;
  }

  

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserPIFTipExperience userPIFTipExperience = (UserPIFTipExperience) o;
    return (this.chainId == null ? userPIFTipExperience.chainId == null : this.chainId.equals(userPIFTipExperience.chainId)) &&
        (this.continueChain == null ? userPIFTipExperience.continueChain == null : this.continueChain.equals(userPIFTipExperience.continueChain)) &&
        (this.nChainsToCreate == null ? userPIFTipExperience.nChainsToCreate == null : this.nChainsToCreate.equals(userPIFTipExperience.nChainsToCreate));
  }

  @Override
  public int hashCode() {
    // Integer hashes equal their values, and Boolean hashes are 1231 for true and 1237 for false;
    // nulls add 0. These are combined from a 527 seed, with a multiply by 31 after each of the
    // first two fields.
    int result = IntArithmetic.add(527, chainId == null ? 0 : chainId.hashCode()) * 31;
    result = IntArithmetic.add(result, continueChain == null ? 0 : continueChain.hashCode()) * 31;
    return result + (nChainsToCreate == null ? 0 : nChainsToCreate.hashCode());
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserPIFTipExperience {\n");
    
    sb.append("  chainId: ").append(chainId).append("\n");
    sb.append("  continueChain: ").append(continueChain).append("\n");
    sb.append("  nChainsToCreate: ").append(nChainsToCreate).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
