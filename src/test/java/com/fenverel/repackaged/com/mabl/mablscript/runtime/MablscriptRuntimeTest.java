/*
 * Runs scripts end to end in headless Chrome. A script is parsed with an interpreter over the
 * AllActions symbols, executed by MablscriptRuntime over Drivers holding a ChromeDriver and the
 * tab, conditional and HTTP extensions, and judged by its run history. One loopback HttpServer
 * serves the same static page for every path. The server, the browser and the configuration
 * property are set up once for all tests and removed after them.
 */
package com.fenverel.repackaged.com.mabl.mablscript.runtime;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptInterpreter;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptSymbols;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.AllActions;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Drivers;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptRunHistoryItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.http.DefaultHttpRequestProvider;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.WebDriverTestDriver;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find.FindMultiResult;
import com.fenverel.repackaged.com.mabl.mablscript.extensions.ConditionalExecutionState;
import com.fenverel.repackaged.com.mabl.mablscript.extensions.HttpRequestProvider;
import com.fenverel.repackaged.com.mabl.mablscript.extensions.NestedConditionalExecutionState;
import com.fenverel.repackaged.com.mabl.mablscript.extensions.TabState;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.webdriver.configuration.WebDriverConfiguration;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A parsed script runs in headless Chromium through AllActions, Drivers and
 * MablscriptRuntime, against a page served on 127.0.0.1.
 */
class MablscriptRuntimeTest {

  /**
   * Clicking greet writes "Hello, " plus the input value plus "!" into the paragraph, so "Ada"
   * gives "Hello, Ada!". Hovering the div writes "Hovered".
   */
  private static final String PAGE = "<html><body><label for=\"name\">Your name</label><input id=\"name\">"
      + "<button id=\"greet\" onclick=\"document.getElementById('greeting').textContent = 'Hello, '"
      + " + document.getElementById('name').value + '!'\">Greet</button><p id=\"greeting\"></p>"
      + "<div id=\"hover\" onmouseover=\"document.getElementById('greeting').textContent = 'Hovered'\">Hover</div>"
      + "</body></html>";
  /**
   * Each script starts by loading the page through the user.page_url symbol that run registers.
   */
  private static final String VISIT = "visit_url(\"{{@user.page_url}}\")\n";

  private static HttpServer server;
  private static WebDriver driver;

