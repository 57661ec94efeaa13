package app.launcher;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public interface ChannelFlow {
    /**
     * Java form of a suspend collect; the result may be the suspension marker.
     */
    Object collect(ChannelFlow flow, FlowCollector collector, Continuation continuation);
}
