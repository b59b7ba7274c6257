/*
 * Read-only view of a received email that the mail actions query.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.mail;

public interface Email {
    String getToReceived();

    String getFrom();

    String getSubject();

    String getExecutionInputId();
}
