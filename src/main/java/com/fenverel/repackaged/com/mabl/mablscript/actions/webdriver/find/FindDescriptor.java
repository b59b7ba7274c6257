package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.google.common.collect.ImmutableList;
import com.fenverel.repackaged.com.google.common.collect.ImmutableMap;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptTokenSelector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * Wrapper of the {@link MablscriptToken} that should populate find-based action tokens. Unlike the usual
 * immutable token usage, the selector may be changed after creation, and users of this class are expected to manually
 * update their original tokens as necessary to represent any changes. This allows multiple descriptors/selector tokens
 * to be encapsulated in a single action.
 */
public class FindDescriptor {

    /**
     * Specifies a role for this selector from the context of this particular find and how the return value will be
     * treated, e.g. as a target or ancestor of a target
     */
    public static final String SELECTOR_ROLE_PROPERTY = "selectorRole";

    /**
     * The descriptor property containing the selector used to find an element
     */
    public static final String SELECTOR_PROPERTY = "selector";

    /**
     * The descriptor property containing a more detailed configuration about how different parts of the
     * source element, i.e. DOM and/or test script structure, is used to match elements. Defaults if not present
     */
    public static final String SELECTOR_CONFIGURATION_PROPERTY = "configuration";

    /**
     * The descriptor property containing the particular find type, i.e. find any, find last, etc
     */
    public static final String FIND_TYPE_PROPERTY = "type";

    /**
     * The descriptor property containing the options used to find elements
     */
    public static final String FIND_OPTIONS_PROPERTY = "findOptions";

    /**
     * The descriptor property containing the auxiliary descriptors used to find an element, i.e. ancestors
     */
    public static final String AUXILIARY_DESCRIPTORS_PROPERTY = "auxiliaryDescriptors";

    protected static final String INVALID_FIND_DESCRIPTOR_EXCEPTION = "Find descriptor does not contain a selector.";

    protected final SelectorRole selectorRole;

    protected final MablscriptToken originalSelectorToken;

    protected final SelectorConfiguration configuration;

    protected final FindType findType;

    protected final FindOptions findOptions;

    protected Selector selector;

    protected ImmutableList<FindDescriptor> auxiliaryDescriptors;

    /**
     * Copy constructor: options and auxiliary descriptors are copied recursively, while the
     * selector, role, configuration and original token are shared with the source.
     */
    public FindDescriptor(final FindDescriptor findDescriptor) {
        this.selectorRole = findDescriptor.selectorRole;
        this.originalSelectorToken = findDescriptor.originalSelectorToken;
        this.selector = findDescriptor.selector;
        this.configuration = findDescriptor.configuration;
        this.findType = findDescriptor.findType;
        this.findOptions = new FindOptions(findDescriptor.findOptions);
        this.auxiliaryDescriptors = StreamEx.of(findDescriptor.auxiliaryDescriptors)
                .map(FindDescriptor::new)
                .collect(ImmutableList.toImmutableList());
    }

