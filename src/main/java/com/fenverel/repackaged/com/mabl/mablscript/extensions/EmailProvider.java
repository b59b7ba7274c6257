/*
 * Extension contract, registered under EMAILS, for reading received emails, building
 * rendered-email URLs, and generating addresses on a domain.
 */
package com.fenverel.repackaged.com.mabl.mablscript.extensions;

import com.fenverel.repackaged.com.mabl.mablscript.actions.mail.Email;

import java.util.List;

public interface EmailProvider {
  String EXTENSION_NAME = "EMAILS";

  List<Email> getReceivedEmails();

  String getRenderedEmailUrl(String emailId);

  String getEmailContextId();

  String getEmailDomain();

  String generateEmailAddress();

}
