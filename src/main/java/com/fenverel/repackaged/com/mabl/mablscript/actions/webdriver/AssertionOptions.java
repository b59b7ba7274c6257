/*
 * Reads assertion options from an optional script token that should be an object. It exposes an
 * on-failure behaviour and an observation scope. A missing or unrecognised onFailure value gives
 * TERMINATE, and a missing observationScope gives PAGE.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ObservationScope;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;

public class AssertionOptions {
    public static final String ON_FAILURE_KEY = "onFailure";
    public static final String OBSERVATION_SCOPE = "observationScope";

    public enum OnFailureBehavior {
        CONTINUE("continue"),
        TERMINATE("terminate");

        private final String behavior;

        OnFailureBehavior(String behavior) {
            this.behavior = behavior;
        }

        public String getBehavior() {
            return behavior;
        }

        /**
         * Matching ignores case because the name is upper-cased first, so "Continue" gives
         * CONTINUE. An unknown name returns null, which the Optional chain in getOnFailure turns
         * into TERMINATE.
         */
        public static OnFailureBehavior fromBehavior(String behavior) {
            try {
                return OnFailureBehavior.valueOf(behavior.toUpperCase());
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
    }

    final Map<String, Object> options;

    public AssertionOptions() {
        this.options = Collections.emptyMap();
    }

    /**
     * A null or non-object token yields an empty map, so every getter then returns its default.
     */
    public AssertionOptions(MablscriptToken options) {
        this.options = Optional
            .ofNullable(options)
            .filter(MablscriptToken::isObject)
            .map(MablscriptToken::toMap)
            .orElse(Collections.emptyMap());
    }

    public ObservationScope getObservationScope() {
        return Optional
            .ofNullable(options.get(OBSERVATION_SCOPE))
            .map(Object::toString)
            .map(ObservationScope::fromScope)
            .orElse(ObservationScope.PAGE);
    }

    public OnFailureBehavior getOnFailure() {
        return Optional
            .ofNullable(options.get(ON_FAILURE_KEY))
            .map(Object::toString)
            .map(OnFailureBehavior::fromBehavior)
            .orElse(OnFailureBehavior.TERMINATE);
    }
}
