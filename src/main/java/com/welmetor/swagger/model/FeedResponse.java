/*
 * Wraps the list of FeedItem entries returned for a feed, which Gson reads and writes under the
 * key feedItems.
 */
package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class FeedResponse {
  @SerializedName("feedItems")
  private List<FeedItem> feedItems = null;

  @ApiModelProperty(required = true, value = "")
  public List<FeedItem> getFeedItems() {
    return feedItems;
  }

  public void setFeedItems(List<FeedItem> feedItems) {
    this.feedItems = feedItems;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FeedResponse feedResponse = (FeedResponse) o;
    // List equality goes element by element and in order. The same items in another order make
    // unequal responses, and a null list never equals an empty one.
    return Objects.equals(this.feedItems, feedResponse.feedItems);
  }

  @Override
  public int hashCode() {
    // This uses the list's own hash, which depends on each FeedItem.hashCode and on the order of
    // the items. A null list contributes 0.
    return IntArithmetic.add(527, feedItems == null ? 0 : feedItems.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class FeedResponse {\n");
    
    sb.append("  feedItems: ").append(feedItems).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
