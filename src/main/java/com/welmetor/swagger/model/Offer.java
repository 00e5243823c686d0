/*
 * Offer is a mutable data holder that Gson fills from JSON, and writes back to JSON, under the
 * keys named by each @SerializedName; the Swagger annotations only describe the model. Every field
 * starts null and changes only through its setter, so a partly filled object is normal. equals and
 * hashCode read the same fourteen fields, so offers with equal field values give the same hash.
 * Changing any field after an Offer is placed in a HashSet or used as a HashMap key changes its
 * hash and hides it from lookup.
 */
package com.welmetor.swagger.model;

import com.welmetor.swagger_v2.model.Venue;
import com.landemex.BitArithmetic;
import com.landemex.IntArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so instances are built empty and then filled
 * through setters or by Gson.
 */
@ApiModel(description = "")
public class Offer {
  
  /**
   * Venue comes from the swagger_v2 model package, not this one, so its own equals and hashCode
   * decide part of Offer's equality.
   */
  @SerializedName("venue")
  private Venue venue = null;

  @SerializedName("id")
  private Integer id = null;

  @SerializedName("finePrint")
  private String finePrint = null;

  /**
   * Gson reads and writes these constants by their exact names, so JSON must carry PERCENT or
   * FIXED in capitals. RewardTypeEnum and FeeTypeEnum hold the same constants but are distinct
   * types, so a reward type can never be assigned to feeType.
   */
  public enum RewardTypeEnum {
    PERCENT,
    FIXED
  }

  @SerializedName("rewardType")
  private RewardTypeEnum rewardType = null;

  /**
   * Double rather than double, so an absent JSON value stays null instead of 0.0. equals relies on
   * Double.equals, under which 0.0 and -0.0 differ and NaN equals NaN.
   */
  @SerializedName("rewardValue")
  private Double rewardValue = null;

  @SerializedName("rewardMax")
  private Double rewardMax = null;

  public enum FeeTypeEnum {
    PERCENT,
    FIXED
  }

  @SerializedName("feeType")
  private FeeTypeEnum feeType = null;

  @SerializedName("feeValue")
  private Double feeValue = null;

  @SerializedName("feeMax")
  private Double feeMax = null;

  /**
   * Boxed Boolean: despite required=true on its getter, this stays null whenever the JSON omits
   * the key, so unboxing it into a boolean can throw NullPointerException.
   */
  @SerializedName("requiresActivation")
  private Boolean requiresActivation = null;

  @SerializedName("active")
  private Boolean active = null;

  @SerializedName("excludedBySchedule")
  private Boolean excludedBySchedule = null;

  /**
   * Three constants, unlike the two-constant reward and fee enums, and serialized by name like
   * them.
   */
  public enum ScheduleTypeEnum {
    REWARD,
    EXCLUDE,
    INCLUDE
  }

  @SerializedName("scheduleType")
  private ScheduleTypeEnum scheduleType = null;

  /**
   * Holds whatever list the setter or Gson supplies. Getter and setter pass the same reference, so
   * outside changes to the list alter this offer's equals and hashCode.
   */
  @SerializedName("weeklySchedule")
  private List<DailySchedule> weeklySchedule = null;

