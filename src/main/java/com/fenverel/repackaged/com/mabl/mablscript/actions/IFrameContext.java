/*
 * Immutable AutoValue record describing an iframe by an id and a bounding box, with every
 * coordinate held as a String rather than a number. Instances come from the builder, and toBuilder
 * copies one for modification.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.google.auto.value.AutoValue;
import com.fenverel.repackaged.javax.annotation.Nullable;

@AutoValue
public abstract class IFrameContext {

    /**
     * Shared frame built once at class load, with the id and all four bounding values set to the
     * string "0". As an AutoValue instance it compares equal to any other frame built with the
     * same five values.
     */
    public static final IFrameContext EMPTY_FRAME = IFrameContext.builder()
        .id("0")
        .boundingHeight("0")
        .boundingWidth("0")
        .boundingX("0")
        .boundingY("0")
        .build();

    @Nullable
    public abstract String id();

    @Nullable
    public abstract String boundingX();

    @Nullable
    public abstract String boundingY();

    @Nullable
    public abstract String boundingHeight();

    @Nullable
    public abstract String boundingWidth();

    public static Builder builder() {
        return new AutoValue_IFrameContext.Builder();
    }

    public abstract Builder toBuilder();


    /**
     * Builder Bean, generated via AutoValue
     */
    @AutoValue.Builder
    public abstract static class Builder {

        @Nullable
        public abstract Builder id(String id);

        public abstract Builder boundingX(String boundingX);

        public abstract Builder boundingY(String boundingY);

        public abstract Builder boundingHeight(String boundingHeight);

        public abstract Builder boundingWidth(String boundingWidth);

        public abstract IFrameContext build();
    }
}
