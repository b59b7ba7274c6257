package com.fenverel.agent.mablscript;

import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

/**
 * A Step includes a human-readable short description of what the step does, the Mablscript that gets executed
 * when the step is run, an optional URL and the selectors of the elements it acts on.
 */
public class Step {
    private final String description;
    private final String mablscript;
    private final Optional<String> url;

    private final Set<MablscriptToken> selectors = new HashSet<>();

    public Step(String description, String mablscript) {
        // Passing a null array, not an empty one, falls through to the null check below and leaves
        // the selector set empty.
        this(description, mablscript, (MablscriptToken[])null);
    }

    public Step(String description, String mablscript, String url) {
        this(description, mablscript, Optional.of(url), (MablscriptToken[])null);
    }

    public Step(String description, String mablscript, MablscriptToken... selectors) {
        this(description, mablscript, Optional.empty(), selectors);
    }

    public Step(String description, String mablscript, Optional<String> url, MablscriptToken... selectors) {
        // A null description, mablscript or url fails right away; a missing url must be
        // Optional.empty(), not null.
        this.description = Preconditions.checkNotNull(description);
        this.mablscript = Preconditions.checkNotNull(mablscript);
        this.url = Preconditions.checkNotNull(url);
        if (selectors != null) {
            // Duplicate selectors collapse into one, because they are stored in a set.
            this.selectors.addAll(Arrays.asList(selectors));
        }
    }

    public String getDescription() {
        return description;
    }

    public String getMablscript() {
        return mablscript;
    }

    /**
     * Returns the step's own mutable set, not a copy.
     */
    public Set<MablscriptToken> getSelectors() {
        return selectors;
    }

    public Optional<String> getUrl() {
        return url;
    }
}
