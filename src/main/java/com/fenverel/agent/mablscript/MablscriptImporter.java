/*
 * Holds the test being recorded: a deque of action importers and a map from WebDriver element ids
 * to selector tokens. recordBefore finds a factory by command name, lets the new importer record
 * against the known selectors, then either merges it into the last importer or appends it.
 * recordAfter scans a response for returned elements and builds a selector token for each new id.
 * A command can therefore only refer to an element that an earlier response returned. reset hands
 * back the flattened steps and empties both structures for the next test.
 */
package com.fenverel.agent.mablscript;

import com.fenverel.agent.AgentConfiguration;
import com.fenverel.agent.AgentUtils;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.WebElementSelector;
import com.fenverel.repackaged.one.util.streamex.EntryStream;
import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import org.openqa.selenium.remote.RemoteWebDriver;
import org.openqa.selenium.remote.RemoteWebElement;
import org.openqa.selenium.remote.Response;

public class MablscriptImporter {
    /**
     * Only these five command names are recorded; any other command returns early from
     * recordBefore.
     */
    private static final Map<String,ActionImporter.Factory> importers;

    private final Deque<ActionImporter> steps = new LinkedList<>();
    /**
     * Concurrent map because recordAfter reads and fills it without holding the steps lock.
     */
    private final Map<String,MablscriptToken> selectors = new ConcurrentHashMap<>();

    static {
        Map<String,ActionImporter.Factory> factories = new HashMap<>();
        factories.put("clickElement", new ClickElementActionImporter.Factory());
        factories.put("executeScript", new ScriptImporter.Factory());
        factories.put("get", new VisitUrlActionImporter.Factory());
        factories.put("sendKeysToElement", new SendKeysActionImporter.Factory());
        factories.put("setCurrentWindowSize", new SetViewportActionImporter.Factory());
        importers = Collections.unmodifiableMap(factories);
    }

    public void recordBefore(RemoteWebDriver webDriver, String command, Map<?,?> parameters) {
        ActionImporter.Factory importerFactory = importers.get(command);
        if (importerFactory == null)
            return;

        ActionImporter importer = importerFactory.createImporter();

        try {
            if (AgentConfiguration.getConfiguration().isDebugEnabled()) {
                // Debug logging only: array values are joined, e.g. an array of "a" and "b" prints
                // as "[a,b]", and other values use toString.
                Map<?, ?> stringifiedParameters = EntryStream.of(parameters)
                    .mapValues(value -> value instanceof Object[]
                            ? "[" + StreamEx.of((Object[])value).joining(",") + "]"
                            : value.toString())
                    .toMap();
                AgentUtils.log(String.format("Importing %s(%s) with %s", command, stringifiedParameters, importer.getClass().getSimpleName()));
            }

            // record throws when it references an unknown element or a parameter is missing. The
            // catch below then swallows the exception, so the command adds no step.
            importer.record(command, parameters, selectors);
            synchronized (steps) {
                // The last importer decides whether to absorb the new one, e.g. two consecutive
                // sendKeys to the same element become one importer.
                if (steps.isEmpty() || !steps.getLast().append(importer)) {
                    steps.add(importer);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void recordAfter(RemoteWebDriver webDriver, String command, Map<?, ?> parameters, Response response) {
        // Normalizes the response value: null becomes an empty list, a list stays as is, and any
        // other value becomes a one-element list.
        List<?> resultValues = Optional.ofNullable(response.getValue())
                .map(value -> value instanceof List ? (List<?>)value : Collections.singletonList(value))
                .orElseGet(Collections::emptyList);

        // Ids already in the map are skipped, so each element's selector is built once. Tokens for
        // new elements are built in a parallel stream.
        Map<String,MablscriptToken> extractedSelectors = StreamEx.of(resultValues)
                .filter(value -> value instanceof RemoteWebElement)
                .map(RemoteWebElement.class::cast)
                .filter(remoteWebElement -> !selectors.containsKey(remoteWebElement.getId()))
                .parallel()
                .mapToEntry(RemoteWebElement::getId, remoteWebElement -> new WebElementSelector(webDriver, remoteWebElement).toToken(remoteWebElement.getId()))
                .toMap();
        selectors.putAll(extractedSelectors);
    }

    public List<Step> reset() {
        List<ActionImporter> capturedActions;
        synchronized (steps) {
            // Copies and clears under the lock, then calls getSteps on the copy outside the lock.
            capturedActions = new ArrayList<>(steps);
            steps.clear();
            selectors.clear();
        }

        // Importers that produce no steps, such as a script that is not a click, add nothing to
        // the result.
        return StreamEx.of(capturedActions)
                .map(ActionImporter::getSteps)
                .filter(list -> !list.isEmpty())
                .flatMap(StreamEx::of)
                .toList();
    }

    @Override
    public String toString() {
        // Holds the lock so the dump reflects one consistent state of the deque.
        synchronized (steps) {
            return StreamEx.of(steps)
                    .map(ActionImporter::getSteps)
                    .filter(list -> !list.isEmpty())
                    .flatMap(StreamEx::of)
                    .map(step -> step.getDescription() + " => " + step.getMablscript())
                    .joining("\n");
        }
    }
}
