/*
 * Wraps one page of pending restores: the RestoreInfo list, an outstanding total in cents and
 * cursor URLs for the neighbouring pages. Paging is up to the caller, which follows next or
 * previous and reads the result into a fresh instance. Nothing here computes the total from the
 * list or checks that the two agree; both are taken as read. equals and hashCode include the list,
 * so they run across every RestoreInfo in it.
 */
package com.welmetor.swagger.model;

import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class RestoreInfoCollection {

    /**
     * Kept as an opaque string; the cursor parameter inside it is never parsed here.
     */
    @SerializedName("Next")
    private String next = null;

    @SerializedName("Previous")
    private String previous = null;

    @SerializedName("TotalOutstandingAmountInCents")
    private Integer totalOutstandingAmountInCents = null;

    /**
     * Null, not empty, when the key is missing, so callers must check for null before iterating.
     */
    @SerializedName("RestoreInfos")
    private List<RestoreInfo> restoreInfos = null;

    /**
     * URL using cursor query parameter to retrieve next page of results.
     **/
    @ApiModelProperty(value = "URL using cursor query parameter to retrieve next page of results.")
    public String getNext() {
        return next;
    }

    /**
     * URL using cursor query parameter to retrieve previous page of results.
     **/
    @ApiModelProperty(value = "URL using cursor query parameter to retrieve previous page of results.")
    public String getPrevious() {
        return previous;
    }

    /**
     * Array of pending restore funds transfers.
     **/
    @ApiModelProperty(value = "Array of pending restore funds transfers.")
    public List<RestoreInfo> getRestoreInfos() {
        return restoreInfos;
    }

    /**
     * Sum of pending restore funds transfers in cents.
     **/
    @ApiModelProperty(value = "Sum of pending restore funds transfers in cents.")
    public Integer getTotalOutstandingAmountInCents() {
        return totalOutstandingAmountInCents;
    }

    @Override
	public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RestoreInfoCollection restoreInfoCollection = (RestoreInfoCollection) o;
        // List equality is order-sensitive and element-wise through RestoreInfo.equals, so the
        // same restores in another order make unequal collections.
        return Objects.equals(next, restoreInfoCollection.next) &&
            Objects.equals(previous, restoreInfoCollection.previous) &&
            Objects.equals(totalOutstandingAmountInCents, restoreInfoCollection.totalOutstandingAmountInCents) &&
            Objects.equals(restoreInfos, restoreInfoCollection.restoreInfos);
    }

    @Override
	public int hashCode() {
        int result = IntOps.add(527, next == null ? 0 : next.hashCode()) * 31;
        // From here the chain uses plain int + and *, which wrap on overflow without error, as is
        // normal for hash values.
        result = (result + (previous == null ? 0 : previous.hashCode())) * 31;
        result = (result + (totalOutstandingAmountInCents == null ? 0 : totalOutstandingAmountInCents.hashCode())) * 31;
        // List.hashCode folds in each RestoreInfo.hashCode in order; an empty list contributes 1
        // and a null list 0, so the two hash differently, just as equals tells them apart.
        return result + (restoreInfos == null ? 0 : restoreInfos.hashCode());
    }

    @Override
	public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class RestoreInfoCollection {\n");

        sb.append("  next: ").append(next).append("\n");
        sb.append("  previous: ").append(previous).append("\n");
        sb.append("  totalOutstandingAmountInCents: ").append(totalOutstandingAmountInCents).append("\n");
        // Appends List.toString, which embeds each RestoreInfo's multi-line text between brackets,
        // separated by commas.
        sb.append("  restoreInfos: ").append(restoreInfos).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

    
    public void setNext(String next) {
      this.next = next;
    }

    
    public void setPrevious(String previous) {
      this.previous = previous;
    }

    
    public void setRestoreInfos(List<RestoreInfo> restoreInfos) {
      this.restoreInfos = restoreInfos;
    }

    
    public void setTotalOutstandingAmountInCents(Integer totalOutstandingAmountInCents) {
      this.totalOutstandingAmountInCents = totalOutstandingAmountInCents;
    }
}
