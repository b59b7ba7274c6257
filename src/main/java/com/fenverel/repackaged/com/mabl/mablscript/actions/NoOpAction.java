/*
 * Defines a mablscript action, built from a namespace that may be null and a symbol, whose run
 * accepts any argument list and does nothing.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.javax.annotation.Nullable;

import java.util.List;

public class NoOpAction extends MablscriptAction {
  public NoOpAction(@Nullable String namespace, String symbol) {
    super(namespace, symbol);
  }

  @Override
  public void run(List<MablscriptToken> arguments) {
    // do nothing
  }
}
