package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.one.util.streamex.EntryStream;
import com.fenverel.repackaged.one.util.streamex.StreamEx;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Builds human readable descriptions of the find preferences configured for selectors.
 */
public class HumanizeFind {
  private static final Logger logger = LoggerFactory.getLogger(HumanizeFind.class);

  /**
   * Build a human readable ordinal preference for either the target or ancestor selector given.
   * @param targetSelector The target selector of the current action
   * @param ancestorSelector The ancestor selector that preceded the target in the current action
   * @param configuration A configuration that may contain a preference for either selector
   * @return an optional humanized text, or optional.empty if the selector has no preference saved
   */
  public static Optional<String> humanizeOrdinalPreference(Selector targetSelector,
                                                           Optional<Selector> ancestorSelector,
                                                           FindExecutionConfiguration configuration) {
    // The target's preference wins; the ancestor is used only when the target has none.
    Optional<Selector> selectorWithPreference = getOrdinalPreference(targetSelector, configuration).isPresent()
        ? Optional.of(targetSelector) : ancestorSelector.filter(
            selector -> getOrdinalPreference(selector, configuration).isPresent());
    return selectorWithPreference
        .flatMap(rightSelector -> humanizeOrdinalPreference(rightSelector, configuration));
  }

  /**
   * Build humanized sample text describing the intended preferences of the target selector
   * @param targetSelector The target selector to be sought
   * @param configuration The configurations defining preferences for this target
   * @return Text describing the intended preferences of the target selector,
   *  such as '<code>id = "12"; className = "button_large_list"</code>', or empty if there are
   *  no configured properties for this target
   */
  public static Optional<String> humanizeConfiguredProperties(Selector targetSelector,
                                                              FindExecutionConfiguration configuration) {
    // Each configured property becomes text like 'id = "12"', joined with "; ". An empty result is
    // returned as Optional.empty.
    String humanized = StreamEx
        .of(getConfiguredProperties(targetSelector, configuration))
        .mapToEntry(
            key -> Optional.ofNullable(key.attributeValue()).orElseGet(key::stringValue),
            key -> getIntendedPreference(key, targetSelector, configuration)
        ).mapValues(maybePreference -> {
          String value = maybePreference
              .flatMap(FindPropertyPreference::getValue)
              .orElse("<not applicable for current version of element>");
          FindPropertyPreference.PropertyComparator comparison = (
              maybePreference
                  .map(FindPropertyPreference::getComparator)
                  .orElse(FindPropertyPreference.PropertyComparator.EQUALS)
          );
          // EQUALS is shown as "=", other comparators by their value.
          String comparisonString = comparison == FindPropertyPreference.PropertyComparator.EQUALS ?
              "=" : comparison.value();
          return String.format("%s \"%s\"", comparisonString, value);
        }).mapKeyValue((propertyName, comparison) -> String.format("%s %s", propertyName, comparison))
        .joining("; ");
    return humanized.isEmpty() ? Optional.empty() : Optional.of(humanized);
  }

  private static Optional<String> humanizeOrdinalPreference(
      Selector targetSelector, FindExecutionConfiguration configuration
  ) {
    return getOrdinalPreference(targetSelector, configuration)
        .map(preference -> {
          int position = preference.getPosition();
          String positionSuffix = "th";
          // Teens always take "th" (11th, 12th, 13th); otherwise the last digit decides, e.g.
          // 21st, 22nd, 23rd, 101st.
          if (position < 10 || position > 19) {
            switch (position % 10) {
              case 1:
                positionSuffix = "st";
                break;
              case 2:
                positionSuffix = "nd";
                break;
              case 3:
                positionSuffix = "rd";
                break;
              default:
                positionSuffix = "th";
                break;
            }
          }
          // In descending order, position 1 reads as "the last element" and 2 as "the 2nd to last
          // element".
          return preference.isAscendingOrder()
              ? String.format("the %d%s element", position, positionSuffix)
              : position == 1 ? "the last element"
                  : String.format("the %d%s to last element", position, positionSuffix);
        });
  }

