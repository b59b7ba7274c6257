package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

/**
 * Find options given to a custom find action, read from its second argument.
 */
public class CustomFindOptions extends FindOptions {

  public CustomFindOptions(MablscriptToken options) {
    super(options);
  }
}
