package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.fenverel.repackaged.com.mabl.mablscript.runtime.ExecutionState;

/**
 * An object which can provide access to an underlying driver for a given webtest context.
 *
 * @param <D> the type of driver provided by the driver provider.
 */
public interface TestDriver<D> {

    /**
     * Returns a driver instance in the current test context.
     *
     * @return the driver obtained for this test context.
     */
    public D getDriver();

    /**
     * Initialize the Test driver before running.
     */
    public default void initialize(ExecutionState executionState) {

    }
}
