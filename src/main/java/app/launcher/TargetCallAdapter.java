/*
 * Koin factory callback that fetches DeviceDisplayInfo from the given scope and wraps it in a new
 * RecordSource.
 */
package app.launcher;

import org.koin.core.scope.Scope;

public final class TargetCallAdapter extends LambdaBase implements FactoryHandler {


    public static final TargetCallAdapter INSTANCE = new TargetCallAdapter(2);

    public TargetCallAdapter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object moduleContext, Object parameterCursor) {
        // The first argument must be a Koin Scope or the cast throws; the second is ignored.
        return new RecordSource((DeviceDisplayInfo)((Scope) moduleContext).get(ClassKeyFactory.keyOf(DeviceDisplayInfo.class), null, null));
    }
}
