package com.fenverel;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

class TraceableExceptionTest {

  @Test
  void eachExceptionCarriesItsOwnIdInToString() {
    TraceableException first = new TraceableException("failed");
    TraceableException second = new TraceableException("failed");

    assertNotEquals(first.getUuid(), second.getUuid());
    assertEquals("failed (" + first.getUuid() + ")", first.toString());
    // A null message prints as "Error", and the id shown is the one passed as the third
    // constructor argument.
    assertEquals("Error (" + second.getUuid() + ")", new TraceableException(null, null, second.getUuid()).toString());
  }
}
