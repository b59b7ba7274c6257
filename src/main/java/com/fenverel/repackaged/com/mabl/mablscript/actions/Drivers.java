/*
 * Registry for a run's test drivers, one per driver class, and for extensions keyed by name and
 * type together; initializeDrivers hands the execution state to every registered driver.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.fenverel.repackaged.com.google.common.collect.Maps;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.ExecutionState;
import com.fenverel.repackaged.org.apache.commons.lang3.tuple.Pair;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class Drivers {
    private final Map<Pair<String, Class>, Object> extensions = Maps.newHashMap();
    private final Map<Class, TestDriver> driverMap = new HashMap<Class, TestDriver>();

    /**
     * The same name with another type is a separate entry; the same name and type replaces the
     * earlier value.
     */
    public <T> void registerExtension(T ext, String extensionName, Class<T> extensionType) {
        extensions.put(Pair.of(extensionName, extensionType), ext);
    }

    public <T> Optional<T> getExtension(String extensionName, Class<T> extensionType) {
        // Empty when nothing is registered under that name and type; the cast cannot fail for a
        // value stored through registerExtension.
        return Optional.ofNullable(extensions.get(Pair.of(extensionName, extensionType))).map(extensionType::cast);
    }

    public <T> void registerDriver(Class<T> driverClass, TestDriver<T> driver) {
        driverMap.put(driverClass, driver);
    }

    public void initializeDrivers(ExecutionState executionState) {
        // Iterates a HashMap, so drivers are initialized in no particular order.
        driverMap.values().forEach(driver -> driver.initialize(executionState));
    }


    public <T> TestDriver<T> getDriverForClass(Class<T> driverClass) {
        // Returns null when no driver was registered for the class.
        return driverMap.get(driverClass);
    }
}
