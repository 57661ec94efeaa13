package app.launcher;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.koin.core.context.GlobalContext;

import java.util.List;

/**
 * A presenter's search: the apps whose label or category matches the query, best first, become its
 * results.
 */
public final class SearchRunnable extends SuspendLambdaBase implements Function2 {
    public final SearchPresenter presenter;
    public final String query;

    public SearchRunnable(SearchPresenter presenter, String query, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
        this.query = query;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new SearchRunnable(presenter, query, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SearchRunnable) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecker.check(result);
        // AppRepository is looked up from Koin on every run; the call throws if Koin has no
        // definition for it.
        AppRepository repository = (AppRepository) GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AppRepository.class), null, null);
        Context context = presenter.components.context;
        // Each app is matched on its label and its category title.
        List results = new SearchQuery(query).rank(repository.getApps().getValue(), app -> new LauncherItem(app.getLabel(), new Category(categoryOf(context, app))));
        // The results are stored on the presenter rather than returned; readers wait for the
        // search job before taking them.
        presenter.resultItems = results;
        return kotlin.Unit.INSTANCE;
    }

    private static CharSequence categoryOf(Context context, ScopeHolder app) {
        CharSequence title = app instanceof AppHolder
                ? ApplicationInfo.getCategoryTitle(context, ((AppHolder) app).getInfo().getApplicationInfo().category) : null;
        return title != null ? title : "";
    }
}