    /**
     * Creates a {@code FindDescriptor} from a {@link MablscriptToken} source. Supports a legacy format where the top-level
     * object token is just a selector and new version where it has several properties.
     *
     * @param mainDescriptor the token from which to create an immutable descriptor
     * @param findOptions    options of how to find the element, for the legacy format where the token didn't contain an
     *                       options property. Optional; when provided, it takes priority over the token's options.
     * @param selectorRole   default role, for the legacy format in which the selector did not include its role as part
     *                       of the object's property. Optional; a role declared in the token takes priority over it.
     */
    protected FindDescriptor(final MablscriptToken mainDescriptor, final Optional<FindOptions> findOptions, Optional<SelectorRole> selectorRole) {
        Preconditions.checkNotNull(mainDescriptor);

        // A token with none of the role, configuration or selector properties is treated as a bare
        // selector and gets defaults for everything else.
        if (isLegacyDescriptor(mainDescriptor)) {
            // top-level object is just a selector
            this.selectorRole = selectorRole.orElse(SelectorRole.TARGET);
            this.originalSelectorToken = mainDescriptor;
            this.configuration = new SelectorConfiguration();
            this.findType = FindType.FIND_ONE;
            this.findOptions = findOptions.orElseGet(FindOptions::new);
            this.auxiliaryDescriptors = ImmutableList.of();
        } else {
            // top-level object is a more complex descriptor
            this.selectorRole = getSelectorRole(mainDescriptor.getProperty(SELECTOR_ROLE_PROPERTY))
                    .orElse(selectorRole.orElse(SelectorRole.TARGET));
            // A new-format token must carry a selector property, otherwise construction fails with
            // an IllegalArgumentException.
            this.originalSelectorToken = mainDescriptor.getProperty(SELECTOR_PROPERTY)
                    .orElseThrow(() -> new IllegalArgumentException(INVALID_FIND_DESCRIPTOR_EXCEPTION));
            this.configuration = mainDescriptor.getProperty(SELECTOR_CONFIGURATION_PROPERTY)
                    .filter(MablscriptToken::isObject)
                    .map(SelectorConfiguration::new)
                    .orElseGet(SelectorConfiguration::new);
            this.findType = getFindType(mainDescriptor.getProperty(FIND_TYPE_PROPERTY))
                    .orElse(FindType.FIND_ONE);
            // Options passed in take priority over the token's own options; a non-object options
            // property is ignored.
            this.findOptions = findOptions.orElseGet(() -> mainDescriptor.getProperty(FIND_OPTIONS_PROPERTY)
                    .filter(MablscriptToken::isObject)
                    .map(FindOptions::new)
                    .orElseGet(FindOptions::new));
            // The auxiliary property may be a single object or an array; any other kind yields an
            // empty list.
            this.auxiliaryDescriptors = mainDescriptor.getProperty(AUXILIARY_DESCRIPTORS_PROPERTY)
                    .map(t -> t.isObject()
                            ? Collections.singletonList(t)
                            : (t.isArray() ? t.asArray() : null))
                    .map(t -> StreamEx.of(t)
                            .map(FindDescriptor::fromCompleteToken)
                            .collect(ImmutableList.toImmutableList()))
                    .orElseGet(ImmutableList::of);
        }

        // The working selector always starts from the original token; setSelector may replace it
        // later, but originalSelectorToken stays unchanged.
        this.selector = new MablscriptTokenSelector(originalSelectorToken);
    }

    /**
     * The list is immutable, so a new list is built on every call; the method returns this for
     * chaining.
     */
    public FindDescriptor addAuxiliaryDescriptor(final FindDescriptor auxiliaryDescriptor) {
        this.auxiliaryDescriptors = ImmutableList.<FindDescriptor>builder()
                .addAll(this.auxiliaryDescriptors)
                .add(auxiliaryDescriptor)
                .build();

        return this;
    }

    public FindDescriptor setSelector(Selector selector) {
        this.selector = selector;

        return this;
    }

    public static FindDescriptor firstFromToken(final MablscriptToken findDescriptor, final FindOptions findOptions) {
        Preconditions.checkNotNull(findDescriptor);
        return new FindDescriptor(findDescriptor, Optional.of(findOptions), Optional.of(SelectorRole.TARGET));
    }

    public static FindDescriptor otherFromToken(final MablscriptToken findDescriptor, final FindOptions findOptions) {
        Preconditions.checkNotNull(findDescriptor);
        return new FindDescriptor(findDescriptor, Optional.of(findOptions), Optional.of(SelectorRole.ANCESTOR));
    }

    public static FindDescriptor fromCompleteToken(final MablscriptToken mainDescriptor) {
        Preconditions.checkNotNull(mainDescriptor);
        return new FindDescriptor(mainDescriptor, Optional.empty(), Optional.empty());
    }

    /**
     * The first token becomes the TARGET descriptor and every later token becomes an ANCESTOR
     * attached to it in order. An empty list fails the precondition.
     */
    public static FindDescriptor fromTokens(final FindOptions findOptions, final List<MablscriptToken> findDescriptors) {
        Preconditions.checkArgument(!findDescriptors.isEmpty());
        List<FindDescriptor> findDescriptorList = StreamEx.of(findDescriptors)
                .mapFirstOrElse(
                        findDescriptor -> FindDescriptor.firstFromToken(findDescriptor, findOptions),
                        findDescriptor -> FindDescriptor.otherFromToken(findDescriptor, findOptions))
                .toList();

        FindDescriptor completeDescriptor = findDescriptorList.get(0);
        StreamEx.of(findDescriptorList)
                .skip(1)
                .forEachOrdered(completeDescriptor::addAuxiliaryDescriptor);

        return completeDescriptor;
    }

    public static FindDescriptor fromTokens(final FindOptions findOptions, final MablscriptToken... findDescriptors) {
        return fromTokens(findOptions, Arrays.asList(findDescriptors));
    }

    /**
     * Attempts extract a SelectorRole from a Mablscript Token
     *
     * @param selectorRole token to parse as a SelectorRole
     * @return A selector role if successfully parsed, empty if not.
     */
    private static Optional<SelectorRole> getSelectorRole(final Optional<MablscriptToken> selectorRole) {
        return selectorRole
                .filter(MablscriptToken::isString)
                .map(MablscriptToken::asString)
                .map(SelectorRole::fromValue);
    }

