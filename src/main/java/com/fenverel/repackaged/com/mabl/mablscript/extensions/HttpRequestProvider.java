package com.fenverel.repackaged.com.mabl.mablscript.extensions;

import com.fenverel.repackaged.com.mabl.mablscript.actions.http.HttpHeader;
import com.fenverel.repackaged.com.mabl.mablscript.actions.http.HttpResponse;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Service provider that is capable of sending HTTP requests.
 */
public interface HttpRequestProvider {
  /** The name of this extension. */
  String EXTENSION_NAME = "HTTP_REQUESTS";

  /**
   * Send an HTTP request.
   *
   * @param method the HTTP method to use for the request
   * @param url the absolute URL to send the request to (inc. protocol, port, etc.)
   * @param headers any headers to include with the request
   * @param body the body of the request, if any
   * @return the response to the request
   * @throws Exception if there's an error sending the request
   */
  HttpResponse sendHttpRequest(
      String method,
      String url,
      Map<HttpHeader.HeaderName, List<String>> headers,
      Optional<String> body)
      throws Exception;
}
