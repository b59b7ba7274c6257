package com.fenverel.model;

import com.fenverel.repackaged.com.fasterxml.jackson.databind.DeserializationFeature;
import com.fenverel.repackaged.com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Creates the Jackson mappers of the project.
 */
public class JacksonFactory {

  private JacksonFactory() {
  }

  /**
   * @return a new mapper that skips JSON fields the target class does not have
   */
  public static ObjectMapper createObjectMapper() {
    // Each call builds a new mapper. JSON fields that are unknown are skipped instead of failing
    // the read.
    return new ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
  }

}
