/*
 * Decides whether a found element should count as an auto-heal by comparing it with the target
 * selector on the wait-until properties listed under the target's UUID. Any difference in one of
 * those property values gives true, and a target with no listed properties always gives false.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class AutoHealDiscriminator {

    public static boolean shouldBeAutoHeal(
            Selector targetSelector,
            Selector foundElementSelector,
            FindOptions options) {
        return hasUpdatedWaitUntilProperties(targetSelector, foundElementSelector, options);
    }

    private static boolean hasUpdatedWaitUntilProperties(
            Selector targetSelector,
            Selector foundElementSelector,
            FindOptions options) {
        // A missing entry for the target UUID becomes an empty list, so the loop is skipped and
        // false is returned.
        List<String> waitUntilProperties = Optional.ofNullable(options.getWaitUntil().getProperties().get(targetSelector.getUuid()))
                .orElseGet(ArrayList::new);
        for (String key : waitUntilProperties) {
            // Absent values on either side become the empty string, so a key missing from both
            // selectors counts as unchanged, while a key with a non-empty value on only one side
            // counts as changed.
            String targetValue = Optional.ofNullable(targetSelector.getByKey(key)).orElse("");
            String foundValue = Optional.ofNullable(foundElementSelector.getByKey(key)).orElse("");
            if (!targetValue.equals(foundValue)) {
                return true;
            }
        }
        return false;
    }

}
