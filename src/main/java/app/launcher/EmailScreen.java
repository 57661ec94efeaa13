package app.launcher;

import dralalio.launcher.niagarald.AccountClient;

/** The screen that sends an entered email to the account service and tells the handler. */
public interface EmailScreen {
    /**
     * When called from EmailChangeAction, newEmail arrives already trimmed.
     */
    void submitEmail(AccountClient client, String existingEmail, String newEmail, EmailResultHandler handler);
}
