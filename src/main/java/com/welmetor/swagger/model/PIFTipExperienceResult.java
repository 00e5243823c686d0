/*
 * Reports the outcome of an action on chains: one started chain, a list of started chains, a
 * continued chain and an ended chain, each left null when not set. Gson fills the fields by their
 * JSON keys. None of the four is marked required, so any subset may be present. equals compares
 * all four fields with Objects.equals, and hashCode folds them in the same order, which keeps the
 * two consistent.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class PIFTipExperienceResult {
  @SerializedName("startedPIFChain")
  private PIFChain startedPIFChain = null;
  /**
   * Kept alongside startedPIFChain rather than replacing it. The two are set independently, and
   * nothing here keeps them in step.
   */
  @SerializedName("startedPIFChains")
  private List<PIFChain> startedPIFChains = null;
  @SerializedName("continuedPIFChain")
  private PIFChain continuedPIFChain = null;
  @SerializedName("endedPIFChain")
  private PIFChain endedPIFChain = null;

  @ApiModelProperty(value = "")
  public PIFChain getStartedPIFChain() {
    return startedPIFChain;
  }

  public void setStartedPIFChain(PIFChain startedPIFChain) {
    this.startedPIFChain = startedPIFChain;
  }

  @ApiModelProperty(value = "")
  public List<PIFChain> getStartedPIFChains() {
    return startedPIFChains;
  }

  public void setStartedPIFChains(List<PIFChain> startedPIFChains) {
    this.startedPIFChains = startedPIFChains;
  }

  @ApiModelProperty(value = "")
  public PIFChain getContinuedPIFChain() {
    return continuedPIFChain;
  }

  public void setContinuedPIFChain(PIFChain continuedPIFChain) {
    this.continuedPIFChain = continuedPIFChain;
  }

  @ApiModelProperty(value = "")
  public PIFChain getEndedPIFChain() {
    return endedPIFChain;
  }

  public void setEndedPIFChain(PIFChain endedPIFChain) {
    this.endedPIFChain = endedPIFChain;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PIFTipExperienceResult pIFTipExperienceResult = (PIFTipExperienceResult) o;
    // Objects.equals treats two nulls as equal. List equality is order-sensitive, so the same
    // chains in a different order make two results unequal.
    return Objects.equals(startedPIFChain, pIFTipExperienceResult.startedPIFChain) &&
        Objects.equals(startedPIFChains, pIFTipExperienceResult.startedPIFChains) &&
        Objects.equals(continuedPIFChain, pIFTipExperienceResult.continuedPIFChain) &&
        Objects.equals(endedPIFChain, pIFTipExperienceResult.endedPIFChain);
  }

  @Override
  public int hashCode() {
    // Each field's hash is added and the running total is then multiplied by 31. Because of this,
    // field order matters: moving a chain from one field to another can change the hash.
    int result = IntOps.add(527, startedPIFChain == null ? 0 : startedPIFChain.hashCode()) * 31;
    result = BitArithmetic.add(result, startedPIFChains == null ? 0 : startedPIFChains.hashCode()) * 31;
    result = BitArithmetic.add(result, continuedPIFChain == null ? 0 : continuedPIFChain.hashCode()) * 31;
    // The last field is added without a further multiply, which ends the chain. A null
    // endedPIFChain adds 0.
    return result + (endedPIFChain == null ? 0 : endedPIFChain.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PIFTipExperienceResult {\n");
    
    sb.append("  startedPIFChain: ").append(startedPIFChain).append("\n");
    sb.append("  startedPIFChains: ").append(startedPIFChains).append("\n");
    sb.append("  continuedPIFChain: ").append(continuedPIFChain).append("\n");
    sb.append("  endedPIFChain: ").append(endedPIFChain).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
