/*
 * Unchecked error thrown when an else, else if or end arrives with no open if block.
 */
package com.fenverel.repackaged.com.mabl.mablscript.runtime;

public class InvalidConditionalBlockException extends RuntimeException {
  public InvalidConditionalBlockException(String message) {
    super(message);
  }
}
