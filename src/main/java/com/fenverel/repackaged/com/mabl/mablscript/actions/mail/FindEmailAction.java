/*
 * Polls the EMAILS provider until an email matches the selector object given as the argument, or
 * until the timeout passes. The first match is pushed onto the execution stack for later mail
 * steps, and its sender, recipient and subject go into the summary. Selector values are turned
 * into unquoted strings once, before polling begins. Each poll then checks every received email
 * against every selector key.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.mail;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.SingleArgumentAction;
import com.fenverel.repackaged.com.mabl.mablscript.extensions.EmailProvider;
import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

public class FindEmailAction extends MailAction implements SingleArgumentAction {

    private static final String SYMBOL = "find_email";
    private static final String SUCCESS_SUMMARY_MESSAGE_TEMPLATE = "Email matching selector found\n" +
            "From: \"%s\"\n" +
            "To: \"%s\"\n" +
            "Subject: \"%s\"";

    public static final String NOT_FOUND_TIMEOUT_ERROR = "Did not find email matching selectors before timeout";
    public static final String INVALID_ARGUMENT_ERROR = "Invalid or no arguments given to find email action";

    private static final String UNSUPPORTED_ATTRIBUTE_ERROR = "Unsupported email selector attribute: \"%s\"";
    private static final Duration DEFAULT_MAX_TIMEOUT = Duration.ofMinutes(5);
    private static final Duration DEFAULT_SLEEP_TIME = Duration.ofSeconds(5);

    private final Duration maxTimeout;
    private final Duration sleepTime;

    public FindEmailAction() {
        this(DEFAULT_MAX_TIMEOUT, DEFAULT_SLEEP_TIME);
    }

    /**
     * A null duration falls back to its default (five minutes overall, five seconds between
     * polls). This package-private constructor lets other timings be set.
     */
    FindEmailAction(Duration maxTimeout, Duration sleepTime) {
        super(SYMBOL);
        this.maxTimeout = Optional.ofNullable(maxTimeout).orElse(DEFAULT_MAX_TIMEOUT);
        this.sleepTime = Optional.ofNullable(sleepTime).orElse(DEFAULT_SLEEP_TIME);
    }

    @Override
    public void run(MablscriptToken token) {
        // Any argument that is not an object fails the test with INVALID_ARGUMENT_ERROR before the
        // provider is looked up.
        if (token != null && token.isObject()) {
            EmailProvider emailProvider = getEmailProvider();
            Email foundEmail = pollProviderForEmail(emailProvider, token);

            // A null result means either the timeout passed or the sleep was interrupted, and both
            // cases are reported as NOT_FOUND_TIMEOUT_ERROR.
            if (foundEmail == null) {
                throw prepareTestFailureException(NOT_FOUND_TIMEOUT_ERROR);
            }

            ExecutionStackItem item = new ExecutionStackItem(this, token, foundEmail);
            getExecutionState().push(item);
            getCurrentRunHistory().setSuccessful(true);
            getCurrentRunHistory().setSummary(
                    String.format(
                            SUCCESS_SUMMARY_MESSAGE_TEMPLATE,
                            foundEmail.getFrom(),
                            foundEmail.getToReceived(),
                            foundEmail.getSubject())
            );
            return;

        }
        throw prepareTestFailureException(INVALID_ARGUMENT_ERROR);
    }


    private Email pollProviderForEmail(EmailProvider emailProvider, MablscriptToken emailSelector) {
        long startTime = System.currentTimeMillis();
        MablscriptToken resolvedEmailSelector = MablscriptToken.fromMap(StreamEx
                .of(emailSelector.asObject().entrySet())
                .toMap(
                        Map.Entry::getKey,
                        entry -> entry.getValue().toUnquotedString()
                )
        );
        Email foundEmail;
        List<Email> receivedEmails;
        // The elapsed-time check runs after each sleep. With the defaults, polls happen at about
        // 0, 5, …, 300 seconds, which is roughly 61 fetches, or fewer when fetching takes time.
        do {
            receivedEmails = emailProvider.getReceivedEmails();
            foundEmail = receivedEmails.stream()
                    .filter(email -> emailMatches(email, resolvedEmailSelector))
                    .findFirst()
                    .orElse(null);
            if (foundEmail == null) {
                try {
                    TimeUnit.MILLISECONDS.sleep(sleepTime.toMillis());
                } catch (InterruptedException e) {
                    // An interrupted sleep ends polling at once and returns null.
                    return foundEmail;
                }
            }
        } while (foundEmail == null && (System.currentTimeMillis() - startTime) <= maxTimeout.toMillis());

        return foundEmail;
    }

    /**
     * Every selector entry must hold for the email to match. FROM and SUBJECT_EXACT require exact,
     * case-sensitive equality, and an email whose field is null never matches them. An empty
     * selector matches the first received email.
     */
    private boolean emailMatches(Email email, MablscriptToken emailSelector) {
        return MablscriptToken.toMap(emailSelector)
                .entrySet().stream()
                .allMatch(selectorAttribute -> {
                    switch (EmailSelectorAttribute.fromString(selectorAttribute.getKey())) {
                        case FROM:
                            return Optional.ofNullable(email.getFrom())
                                    .map(emailAttributeValue -> emailAttributeValue.equals(selectorAttribute.getValue()))
                                    .orElse(false);
                        case SUBJECT_EXACT:
                            return Optional.ofNullable(email.getSubject())
                                    .map(emailAttributeValue -> emailAttributeValue.equals(selectorAttribute.getValue()))
                                    .orElse(false);
                        case TO_RECEIVED:
                        case SELECTOR_TYPE:
                        case UUID:
                            // Skip supported selector attributes
                            return true;
                        default:
                            throw new IllegalArgumentException(String.format(UNSUPPORTED_ATTRIBUTE_ERROR, selectorAttribute.getKey()));
                    }
                });

    }
}
