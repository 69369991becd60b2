/*
 * Holds a piece of greeting text with a bold flag, set through the constructor or the setters.
 */
package com.torribex.vchat.middleware.model;

public class GreetContentBean {
  private String text;

  private boolean bold;

  public GreetContentBean(String text, boolean bold) {
    this.text = text;
    this.bold = bold;
  }

  public String getText() {
    // Null text reads back as "", although setText and the constructor store null as given.
    return text == null ? "" : text;
  }

  public boolean isBold() {
    return bold;
  }

  public void setBold(boolean bold) {
    this.bold = bold;
  }

  public void setText(String text) {
    this.text = text;
  }
}
