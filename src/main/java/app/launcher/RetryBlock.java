package app.launcher;

import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Fetches the web suggestions' items again: the section header, and the Data Saver card while Data
 * Saver limits background data. They become the suggestions' status.
 */
public final class RetryBlock extends SuspendLambdaBase implements Function2 {
    public final SuggestionsState state;

    public RetryBlock(SuggestionsState state, Continuation continuation) {
        // Arity 2: the scope and the continuation that invoke passes.
        super(2, continuation);
        this.state = state;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // Every invoke runs on a fresh instance made here, so runs share only state.
        return new RetryBlock(state, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((RetryBlock) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any work starts.
        ResultChecker.check(result);
        List<Object> items = new ArrayList<>();
        // The header is added first, so the list reads header then Data Saver card.
        items.add(new SuggestionItemSupplier(state, 1).invoke());
        ConnectivityManager connectivity = state.owner.activity.getSystemService(ConnectivityManager.class);
        // Only ENABLED adds the card; WHITELISTED and DISABLED leave it out.
        if (connectivity.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED) {
            items.add(new SuggestionItemSupplier(state, 0).invoke());
        }
        // Observers get the finished list in a single update.
        state.status.setValue(items);
        return kotlin.Unit.INSTANCE;
    }
}
