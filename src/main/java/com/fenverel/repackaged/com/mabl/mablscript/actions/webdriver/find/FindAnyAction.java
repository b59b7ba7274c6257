/*
 * Registers the find_any action with a single DefaultFindOneFromManyStrategy using the ANY choice
 * criteria by default; all other behaviour is inherited.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import java.util.Collections;
import java.util.List;

public class FindAnyAction extends CustomFindAction {

    public FindAnyAction() {
        this(Collections.singletonList(new DefaultFindOneFromManyStrategy(DefaultFindOneFromManyStrategy.ChoiceCriteria.ANY)));
    }

    public FindAnyAction(final List<FindStrategy> strategies) {
        super("find_any", strategies);
    }
}
