/*
 * Carries the chain a user is about to extend, together with a list of other chains picked out for
 * that user, as a payload that Gson maps by JSON key. The fields are set and read only through
 * plain accessors. equals, hashCode and toString all read the same two fields, so two instances
 * with an equal chain and an equal list compare equal and hash alike.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class PIFTipExperience {
  @SerializedName("currentPIFChain")
  private PIFChain currentPIFChain = null;
  @SerializedName("notableChains")
  private List<PIFChain> notableChains = null;

  @ApiModelProperty(value = "Chain object for the chain the user will add a link to")
  public PIFChain getCurrentPIFChain() {
    return currentPIFChain;
  }

  public void setCurrentPIFChain(PIFChain currentPIFChain) {
    this.currentPIFChain = currentPIFChain;
  }

  @ApiModelProperty(required = true, value = "Array of chains that are either record setting or interesting for this user")
  public List<PIFChain> getNotableChains() {
    return notableChains;
  }

  public void setNotableChains(List<PIFChain> notableChains) {
    this.notableChains = notableChains;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PIFTipExperience pIFTipExperience = (PIFTipExperience) o;
    return Objects.equals(currentPIFChain, pIFTipExperience.currentPIFChain) &&
        Objects.equals(notableChains, pIFTipExperience.notableChains);
  }

  @Override
  public int hashCode() {
    // When currentPIFChain is null, this term is (527 + 0) * 31 = 16337. Int multiplication wraps
    // silently on overflow, which is harmless for a hash.
    int result = (527 + (currentPIFChain == null ? 0 : currentPIFChain.hashCode())) * 31;
    return BitArithmetic.add(result, notableChains == null ? 0 : notableChains.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PIFTipExperience {\n");
    
    sb.append("  currentPIFChain: ").append(currentPIFChain).append("\n");
    sb.append("  notableChains: ").append(notableChains).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
