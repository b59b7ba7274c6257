package com.fenverel.examples;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.openqa.selenium.json.Json;

/** Runs the example in a child JVM under the packaged agent jar, and the API stand-in beside it. */
class AgentRun {

  final int exitCode;
  final String output;

  private AgentRun(int exitCode, String output) {
    this.exitCode = exitCode;
    this.output = output;
  }

  /** Runs {@link SignInExample} with {@code -javaagent:<agent jar>=<agentArguments>}. */
  static AgentRun example(String agentArguments) throws Exception {
    // The child's class path is the compiled examples, then the dependency list in
    // target/classpath.txt, trimmed of its line end.
    String classPath = "target/classes" + File.pathSeparator
        + new String(Files.readAllBytes(Paths.get("target/classpath.txt")), StandardCharsets.UTF_8).trim();
    // The agent.jar property must be set. Every agent argument goes after "=" as one
    // comma-separated string.
    Process process = start(java(), "-javaagent:" + System.getProperty("agent.jar") + "=" + agentArguments,
        "-cp", classPath, SignInExample.class.getName());
    // The output is read to its end before waiting, so a child that fills the pipe cannot stall.
    String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // The waitFor result is not checked. exitValue() throws IllegalThreadStateException if the
    // child still runs after 30 seconds.
    process.waitFor(30, TimeUnit.SECONDS);
    // Echoes the child's output into the test log.
    System.out.println(output);
    return new AgentRun(process.exitValue(), output);
  }

  /** Lines of the output that the agent logged, without its prefix. */
  List<String> agentLines() {
    List<String> lines = new ArrayList<>();
    // Lines without the agent prefix are kept unchanged.
    for (String line : output.split("\n")) {
      lines.add(line.replaceFirst("^mabl Selenium Agent - ", ""));
    }
    return lines;
  }

  private static String java() {
    return Paths.get(System.getProperty("java.home"), "bin", "java").toString();
  }

  private static Process start(String... command) throws IOException {
    // Stderr is merged into stdout, so one stream carries everything the child prints.
    return new ProcessBuilder(command).redirectErrorStream(true).start();
  }

  /** The API stand-in of stubs/, started with the given {@code key=workspace} settings. */
  static class StandIn implements AutoCloseable {
    private final Process process;
    private final BlockingQueue<String> lines = new LinkedBlockingQueue<>();
    final String url;

    StandIn(String... keys) throws IOException {
      List<String> command = new ArrayList<>(Arrays.asList(java(), System.getProperty("stand.in"), "0"));
      command.addAll(Arrays.asList(keys));
      process = start(command.toArray(new String[0]));
      BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
      // Blocks until the child prints its first line. That line must read "listening on <url>".
      url = reader.readLine().replace("listening on ", "");
      // The remaining lines are read on a daemon thread into a queue. This keeps the pipe drained,
      // lets nextStored wait with a timeout, and does not keep the JVM alive.
      Thread thread = new Thread(() -> reader.lines().forEach(lines::add));
      thread.setDaemon(true);
      thread.start();
    }

    /** The next object that the stand-in stored, as it printed it. */
    Map<String, Object> nextStored() throws InterruptedException {
      // Waits up to 10 seconds for the next line. Lines come in print order, and each is read as a
      // JSON object.
      return new Json().toType(lines.poll(10, TimeUnit.SECONDS), Json.MAP_TYPE);
    }

    @Override
    public void close() {
      // Asks the child to end, without waiting for it.
      process.destroy();
    }
  }
}
