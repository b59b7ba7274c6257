/*
 * Java agent entry point. premain parses the comma-separated key=value argument string, installs
 * it as the shared configuration and logs the version. It then creates the API client when saving
 * is on, registers a shutdown hook, and uses Byte Buddy to route execute calls on RemoteWebDriver
 * subclasses to WebDriverInterceptor. At JVM exit the hook finishes capture, then saves each
 * captured test as a journey or logs its steps, or both.
 */
package com.fenverel.agent;

import com.fenverel.agent.mablscript.Step;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.Journey;
import com.fenverel.repackaged.net.bytebuddy.agent.builder.AgentBuilder;
import com.fenverel.repackaged.net.bytebuddy.implementation.MethodDelegation;
import com.fenverel.repackaged.net.bytebuddy.matcher.ElementMatchers;
import com.fenverel.repackaged.one.util.streamex.EntryStream;
import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.lang.instrument.Instrumentation;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class MablAgent {

    /**
     * Null when saving is off; processCapturedTests uses it only when the same save flag is on.
     */
    private static MablApiClient apiClient;

    public static void premain(String args, Instrumentation instrumentation) throws Exception {

        // Each comma-separated item must contain "=", otherwise split yields one element and [1]
        // throws. Everything after the first "=" is kept as the value. A duplicate key makes toCustomMap
        // throw.
        Map<String, String> agentArguments = Optional
            // split into kvps
            .ofNullable(args)
            .map(argList -> argList.split(","))
            .map(StreamEx::of)
            // split into key and value
            .map(argStream -> argStream.mapToEntry(kvp -> kvp.split("=", 2)[0].trim(), kvp -> kvp.split("=", 2)[1].trim()))
            .map(entryStream -> entryStream.toCustomMap(LinkedHashMap::new))
            .orElseGet(LinkedHashMap::new);

        final AgentConfiguration configuration = AgentConfiguration.setConfiguration(agentArguments);

        if (configuration.isDebugEnabled()) {
            // The configuration's toString masks the API key and proxy password before it reaches
            // the log.
            AgentUtils.log(MablAgent.class.getSimpleName() + " version " + AgentProperties.load().getVersion() + " with configuration " + configuration);
        } else {
            AgentUtils.log(MablAgent.class.getSimpleName() + " version " + AgentProperties.load().getVersion());
        }

        if (AgentConfiguration.getConfiguration().getSaveImports()) {
            AgentUtils.log("Initializing API client...");
            apiClient = new MablApiClient();
        }

        // Runs at JVM shutdown, after the tests have driven the browser; any exception is logged
        // so that shutdown continues.
        Runtime.getRuntime().addShutdownHook(new Thread() {
            public void run() {
                try {
                    WebDriverInterceptor.onComplete();
                    processCapturedTests();
                } catch (Exception e) {
                    AgentUtils.log("Error completing import", e);
                }
            }
        });

        // Matches types whose supertype name ends with the Selenium RemoteWebDriver class name,
        // and intercepts only the execute methods declared by each matched type itself.
        new AgentBuilder.Default()
                .type(ElementMatchers.hasSuperType(ElementMatchers.nameEndsWith("org.openqa.selenium.remote.RemoteWebDriver")))
                .transform((builder, typeDescription, classloader, module) ->
                        builder
                                .method(ElementMatchers.named("execute")
                                        .and(ElementMatchers.isDeclaredBy(typeDescription)))
                                .intercept(MethodDelegation.to(WebDriverInterceptor.class)))
                .installOn(instrumentation);

    }

    private static void processCapturedTests() {
        List<List<Step>> capturedTests = WebDriverInterceptor.getCapturedTests();

        if (capturedTests.size() > 0){
            AgentUtils.log(String.format("Captured %s test(s)", capturedTests.size()));
        } else {
            AgentUtils.log("No tests were captured.");
        }

        // EntryStream.of on a list pairs each zero-based index with its element.
        EntryStream.of(capturedTests).forKeyValue((idx, steps) -> {
            AgentConfiguration configuration = AgentConfiguration.getConfiguration();
            // With three tests the second gets " (2 of 3)"; a single test gets no suffix.
            String testNameSuffix = capturedTests.size() > 1 ? String.format(" (%d of %d)", idx + 1, capturedTests.size()) : "";

            if (configuration.getSaveImports()) {

                final String testNamePrefix = AgentConfiguration
                    .getConfiguration()
                    .getTestName()
                    .orElseGet(() -> String.format("Test imported on %s", new Date()));

                final String testName = testNamePrefix + testNameSuffix;

                AgentUtils.log(String.format("Saving test%s...", testNameSuffix));
                try {
                    // A failure saving one test is logged, and the loop goes on to the next test.
                    Journey journey = apiClient.createJourney(steps, testName);
                    AgentUtils.log(String.format(
                        "%s/workspaces/%s/train/journeys/%s",
                        AgentConfiguration.getConfiguration().getAppBaseUrl(),
                        journey.getOrganizationId(),
                        journey.getInvariantId()));
                } catch (Exception e) {
                    AgentUtils.log("Error saving test", e);
                }
            }

            // Steps are logged when saving is off, or in debug mode as well as saving; the script
            // text is added only in debug.
            if (!configuration.getSaveImports() || configuration.isDebugEnabled()) {
                AgentUtils.log(String.format("Captured steps for test%s:", testNameSuffix));
                AgentUtils.log(StreamEx.of(steps).map(Step::getDescription).joining("\n"));
                if (AgentConfiguration.getConfiguration().isDebugEnabled()) {
                    AgentUtils.log(StreamEx.of(steps).map(Step::getMablscript).joining("\n"));
                }
            }
        });
    }

}
