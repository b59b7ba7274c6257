/*
 * Converts sendKeysToElement commands into enter_text and send_keys steps on a previously returned
 * element. Each string in the value array becomes a keypress action if any of its characters is a
 * Selenium special key, and a text action otherwise. Adjacent actions of the same kind are
 * concatenated, both within one command and, through append, across consecutive commands on the
 * same target. getSteps emits one step per resulting action, in order.
 */
package com.fenverel.agent.mablscript;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptTokenSelector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.HumanizeElements;
import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;

import org.openqa.selenium.Keys;

public class SendKeysActionImporter extends ActionImporter {
    static final String VALUE_PARAMETER = "value";

    private final Deque<MablscriptSendKeysAction> mablscriptActions = new LinkedList<>();
    private MablscriptToken target;

    @Override
    public void record(String seleniumCommand, Map<?, ?> parameters, Map<String, MablscriptToken> selectors) {
        target = selectors.get(getIdParameter(parameters));
        if (target == null)
            throw new IllegalStateException(String.format("No selector was recorded for element \"%s\"", getIdParameter(parameters)));
        // The value parameter must be a CharSequence array. For example, "ab", "c" and then
        // Keys.ENTER give the text "abc" plus one ENTER keypress: two steps.
        StreamEx.of((CharSequence[])getRequiredParameter(parameters, VALUE_PARAMETER))
                .map(sequence -> containsSpecialCharacters(sequence)
                        ? new MablscriptSendKeypressAction(target, sequence)
                        : new MablscriptEnterTextAction(target, sequence))
                .forEach(action -> {
                    // Consecutive chunks of the same kind merge into the last action instead of
                    // adding a new one.
                    if (!mablscriptActions.isEmpty() && mablscriptActions.getLast().getClass().equals(action.getClass()))
                        mablscriptActions.getLast().append(action);
                    else
                        mablscriptActions.add(action);
                });
    }

    /**
     * A single special-key character makes the whole chunk a keypress; e.g. Keys.CONTROL followed
     * by "a" is one keypress chunk.
     */
    private static boolean containsSpecialCharacters(CharSequence sequence) {
        for (int ii = 0; ii < sequence.length(); ++ii) {
            if (Keys.getKeyFromUnicode(sequence.charAt(ii)) != null)
                return true;
        }
        return false;
    }

    @Override
    public boolean append(ActionImporter otherActionImporter) {
        if (!(otherActionImporter instanceof SendKeysActionImporter))
            return false;

        // Only commands on an equal target token merge; otherwise recordBefore keeps the other
        // importer as a separate entry.
        if (!Objects.equals(target, ((SendKeysActionImporter)otherActionImporter).target))
            return false;

        // we're appending to the same target, so try to consolidate mablscript actions of the same type

        Deque<MablscriptSendKeysAction> actionsToAppend = ((SendKeysActionImporter)otherActionImporter).mablscriptActions;
        // If either side is empty or the kinds at the join differ, the other importer's actions
        // are added whole, in order.
        if (mablscriptActions.isEmpty() || actionsToAppend.isEmpty() ||
                !mablscriptActions.getLast().getClass().equals(actionsToAppend.getFirst().getClass()))
        {
            mablscriptActions.addAll(actionsToAppend); // different type, just append actions normally
            return true;
        }

        // Works on a copy so the other importer's deque is not consumed. E.g. this ends with text
        // "abc" and the other holds text "d" then ENTER: "d" merges into "abcd" and ENTER is added
        // after it.
        Queue<MablscriptSendKeysAction> remainingActionsToAppend = new LinkedList<>(actionsToAppend);
        while (!remainingActionsToAppend.isEmpty() &&
                remainingActionsToAppend.peek().getClass().equals(mablscriptActions.getLast().getClass()))
        {
            mablscriptActions.getLast().append(remainingActionsToAppend.poll());
        }
        mablscriptActions.addAll(remainingActionsToAppend); // append any remaining actions that didn't match
        return true;
    }

    @Override
    public List<Step> getSteps() {
        return StreamEx.of(mablscriptActions).map(MablscriptSendKeysAction::toStep).toList();
    }

    private static abstract class MablscriptSendKeysAction {
        private final MablscriptToken target;
        protected final StringBuilder value;

        protected MablscriptSendKeysAction(MablscriptToken target, CharSequence value) {
            this.target = target;
            // Copied into its own builder so appends change only this action.
            this.value = new StringBuilder(value);
        }

