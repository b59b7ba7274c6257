/*
 * Immutable value holding the browser's current frame and current tab handle, either of which may
 * be null. Instances are made through the nested Builder. toBuilder copies an existing state into
 * a builder, so one field can be changed while the other is kept. Equality and hashing compare
 * both fields by value and treat two nulls as equal.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.fenverel.repackaged.javax.annotation.Nullable;

final class AutoValue_BrowserState extends BrowserState {

  private final IFrameContext currentFrame;

  private final String currentTabHandle;

  private AutoValue_BrowserState(
      @Nullable IFrameContext currentFrame,
      @Nullable String currentTabHandle) {
    this.currentFrame = currentFrame;
    this.currentTabHandle = currentTabHandle;
  }

  @Override
  @Nullable
  public IFrameContext currentFrame() {
    return currentFrame;
  }

  @Override
  @Nullable
  public String currentTabHandle() {
    return currentTabHandle;
  }

  @Override
  public String toString() {
    return "BrowserState{"
        + "currentFrame=" + currentFrame + ", "
        + "currentTabHandle=" + currentTabHandle
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BrowserState) {
      BrowserState that = (BrowserState) o;
      // Accepts any BrowserState, not only this class, and reads the other side through its
      // accessors. A null field matches only null.
      return (this.currentFrame == null ? that.currentFrame() == null : this.currentFrame.equals(that.currentFrame()))
          && (this.currentTabHandle == null ? that.currentTabHandle() == null : this.currentTabHandle.equals(that.currentTabHandle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked example: with both fields null the result is 1000003 squared, wrapped to int, which
    // is -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (currentFrame == null) ? 0 : this.currentFrame.hashCode();
    h$ *= 1000003;
    h$ ^= (currentTabHandle == null) ? 0 : this.currentTabHandle.hashCode();
    return h$;
  }

  @Override
  public BrowserState.Builder toBuilder() {
    return new AutoValue_BrowserState.Builder(this);
  }

  static final class Builder extends BrowserState.Builder {
    private IFrameContext currentFrame;
    private String currentTabHandle;
    Builder() {
    }
    /**
     * Copies both fields from any BrowserState; toBuilder uses this.
     */
    private Builder(BrowserState source) {
      this.currentFrame = source.currentFrame();
      this.currentTabHandle = source.currentTabHandle();
    }
    @Override
    public BrowserState.Builder currentFrame(IFrameContext currentFrame) {
      this.currentFrame = currentFrame;
      return this;
    }
    @Override
    public BrowserState.Builder currentTabHandle(String currentTabHandle) {
      this.currentTabHandle = currentTabHandle;
      return this;
    }
    @Override
    public BrowserState build() {
      // No field is required, so building with nothing set gives a state whose frame and tab
      // handle are both null.
      return new AutoValue_BrowserState(
          this.currentFrame,
          this.currentTabHandle);
    }
  }

}
