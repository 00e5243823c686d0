/*
 * Carries the id and submitted date of a bill review as Gson-mapped strings, with getters,
 * setters, equality over both fields and a text form. The date stays a plain string, and nothing
 * here parses or checks its format.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * CreateBillReviewResponse
 */
@ApiModel(description = "")
public class CreateBillReviewResponse {
  @SerializedName("Id")
  private String id = null;

  /**
   * The value is kept as the raw JSON text. Two instances therefore compare on that text, not on
   * the moment it names.
   */
  @SerializedName("SubmittedDateUtc")
  private String submittedDateUtc = null;

  /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(required = true, value = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Get submittedDateUtc
   * @return submittedDateUtc
  **/
  @ApiModelProperty(required = true, value = "")
  public String getSubmittedDateUtc() {
    return submittedDateUtc;
  }

  public void setSubmittedDateUtc(String submittedDateUtc) {
    this.submittedDateUtc = submittedDateUtc;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A null argument or any other runtime class, subclasses included, returns false before any
    // field is read.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateBillReviewResponse createBillReviewResponse = (CreateBillReviewResponse) o;
    return (this.id == null ? createBillReviewResponse.id == null : this.id.equals(createBillReviewResponse.id)) &&
        (this.submittedDateUtc == null ? createBillReviewResponse.submittedDateUtc == null : this.submittedDateUtc.equals(createBillReviewResponse.submittedDateUtc));
  }

  @Override
  public int hashCode() {
    int hash = 17;
    // With a null id this step gives 17 * 31 + 0 = 527. The date field is then folded in through
    // BitArithmetic.add.
    hash = hash * 31 + ((this.id == null) ? 0 : this.id.hashCode());
    hash = BitArithmetic.add(hash * 31, (this.submittedDateUtc == null) ? 0: this.submittedDateUtc.hashCode());
    return hash;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateBillReviewResponse {\n");
    
    sb.append("  id: ").append(id).append("\n");
    sb.append("  submittedDateUtc: ").append(submittedDateUtc).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
