/*
 * Records WebDriver commands as test steps by intercepting each `execute(String, Map)` call on a
 * `RemoteWebDriver`, passing everything else straight through. A single static importer is shared
 * by every intercepted driver: it sees each command before it runs and again with its response. On
 * "quit" the steps gathered so far are moved out of the importer and saved as one test in a list
 * readers can fetch. Recording failures are only logged, so the real command always runs and its
 * response or exception reaches the caller unchanged.
 */
package com.fenverel.agent;

import com.fenverel.agent.mablscript.MablscriptImporter;
import com.fenverel.agent.mablscript.Step;
import com.fenverel.repackaged.net.bytebuddy.implementation.bind.annotation.AllArguments;
import com.fenverel.repackaged.net.bytebuddy.implementation.bind.annotation.RuntimeType;
import com.fenverel.repackaged.net.bytebuddy.implementation.bind.annotation.SuperCall;
import com.fenverel.repackaged.net.bytebuddy.implementation.bind.annotation.This;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.openqa.selenium.remote.RemoteWebDriver;
import org.openqa.selenium.remote.Response;

public class WebDriverInterceptor {
    private static final MablscriptImporter importer = new MablscriptImporter();
    /**
     * Synchronized because tests may be added from several driver threads at once.
     */
    private static final List<List<Step>> capturedTests = Collections.synchronizedList(new LinkedList<>());

    @RuntimeType
    public static Response execute(@This Object webDriver, @AllArguments(includeSelf = false) Object[] args,
                                   @SuperCall Callable<Response> zuper) throws Exception
    {
        // Only intercept calls to execute(String command, Map<String,?> params)
        if (args.length == 2 && args[0].getClass().equals(String.class) &&
                Map.class.isAssignableFrom(args[1].getClass())) {
            String command = (String)args[0];
            Map<?,?> parameters = (Map<?, ?>)args[1];

            try {
                importer.recordBefore((RemoteWebDriver) webDriver, command, parameters);
            } catch (Exception e) {
                AgentUtils.log(String.format("Error recording WebDriver command [%s] before execution: %s",
                        command, e.getMessage(), e));
            }

            // If the real command throws, the exception propagates and neither recordAfter nor
            // onComplete runs for it.
            Response response = zuper.call();

            try {
                importer.recordAfter((RemoteWebDriver) webDriver, command, parameters, response);
            } catch (Exception e) {
                AgentUtils.log(String.format("Error recording WebDriver command [%s] after execution: %s",
                        command, e.getMessage(), e));
            }

            // Runs after recordAfter, so the quit command's own recording is done before the steps
            // are collected.
            if (command.equals("quit"))
                onComplete();

            return response;
        }

        return zuper.call();
    }

    public static void onComplete() {
        // reset also clears the known element selectors, so ids from this session cannot resolve
        // in the next test.
        List<Step> capturedSteps = importer.reset();

        // Empty recordings are not stored, so the test number counts only non-empty tests; e.g. a
        // third stored test of 5 steps logs "Imported test 3 with 5 steps".
        if (!capturedSteps.isEmpty()) {
            capturedTests.add(capturedSteps);
            AgentUtils.log(String.format("Imported test %d with %d steps", capturedTests.size(), capturedSteps.size()));
        }
    }

    public static List<List<Step>> getCapturedTests() {
        // Returns the live synchronized list; a caller iterating it must synchronize on the list
        // itself, per the Collections.synchronizedList contract.
        return capturedTests;
    }
}