  /**
   * required=true documents the API contract only. No code here checks it, and getVenue returns
   * null until setVenue runs or Gson fills the field.
   */
  @ApiModelProperty(required = true, value = "")
  public Venue getVenue() {
    return venue;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getId() {
    return id;
  }

  @ApiModelProperty(value = "")
  public String getFinePrint() {
    return finePrint;
  }

  @ApiModelProperty(value = "")
  public RewardTypeEnum getRewardType() {
    return rewardType;
  }

  @ApiModelProperty(value = "")
  public Double getRewardValue() {
    return rewardValue;
  }

  @ApiModelProperty(value = "")
  public Double getRewardMax() {
    return rewardMax;
  }

  @ApiModelProperty(value = "")
  public FeeTypeEnum getFeeType() {
    return feeType;
  }

  @ApiModelProperty(value = "")
  public Double getFeeValue() {
    return feeValue;
  }

  @ApiModelProperty(value = "")
  public Double getFeeMax() {
    return feeMax;
  }

  @ApiModelProperty(required = true, value = "")
  public Boolean getRequiresActivation() {
    return requiresActivation;
  }

  @ApiModelProperty(required = true, value = "")
  public Boolean getActive() {
    return active;
  }

  
  /**
   * Whether or not the offer&#x27;s excluded at the current moment
   * @return excludedBySchedule
   **/
  @ApiModelProperty(value = "Whether or not the offer's excluded at the current moment")
  public Boolean getExcludedBySchedule() {
    return excludedBySchedule;
  }

  @ApiModelProperty(value = "")
  public ScheduleTypeEnum getScheduleType() {
    return scheduleType;
  }

  
  /**
   * Weekly schedule indicating when an offer&#x27;s excluded
   * @return weeklySchedule
   **/
  @ApiModelProperty(value = "Weekly schedule indicating when an offer's excluded")
  public List<DailySchedule> getWeeklySchedule() {
    return weeklySchedule;
  }

  /**
   * Compares classes exactly with getClass, so an instance of a subclass is never equal to a plain
   * Offer even when every field matches.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Offer offer = (Offer) o;
    // Each clause treats two nulls as equal and null against a value as unequal, then defers to
    // the field's own equals. && stops at the first mismatch, checking fields in declaration
    // order.
    return (this.venue == null ? offer.venue == null : this.venue.equals(offer.venue)) &&
        (this.id == null ? offer.id == null : this.id.equals(offer.id)) &&
        (this.finePrint == null ? offer.finePrint == null : this.finePrint.equals(offer.finePrint)) &&
        (this.rewardType == null ? offer.rewardType == null : this.rewardType.equals(offer.rewardType)) &&
        (this.rewardValue == null ? offer.rewardValue == null : this.rewardValue.equals(offer.rewardValue)) &&
        (this.rewardMax == null ? offer.rewardMax == null : this.rewardMax.equals(offer.rewardMax)) &&
        (this.feeType == null ? offer.feeType == null : this.feeType.equals(offer.feeType)) &&
        (this.feeValue == null ? offer.feeValue == null : this.feeValue.equals(offer.feeValue)) &&
        (this.feeMax == null ? offer.feeMax == null : this.feeMax.equals(offer.feeMax)) &&
        (this.requiresActivation == null ? offer.requiresActivation == null : this.requiresActivation.equals(offer.requiresActivation)) &&
        (this.active == null ? offer.active == null : this.active.equals(offer.active)) &&
        (this.excludedBySchedule == null ? offer.excludedBySchedule == null : this.excludedBySchedule.equals(offer.excludedBySchedule)) &&
        (this.scheduleType == null ? offer.scheduleType == null : this.scheduleType.equals(offer.scheduleType)) &&
        (this.weeklySchedule == null ? offer.weeklySchedule == null : this.weeklySchedule.equals(offer.weeklySchedule));
  }

  @Override
  public int hashCode() {
    // Starts at 17 and, for each field in the same order as equals, multiplies by 31 and adds the
    // field's hash, using 0 for null. With venue null the first step gives 17*31 = 527. Some steps
    // do the addition through add helpers instead of the + operator.
    int hash = 17;
    hash = hash * 31 + (venue == null ? 0 : venue.hashCode());
    hash = IntArithmetic.add(hash * 31, id == null ? 0 : id.hashCode());
    hash = hash * 31 + (finePrint == null ? 0 : finePrint.hashCode());
    hash = hash * 31 + (rewardType == null ? 0 : rewardType.hashCode());
    hash = IntOps.add(hash * 31, rewardValue == null ? 0 : rewardValue.hashCode());
    hash = BitArithmetic.add(hash * 31, rewardMax == null ? 0 : rewardMax.hashCode());
    hash = IntOps.add(hash * 31, feeType == null ? 0 : feeType.hashCode());
    hash = BitArithmetic.add(hash * 31, feeValue == null ? 0 : feeValue.hashCode());
    hash = hash * 31 + (feeMax == null ? 0 : feeMax.hashCode());
    hash = hash * 31 + (requiresActivation == null ? 0 : requiresActivation.hashCode());
    hash = BitArithmetic.add(hash * 31, active == null ? 0 : active.hashCode());
    hash = hash * 31 + (excludedBySchedule == null ? 0 : excludedBySchedule.hashCode());
    hash = hash * 31 + (scheduleType == null ? 0 : scheduleType.hashCode());
    hash = IntArithmetic.add(hash * 31, weeklySchedule == null ? 0 : weeklySchedule.hashCode());
    return hash;
  }

  /**
   * Setters store the argument as given, null included, without validation or copying.
   */
  public void setVenue(Venue venue) {
    this.venue = venue;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setFinePrint(String finePrint) {
    this.finePrint = finePrint;
  }

  public void setRewardType(RewardTypeEnum rewardType) {
    this.rewardType = rewardType;
  }

  public void setRewardValue(Double rewardValue) {
    this.rewardValue = rewardValue;
  }

  public void setRewardMax(Double rewardMax) {
    this.rewardMax = rewardMax;
  }

  public void setFeeType(FeeTypeEnum feeType) {
    this.feeType = feeType;
  }

  public void setFeeValue(Double feeValue) {
    this.feeValue = feeValue;
  }

  public void setFeeMax(Double feeMax) {
    this.feeMax = feeMax;
  }

  public void setRequiresActivation(Boolean requiresActivation) {
    this.requiresActivation = requiresActivation;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public void setExcludedBySchedule(Boolean excludedBySchedule) {
    this.excludedBySchedule = excludedBySchedule;
  }

  public void setScheduleType(ScheduleTypeEnum scheduleType) {
    this.scheduleType = scheduleType;
  }

  public void setWeeklySchedule(List<DailySchedule> weeklySchedule) {
    this.weeklySchedule = weeklySchedule;
  }

  /**
   * Prints one "name: value" line per field in declaration order, and null fields print as null.
   * Nested objects such as venue and weeklySchedule insert their own toString output, which may
   * span several lines.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Offer {\n");
    
    sb.append("  venue: ").append(venue).append("\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  finePrint: ").append(finePrint).append("\n");
    sb.append("  rewardType: ").append(rewardType).append("\n");
    sb.append("  rewardValue: ").append(rewardValue).append("\n");
    sb.append("  rewardMax: ").append(rewardMax).append("\n");
    sb.append("  feeType: ").append(feeType).append("\n");
    sb.append("  feeValue: ").append(feeValue).append("\n");
    sb.append("  feeMax: ").append(feeMax).append("\n");
    sb.append("  requiresActivation: ").append(requiresActivation).append("\n");
    sb.append("  active: ").append(active).append("\n");
    sb.append("  excludedBySchedule: ").append(excludedBySchedule).append("\n");
    sb.append("  scheduleType: ").append(scheduleType).append("\n");
    sb.append("  weeklySchedule: ").append(weeklySchedule).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
