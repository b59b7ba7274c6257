/*
 * A termination exception that also carries the text of the symbol reference that could not be
 * resolved.
 */
package com.fenverel.repackaged.com.mabl.mablscript;

public class MablscriptSymbolResolutionException extends MablscriptTerminationException {
  private String failedSymbolReference;

  public MablscriptSymbolResolutionException(String failedSymbolReference, String message) {
    super(message);
    this.failedSymbolReference = failedSymbolReference;
  }

  /** Get the failed symbol reference. */
  public String getFailedSymbolReference() {
    return this.failedSymbolReference;
  }
}
