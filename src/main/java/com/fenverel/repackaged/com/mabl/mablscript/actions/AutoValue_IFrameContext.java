/*
 * Immutable value holding an optional frame id and four bounding-box values, all kept as strings
 * and all allowed to be null. Instances come only from the nested Builder, either fresh or seeded
 * from an existing context through toBuilder. build copies the builder's five fields straight into
 * the private constructor. equals and hashCode compare the five values null-safely, so two
 * contexts built with the same strings are interchangeable as map keys or in sets.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.fenverel.repackaged.javax.annotation.Nullable;

final class AutoValue_IFrameContext extends IFrameContext {

  private final String id;

  private final String boundingX;

  private final String boundingY;

  private final String boundingHeight;

  private final String boundingWidth;

  /**
   * Private, so Builder.build is the only way to create an instance; no argument is checked, and
   * any of them may be null.
   */
  private AutoValue_IFrameContext(
      @Nullable String id,
      @Nullable String boundingX,
      @Nullable String boundingY,
      @Nullable String boundingHeight,
      @Nullable String boundingWidth) {
    this.id = id;
    this.boundingX = boundingX;
    this.boundingY = boundingY;
    this.boundingHeight = boundingHeight;
    this.boundingWidth = boundingWidth;
  }

  @Nullable
  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String boundingX() {
    return boundingX;
  }

  @Nullable
  @Override
  public String boundingY() {
    return boundingY;
  }

  @Nullable
  @Override
  public String boundingHeight() {
    return boundingHeight;
  }

  @Nullable
  @Override
  public String boundingWidth() {
    return boundingWidth;
  }

  @Override
  public String toString() {
    // Null fields print as the word null, for example IFrameContext{id=null, boundingX=10,
    // boundingY=null, boundingHeight=null, boundingWidth=null}.
    return "IFrameContext{"
        + "id=" + id + ", "
        + "boundingX=" + boundingX + ", "
        + "boundingY=" + boundingY + ", "
        + "boundingHeight=" + boundingHeight + ", "
        + "boundingWidth=" + boundingWidth
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any IFrameContext, not only this class, and reads the other side through its
    // accessors; each pair counts as equal when both are null or when equals on the strings holds.
    if (o instanceof IFrameContext) {
      IFrameContext that = (IFrameContext) o;
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
           && (this.boundingX == null ? that.boundingX() == null : this.boundingX.equals(that.boundingX()))
           && (this.boundingY == null ? that.boundingY() == null : this.boundingY.equals(that.boundingY()))
           && (this.boundingHeight == null ? that.boundingHeight() == null : this.boundingHeight.equals(that.boundingHeight()))
           && (this.boundingWidth == null ? that.boundingWidth() == null : this.boundingWidth.equals(that.boundingWidth()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each field in declaration order by multiplying the running value and then XOR-ing
    // that field's hash, with null contributing 0; equal contexts therefore give equal hashes, and
    // swapping two values usually changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (boundingX == null) ? 0 : boundingX.hashCode();
    h$ *= 1000003;
    h$ ^= (boundingY == null) ? 0 : boundingY.hashCode();
    h$ *= 1000003;
    h$ ^= (boundingHeight == null) ? 0 : boundingHeight.hashCode();
    h$ *= 1000003;
    h$ ^= (boundingWidth == null) ? 0 : boundingWidth.hashCode();
    return h$;
  }

  @Override
  public IFrameContext.Builder toBuilder() {
    return new AutoValue_IFrameContext.Builder(this);
  }

  /**
   * Mutable working copy; no property is required, so build never throws and anything left unset
   * becomes null.
   */
  static final class Builder extends IFrameContext.Builder {
    private String id;
    private String boundingX;
    private String boundingY;
    private String boundingHeight;
    private String boundingWidth;
    Builder() {
    }
    /**
     * Seeds every field from the source so a toBuilder caller can change one value and keep the
     * rest.
     */
    private Builder(IFrameContext source) {
      this.id = source.id();
      this.boundingX = source.boundingX();
      this.boundingY = source.boundingY();
      this.boundingHeight = source.boundingHeight();
      this.boundingWidth = source.boundingWidth();
    }
    @Override
    public IFrameContext.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public IFrameContext.Builder boundingX(String boundingX) {
      this.boundingX = boundingX;
      return this;
    }
    @Override
    public IFrameContext.Builder boundingY(String boundingY) {
      this.boundingY = boundingY;
      return this;
    }
    @Override
    public IFrameContext.Builder boundingHeight(String boundingHeight) {
      this.boundingHeight = boundingHeight;
      return this;
    }
    @Override
    public IFrameContext.Builder boundingWidth(String boundingWidth) {
      this.boundingWidth = boundingWidth;
      return this;
    }
    @Override
    public IFrameContext build() {
      return new AutoValue_IFrameContext(
          this.id,
          this.boundingX,
          this.boundingY,
          this.boundingHeight,
          this.boundingWidth);
    }
  }

}
