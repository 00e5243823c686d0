/*
 * Holds the four values of a bill review submission as a Gson-mapped data object, with plain
 * getters and setters, value equality over all four fields and a multi-line text form. Gson reads
 * and writes each field under the JSON key in its SerializedName, so the Java field names can
 * change without changing the wire format. equals and hashCode look at the same four fields, so
 * equal objects always hash alike.
 */
package com.welmetor.swagger.model;

import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * CreateBillReviewRequest
 */
@ApiModel(description = "")
public class CreateBillReviewRequest {
  @SerializedName("TrackingId")
  private String trackingId = null;

  @SerializedName("PatientName")
  private String patientName = null;

  @SerializedName("PatientDateOfBirth")

  private String patientDateOfBirth = null;

  /**
   * The setter stores the caller's list reference as is. Changes made later through that reference
   * show up here and in equals and hashCode.
   */
  @SerializedName("BillImagesIds")

  private List<String> billImagesIds = null;

  /**
   * Get trackingId
   * @return trackingId
  **/
  @ApiModelProperty(required = true, value = "")
  public String getTrackingId() {
    // The required flag in the annotation only documents the API model. Nothing in this class
    // rejects null, so any getter here can still return null.
    return trackingId;
  }

  public void setTrackingId(String trackingId) {
    this.trackingId = trackingId;
  }

  /**
   * Get patientName
   * @return patientName
  **/
  @ApiModelProperty(required = true, value = "")
  public String getPatientName() {
    return patientName;
  }

  public void setPatientName(String patientName) {
    this.patientName = patientName;
  }

  /**
   * Get patientDateOfBirth
   * @return patientDateOfBirth
  **/
  @ApiModelProperty(required = true, value = "")
  public String getPatientDateOfBirth() {
    return patientDateOfBirth;
  }

  public void setPatientDateOfBirth(String patientDateOfBirth) {
    this.patientDateOfBirth = patientDateOfBirth;
  }

  /**
   * A collection of image ids.
   * @return billImagesIds
  **/
  @ApiModelProperty(required = true, value = "A collection of image ids.")
  public List<String> getBillImagesIds() {
    return billImagesIds;
  }

  public void setBillImagesIds(List<String> billImagesIds) {
    this.billImagesIds = billImagesIds;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means a subclass instance never equals an instance of this class, even
    // when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateBillReviewRequest createBillReviewRequest = (CreateBillReviewRequest) o;
    // A field pair counts as equal when both are null or when equals holds. The list follows
    // List.equals, so the same ids in a different order make the objects unequal.
    return (this.trackingId == null ? createBillReviewRequest.trackingId == null : this.trackingId.equals(createBillReviewRequest.trackingId)) &&
        (this.patientName == null ? createBillReviewRequest.patientName == null : this.patientName.equals(createBillReviewRequest.patientName)) &&
        (this.patientDateOfBirth == null ? createBillReviewRequest.patientDateOfBirth == null : this.patientDateOfBirth.equals(createBillReviewRequest.patientDateOfBirth)) &&
        (this.billImagesIds == null ? createBillReviewRequest.billImagesIds == null : this.billImagesIds.equals(createBillReviewRequest.billImagesIds));
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in each field as the previous hash times 31 plus the field's hash,
    // with null counting as 0. The first step goes through IntOps.add, and the later steps use
    // plain int arithmetic, which wraps on overflow.
    int hash = 17;
    hash = IntOps.add(hash * 31, (this.trackingId == null) ? 0 : this.trackingId.hashCode());
    hash = hash * 31 + ((this.patientName == null) ? 0: this.patientName.hashCode());
    hash = hash * 31 + ((this.patientDateOfBirth == null) ? 0: this.patientDateOfBirth.hashCode());
    hash = hash * 31 + ((this.billImagesIds == null) ? 0: this.billImagesIds.hashCode());
    return hash;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateBillReviewRequest {\n");
    
    // A null field prints as the word null, because StringBuilder.append writes that for a null
    // reference.
    sb.append("  trackingId: ").append(trackingId).append("\n");
    sb.append("  patientName: ").append(patientName).append("\n");
    sb.append("  patientDateOfBirth: ").append(patientDateOfBirth).append("\n");
    sb.append("  billImagesIds: ").append(billImagesIds).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