        abstract String toDescription();
        abstract String toMablscript();

        /**
         * True only when the token's "inputElementType" property is "password", ignoring case; a
         * missing property counts as false.
         */
        protected boolean isPasswordTarget() {
            return target.getStringProperty("inputElementType")
                    .map(value -> value.equalsIgnoreCase("password")).orElse(false);
        }

        public void append(MablscriptSendKeysAction otherAction) {
            value.append(otherAction.value);
        }

        public Step toStep() {
            return new Step(toDescription() + " " + HumanizeElements.generateDescription(new MablscriptTokenSelector(target)),
                    String.format("find_one([%s]).%s", target, toMablscript()), target);
        }
    }

    private static class MablscriptEnterTextAction extends MablscriptSendKeysAction {
        public MablscriptEnterTextAction(MablscriptToken target, CharSequence value) {
            super(target, value);
        }

        @Override
        public String toDescription() {
            // Password fields hide the value in the description, e.g. "Enter a password in"
            // instead of "Enter \"bob\" in".
            return "Enter " + (isPasswordTarget() ? "a password" : String.format("\"%s\"", value)) + " in";
        }

        @Override
        public String toMablscript() {
            // Double quotes are backslash-escaped, e.g. ab"c gives enter_text("ab\"c").
            return String.format("enter_text(\"%s\")", value.toString().replace("\"", "\\\""));
        }
    }

    private static class MablscriptSendKeypressAction extends MablscriptSendKeysAction {
        public MablscriptSendKeypressAction(MablscriptToken target, CharSequence value) {
            super(target, value);
        }

        @Override
        public String toDescription() {
            MablscriptToken token = keysToToken();

            StringBuilder description = new StringBuilder();
            // Modifiers are always listed Alt, Ctrl, Meta, Shift and then the key, e.g. CONTROL
            // plus "a" gives "Ctrl+a".
            token.getBooleanProperty("altKey").filter(Boolean::booleanValue).ifPresent(pressed -> description.append("Alt+"));
            token.getBooleanProperty("ctrlKey").filter(Boolean::booleanValue).ifPresent(pressed -> description.append("Ctrl+"));
            token.getBooleanProperty("metaKey").filter(Boolean::booleanValue).ifPresent(pressed -> description.append("Meta+"));
            token.getBooleanProperty("shiftKey").filter(Boolean::booleanValue).ifPresent(pressed -> description.append("Shift+"));
            token.getStringProperty("key").ifPresent(description::append);

            return String.format("Send \"%s\" keypress to", description);
        }

        @Override
        public String toMablscript() {
            return String.format("send_keys(%s)", keysToToken());
        }

        /**
         * Folds the whole chunk into one key event: modifier keys set flags, named keys and plain
         * characters set the key, and the last such character wins.
         */
        private MablscriptToken keysToToken() {
            Map<String, Object> token = new HashMap<>();
            String key = null;

            for (char character : value.toString().toCharArray()) {
                Keys specialKey = Keys.getKeyFromUnicode(character);
                if (specialKey == null) {
                    key = "" + character;
                    continue;
                }

                // Special keys not listed here, such as function keys, set neither a flag nor the
                // key.
                switch (specialKey) {
                    case ENTER:
                        key = "Enter";
                        break;
                    case TAB:
                        key = "Tab";
                        break;
                    case BACK_SPACE:
                        key = "Backspace";
                        break;
                    case DELETE:
                        key = "Delete";
                        break;
                    case ARROW_UP:
                        key = "ArrowUp";
                        break;
                    case ARROW_DOWN:
                        key = "ArrowDown";
                        break;
                    case ARROW_LEFT:
                        key = "ArrowLeft";
                        break;
                    case ARROW_RIGHT:
                        key = "ArrowRight";
                        break;
                    case ALT:
                        token.put("altKey", true);
                        break;
                    case CONTROL:
                    case LEFT_CONTROL:
                        token.put("ctrlKey", true);
                        break;
                    case META:
                        token.put("metaKey", true);
                        break;
                    case SHIFT:
                    case LEFT_SHIFT:
                        token.put("shiftKey", true);
                        break;
                }
            }

            // A chunk made only of modifiers has no "key" property, so the description shows just
            // the modifiers.
            if (key != null)
                token.put("key", key);
            return MablscriptToken.fromMap(token);
        }
    }

    public static class Factory implements ActionImporter.Factory {
        @Override
        public SendKeysActionImporter createImporter() {
            return new SendKeysActionImporter();
        }
    }
}
