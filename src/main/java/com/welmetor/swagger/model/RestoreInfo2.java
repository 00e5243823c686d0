/*
 * Carries the total to be restored on a user's next restore and when that happens, with the date
 * kept as a BigDecimal count of epoch milliseconds rather than a date type. Gson maps both fields
 * by their PascalCase keys, and equals and hashCode both use the pair.
 */
package com.welmetor.swagger.model;

import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

@ApiModel(description = "Contains the total amount in cents and the date of the users next restore.")
public class RestoreInfo2 {
  
  @SerializedName("AmountInCents")
  private Integer amountInCents = null;

  /**
   * BigDecimal keeps whatever scale the JSON number had, and BigDecimal.equals counts scale, so
   * 1700000000000 and 1700000000000.0 give unequal objects with different hashes.
   */
  @SerializedName("RestoreDate")
  private BigDecimal restoreDate = null;

  /**
   * The total amount to be restored on the users next restore date.
   **/
  @ApiModelProperty(required = true, value = "The total amount to be restored on the users next restore date.")
  public Integer getAmountInCents() {
    return amountInCents;
  }

  /**
   * UTC time of when the AmountInCents will be restored from the users bank account, in milliseconds since January 1 1970
   **/
  @ApiModelProperty(required = true, value = "UTC time of when the AmountInCents will be restored from the users bank account, in milliseconds since January 1 1970")
  public BigDecimal getRestoreDate() {
    return restoreDate;
  }

  @Override
	public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RestoreInfo2 restoreInfo2 = (RestoreInfo2) o;
    return Objects.equals(amountInCents, restoreInfo2.amountInCents) &&
        Objects.equals(restoreDate, restoreInfo2.restoreDate);
  }

  @Override
	public int hashCode() {
    // A null amount contributes 0, so an instance with both fields null starts from (527 + 0) * 31
    // = 16337 before restoreDate is mixed in.
    int result = (527 + (amountInCents == null ? 0 : amountInCents.hashCode())) * 31;
    return IntOps.add(result, restoreDate == null ? 0 : restoreDate.hashCode());
  }

  @Override
	public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RestoreInfo2 {\n");

    sb.append("  amountInCents: ").append(amountInCents).append("\n");
    sb.append("  restoreDate: ").append(restoreDate).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

    
    public void setAmountInCents(Integer amountInCents) {
      this.amountInCents = amountInCents;
    }

    
    public void setRestoreDate(BigDecimal restoreDate) {
      this.restoreDate = restoreDate;
    }
}
