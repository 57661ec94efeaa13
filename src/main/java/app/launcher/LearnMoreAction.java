package app.launcher;

/**
 * A dialog button that opens a help page; kind 2 is the article on navigation issues.
 */
public final class LearnMoreAction extends LambdaBase implements DialogCallback {
    static final String NAVIGATION_ISSUES = "https://help.example/article/163-commonly-reported-bugs#-Navigation-issues-rS-iK";
    public LearnMoreAction(int kind, Object target) {
        // Arity 2 matches invoke(dialog, text).
        super(2);
    }

    @Override
    public Object invoke(Object dialog, Object text) {
        // Assumes the dialog is an EmailDialog; any other type throws ClassCastException.
        BrowserLauncher.openUrl(((EmailDialog) dialog).context, NAVIGATION_ISSUES);
        return CoroutineSingletons2.INSTANCE;
    }
}
