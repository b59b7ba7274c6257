/*
 * Runs one script end to end: main serves the script's folder over loopback HTTP with serve and
 * starts headless Chromium with startChromium. It parses the script with the symbols of AllActions
 * and runs it in a MablscriptRuntime whose drivers wrap that browser. The served folder's base URL
 * is registered as a symbol before execution. The browser and server are shut down in a finally
 * block, and the exit status then comes from the run's result.
 */
package com.fenverel.examples;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptInterpreter;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptStepSequence;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptSymbols;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.AllActions;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Drivers;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptRunHistoryItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.http.DefaultHttpRequestProvider;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.WebDriverTestDriver;
import com.fenverel.repackaged.com.mabl.mablscript.extensions.ConditionalExecutionState;
import com.fenverel.repackaged.com.mabl.mablscript.extensions.HttpRequestProvider;
import com.fenverel.repackaged.com.mabl.mablscript.extensions.NestedConditionalExecutionState;
import com.fenverel.repackaged.com.mabl.mablscript.extensions.TabState;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.ExecutionResults;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.MablscriptRuntime;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Optional;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;

/**
 * Runs a script file in headless Chromium with the script library: serves the script's folder on
 * 127.0.0.1 (the script reads that address as {{@user.page_url}}), parses the script, runs it and
 * prints each step's outcome and the run's result. Exits with 1 when the run fails.
 *
 * <p>Usage: RunScript &lt;script file&gt;
 */
public class RunScript {

  public static void main(String[] args) throws IOException {
    // The path is made absolute so that getParent is non-null even for a bare file name such as
    // "login.txt", which lets serve get a real folder; args[0] must be present.
    Path script = Paths.get(args[0]).toAbsolutePath();
    HttpServer server = serve(script.getParent());
    // serve asked for port 0, so the port actually bound is read back here; a page.html beside the
    // script is then reached as this URL plus "page.html".
    String pageUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    WebDriver driver = startChromium();
    boolean success;
    try {
      AllActions actions = new AllActions(Optional.of("chrome"), Optional.empty());
      MablscriptSymbols symbols = actions.getSymbols();
      // Parsing uses the same symbol table that the runtime later gets, so the parser knows the
      // action names that AllActions defines.
      MablscriptStepSequence steps = new MablscriptInterpreter(symbols).parse(Files.readString(script));
      Drivers drivers = new Drivers();
      // The runtime reaches the browser through this driver, and reaches tab,
      // conditional-execution and HTTP-request state through extensions registered under their
      // names and types.
      drivers.registerDriver(WebDriver.class, new WebDriverTestDriver(driver));
      drivers.registerExtension(new TabState(), TabState.EXTENSION_NAME, TabState.class);
      drivers.registerExtension(new NestedConditionalExecutionState(), ConditionalExecutionState.EXTENSION_NAME,
          ConditionalExecutionState.class);
      drivers.registerExtension(new DefaultHttpRequestProvider(), HttpRequestProvider.EXTENSION_NAME,
          HttpRequestProvider.class);
      MablscriptRuntime runtime = new MablscriptRuntime(symbols, drivers);
      // The page URL goes into the same symbols object that the runtime holds, and it is added
      // before execute runs.
      symbols.registerSymbol("user.page_url", MablscriptToken.of(pageUrl));

      ExecutionResults results = runtime.execute(steps);
      for (MablscriptRunHistoryItem item : results.getRunHistory()) {
        // The status is padded to seven characters, the width of SKIPPED, so the symbols line up.
        // A skipped step shows SKIPPED whatever its success flag, and a null summary prints as
        // empty text.
        System.out.printf("%-7s %s: %s%n",
            item.isSkipped() ? "SKIPPED" : item.isSuccessful() ? "OK" : "FAILED",
            item.getActionPerformed().getSymbol(),
            Optional.ofNullable(item.getSummary()).orElse(""));
      }
      System.out.println(results.isSuccess() ? "Run passed" : "Run failed: " + results.getFailureCause());
      success = results.isSuccess();
    } finally {
      // Quitting and stopping run even when parsing or execution throws; in that case success is
      // never assigned and the exception leaves main before System.exit.
      driver.quit();
      server.stop(0);
    }
    System.exit(success ? 0 : 1);
  }

  /** Headless Chromium through Debian's chromedriver (or the one that webdriver.chrome.driver names). */
  static WebDriver startChromium() {
    // An explicit webdriver.chrome.driver system property is kept; the fixed path is set only when
    // none was given.
    if (System.getProperty("webdriver.chrome.driver") == null) {
      System.setProperty("webdriver.chrome.driver", "/usr/bin/chromedriver");
    }
    // The browser runs headless with no sandbox, GPU or shared-memory use, so it can start without
    // a display. Background networking, component updates, sync and first-run setup are turned
    // off.
    return new ChromeDriver(new ChromeOptions().addArguments("--headless", "--no-sandbox", "--disable-gpu",
        "--disable-dev-shm-usage", "--disable-background-networking", "--disable-component-update",
        "--disable-sync", "--no-first-run"));
  }

  /** Serves the files of one folder on 127.0.0.1, on a free port. */
  static HttpServer serve(Path folder) throws IOException {
    // Port 0 lets the system pick a free port, binding to the loopback address keeps the server on
    // this machine, and backlog 0 means the default.
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      // The leading slash is dropped so the request path resolves against the folder: a request
      // for /page.html becomes folder/page.html.
      Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
      boolean found = Files.isRegularFile(file);
      byte[] body = found ? Files.readAllBytes(file) : new byte[0];
      // Only names ending in .html are sent as text/html; every other file, and every miss, is
      // labelled text/plain.
      exchange.getResponseHeaders().set("Content-Type", file.toString().endsWith(".html") ? "text/html" : "text/plain");
      // A length of -1 tells HttpServer there is no body, so a 404 and an empty file both send
      // none; otherwise the exact byte count is declared before the write.
      exchange.sendResponseHeaders(found ? 200 : 404, body.length == 0 ? -1 : body.length);
      exchange.getResponseBody().write(body);
      // Closing the exchange completes the response.
      exchange.close();
    });
    server.start();
    return server;
  }
}
