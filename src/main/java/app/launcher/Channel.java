package app.launcher;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.selects.SelectClause1;

/** A channel: its sending side plus receiving. */
public interface Channel extends SendChannel {
    Object getValue();

    SelectClause1 getOnReceive();

    void cancel(CancellationException cause);

    ChannelIterator iterator();

    boolean isEmpty();

    /**
     * Java view of a suspend receive: returns the element or the suspension marker.
     */
    Object receive(Continuation continuation);
}