  @BeforeAll
  static void startPageAndBrowser() throws Exception {
    // The poll configuration class is named by a system property. It is set before any script runs
    // and cleared in the teardown.
    System.setProperty(WebDriverConfiguration.CONFIGURATION_IMPL_PROPERTY, QuickPolls.class.getName());
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      byte[] body = PAGE.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "text/html");
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    // A chromedriver path given from outside is kept; otherwise a fixed default path is used.
    if (System.getProperty("webdriver.chrome.driver") == null) {
      System.setProperty("webdriver.chrome.driver", "/usr/bin/chromedriver");
    }
    // The flags run Chrome without a display or sandbox and turn off background networking,
    // component updates, sync and the first-run flow.
    driver = new ChromeDriver(new ChromeOptions().addArguments("--headless", "--no-sandbox", "--disable-gpu",
        "--disable-dev-shm-usage", "--disable-background-networking", "--disable-component-update",
        "--disable-sync", "--no-first-run"));
  }

  @AfterAll
  static void stopPageAndBrowser() {
    driver.quit();
    server.stop(0);
    System.clearProperty(WebDriverConfiguration.CONFIGURATION_IMPL_PROPERTY);
  }

  @Test
  void runsAScriptInTheBrowser() {
    // The script finds the input by its label, types Ada, clicks and checks the paragraph both by
    // attributes and by css. It stores the text as user.greeting. The echo template then becomes
    // "Hello, Ada!" followed by 6 * 7 = 42, and this is the summary of the last step.
    ExecutionResults results = run(VISIT
        + "find_one([{ \"tag_name\": \"input\", \"label\": \"Your name\" }]).enter_text(\"Ada\")\n"
        + "find_one([{ \"tag_name\": \"button\", \"id\": \"greet\", \"text\": \"Greet\" }]).click()\n"
        + "find_one([{ \"tag_name\": \"p\", \"id\": \"greeting\" }]).assert_equals(\"Hello, Ada!\")\n"
        + "find_first([{ \"css_query\": \"p\" }]).assert_equals(\"Hello, Ada!\")\n"
        + "find_one([{ \"tag_name\": \"p\", \"id\": \"greeting\" }]).extract_inner_text().as(\"greeting\")\n"
        + "echo(\"{{@user.greeting}} {{ 6 * 7 }}\")\n");

    assertTrue(results.isSuccess(), () -> String.valueOf(results.getFailureCause()));
    assertEquals("Hello, Ada! 42", results.getRunHistory().getLast().getSummary());
  }

  @Test
  void failedAssertionsAndMissingElementsEndTheRunAtTheirStep() {
    // A failed assertion ends the run. The assert step is the last one in the history, so the echo
    // after it never appears.
    ExecutionResults failedAssertion = run(VISIT
        + "find_one([{ \"tag_name\": \"p\", \"id\": \"greeting\" }]).assert_equals(\"Goodbye\")\n"
        + "echo(\"not reached\")\n");
    assertFalse(failedAssertion.isSuccess());
    assertNotNull(failedAssertion.getFailureCause());
    assertEquals("web.assert_equals", lastStep(failedAssertion).getActionPerformed().getSymbol());
    assertFalse(lastStep(failedAssertion).isSuccessful());

    // The page has no nav element. The find_one step follows the visit at index 1 and holds a
    // failed FindMultiResult under find_result, and the click after it is the last step recorded.
    ExecutionResults missingElement = run(VISIT
        + "find_one([{ \"tag_name\": \"nav\", \"id\": \"menu\" }]).click()\n");
    assertFalse(missingElement.isSuccess());
    MablscriptRunHistoryItem find = new ArrayList<>(missingElement.getRunHistory()).get(1);
    assertEquals("web.find_one", find.getActionPerformed().getSymbol());
    assertFalse(((FindMultiResult) find.getProperty("find_result").orElseThrow()).success);
    assertEquals("web.click", lastStep(missingElement).getActionPerformed().getSymbol());
  }

  @Test
  void disabledStepsAreSkippedAndFakeValuesSubstituted() {
    // The "// " prefix disables the first echo, which is still recorded at index 0 as skipped. The
    // fake value is only checked to be non-empty and free of template braces.
    ExecutionResults results = run("// echo(\"disabled\")\necho(\"{{fake.name.firstName}}\")\n");

    assertTrue(results.isSuccess(), () -> String.valueOf(results.getFailureCause()));
    List<MablscriptRunHistoryItem> steps = new ArrayList<>(results.getRunHistory());
    assertTrue(steps.get(0).isSkipped());
    String name = steps.get(1).getSummary();
    assertFalse(name.isEmpty() || name.contains("{{"), name);
  }

  @Test
  void hoverConditionalsAndHttpChecksGiveTheirOutcome() {
    ExecutionResults results = run(VISIT
        + "find_one([{ \"tag_name\": \"div\", \"id\": \"hover\" }]).hover()\n"
        + "find_one([{ \"tag_name\": \"p\", \"id\": \"greeting\" }]).assert_equals(\"Hovered\")\n"
        + "find_one([{ \"tag_name\": \"p\", \"id\": \"greeting\" }]).evaluate_presence(\"not_present\").conditional_if()\n"
        + "echo(\"inside\")\n"
        + "conditional_end()\n"
        + "send_http_request({ \"request\": { \"method\": \"GET\", \"url\": \"{{@user.page_url}}\" }, \"assertions\": "
        + "[{ \"source\": \"status\", \"assertion\": \"equals\", \"value\": \"500\", \"onFailure\": \"continue\" }] })\n"
        + "echo(\"after\")\n");

    assertTrue(results.isSuccess(), () -> String.valueOf(results.getFailureCause()));
    List<MablscriptRunHistoryItem> steps = new ArrayList<>(results.getRunHistory());
    // The indexes are 0 visit, 1 find and 2 hover, 3 find and 4 assert, 5 find, 6
    // evaluate_presence, 7 if, 8 echo, 9 end, 10 request, 11 echo. The paragraph exists, so
    // not_present is false and step 8 is skipped.
    assertTrue(steps.get(8).isSkipped(), steps.get(8).getSummary());
    assertEquals("send_http_request", steps.get(10).getActionPerformed().getSymbol());
    // The page answers 200, not 500, so this assertion fails. Its onFailure of continue marks only
    // this step unsuccessful while the run still succeeds.
    assertFalse(steps.get(10).isSuccessful());
    assertEquals("after", lastStep(results).getSummary());
  }

  @Test
  void anElseIfAfterARunBranchIsSkipped() {
    // The button is present for both checks. The if branch runs, and the else-if branch is skipped
    // even though its own condition holds, giving [false, true] for the two echoes.
    String present = "find_one([{ \"tag_name\": \"button\", \"id\": \"greet\" }]).evaluate_presence(\"present\")";
    ExecutionResults results = run(VISIT
        + present + ".conditional_if()\n"
        + "echo(\"if\")\n"
        + present + ".conditional_else_if()\n"
        + "echo(\"else if\")\n"
        + "conditional_end()\n");

    assertTrue(results.isSuccess(), () -> String.valueOf(results.getFailureCause()));
    assertEquals(List.of(false, true), results.getRunHistory().stream()
        .filter(step -> step.getActionPerformed().getSymbol().equals("echo"))
        .map(MablscriptRunHistoryItem::isSkipped)
        .collect(Collectors.toList()));
  }

  /**
   * Each run builds new symbols, drivers and extensions, so variables and conditional state do not
   * carry between tests. Only the browser and its loaded page are shared.
   */
  private static ExecutionResults run(String script) {
    MablscriptSymbols symbols = new AllActions(Optional.of("chrome"), Optional.empty()).getSymbols();
    Drivers drivers = new Drivers();
    drivers.registerDriver(WebDriver.class, new WebDriverTestDriver(driver));
    drivers.registerExtension(new TabState(), TabState.EXTENSION_NAME, TabState.class);
    drivers.registerExtension(new NestedConditionalExecutionState(), ConditionalExecutionState.EXTENSION_NAME,
        ConditionalExecutionState.class);
    drivers.registerExtension(new DefaultHttpRequestProvider(), HttpRequestProvider.EXTENSION_NAME,
        HttpRequestProvider.class);
    MablscriptRuntime runtime = new MablscriptRuntime(symbols, drivers);
    // The URL is registered on the same symbols object that the runtime and the interpreter both
    // receive.
    symbols.registerSymbol("user.page_url", MablscriptToken.of("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
    return runtime.execute(new MablscriptInterpreter(symbols).parse(script));
  }

  private static MablscriptRunHistoryItem lastStep(ExecutionResults results) {
    return results.getRunHistory().getLast();
  }

  /** The code's configuration hook, with 3 s polls so that a failing find or assertion ends soon. */
  public static class QuickPolls implements WebDriverConfiguration {
    @Override
    public Duration pollStableCandidatesTimeout() {
      return Duration.ofSeconds(1);
    }

    @Override
    public int javascriptTimeoutDefaultSeconds() {
      return 10;
    }

    @Override
    public long stableCandidatesDivisor() {
      return 8;
    }

    /**
     * With the 100 ms poll period, a 3 s timeout allows about 30 polls before a missing element or
     * failed assertion ends the step.
     */
    @Override
    public Duration pollTimeout() {
      return Duration.ofSeconds(3);
    }

    @Override
    public Duration pollPeriod() {
      return Duration.ofMillis(100);
    }

    @Override
    public int staleElementRetries() {
      return 5;
    }
  }
}
