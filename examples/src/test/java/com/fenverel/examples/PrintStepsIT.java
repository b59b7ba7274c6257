/*
 * Checks an agent run of SignInExample: it writes a config file, starts the example through
 * AgentRun with inline arguments, and inspects the child process's output. It asserts that the
 * example finished normally and that the key from the config file is printed only masked. It also
 * asserts that the recorded steps appear in order, first as readable descriptions and then as
 * script lines.
 */
package com.fenverel.examples;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The agent starts from its arguments and config file, records the example and prints its steps. */
class PrintStepsIT {

  @Test
  void printsTheRecordedStepsWithTheirSelectors(@TempDir Path dir) throws Exception {
    // The config sits in a folder named env=ci, so the config path itself contains an '='. The
    // file sets save=true, while the inline arguments also set save=false.
    Path config = Files.write(Files.createDirectories(dir.resolve("env=ci")).resolve("agent.properties"),
        List.of("apiKey=secret-key", "save=true"));

    AgentRun run = AgentRun.example("config=" + config + ",save=false,debug=true");

    assertEquals(0, run.exitCode);
    assertTrue(run.output.contains("Page says: Signed in as Ada Lovelace, details shown"));
    List<String> lines = run.agentLines();
    assertTrue(lines.stream().anyMatch(line -> line.startsWith("MablAgent version 1.0.0-SNAPSHOT with configuration {")
        && line.contains("apiKey=****")), "version and masked settings");
    assertFalse(run.output.contains("secret-key"));
    assertTrue(lines.contains("Imported test 1 with 7 steps"));
    // The expected lines start right after this header; without the header indexOf returns -1 and
    // the loop reads from index 0.
    int start = lines.indexOf("Captured steps for test:");
    // The first seven patterns are the readable steps and the next seven their script form, both
    // in the order SignInExample performs them. Dots, brackets and parentheses are escaped because
    // every entry is a regex.
    String[] expected = {
        "Visit URL http://127\\.0\\.0\\.1:\\d+/sign-in\\.html",
        "Enter \"Ada Lovelace\" in .+",
        "Send \"Tab\" keypress to .+",
        "Enter a password in .+",
        "Click .+",
        "Click .+",
        "Set viewport size to width 1024",
        "visit_url\\(\"http://127\\.0\\.0\\.1:\\d+/sign-in\\.html\"\\)",
        "find_one\\(\\[\\{ .*\"id\": \"name\".*\"tag_name\": \"input\".*\"xpath\": \".+\" }]\\)\\.enter_text\\(\"Ada Lovelace\"\\)",
        "find_one\\(\\[\\{ .*\"id\": \"name\".*\\}]\\)\\.send_keys\\(\\{ \"key\": \"Tab\" }\\)",
        "find_one\\(\\[\\{ .*\"id\": \"password\", \"inputElementType\": \"password\".*\\}]\\)\\.enter_text\\(\"s3cret\"\\)",
        "find_one\\(\\[\\{ .*\"id\": \"sign-in\".*\"tag_name\": \"button\", \"text\": \"Sign in\".*\\}]\\)\\.click\\(\\)",
        "find_one\\(\\[\\{ .*\"id\": \"details\".*\"tag_name\": \"a\", \"text\": \"Show details\".*\\}]\\)\\.click\\(\\)",
        "set_viewport\\(\\{ \"size\": \\{ \"width\": 1024 } }\\)"};
    for (int i = 0; i < expected.length; i++) {
      String line = lines.get(start + 1 + i);
      // String.matches needs the whole line to match, so extra text on either side fails.
      assertTrue(line.matches(expected[i]), line + " should match " + expected[i]);
    }
  }
}
