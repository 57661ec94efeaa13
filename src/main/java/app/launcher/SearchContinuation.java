package app.launcher;

import android.Manifest;
import android.content.pm.PackageManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.Collections;
import java.util.List;

/**
 * The body of a contact search: without the contacts permission it emits the card that asks for
 * it; with it, the contacts whose name matches the query, best match first.
 */
public final class SearchContinuation extends SuspendLambdaBase implements Function2 {
    public final ContactSearchSource source;
    public final String query;
    private FlowCollector collector;
    private int label;

    public SearchContinuation(ContactSearchSource source, String query, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.query = query;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        SearchContinuation body = new SearchContinuation(source, query, continuation);
        // The collector arrives as create's value, so the copy emits to the collector that started
        // this collection.
        body.collector = (FlowCollector) value;
        return body;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        // Each collection runs on a fresh copy, so label starts at 0 every time.
        return ((SearchContinuation) create(collector, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecker.check(result);
        // Label 0 is the first entry and emits once. A resume after a suspended emit finds label 1
        // and just returns Unit.
        if (label == 0) {
            label = 1;
            Object emitted = collector.emit(results(), this);
            if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitted;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    private List results() {
        // The permission is checked on every collection, so once it is granted, the next query
        // shows contacts.
        if (source.owner.activity.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return Collections.singletonList(source.permissionCard.getValue());
        }
        // Contacts are matched by name only; their category is empty.
        return new SearchQuery(query).rank(source.contactsRepository.loadContacts(source.resultMapper),
                contact -> new LauncherItem(((ContactResult) contact).name, new Category("")));
    }
}
