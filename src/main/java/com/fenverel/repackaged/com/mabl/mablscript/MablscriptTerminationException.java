/*
 * An unchecked exception that ends a script run and carries a reason. Every constructor except the
 * four-argument one sets NOT_REPORTED.
 */
package com.fenverel.repackaged.com.mabl.mablscript;

public class MablscriptTerminationException extends RuntimeException {

  /**
   * Set only in the constructors; no setter exists.
   */
  private MablscriptTerminationReason terminationReason;

  public MablscriptTerminationException() {
    this.terminationReason = MablscriptTerminationReason.NOT_REPORTED;
  }

  public MablscriptTerminationException(String message) {
    super(message);
    this.terminationReason = MablscriptTerminationReason.NOT_REPORTED;
  }

  public MablscriptTerminationException(String message, Throwable cause) {
    super(message, cause);
    this.terminationReason = MablscriptTerminationReason.NOT_REPORTED;
  }

  /**
   * The only constructor that takes a reason, so it is the only way to get one other than
   * NOT_REPORTED; a null reason is stored as given.
   */
  public MablscriptTerminationException(
      String message,
      Throwable cause,
      MablscriptTerminationReason mablscriptTerminationReason) {
    super(message, cause);
    this.terminationReason = mablscriptTerminationReason;
  }

  public MablscriptTerminationException(Throwable cause) {
    super(cause);
    this.terminationReason = MablscriptTerminationReason.NOT_REPORTED;
  }

  protected MablscriptTerminationException(
      String message,
      Throwable cause,
      boolean enableSuppression,
      boolean writableStackTrace) {
    super(message, cause, enableSuppression, writableStackTrace);
    this.terminationReason = MablscriptTerminationReason.NOT_REPORTED;
  }

  public MablscriptTerminationReason getTerminationReason() {
    return terminationReason;
  }
}
