/*
 * Carries the outcome of one element lookup: the selector that was asked for, the selector and
 * WebElement actually found, the strategy that produced it, and optional summary and digest data.
 * Results are made through FindResultBuilder, whose build() fills in a random variant id, a
 * success flag and a confirmation flag when the caller left them unset, then passes every value to
 * the full private constructor. That constructor unwraps WebElementFound wrappers and settles
 * strategyId. toBuilder() copies a result back into a builder so a changed copy can be built.
 * Jackson reads and writes the public fields, except element and webElementSelector.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonIgnore;
import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fenverel.repackaged.com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fenverel.repackaged.com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.WebElementSelector;
import com.fenverel.repackaged.javax.annotation.Nullable;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.FindDigest;

import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

import org.openqa.selenium.WebElement;

/**
 * Unknown JSON properties are skipped, so serialized results that carry extra fields still
 * deserialize.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class FindResult {

    public String selectorId;
    public String selectorVariantId;
    /**
     * Both selector tokens go through dedicated serializer and deserializer classes instead of
     * Jackson's default handling of MablscriptToken.
     */
    @JsonSerialize(using = MablscriptSelectorTokenSerializer.class)
    @JsonDeserialize(using = MablscriptSelectorTokenDeserializer.class)
    public MablscriptToken targetSelector;
    @JsonSerialize(using = MablscriptSelectorTokenSerializer.class)
    @JsonDeserialize(using = MablscriptSelectorTokenDeserializer.class)
    public MablscriptToken foundSelector;
    public String targetSelectorDescription;
    public String foundSelectorDescription;
    /**
     * The live browser element and its selector object are left out of JSON in both directions, so
     * a deserialized result has both set to null.
     */
    @JsonIgnore
    public WebElement element;
    @JsonIgnore
    public WebElementSelector webElementSelector;
    public boolean success;
    public boolean isHypothesis;
    /**
     * Unless the builder was given an explicit value, build() sets this equal to isHypothesis.
     */
    public boolean requiresConfirmation;
    public Class<? extends FindStrategy> strategyClass;
    // Defaults to the simple name of the strategy class when not explicitly provided.
    public String strategyId;
    public FindSummary findSummary;

    @Nullable
    public FindDigest findDigest;

    public SelectorType selectorType;

    /**
     * No-arg constructor for Jackson, which then fills the public fields directly; fields absent
     * from the JSON keep Java defaults, and strategyId is not derived from strategyClass on this
     * path.
     */
    private FindResult() {
    }

    /**
     * Passes null for webElementSelector, findDigest and strategyId, so strategyId always ends up
     * as the strategy class's simple name, or null without a class; unlike build(), nothing here
     * generates a selectorVariantId or derives success.
     */
    private FindResult(String selectorId,
                       String selectorVariantId,
                       MablscriptToken targetSelector,
                       MablscriptToken foundSelector,
                       String targetSelectorDescription,
                       String foundSelectorDescription,
                       WebElement element,
                       boolean isHypothesis,
                       boolean requiresConfirmation,
                       Class<? extends FindStrategy> strategyClass,
                       boolean success,
                       FindSummary findSummary,
                       SelectorType selectorType) {
        this(selectorId, selectorVariantId, targetSelector, foundSelector, targetSelectorDescription,
                foundSelectorDescription, element, null, isHypothesis, requiresConfirmation, strategyClass, success,
                findSummary, null, selectorType, null);
    }

    private FindResult(String selectorId,
                       String selectorVariantId,
                       MablscriptToken targetSelector,
                       MablscriptToken foundSelector,
                       String targetSelectorDescription,
                       String foundSelectorDescription,
                       WebElement element,
                       WebElementSelector webElementSelector,
                       boolean isHypothesis,
                       boolean requiresConfirmation,
                       Class<? extends FindStrategy> strategyClass,
                       boolean success,
                       FindSummary findSummary,
                       @Nullable FindDigest findDigest,
                       SelectorType selectorType,
                       String strategyId) {
        this.selectorId = selectorId;
        this.selectorVariantId = selectorVariantId;
        this.targetSelector = targetSelector;
        this.foundSelector = foundSelector;
        this.targetSelectorDescription = targetSelectorDescription;
        this.foundSelectorDescription = foundSelectorDescription;
        // A WebElementFound is replaced by the element it wraps, so the field holds the underlying
        // driver element and equals and hashCode compare that element rather than the wrapper.
        if (element instanceof WebElementFound) {
            this.element = ((WebElementFound) element).getWrappedElement();
        } else {
            this.element = element;
        }
        this.webElementSelector = webElementSelector;
        this.success = success;
        this.isHypothesis = isHypothesis;
        this.requiresConfirmation = requiresConfirmation;
        this.strategyClass = strategyClass;
        this.findSummary = findSummary;
        this.findDigest = findDigest;
        this.selectorType = selectorType;

        // If a strategy ID was explicitly provided use it, otherwise use the simple name of the
        // strategy or, in case that is null, null as well.
        this.strategyId = Optional.ofNullable(strategyId)
                .orElseGet(() -> Optional.ofNullable(strategyClass).map(Class::getSimpleName).orElse(null));
    }

    public static FindResultBuilder builder() {
        return new FindResultBuilder();
    }

    /**
     * Copies every field, including the generated selectorVariantId and the already settled
     * success and requiresConfirmation, so build() on the copy keeps those values instead of
     * deriving them again; if element or foundSelector is replaced, success must be set explicitly
     * to match.
     */
    public FindResultBuilder toBuilder() {
        return builder()
                .setSelectorId(selectorId)
                .setSelectorVariantId(selectorVariantId)
                .setTargetSelector(targetSelector)
                .setTargetSelectorDescription(targetSelectorDescription)
                .setFoundSelector(foundSelector)
                .setFoundSelectorDescription(foundSelectorDescription)
                .setElement(element)
                .setWebElementSelector(webElementSelector)
                .setSuccess(success)
                .setIsHypothesis(isHypothesis)
                .setRequiresConfirmation(requiresConfirmation)
                .setStrategyClass(strategyClass)
                .setFindSummary(findSummary)
                .setFindDigest(findDigest)
                .setSelectorType(selectorType)
                .setStrategyId(strategyId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FindResult)) return false;
        FindResult that = (FindResult) o;
        // Compares all fields except webElementSelector, success and requiresConfirmation, so two
        // results differing only in those are equal; hashCode uses the same set of fields so equal
        // results share a hash.
        return isHypothesis == that.isHypothesis &&
                Objects.equals(selectorId, that.selectorId) &&
                Objects.equals(selectorVariantId, that.selectorVariantId) &&
                Objects.equals(targetSelector, that.targetSelector) &&
                Objects.equals(foundSelector, that.foundSelector) &&
                Objects.equals(targetSelectorDescription, that.targetSelectorDescription) &&
                Objects.equals(foundSelectorDescription, that.foundSelectorDescription) &&
                Objects.equals(element, that.element) &&
                Objects.equals(strategyClass, that.strategyClass) &&
                Objects.equals(findSummary, that.findSummary) &&
                Objects.equals(findDigest, that.findDigest) &&
                Objects.equals(selectorType, that.selectorType) &&
                Objects.equals(strategyId, that.strategyId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(selectorId, selectorVariantId, targetSelector, foundSelector, targetSelectorDescription,
                foundSelectorDescription, element, isHypothesis, strategyClass, findSummary, findDigest, selectorType,
                strategyId);
    }

    public FindSummary getFindSummary() {
        return findSummary;
    }

    public FindDigest getFindDigest() {
        return findDigest;
    }

    public MablscriptToken getTargetSelector() {
        return targetSelector;
    }

    public Class<? extends FindStrategy> getStrategyClass() {
        return strategyClass;
    }

    /**
     * Collects values through chained setters, each returning this; calling a setter again
     * overwrites the earlier value.
     */
    public static class FindResultBuilder {
        private String selectorId;
        private String selectorVariantId;
        private MablscriptToken targetSelector;
        private MablscriptToken foundSelector;
        private String targetSelectorDescription;
        private String foundSelectorDescription = "";
        private WebElement element;
        private WebElementSelector webElementSelector;
        private boolean isHypothesis = false;
        private Class<? extends FindStrategy> strategyClass;
        /**
         * Boxed Boolean lets build() tell an unset flag (null) from an explicit false, which a
         * primitive could not.
         */
        private Boolean requiresConfirmation;
        private Boolean success;
        private FindSummary findSummary;
        private FindDigest findDigest;
        private SelectorType selectorType;
        private String strategyId;

        public FindResultBuilder setSelectorId(String selectorId) {
            this.selectorId = selectorId;
            return this;
        }

        public FindResultBuilder setSelectorVariantId(String selectorVariantId) {
            this.selectorVariantId = selectorVariantId;
            return this;
        }

        public FindResultBuilder setTargetSelector(MablscriptToken targetSelector) {
            this.targetSelector = targetSelector;
            return this;
        }

        public FindResultBuilder setFoundSelector(MablscriptToken foundSelector) {
            this.foundSelector = foundSelector;
            return this;
        }

        public FindResultBuilder setTargetSelectorDescription(String targetSelectorDescription) {
            this.targetSelectorDescription = targetSelectorDescription;
            return this;
        }

        public FindResultBuilder setFoundSelectorDescription(String foundSelectorDescription) {
            this.foundSelectorDescription = foundSelectorDescription;
            return this;
        }

        public FindResultBuilder setElement(WebElement element) {
            this.element = element;
            return this;
        }

        public FindResultBuilder setWebElementSelector(WebElementSelector webElementSelector) {
            this.webElementSelector = webElementSelector;
            return this;
        }

        public FindResultBuilder setIsHypothesis(boolean isHypothesis) {
            this.isHypothesis = isHypothesis;
            return this;
        }

        public FindResultBuilder setStrategyClass(Class<? extends FindStrategy> strategyClass) {
            this.strategyClass = strategyClass;
            return this;
        }

        public FindResultBuilder setRequiresConfirmation(boolean requiresConfirmation) {
            this.requiresConfirmation = requiresConfirmation;
            return this;
        }

        public FindResultBuilder setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public FindResultBuilder setFindSummary(FindSummary findSummary) {
            this.findSummary = findSummary;
            return this;
        }

        public FindResultBuilder setFindDigest(FindDigest findDigest) {
            this.findDigest = findDigest;
            return this;
        }

        public FindResultBuilder setSelectorType(SelectorType selectorType) {
            this.selectorType = selectorType;
            return this;
        }

        public FindResultBuilder setStrategyId(String strategyId) {
            this.strategyId = strategyId;
            return this;
        }

        public FindResult build() {
            // The generated id is written into the builder field, so later build() calls on the
            // same builder reuse it instead of drawing a new UUID.
            if (selectorVariantId == null) {
                selectorVariantId = UUID.randomUUID().toString();
            }

            // Example: element set but foundSelector null gives false; both set gives true. The
            // result is stored in the builder, so a later setElement on the same builder does not
            // change success on the next build().
            if (success == null) {
                success = element != null && foundSelector != null;
            }
            if (requiresConfirmation == null) {
                // A hypothesis needs confirmation unless the caller said otherwise; a
                // non-hypothesis defaults to false.
                requiresConfirmation = isHypothesis;
            }

            // In case not provided, default to the simple class name.
            if (strategyId == null && strategyClass != null) {
                // With neither an explicit id nor a strategy class, strategyId stays null.
                strategyId = strategyClass.getSimpleName();
            }

            return new FindResult(selectorId, selectorVariantId, targetSelector, foundSelector, targetSelectorDescription,
                    foundSelectorDescription, element, webElementSelector, isHypothesis, requiresConfirmation,
                    strategyClass, success, findSummary, findDigest, selectorType, strategyId);

        }
    }
}
