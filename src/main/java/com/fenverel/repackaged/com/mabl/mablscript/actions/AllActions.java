/*
 * Builds the full table of Mablscript functions for one interpreter. Each constructor ends in the
 * three-argument one, which hands the symbol table to the parent and then registers a new instance
 * of each action. Actions that read or write script variables receive the same symbol-table
 * reference, obtained through getSymbols(). Browser-dependent actions are configured from a single
 * StrategyManager. Registration happens inside the constructor, so the mapping is complete once
 * construction returns. An action added to the language needs a registerFunction call here to
 * appear in this mapping.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptSymbols;
import com.fenverel.repackaged.com.mabl.mablscript.actions.common.AsAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.common.AssertAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.common.ConditionalElseAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.common.ConditionalElseIfAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.common.ConditionalEndAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.common.ConditionalIfAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.common.CountAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.common.EchoAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.common.EvaluateConditionAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.common.GenerateRandomStringAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.common.GetVariableValueAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.common.WaitAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.http.SendHttpRequestAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.mail.ExtractEmailAttributeAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.mail.FindEmailAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.mail.GenerateEmailAddressAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.mail.OpenEmailAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AccessibilityCheckAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AssertContainsAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AssertDoesNotContainAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AssertDoesNotEqualAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AssertDownloadAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AssertEndsWithAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AssertEndsWithoutAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AssertEqualsAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AssertGreaterThanAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AssertGreaterThanOrEqualAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AssertLessThanAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AssertLessThanOrEqualAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AssertNotPresentAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AssertPresentAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AssertStartsWithAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AssertStartsWithoutAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AwaitDownloadAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AwaitPdfAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AwaitTabAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AwaitUploadsAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.ClearCookiesAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.ClickAndHoldAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.DoubleClickAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.EnterTextAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.EvaluateJavaScriptAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.EvaluatePresenceAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.ExtractAttributeAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.ExtractInnerTextAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.FindCookieAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.FindTabAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.GetCurrentLocationAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.HoverAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.NavigateAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.OpenTabAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.ReleaseAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.RemoveCookieAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.SendKeypressAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.SetCookieAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.SetFilesAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.SetViewportAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.SingleClickAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.SwitchContextToAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.VisitUrlAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find.FindAllAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find.FindAnyAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find.FindFirstAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find.FindLastAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find.FindOneAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.select.SelectAction;

import java.util.Optional;

/**
 * Provides a mapping of callable Mablscript functions to their respective
 * Action.
 */
public final class AllActions extends MablscriptActions {
    /**
     * Gives this instance its own new MablscriptSymbols rather than sharing one. Use the
     * three-argument constructor when the caller needs to hold or share the symbol table.
     */
    public AllActions(StrategyManager strategies) {
        this(strategies, new MablscriptSymbols());
    }

    /**
     * Derives every strategy from the browser name and version alone, and either may be
     * Optional.empty. This path then goes through the single-argument constructor, so it also gets
     * a new symbol table.
     */
    public AllActions(Optional<String> browserName, Optional<String> browserVersion) {
        this(new StrategyManager.StrategyManagerBuilder(browserName,browserVersion).build());
    }

    /**
     * The constructor that does the work; the other two delegate here, directly or through each
     * other.
     */
    public AllActions(StrategyManager strategies, MablscriptSymbols symbols) {
        // The parent must hold the symbols before defineAllActions runs, because defineAllActions
        // reads them back through getSymbols() to pass into several actions.
        super(symbols);
        defineAllActions(strategies);
    }

