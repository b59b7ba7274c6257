/*
 * Why a script run ended; NOT_REPORTED is the exception's default.
 */
package com.fenverel.repackaged.com.mabl.mablscript;

public enum MablscriptTerminationReason {
  BROWSER_CRASH,

  NOT_REPORTED,
}
