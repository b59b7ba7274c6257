/*
 * Sends three webdriver commands through the importer and checks that it keeps only the visit
 * step. Both element commands refer to an id for which it holds no selector.
 */
package com.fenverel.agent.mablscript;

import com.fenverel.agent.AgentConfiguration;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** The steps that the importer collects from the commands of one test. */
class MablscriptImporterTest {

  @Test
  void commandsOnAnElementWithNoRecordedSelectorAreDroppedAndTheOtherStepsKept() {
    // The static configuration is reset to an empty map before the importer is built, so settings
    // left by other tests do not carry over.
    AgentConfiguration.setConfiguration(Map.of());
    MablscriptImporter importer = new MablscriptImporter();

    importer.recordBefore(null, "get", Map.of("url", "http://127.0.0.1/"));
    importer.recordBefore(null, "sendKeysToElement", Map.of("id", "unseen", "value", new CharSequence[] {"Ada"}));
    importer.recordBefore(null, "clickElement", Map.of("id", "unseen"));

    assertEquals("Visit URL http://127.0.0.1/ => visit_url(\"http://127.0.0.1/\")", importer.toString());
    // One step means the two element commands added nothing to the result, while the visit step
    // above was kept.
    List<Step> steps = importer.reset();
    assertEquals(1, steps.size());
  }
}
