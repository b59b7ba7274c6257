/*
 * Carries everything one find run needs (descriptors, options, search context, timeout, logging,
 * attempt count, auto-heal discriminator, tracker) as an immutable set of public fields created
 * only through the nested builder. The constructor fills defaults for absent parts and indexes the
 * primary and auxiliary descriptors by their selector UUID, so a selector token or UUID met during
 * the find can be traced back to its descriptor. toBuilder copies the resolved values out again,
 * letting callers derive a changed configuration without altering this one.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptTokenSelector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.javax.annotation.Nullable;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;

import org.openqa.selenium.WebElement;

public class FindExecutionConfiguration {

    /**
     * Key used for the primary descriptor when its selector has no UUID, and the key looked up
     * whenever a caller supplies no UUID.
     */
    private static final String DEFAULT_PRIMARY_SELECTOR_ID = "DEFAULT_SELECTOR_ID";

    public final FindOptions options;

    @Nullable
    public final FindDescriptor primaryDescriptor;

    /**
     * Never null after construction: an explicit list wins, otherwise the primary descriptor's own
     * auxiliaries, otherwise an empty list.
     */
    public final List<FindDescriptor> auxiliaryDescriptors;

    /**
     * Filled once in the constructor. The primary goes in first and auxiliaries after, so an
     * auxiliary sharing the primary's UUID replaces it, and among auxiliaries with equal UUIDs the
     * last one wins.
     */
    public final Map<String, FindDescriptor> descriptorsBySelectorUuid;

    @Nullable
    public final WebElement contextElement;

    @Nullable
    public final Duration maxTimeout;

    public final Consumer<String> executionDetailLogFunction;

    /**
     * The constructor stores whatever it is given; the builder's build step turns a missing count
     * into 0.
     */
    public final Integer selectorAttemptCount;

    public final AutoHealDiscriminator autoHealDiscriminator;

    public final FindTracker findTracker;

    private FindExecutionConfiguration(@Nullable final FindDescriptor primaryDescriptor,
                                       @Nullable final List<FindDescriptor> auxiliaryDescriptors,
                                       @Nullable final FindOptions options,
                                       @Nullable final WebElement contextElement,
                                       @Nullable final Duration maxTimeout,
                                       @Nullable final Consumer<String> executionDetailLogFunction,
                                       final Integer selectorAttemptCount,
                                       @Nullable final AutoHealDiscriminator autoHealDiscriminator,
                                       @Nullable final FindTracker findTracker) {
        this.primaryDescriptor = primaryDescriptor;

        // An explicitly passed list, even an empty one, stops the fallback to the primary's
        // auxiliaries.
        this.auxiliaryDescriptors = Optional.ofNullable(auxiliaryDescriptors)
                .orElseGet(() -> Optional.ofNullable(primaryDescriptor)
                        .map(FindDescriptor::getAuxiliaryDescriptors)
                        .orElseGet(Collections::emptyList));

        this.descriptorsBySelectorUuid = new HashMap<>();

        // Falls back to the default key when there is no primary, its selector is null, or the
        // selector returns no UUID; the key is only stored when a primary exists.
        final String primaryUuid = Optional.ofNullable(primaryDescriptor)
                .map(FindDescriptor::getSelector)
                .map(Selector::getUuid)
                .orElse(DEFAULT_PRIMARY_SELECTOR_ID);

        Optional.ofNullable(primaryDescriptor)
                .ifPresent(descriptor -> this.descriptorsBySelectorUuid.put(primaryUuid, descriptor));

        // Auxiliaries whose selector or UUID is null are left out of the index, but every list
        // entry must itself be non-null because getSelector is called on it directly.
        this.auxiliaryDescriptors.forEach(descriptor -> Optional.ofNullable(descriptor.getSelector())
                .map(Selector::getUuid)
                .ifPresent(uuid -> this.descriptorsBySelectorUuid.put(uuid, descriptor)));

        this.options = Optional.ofNullable(options)
                .orElseGet(FindOptions::new);

        this.contextElement = contextElement;

        this.maxTimeout = maxTimeout;

        // A no-op consumer lets code log details without checking for null.
        this.executionDetailLogFunction = Optional.ofNullable(executionDetailLogFunction).orElse(details -> {});

        this.selectorAttemptCount = selectorAttemptCount;

        this.autoHealDiscriminator = Optional.ofNullable(autoHealDiscriminator)
                .orElseGet(AutoHealDiscriminator::new);

        this.findTracker = Optional.ofNullable(findTracker)
                .orElseGet(FindTracker::new);
    }

    public Optional<FindDescriptor> getDescriptorBySelectorToken(final MablscriptToken selectorToken) {
        // A null or non-object token yields no UUID, which the UUID lookup below turns into the
        // default key.
        final Optional<String> selectorUuid = Optional.ofNullable(selectorToken)
                .filter(MablscriptToken::isObject)
                .map(MablscriptTokenSelector::new)
                .map(MablscriptTokenSelector::getUuid);

        return getDescriptorBySelectorUuid(selectorUuid.orElse(null));
    }

    public Optional<FindDescriptor> getDescriptorBySelectorUuid(@Nullable final String selectorUuid) {
        // A null UUID is looked up under the default key, so it only finds a primary descriptor
        // that was itself stored under that key.
        final String uuidToCompare = Optional.ofNullable(selectorUuid)
                .orElse(DEFAULT_PRIMARY_SELECTOR_ID);

        return Optional.ofNullable(this.descriptorsBySelectorUuid.get(uuidToCompare));
    }

    /**
     * Passes the resolved fields, not the original arguments, so defaults are kept; for example,
     * the auxiliary list is set explicitly, so a new primary set on this builder keeps the old
     * auxiliaries unless auxiliaryDescriptors is also reset.
     */
    public FindExecutionConfigurationBuilder toBuilder() {
        return new FindExecutionConfigurationBuilder()
                .primaryDescriptor(primaryDescriptor)
                .auxiliaryDescriptors(auxiliaryDescriptors)
                .options(options)
                .contextElement(contextElement)
                .maxTimeout(maxTimeout)
                .executionDetailLogFunction(executionDetailLogFunction)
                .selectorAttemptCount(selectorAttemptCount)
                .findTracker(findTracker)
                .autoHealDiscriminator(autoHealDiscriminator);
    }

    public static FindExecutionConfigurationBuilder builder() {
        return new FindExecutionConfigurationBuilder();
    }

    /**
     * Mutable holder whose fields all start null; build applies the attempt-count default and
     * leaves the other defaults to the constructor.
     */
    public static final class FindExecutionConfigurationBuilder {
        FindDescriptor primaryDescriptor;
        List<FindDescriptor> auxiliaryDescriptors;
        FindOptions options;
        WebElement contextElement;
        Duration maxTimeout;
        Consumer<String> executionDetailLogFunction;
        Integer selectorAttemptCount;
        AutoHealDiscriminator autoHealDiscriminator;
        FindTracker findTracker;

        private FindExecutionConfigurationBuilder() {
            // All variables optional until build
        }

        public FindExecutionConfigurationBuilder primaryDescriptor(final FindDescriptor primaryDescriptor) {
            this.primaryDescriptor = primaryDescriptor;
            return this;
        }

        public FindExecutionConfigurationBuilder auxiliaryDescriptors(final List<FindDescriptor> auxiliaryDescriptors) {
            this.auxiliaryDescriptors = auxiliaryDescriptors;
            return this;
        }

        public FindExecutionConfigurationBuilder options(final FindOptions options) {
            this.options = options;
            return this;
        }

        public FindExecutionConfigurationBuilder contextElement(final WebElement contextElement) {
            this.contextElement = contextElement;
            return this;
        }

        public FindExecutionConfigurationBuilder maxTimeout(final Duration maxTimeout) {
            this.maxTimeout = maxTimeout;
            return this;
        }

        public FindExecutionConfigurationBuilder executionDetailLogFunction(final Consumer<String> executionDetailLogFunction) {
            this.executionDetailLogFunction = executionDetailLogFunction;
            return this;
        }

        public FindExecutionConfigurationBuilder selectorAttemptCount(final Integer selectorAttemptCount) {
            this.selectorAttemptCount = selectorAttemptCount;
            return this;
        }

        public FindExecutionConfigurationBuilder autoHealDiscriminator(final AutoHealDiscriminator autoHealDiscriminator) {
            this.autoHealDiscriminator = autoHealDiscriminator;
            return this;
        }

        public FindExecutionConfigurationBuilder findTracker(final FindTracker findTracker) {
            this.findTracker = findTracker;
            return this;
        }

        /**
         * The attempt count is resolved here, e.g. an unset count is built as 0, and a fresh
         * configuration is created on each call.
         */
        public FindExecutionConfiguration build() {
            return new FindExecutionConfiguration(primaryDescriptor,
                    auxiliaryDescriptors,
                    options,
                    contextElement,
                    maxTimeout,
                    executionDetailLogFunction,
                    Optional.ofNullable(selectorAttemptCount).orElse(0),
                    autoHealDiscriminator,
                    findTracker);
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final FindExecutionConfiguration that = (FindExecutionConfiguration) o;
        // The UUID index is not compared because it is derived entirely from the primary and
        // auxiliary descriptors that are compared.
        return Objects.equals(primaryDescriptor, that.primaryDescriptor)
                && Objects.equals(auxiliaryDescriptors, that.auxiliaryDescriptors)
                && Objects.equals(options, that.options)
                && Objects.equals(contextElement, that.contextElement)
                && Objects.equals(maxTimeout, that.maxTimeout)
                && Objects.equals(executionDetailLogFunction, that.executionDetailLogFunction)
                && Objects.equals(selectorAttemptCount, that.selectorAttemptCount)
                && Objects.equals(autoHealDiscriminator, that.autoHealDiscriminator)
                && Objects.equals(findTracker, that.findTracker);
    }

    @Override
    public int hashCode() {
        return Objects.hash(primaryDescriptor, auxiliaryDescriptors, options, contextElement, maxTimeout, executionDetailLogFunction, selectorAttemptCount, autoHealDiscriminator, findTracker);
    }
}
