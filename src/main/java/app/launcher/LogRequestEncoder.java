/*
 * Encodes a batched log request by writing its list of log requests under the one field key
 * "logRequest". The shared INSTANCE is reused for every call.
 */
package app.launcher;

import java.io.IOException;
import java.util.List;

public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor LOG_REQUEST_KEY = FieldDescriptor.of("logRequest");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Both casts require obj to be a BatchedLogRequestValue and context an
        // ObjectEncoderContext; any other type throws ClassCastException.
        BatchedLogRequestBase batchedLogRequest = (BatchedLogRequestBase) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        List logRequests = ((BatchedLogRequestValue) batchedLogRequest).logRequests;
        encoderContext.add(LOG_REQUEST_KEY, logRequests);
    }
}
