package com.fenverel.repackaged.io.longreen.api.v1.client;

import java.util.Arrays;
import java.util.List;

/**
 * Query parameter values that stand for several values at once.
 */
public class CollectionFormats {

  /**
   * Values sent as one comma-separated query parameter: Retrofit sends {@link #toString()}.
   */
  public static class CSVParams {

    private final List<String> params;

    public CSVParams(String... params) {
      // Arrays.asList is fixed-size and backed by the given array.
      this.params = Arrays.asList(params);
    }

    @Override
    public String toString() {
      // An empty list gives an empty string.
      return String.join(",", params);
    }
  }

}
