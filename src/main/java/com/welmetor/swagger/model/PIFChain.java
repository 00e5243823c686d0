/*
 * PIFChain holds one chain's identifier, its link count, optional recent links and its
 * achievements as a mutable Gson and Swagger model. It nests PIFChainLink and PIFChainAchievement,
 * and its equals and hashCode call into theirs. Comparing two chains therefore compares every
 * link, message and achievement they contain. Lists are stored by reference, so editing a returned
 * list changes this chain's hash.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.landemex.IntArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class PIFChain {
  
  /**
   * Integer, so an absent id stays null and compares equal only to another null id.
   */
  @SerializedName("chainId")
  private Integer chainId = null;

  /**
   * Stored separately from lastLinks. Nothing here keeps it equal to that list's size, since
   * lastLinks holds only the last links.
   */
  @SerializedName("count")
  private Integer count = null;

  /**
   * lastLink and lastLinks are independent fields, and setting one does not update the other.
   */
  @SerializedName("lastLink")
  private PIFChainLink lastLink = null;

  @SerializedName("lastLinks")
  private List<PIFChainLink> lastLinks = null;

  @SerializedName("achievements")
  private List<PIFChainAchievement> achievements = null;

  
  /**
   * Interesting achievements reached by this chain
   * @return achievements
   **/
  @ApiModelProperty(required = true, value = "Interesting achievements reached by this chain")
  public List<PIFChainAchievement> getAchievements() {
    return achievements;
  }

  
  /**
   * Identifier corresponding to the current chain
   * @return chainId
   **/
  @ApiModelProperty(required = true, value = "Identifier corresponding to the current chain")
  public Integer getChainId() {
    return chainId;
  }

  
  /**
   * Count of the number of links in this chain
   * @return count
   **/
  @ApiModelProperty(required = true, value = "Count of the number of links in this chain")
  public Integer getCount() {
    return count;
  }

  
  /**
   * Optional last link in the given chain
   * @return lastLink
   **/
  @ApiModelProperty(value = "Optional last link in the given chain")
  public PIFChainLink getLastLink() {
    return lastLink;
  }

  
  /**
   * Optional last (n) links in a given chain
   * @return lastLinks
   **/
  @ApiModelProperty(value = "Optional last (n) links in a given chain")
  public List<PIFChainLink> getLastLinks() {
    return lastLinks;
  }

  /**
   * Requires an exact getClass match, then compares all five fields null-safely. Lists compare
   * element by element in order, so the same links in another order are unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PIFChain pifChain = (PIFChain) o;
    return (this.chainId == null ? pifChain.chainId == null : this.chainId.equals(pifChain.chainId)) &&
        (this.count == null ? pifChain.count == null : this.count.equals(pifChain.count)) &&
        (this.lastLink == null ? pifChain.lastLink == null : this.lastLink.equals(pifChain.lastLink)) &&
        (this.lastLinks == null ? pifChain.lastLinks == null : this.lastLinks.equals(pifChain.lastLinks)) &&
        (this.achievements == null ? pifChain.achievements == null : this.achievements.equals(pifChain.achievements));
  }

  @Override
  public int hashCode() {
    // Folds fields in the same order as equals, starting from 17 with multiplier 31, one field per
    // step and 0 for nulls. Four of the five steps go through add helpers; only lastLinks uses +.
    int hash = 17;
    hash = BitArithmetic.add(hash * 31, chainId == null ? 0 : chainId.hashCode());
    hash = IntOps.add(hash * 31, count == null ? 0 : count.hashCode());
    hash = IntArithmetic.add(hash * 31, lastLink == null ? 0 : lastLink.hashCode());
    hash = hash * 31 + (lastLinks == null ? 0 : lastLinks.hashCode());
    hash = IntOps.add(hash * 31, achievements == null ? 0 : achievements.hashCode());
    return hash;
  }

  /**
   * Setters appear in alphabetical rather than field order. The order has no effect, because each
   * one only assigns its own field.
   */
  public void setAchievements(List<PIFChainAchievement> achievements) {
    this.achievements = achievements;
  }

  public void setChainId(Integer chainId) {
    this.chainId = chainId;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public void setLastLink(PIFChainLink lastLink) {
    this.lastLink = lastLink;
  }

  public void setLastLinks(List<PIFChainLink> lastLinks) {
    this.lastLinks = lastLinks;
  }

  /**
   * Writes one line per field. Nested links and achievements insert their own multi-line toString
   * output, so a long chain can produce long text.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PIFChain {\n");
    
    sb.append("  chainId: ").append(chainId).append("\n");
    sb.append("  count: ").append(count).append("\n");
    sb.append("  lastLink: ").append(lastLink).append("\n");
    sb.append("  lastLinks: ").append(lastLinks).append("\n");
    sb.append("  achievements: ").append(achievements).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
