/*
 * Wraps a runtime failure with an identifier drawn from a shared generator, so a logged error can
 * be matched to its report. toString prints the message, or "Error" when the message is null,
 * followed by the identifier in parentheses.
 */
package com.fenverel;

import com.fenverel.model.UidGenerator;

/**
 * An exception having a unique UUID for easier tracing via logs.
 */
public class TraceableException extends RuntimeException {
  private static final long serialVersionUID = 5427317052510143639L;
  private static final UidGenerator uidGenerator = UidGenerator.untyped();

  private final String uuid;

  /**
   * The message is copied from the cause, so a null cause throws NullPointerException here.
   */
  public TraceableException(Throwable cause) {
    this(cause.getMessage(), cause);
  }

  public TraceableException(String message) {
    this(message, null);
  }

  public TraceableException(String message, Throwable cause) {
    this(message, cause, generateUuid());
  }

  /**
   * Lets subclasses supply their own identifier instead of a generated one.
   */
  protected TraceableException(String message, Throwable cause, String uuid) {
    super(message, cause);
    this.uuid = uuid;
  }

  public String getUuid() {
    return uuid;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (this.getMessage() != null) {
      builder.append(this.getMessage());
    } else {
      builder.append("Error");
    }
    builder
        .append(" (")
        .append(uuid)
        .append(")");
    return builder.toString();
  }

  protected static String generateUuid() {
    return uidGenerator.generateUid();
  }

}
