/*
 * Runs SignInExample under the agent with saving on, against an API process started by
 * AgentRun.StandIn that prints each object it stores. The tests read those objects back in the
 * order they were stored, a flow first and then a journey, and compare them with what the agent
 * printed. One test routes the agent's API calls through a local proxy that demands Basic proxy
 * credentials. Another checks that a key the API does not know stops the agent before the example
 * runs.
 */
package com.fenverel.examples;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The agent saves the recorded test as a flow and a journey through the API stand-in. */
class SaveIT {

  @Test
  void savesFlowAndJourneyAndPrintsTheLink() throws Exception {
    // The API process accepts test-key for workspace ws-1, and try-with-resources destroys it when
    // the test ends.
    try (AgentRun.StandIn api = new AgentRun.StandIn("test-key=ws-1")) {
      AgentRun run = AgentRun.example("save=true,debug=true,name=Sign in,apiKey=test-key,apiBaseUrl=" + api.url
          + ",appBaseUrl=http://app.test");

      assertEquals(0, run.exitCode);
      Map<String, Object> flow = api.nextStored();
      Map<String, Object> journey = api.nextStored();
      List<String> lines = run.agentLines();
      // The script lines follow the last readable step, the viewport line; the seven lines after
      // it, joined with newlines, must equal the stored script.
      int scriptStart = lines.indexOf("Set viewport size to width 1024") + 1;
      assertEquals(String.join("\n", lines.subList(scriptStart, scriptStart + 7)), flow.get("script"));
      assertTrue(((String) flow.get("url")).matches("http://127\\.0\\.0\\.1:\\d+/sign-in\\.html"));
      assertEquals("ws-1", flow.get("organization_id"));
      // The journey lists exactly one flow, the one just stored, by its id.
      assertEquals(List.of(flow.get("id")), journey.get("flows"));
      assertEquals("Sign in", journey.get("name"));
      // The printed link combines appBaseUrl, the workspace and the journey's invariant_id.
      assertTrue(lines.contains("http://app.test/workspaces/ws-1/train/journeys/" + journey.get("invariant_id")));
    }
  }

  @Test
  void savesThroughAProxyWithBasicProxyAuthentication() throws Exception {
    // The expected header value is Basic followed by the Base64 of user:password, matching
    // proxyUser and proxyPassword below.
    String credentials = "Basic " + Base64.getEncoder().encodeToString("proxy-user:proxy-pass".getBytes());
    // The list is synchronized because the proxy handler adds to it on the server's thread while
    // the test thread reads it.
    List<String> seen = Collections.synchronizedList(new ArrayList<>());
    HttpServer proxy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    proxy.createContext("/", exchange -> {
      // A request without this exact header is logged with a 407 prefix, answered 407 with a
      // Proxy-Authenticate challenge, and not forwarded.
      boolean authorized = credentials.equals(exchange.getRequestHeaders().getFirst("Proxy-Authorization"));
      seen.add((authorized ? "" : "407 ") + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
      byte[] body = new byte[0];
      int status = 407;
      if (authorized) {
        // An authorized request goes straight to its absolute URI with NO_PROXY, so it is not sent
        // through another proxy. The method, the Authorization header and, for POST, the body are
        // copied.
        HttpURLConnection target = (HttpURLConnection) exchange.getRequestURI().toURL().openConnection(Proxy.NO_PROXY);
        target.setRequestMethod(exchange.getRequestMethod());
        target.setRequestProperty("Authorization", exchange.getRequestHeaders().getFirst("Authorization"));
        if (exchange.getRequestMethod().equals("POST")) {
          target.setDoOutput(true);
          target.getOutputStream().write(exchange.getRequestBody().readAllBytes());
        }
        status = target.getResponseCode();
        // For status 400 and above the target's body is in the error stream, so the body is read
        // from whichever stream holds it.
        body = (status < 400 ? target.getInputStream() : target.getErrorStream()).readAllBytes();
      } else {
        exchange.getResponseHeaders().set("Proxy-Authenticate", "Basic realm=\"test\"");
      }
      // -1 means no body, which covers the empty 407 reply.
      exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    proxy.start();
    try (AgentRun.StandIn api = new AgentRun.StandIn("test-key=ws-2")) {
      AgentRun run = AgentRun.example("save=true,apiKey=test-key,apiBaseUrl=" + api.url
          + ",httpProxy=127.0.0.1:" + proxy.getAddress().getPort() + ",proxyUser=proxy-user,proxyPassword=proxy-pass");

      assertEquals(0, run.exitCode);
      Map<String, Object> flow = api.nextStored();
      assertEquals(List.of(flow.get("id")), api.nextStored().get("flows"));
      // The agent's first call goes out without credentials and gets the challenge.
      assertEquals("407 GET /apiKeys/self", seen.get(0), "challenged first");
      seen.removeIf(request -> request.startsWith("407 "));
      // Once the challenges are removed, the forwarded calls are the key lookup, the flow save and
      // the journey save, in that order.
      assertEquals(List.of("GET /apiKeys/self", "POST /flows", "POST /test/journeys"), seen);
      assertFalse(run.output.contains("proxy-pass"));
    } finally {
      proxy.stop(0);
    }
  }

  @Test
  void anUnknownKeyStopsTheAgentAtStart() throws Exception {
    try (AgentRun.StandIn api = new AgentRun.StandIn("test-key=ws-1")) {
      AgentRun run = AgentRun.example("save=true,apiKey=other-key,apiBaseUrl=" + api.url);

      assertNotEquals(0, run.exitCode);
      // A non-zero exit with 401 in the output and no page text shows that the key check fails
      // before the example's own main runs.
      assertTrue(run.output.contains("401"), "the client's error");
      assertFalse(run.output.contains("Page says"), "the example never ran");
    }
  }
}
