/*
 * Holds a window handle with an optional title and URL. The one-argument constructor leaves both
 * null and Builder may set any subset, so a caller must expect null for each field.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

/**
 * A browser tab by its window handle, with the title and URL it had when it was read (null when
 * not read).
 */
public class TabReference {
    private final String handle;
    private final String title;
    private final String url;

    public TabReference(String handle) {
        this(handle, null, null);
    }

    private TabReference(String handle, String title, String url) {
        this.handle = handle;
        this.title = title;
        this.url = url;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getHandle() {
        return handle;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The builder does no checks: build with no handle set gives a reference whose handle is null,
     * and each setter returns the builder for chaining.
     */
    public static class Builder {
        private String handle;
        private String title;
        private String url;

        public Builder handle(String handle) {
            this.handle = handle;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public TabReference build() {
            return new TabReference(handle, title, url);
        }
    }
}
