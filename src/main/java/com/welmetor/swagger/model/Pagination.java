/*
 * Wraps one window of a larger result set: the index of the first item, how many items came back,
 * the overall total and the items themselves. Gson reads the capitalised keys Start, Count, Total
 * and Items. Nothing here ties count to the size of items, or start plus count to total, because
 * each field is set on its own.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class Pagination {
  @SerializedName("Start")
  private Integer start = null;
  @SerializedName("Count")
  private Integer count = null;
  @SerializedName("Total")
  private Integer total = null;
  /**
   * Declared as List<Object>, so Gson turns each JSON object item into a generic map and each JSON
   * number into a Double. Callers must convert the items to their real type themselves.
   */
  @SerializedName("Items")
  private List<Object> items = null;

  @ApiModelProperty(required = true, value = "What is the index of the first item returned")
  public Integer getStart() {
    return start;
  }

  public void setStart(Integer start) {
    this.start = start;
  }

  @ApiModelProperty(required = true, value = "How many items were returned")
  public Integer getCount() {
    return count;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  @ApiModelProperty(required = true, value = "How many total items can be retrieved")
  public Integer getTotal() {
    return total;
  }

  public void setTotal(Integer total) {
    this.total = total;
  }

  @ApiModelProperty(required = true, value = "The items")
  public List<Object> getItems() {
    return items;
  }

  public void setItems(List<Object> items) {
    this.items = items;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Pagination pagination = (Pagination) o;
    // All four fields must match. items are compared element by element, in order, through
    // List.equals.
    return Objects.equals(start, pagination.start) &&
        Objects.equals(count, pagination.count) &&
        Objects.equals(total, pagination.total) &&
        Objects.equals(items, pagination.items);
  }

  @Override
  public int hashCode() {
    int result = BitArithmetic.add(527, start == null ? 0 : start.hashCode()) * 31;
    result = BitArithmetic.add(result, count == null ? 0 : count.hashCode()) * 31;
    // This step and the next use plain int arithmetic, which wraps on overflow without any error.
    result = (result + (total == null ? 0 : total.hashCode())) * 31;
    return result + (items == null ? 0 : items.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Pagination {\n");
    
    sb.append("  start: ").append(start).append("\n");
    sb.append("  count: ").append(count).append("\n");
    sb.append("  total: ").append(total).append("\n");
    sb.append("  items: ").append(items).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
