package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** A remote config result is delivered to the listener as an update of the latest config, on the config's executor. */
public class RemoteConfigResultTest {

    @Test
    public void theLatestConfigReachesTheListenerOnTheExecutorAndNoConfigDeliversNothing() {
        List<Runnable> queued = new ArrayList<>();
        List<ConfigUpdate> delivered = new ArrayList<>();
        // The executor only queues, so delivery happens when the test runs the queued task.
        ConfigDispatch remoteConfig = new ConfigDispatch(new UpdateFactory(), queued::add);
        ConfigCache cache = new ConfigCache(new ConfigSnapshot(Collections.singletonMap("welcome", "hi")));
        // With a cached config one delivery task is queued, and nothing arrives before it runs.
        new ConfigResultHandler(remoteConfig, cache, delivered::add).onResult(null);

        assertTrue(delivered.isEmpty());
        assertEquals(1, queued.size());
        queued.get(0).run();
        assertEquals("hi", delivered.get(0).values.get("welcome"));

        // An empty cache queues nothing, so the count stays 1.
        new ConfigResultHandler(remoteConfig, new ConfigCache(null), delivered::add).onResult(null);
        assertEquals(1, queued.size());
    }
}
