/*
 * Maps each tab id to the list of window handles registered for it, so callers can list a tab's
 * handles, take its first one, and test whether a handle or id is known. removeTab strips a handle
 * from every list but never removes an id key, even when its list becomes empty.
 */
package com.fenverel.repackaged.com.mabl.mablscript.extensions;

import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class TabState {
  public static final String EXTENSION_NAME = "TAB_STATE";

  private final Map<String, List<String>> activeTabs = new HashMap<>();

  public void registerTab(String uuid, String windowHandle) {
    activeTabs.compute(uuid, addToListFunction(windowHandle));
  }

  public void removeTab(String windowHandle) {
    activeTabs.replaceAll(
        (uuid, handles) -> {
          handles.remove(windowHandle);
          return handles;
        });
  }

  /**
   * Creates the list on an id's first registration and skips a handle already present, so
   * registering the same handle twice leaves one entry.
   */
  private BiFunction<String, List<String>, List<String>> addToListFunction(String windowHandle) {
    return (key, windows) -> {
      if (windows == null) {
        windows = new ArrayList<>();
      }
      if (!windows.contains(windowHandle)) {
        windows.add(windowHandle);
      }
      return windows;
    };
  }

  public List<String> getTabHandles(String uuid) {
    return activeTabs.getOrDefault(uuid, Collections.emptyList());
  }

  public String getTabHandle(String uuid) {
    List<String> handles = getTabHandles(uuid);
    // The earliest registered handle wins; an unknown id or an emptied list yields null.
    return handles.size() > 0 ? handles.get(0) : null;
  }

  public boolean hasActiveTab(String windowHandle) {
    return StreamEx.of(activeTabs.values()).anyMatch(tabs -> tabs.contains(windowHandle));
  }

  public boolean hasTabId(String uuid) {
    // Stays true after removeTab empties the id's list, because keys are never dropped.
    return activeTabs.containsKey(uuid);
  }

  @Override
  public String toString() {
    return activeTabs.toString();
  }
}