    /**
     * The strategies argument is read only here and is not kept in a field. The choices it makes
     * are therefore fixed into the action instances at construction and do not change afterwards.
     */
    private void defineAllActions(StrategyManager strategies) {
        // Read once, so that AsAction, SendHttpRequestAction, EvaluateJavaScriptAction and
        // FindOneAction all receive this same reference.
        MablscriptSymbols symbols = getSymbols();


        // Framework functions
        registerFunction(new AsAction(symbols));
        registerFunction(new AssertAction());
        // The if, else, else-if and end parts of a conditional are registered as four separate
        // functions. None takes a constructor argument, so nothing that links them together is set
        // up here.
        registerFunction(new ConditionalIfAction());
        registerFunction(new ConditionalElseAction());
        registerFunction(new ConditionalElseIfAction());
        registerFunction(new ConditionalEndAction());
        registerFunction(new CountAction());
        registerFunction(new EchoAction());
        registerFunction(new EvaluateConditionAction());
        registerFunction(new GenerateRandomStringAction());
        registerFunction(new GetVariableValueAction());
        // Apart from AsAction, this is the only framework function given the symbol table.
        registerFunction(new SendHttpRequestAction(symbols));
        registerFunction(new WaitAction());

        // Misc functions
        registerFunction(new GenerateEmailAddressAction());
        registerFunction(new AccessibilityCheckAction());

        // Web functions
        registerFunction(new AssertContainsAction());
        // None of the comparison and presence assertions take constructor arguments, so their
        // setup does not vary with browser or strategy.
        registerFunction(new AssertEqualsAction());
        registerFunction(new AssertDoesNotContainAction());
        registerFunction(new AssertDoesNotEqualAction());
        registerFunction(new AssertDownloadAction());
        registerFunction(new AssertGreaterThanAction());
        registerFunction(new AssertGreaterThanOrEqualAction());
        registerFunction(new AssertLessThanAction());
        registerFunction(new AssertLessThanOrEqualAction());
        registerFunction(new AssertStartsWithoutAction());
        registerFunction(new AssertPresentAction());
        registerFunction(new AssertNotPresentAction());
        registerFunction(new AssertStartsWithAction());
        registerFunction(new AssertEndsWithAction());
        registerFunction(new AssertEndsWithoutAction());
        // The download wait and the PDF wait below receive the same await-download strategy
        // object, so a change to that strategy affects both actions.
        registerFunction(new AwaitDownloadAction(strategies.getAwaitDownloadStrategy()));
        registerFunction(new AwaitPdfAction(strategies.getAwaitDownloadStrategy()));
        registerFunction(new AwaitTabAction());
        // Uploads are configured from a separate strategy, not the download one.
        registerFunction(new AwaitUploadsAction(strategies.getAwaitUploadStrategy()));
        registerFunction(new ClearCookiesAction());
        registerFunction(new ClickAndHoldAction());
        // This is the only action given the browser name and version directly. They are read from
        // the StrategyManager, so they are available on every construction path, including the one
        // that takes a ready-made StrategyManager.
        registerFunction(new DoubleClickAction(strategies.getBrowserName(),strategies.getBrowserVersion()));
        registerFunction(new EnterTextAction());
        registerFunction(new EvaluatePresenceAction());
        registerFunction(new ExtractAttributeAction());
        registerFunction(new ExtractInnerTextAction());
        // JavaScript evaluation receives the shared symbol table.
        registerFunction(new EvaluateJavaScriptAction(symbols));
        registerFunction(new FindCookieAction());
        // Of the five find actions, only FindOneAction below gets find strategies and symbols.
        // FindAll, FindAny, FindFirst and FindLast are built with no arguments.
        registerFunction(new FindAllAction());
        registerFunction(new FindAnyAction());
        registerFunction(new FindFirstAction());
        registerFunction(new FindLastAction());
        registerFunction(new FindOneAction(strategies.getFindStrategies(), symbols));
        registerFunction(new FindTabAction());
        registerFunction(new GetCurrentLocationAction());
        registerFunction(new HoverAction());
        registerFunction(new OpenTabAction());
        registerFunction(new ReleaseAction());
        registerFunction(new RemoveCookieAction());
        registerFunction(new NavigateAction());
        registerFunction(new SelectAction());
        registerFunction(new SendKeypressAction());
        registerFunction(new SetCookieAction());
        // SetFilesAction is configured by the StrategyManager's send-input-event setting, which no
        // other action receives.
        registerFunction(new SetFilesAction(strategies.getSetFilesSendInputEvent()));
        registerFunction(new SetViewportAction());
        registerFunction(new SingleClickAction());
        registerFunction(new SwitchContextToAction());
        registerFunction(new VisitUrlAction());

        // Mail functions
        registerFunction(new ExtractEmailAttributeAction());
        // Like ExtractEmailAttributeAction above, the remaining mail actions take no arguments, so
        // they receive neither the symbol table nor any strategy.
        registerFunction(new FindEmailAction());
        registerFunction(new OpenEmailAction());
    }
}
