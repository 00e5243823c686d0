/*
 * Holds a name, email and source that are never null: the constructor and every setter turn null
 * into an empty string, so each getter returns a non-null value.
 */
package com.landemex.zendesk.ada;

public class Metadata {
  private String name = "";
  private String email = "";
  private String source = "";

  public Metadata(final String name, final String email, final String source) {
    this.name = name == null ? "" : name;
    this.email = email == null ? "" : email;
    this.source = source == null ? "" : source;
  }

  public String getEmail() {
    return email;
  }

  public String getName() {
    return name;
  }

  public String getSource() {
    return source;
  }

  public void setEmail(final String email) {
    this.email = email == null ? "" : email;
  }

  public void setName(final String name) {
    this.name = name == null ? "" : name;
  }

  public void setSource(final String source) {
    this.source = source == null ? "" : source;
  }
}
