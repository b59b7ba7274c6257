package com.fenverel.model;

import java.util.UUID;

/**
 * Generates unique ids, for example the id of a {@link com.fenverel.TraceableException}.
 */
public class UidGenerator {

  private UidGenerator() {
  }

  /**
   * @return a generator of plain ids, with no type prefix
   */
  public static UidGenerator untyped() {
    return new UidGenerator();
  }

  /**
   * @return a new random id, never the same twice
   */
  public String generateUid() {
    // A random UUID string of 36 characters in 8-4-4-4-12 hex groups, with no prefix.
    return UUID.randomUUID().toString();
  }

}