    private static Optional<FindType> getFindType(final Optional<MablscriptToken> findType) {
        return findType
                .filter(MablscriptToken::isString)
                .map(MablscriptToken::asString)
                .map(FindType::fromValue);
    }

    /**
     * Attempts to detect whether the token is from a legacy format as determined by the properties.
     *
     * @param token descriptor token to examine
     * @return {@code true} if the top-level descriptor has none of the properties referenced in the current format,
     * {@code false} otherwise
     */
    private static boolean isLegacyDescriptor(final MablscriptToken token) {
        return !token.getProperty(FindDescriptor.SELECTOR_ROLE_PROPERTY).isPresent()
                && !token.getProperty(FindDescriptor.SELECTOR_CONFIGURATION_PROPERTY).isPresent()
                && !token.getProperty(FindDescriptor.SELECTOR_PROPERTY).isPresent();
    }

    public SelectorRole getSelectorRole() {
        return selectorRole;
    }

    public MablscriptToken getSelectorAsToken() {
        return selector.toToken();
    }

    public Selector getSelector() {
        return selector;
    }

    public SelectorConfiguration getConfiguration() {
        return configuration;
    }

    public FindOptions getFindOptions() {
        return findOptions;
    }

    public List<FindDescriptor> getAuxiliaryDescriptors() {
        return auxiliaryDescriptors;
    }

    public MablscriptToken toToken() {
        return MablscriptToken.fromMap(toTokenMap());
    }

    /**
     * Add each property of the descriptor to a map, to be converted to Mablscript Token
     * @return A map containing all immutable descriptor parts
     */
    protected ImmutableMap<String, Object> toTokenMap() {
        // The current selector is written out, not the original token, so changes made through
        // setSelector are kept when the descriptor is serialised.
        return ImmutableMap.<String, Object>builder()
                .put(FindDescriptor.SELECTOR_PROPERTY, selector.toToken())
                .put(FindDescriptor.SELECTOR_ROLE_PROPERTY, selectorRole.value())
                .put(FindDescriptor.SELECTOR_CONFIGURATION_PROPERTY, configuration.toToken())
                .put(FindDescriptor.FIND_TYPE_PROPERTY, findType.value())
                .put(FindDescriptor.FIND_OPTIONS_PROPERTY, findOptions.toToken())
                .put(FindDescriptor.AUXILIARY_DESCRIPTORS_PROPERTY, MablscriptToken.of(
                        StreamEx.of(auxiliaryDescriptors)
                                .map(FindDescriptor::toToken)
                                .toList()))
                .build();
    }

    public enum SelectorRole {
        TARGET("target"),
        ANCESTOR("ancestor");

        private String value;

        SelectorRole(String value) {
            this.value = value;
        }

        /**
         * Returns null for an unknown value rather than throwing.
         */
        public static SelectorRole fromValue(String value) {
            return StreamEx.of(SelectorRole.values())
                    .findFirst(k -> k.value.equals(value))
                    .orElse(null);
        }

        public String value() {
            return this.value;
        }
    }

    public enum FindType {
        FIND_ALL("find_all"),
        FIND_ANY("find_any"),
        FIND_COOKIE("find_cookie"),
        FIND_EMAIL("find_email"),
        FIND_FIRST("find_first"),
        FIND_LAST("find_last"),
        FIND_ONE("find_one"),
        FIND_TAB("find_tab");

        private String value;

        FindType(String value) {
            this.value = value;
        }

        /**
         * Returns null for an unknown value rather than throwing.
         */
        public static FindType fromValue(String value) {
            return StreamEx.of(FindType.values())
                    .findFirst(k -> k.value.equals(value))
                    .orElse(null);
        }

        public String value() {
            return this.value;
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof FindDescriptor)) return false;
        FindDescriptor that = (FindDescriptor) o;
        return getSelectorRole() == that.getSelectorRole()
                && originalSelectorToken.equals(that.originalSelectorToken)
                && getSelector().equals(that.getSelector())
                && getConfiguration().equals(that.getConfiguration())
                && findType == that.findType
                && getFindOptions().equals(that.getFindOptions())
                && getAuxiliaryDescriptors().equals(that.getAuxiliaryDescriptors());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getSelectorRole(), originalSelectorToken, getSelector(), getConfiguration(), findType, getFindOptions(), getAuxiliaryDescriptors());
    }
}