  private static Optional<FindOrdinalPreference> getOrdinalPreference(
      Selector targetSelector, FindExecutionConfiguration configuration
  ) {
    return configuration.getDescriptorBySelectorUuid(targetSelector.getUuid())
        .map(FindDescriptor::getConfiguration)
        .flatMap(SelectorConfiguration::getOrdinalPreference);
  }

  private static Optional<FindPropertyPreference> getIntendedPreference(
      Selector.PropertyKey key,
      Selector targetSelector,
      FindExecutionConfiguration conf) {
    Map<String, FindPropertyPreference> intendedProperties = conf
        .getDescriptorBySelectorUuid(targetSelector.getUuid())
        .map(FindDescriptor::getConfiguration)
        .map(SelectorConfiguration::getPropertyPreferences)
        .orElseGet(Collections::emptyMap);
    Optional<FindPropertyPreference> maybePreference =
        Optional.ofNullable(intendedProperties.get(key.stringValue()));
    // If property value filtering is being used when waiting for this element to be found
    // but preferences are not configured, then we can assume the wait until specifications
    // represent the user's intent (and thus elevate the waitUntil properties to be intended)
    if (!maybePreference.isPresent()) {
      List<String> waitUntilProperties = Optional.ofNullable(
          conf.options.getWaitUntil().getProperties().get(targetSelector.getUuid()))
          .orElseGet(Collections::emptyList);
      if (waitUntilProperties.contains(key.stringValue())) {
        maybePreference = Optional.of(new FindPropertyPreference(
            FindPropertyPreference.PropertyComparator.EQUALS,
            Optional.empty(),
            true));
      }
    }
    // Get the equivalent intended value if set, or derive it from the default selector used
    return maybePreference.flatMap(preference ->
        getIntendedValue(key, preference, targetSelector)
            .map(newValue -> new FindPropertyPreference(preference.getComparator(),
                Optional.of(newValue), preference.isIntended())));
  }

  private static Optional<String> getIntendedValue(
      Selector.PropertyKey key,
      FindPropertyPreference preference,
      Selector targetSelector) {
    // Falls back to the selector's own value for the key when the preference has none.
    return Optional.ofNullable(preference.getValue().orElseGet(() -> targetSelector.getByKey(key)));
  }

  private static List<String> getIntendedPropertyNames(
      Selector targetSelector, FindExecutionConfiguration conf
  ) {
    return EntryStream
        .of(conf.getDescriptorBySelectorUuid(targetSelector.getUuid())
            .map(FindDescriptor::getConfiguration)
            .map(SelectorConfiguration::getPropertyPreferences)
            .orElseGet(Collections::emptyMap))
        .filterValues(FindPropertyPreference::isIntended)
        .keys()
        .toList();
  }

  private static List<String> getWaitUntilPropertyNames(
      Selector targetSelector, FindExecutionConfiguration conf
  ) {
    return Optional.ofNullable(conf.options.getWaitUntil()
        .getProperties()
        .get(targetSelector.getUuid()))
        .orElseGet(Collections::emptyList);
  }

  private static Set<Selector.PropertyKey> getConfiguredProperties(
      Selector targetSelector, FindExecutionConfiguration conf
  ) {
    // Unknown property names are logged and dropped; the set also merges names listed both as
    // intended and as wait-until.
    return StreamEx.of(getIntendedPropertyNames(targetSelector, conf))
        .append(getWaitUntilPropertyNames(targetSelector, conf))
        .map(prop -> {
          Selector.PropertyKey key = Selector.PropertyKey.fromValue(prop);
          if (key == null) {
            logger.error("No property key found for wait-until property [{}] specified by element selector UUID {}", prop, Optional.ofNullable(targetSelector.getUuid()).orElse("<null>"));
          }
          return key;
        })
        .nonNull()
        .toSet();
  }
}
