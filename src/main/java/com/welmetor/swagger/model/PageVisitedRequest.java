/*
 * Wraps a single string naming a visited page, sent under the JSON key "PageVisited". Equality and
 * hashing rest on that one string alone.
 */
package com.welmetor.swagger.model;

import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class PageVisitedRequest {
  @SerializedName("PageVisited")
  private String pageVisited = null;

  /**
   * The value is a single String, so a JSON array under this key does not map onto it.
   */
  @ApiModelProperty(required = true, value = "The list of tests and what varient they are in")
  public String getPageVisited() {
    return pageVisited;
  }

  public void setPageVisited(String pageVisited) {
    this.pageVisited = pageVisited;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PageVisitedRequest pageVisitedRequest = (PageVisitedRequest) o;
    return Objects.equals(pageVisited, pageVisitedRequest.pageVisited);
  }

  @Override
  public int hashCode() {
    // pageVisited feeds in through String.hashCode, which is based on content. Equal strings
    // therefore give equal hashes, as equals requires.
    return IntOps.add(527, pageVisited == null ? 0 : pageVisited.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PageVisitedRequest {\n");
    
    sb.append("  pageVisited: ").append(pageVisited).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
