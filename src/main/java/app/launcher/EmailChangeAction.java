package app.launcher;

import dralalio.launcher.niagarald.AccountClient;
import kotlin.Unit;

/** The email dialog's submit: the entered email goes to the screen, with the one it replaces. */
public final class EmailChangeAction implements DialogCallback {
    public final AccountClient client;
    public final EmailScreen screen;
    public final String existingEmail;
    public final EmailResultHandler handler;

    public EmailChangeAction(AccountClient client, EmailScreen screen, String existingEmail, EmailResultHandler handler) {
        this.client = client;
        this.screen = screen;
        this.existingEmail = existingEmail;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object dialog, Object text) {
        // The entered text is trimmed of surrounding whitespace first; text must be non-null,
        // since toString is called on it.
        screen.submitEmail(client, existingEmail, text.toString().trim(), handler);
        return Unit.INSTANCE;
    }
}
