package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.google.common.collect.ImmutableMap;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.util.Objects;
import java.util.Optional;

/**
 * Represents a preference towards an specific property in the selector's used for finding an element in order
 * to perform an action.
 */
public class FindPropertyPreference {

    private static final boolean DEFAULT_INTENDED = false;
    private static final PropertyComparator DEFAULT_COMPARATOR = PropertyComparator.EQUALS;

    public static final String COMPARATOR_PROPERTY = "comparator";
    public static final String INTENDED_PROPERTY = "intended";
    public static final String VALUE_PROPERTY = "value";

    private final PropertyComparator comparator;
    private final boolean intended;
    private final Optional<String> value;

    public FindPropertyPreference(MablscriptToken mablscriptToken) {
        // An unknown comparator string makes fromValue return null, and Optional.map turns that
        // into empty, so unrecognised values fall back to EQUALS instead of leaving a null
        // comparator.
        this.comparator = asComparator(mablscriptToken.getProperty(COMPARATOR_PROPERTY))
                .orElse(DEFAULT_COMPARATOR);
        this.intended = mablscriptToken.getBooleanProperty(INTENDED_PROPERTY).orElse(DEFAULT_INTENDED);
        // No default is applied here: a missing or non-string value stays empty, which toToken
        // then omits rather than writing an empty string.
        value = mablscriptToken.getStringProperty(VALUE_PROPERTY);
    }

    /**
     * Arguments are stored as given; a null comparator or value is not replaced by the defaults
     * used by the token constructor.
     */
    public FindPropertyPreference(PropertyComparator comparator, Optional<String> value, boolean intended) {
        this.comparator = comparator;
        this.intended = intended;
        this.value = value;
    }

    /**
     * Returns the type of comparison used for this selector.
     */
    public PropertyComparator getPropertyComparator() {
        return comparator;
    }

    /**
     * Indicates if the property should be considered when finding the element or it should be disregarded.
     */
    public boolean isIntended() {
        return intended;
    }

    /**
     * Value expected for the associated property in the selector. May be empty.
     */
    public Optional<String> getValue() {
        return value;
    }

    public PropertyComparator getComparator() {
        return comparator;
    }

    /**
     * The value key is written only when a value is present, so a token read back through the
     * token constructor yields an equal preference (given a known comparator).
     */
    public MablscriptToken toToken() {
        return value.map(mappedValue -> MablscriptToken.fromMap(ImmutableMap.of(
                COMPARATOR_PROPERTY, comparator.value(),
                INTENDED_PROPERTY, intended,
                VALUE_PROPERTY, mappedValue
        ))).orElseGet(() -> MablscriptToken.fromMap(ImmutableMap.of(
                COMPARATOR_PROPERTY, comparator.value(),
                INTENDED_PROPERTY, intended
        )));
    }

    /**
     * Non-string comparator properties are ignored rather than converted, so they also end up as
     * the EQUALS default.
     */
    private static Optional<PropertyComparator> asComparator(Optional<MablscriptToken> optionalToken) {
        return optionalToken
                .filter(MablscriptToken::isString)
                .map(MablscriptToken::asString)
                .map(PropertyComparator::fromValue);
    }

    /**
     * Comparison method for the underlying property.
     */
    public enum PropertyComparator {

        /**
         * Constant used to represent an exact match of the values.
         */
        EQUALS("equals"),

        /**
         * Constant used to represent that the value should be considered as part of the overall property.
         */
        CONTAINS("contains");

        private String value;

        PropertyComparator(final String value) {
            this.value = value;
        }

        /**
         * @return the matching comparator for the input string value or <code>null</code> if none
         */
        public static PropertyComparator fromValue(final String value) {
            // Matching is exact and case-sensitive on the lower-case names, e.g. "contains" gives
            // CONTAINS but "Contains" gives null.
            return StreamEx.of(values())
                    .findFirst(val -> val.value.equals(value))
                    .orElse(null);
        }

        /**
         * @return the string representation of the underlying property comparator.
         */
        public String value() {
            return value;
        }
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FindPropertyPreference)) return false;
        FindPropertyPreference that = (FindPropertyPreference) o;
        // Comparator is an enum, so identity comparison is enough; the value Optional is assumed
        // non-null here, which holds for token-built instances.
        return isIntended() == that.isIntended()
                && getComparator() == that.getComparator()
                && getValue().equals(that.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getComparator(), isIntended(), getValue());
    }
}
