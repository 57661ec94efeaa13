/*
 * Coroutine body that picks a button label for opening an intent: it resolves the intent through
 * the package manager and returns a localized string naming the handling app, a generic email app,
 * or plain okay.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import dralalio.launcher.R;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class EmailLabelResolver extends SuspendLambdaBase implements FactoryHandler {
    public final ItemCollector host;
    public final Intent intent;

    public EmailLabelResolver(ItemCollector host, Intent intent, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmailLabelResolver(this.host, this.intent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        EmailLabelResolver resolver = (EmailLabelResolver) create((CoroutineScope) obj, (Continuation) continuation);
        return resolver.invokeSuspend(CoroutineSingletons2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecker.check(result);
        ItemCollector collector = this.host;
        ResolveInfo resolveInfo = PackageInfoLoader.findResolveInfo(collector.context.getPackageManager(), this.intent, false);
        Context context = collector.context;
        // No resolving activity means nothing to open, so the button only reads okay.
        if (resolveInfo == null) {
            return context.getString(R.string.button_okay);
        }
        // A zero match value uses the generic email-app name instead of the resolved activity's
        // label.
        if (resolveInfo.match == 0) {
            return context.getString(R.string.button_open_app, context.getString(R.string.email_app));
        }
        return context.getString(R.string.button_open_app, resolveInfo.loadLabel(context.getPackageManager()));
    }
}
