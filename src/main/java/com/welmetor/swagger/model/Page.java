/*
 * Holds paging links for a list result: optional previous and next markers as strings, plus a
 * required total count. Gson maps the lowercase keys. equals and hashCode use all three fields in
 * the same order.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class Page {
  @SerializedName("prev")
  private String prev = null;
  @SerializedName("next")
  private String next = null;
  @SerializedName("total")
  private Integer total = null;

  /**
   * prev and next are null when absent. Nothing here parses or checks them, so callers must test
   * for null before following either one.
   */
  @ApiModelProperty(value = "")
  public String getPrev() {
    return prev;
  }

  public void setPrev(String prev) {
    this.prev = prev;
  }

  @ApiModelProperty(value = "")
  public String getNext() {
    return next;
  }

  public void setNext(String next) {
    this.next = next;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getTotal() {
    return total;
  }

  public void setTotal(Integer total) {
    this.total = total;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Page page = (Page) o;
    return Objects.equals(prev, page.prev) &&
        Objects.equals(next, page.next) &&
        Objects.equals(total, page.total);
  }

  @Override
  public int hashCode() {
    int result = IntOps.add(527, prev == null ? 0 : prev.hashCode()) * 31;
    result = BitArithmetic.add(result, next == null ? 0 : next.hashCode()) * 31;
    // Integer.hashCode returns the wrapped value, so total feeds in directly. A null total adds 0,
    // the same as a total of 0, which is allowed because hashes may collide.
    return result + (total == null ? 0 : total.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Page {\n");
    
    sb.append("  prev: ").append(prev).append("\n");
    sb.append("  next: ").append(next).append("\n");
    sb.append("  total: ").append(total).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
