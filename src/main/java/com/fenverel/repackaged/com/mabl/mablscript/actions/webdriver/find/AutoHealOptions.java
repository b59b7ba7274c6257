/*
 * Holds a single auto-heal authorization flag, read from an optional token and written back to
 * one. A null token, or a token without the isAutoHealAuthorized property, leaves the flag at
 * true, so auto-heal stays allowed unless a token sets it false. Equality and hashing use only
 * this flag.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.google.common.collect.ImmutableMap;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.javax.annotation.Nullable;

import java.util.Objects;
import java.util.Optional;

public class AutoHealOptions {
    public static final String IS_AUTO_HEAL_AUTHORIZED = "isAutoHealAuthorized";
    public static final boolean DEFAULT_AUTO_HEAL_AUTHORIZATION = true;
    private boolean autoHealAuthorized;

    public AutoHealOptions() {
        // The cast selects the token constructor; with a bare null the call would be ambiguous
        // with the copy constructor.
        this((MablscriptToken)null);
    }

    public AutoHealOptions(@Nullable MablscriptToken autoHealOptionsObject) {
        // The default applies only when the token or its property is absent; a present property is
        // converted through asBoolean.
        autoHealAuthorized = Optional.ofNullable(autoHealOptionsObject).flatMap(options ->
            options.getProperty(IS_AUTO_HEAL_AUTHORIZED)).map(MablscriptToken::asBoolean).orElse(DEFAULT_AUTO_HEAL_AUTHORIZATION);
    }


    public AutoHealOptions(AutoHealOptions other) {
        this.autoHealAuthorized = other.autoHealAuthorized;
    }

    public boolean isAutoHealAuthorized() {
        return autoHealAuthorized;
    }

    public MablscriptToken toToken() {
        // Uses the same key the token constructor reads, so passing the result back to that
        // constructor restores the flag.
        return MablscriptToken.fromMap(ImmutableMap.of(
                IS_AUTO_HEAL_AUTHORIZED, autoHealAuthorized
        ));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AutoHealOptions)) {
            return false;
        }
        AutoHealOptions that = (AutoHealOptions) o;
        return isAutoHealAuthorized() == that.isAutoHealAuthorized();
    }

    @Override
    public int hashCode() {
        return Objects.hash(isAutoHealAuthorized());
    }
}
