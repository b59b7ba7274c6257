/*
 * Immutable snapshot of the browser's current frame and tab handle, either of which may be null,
 * created through builder() or copied and changed through toBuilder.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.google.auto.value.AutoValue;
import com.fenverel.repackaged.javax.annotation.Nullable;

@AutoValue
public abstract class BrowserState {

  @Nullable
  public abstract IFrameContext currentFrame();

  @Nullable
  public abstract String currentTabHandle();

  public static Builder builder() {
    return new AutoValue_BrowserState.Builder();
  }

  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {

    /**
     * Neither setter is required, so build leaves unset values null.
     */
    public abstract Builder currentFrame(IFrameContext currentFrame);

    public abstract Builder currentTabHandle(String currentTabHandle);

    public abstract BrowserState build();
  }
}
