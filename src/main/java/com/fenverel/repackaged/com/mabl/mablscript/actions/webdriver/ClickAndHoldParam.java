/*
 * Holds the optional isHtml5 flag for click-and-hold, read from an argument token's boolean
 * property and false when that property is missing.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

/**
 * Encapsulates optional parameters for the ClickAndHold action
 */
class ClickAndHoldParam {

  private boolean isHtml5;

  static final ClickAndHoldParam defaultValue = new ClickAndHoldParam(false);

  private ClickAndHoldParam(final boolean isHtml5) {
    this.isHtml5 = isHtml5;
  }

  ClickAndHoldParam(final MablscriptToken argument) {
    this(argument.getBooleanProperty("isHtml5").orElse(false));
  }

  boolean isHtml5() {
    return isHtml5;
  }
}
