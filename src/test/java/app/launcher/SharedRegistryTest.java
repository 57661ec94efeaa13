package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.work.impl.StartStopToken;
import androidx.work.impl.model.WorkGenerationalId;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import org.junit.Test;

/** SharedRegistry's roles: WorkManager's start/stop tokens, Gson's no-argument constructor, and the handler dispatch. */
public class SharedRegistryTest {

    /**
     * Public no-argument constructor for construct() to call.
     */
    public static final class Sample {
        public Sample() {
        }
    }

    /**
     * Throws from its constructor, to check how construct() passes the failure on.
     */
    public static final class Failing {
        public Failing() {
            throw new IllegalStateException("no");
        }
    }

    @Test
    public void oneTokenPerWorkIdAndRemovingByNameTakesEveryGeneration() {
        SharedRegistry tokens = new SharedRegistry(0);
        WorkGenerationalId first = new WorkGenerationalId("a", 0);
        StartStopToken token = tokens.getOrCreateEntry(first);
        // An equal id, with the same name and generation, returns the same token.
        assertSame(token, tokens.getOrCreateEntry(new WorkGenerationalId("a", 0)));
        tokens.getOrCreateEntry(new WorkGenerationalId("a", 1));
        tokens.getOrCreateEntry(new WorkGenerationalId("b", 0));

        // Removing "a" takes generations 0 and 1, first-created first, and leaves "b".
        List removed = tokens.removeEntriesWithName("a");
        assertEquals(2, removed.size());
        assertSame(token, removed.get(0));
        assertFalse(tokens.containsEntry(first));
        assertTrue(tokens.containsEntry(new WorkGenerationalId("b", 0)));
    }

    @Test
    public void constructorMakesANewInstanceAndPassesOnWhatTheConstructorThrows() throws Exception {
        assertTrue(new SharedRegistry(null, Sample.class.getDeclaredConstructor()).construct() instanceof Sample);
        try {
            // The constructor's exception arrives wrapped in a RuntimeException. Reaching the end
            // without one fails the test.
            new SharedRegistry(null, Failing.class.getDeclaredConstructor()).construct();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
            return;
        }
        throw new AssertionError("no exception");
    }

    @Test
    public void handlersRunByKeyAndAResultWithCodeTwoOrNoneGetsTheStatePutBack() {
        SharedRegistry handlers = new SharedRegistry(9);
        List<String> order = new ArrayList<>();
        CloneableHandlerState state = new CloneableHandlerState();
        HandlerParams params = new HandlerParams(state);
        ((TreeMap) handlers.lock).put(2, (HandlerEntry) (context, args) -> {
            order.add("lock 2");
            args.get(0).params.state.values.put("undone", true);
            // Code 2 restores the state as it was before this handler, so "undone" disappears
            // while "kept" from the code 1 handler stays.
            return new FutureResult(2);
        });
        ((TreeMap) handlers.lock).put(1, (HandlerEntry) (context, args) -> {
            order.add("lock 1");
            args.get(0).params.state.values.put("kept", true);
            return new FutureResult(1);
        });
        ((TreeMap) handlers.registry).put(0, (HandlerEntry) (context, args) -> {
            order.add("registry 0");
            return null;
        });
        handlers.dispatchToHandlers(new DispatchContext(), params);

        assertEquals(List.of("lock 1", "lock 2", "registry 0"), order);
        assertEquals(true, params.state.values.get("kept"));
        assertFalse(params.state.values.containsKey("undone"));
    }
}
