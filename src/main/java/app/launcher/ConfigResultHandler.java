package app.launcher;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.concurrent.Executor;

/**
 * Gets the latest config snapshot and, if there is one, passes the parsed update to the listener.
 */
public final class ConfigResultHandler implements ResultListener {

  public final DispatchContext remoteConfig;
  public final CallContext fetcher;
  public final UpdateListener listener;

  public ConfigResultHandler(DispatchContext remoteConfig, CallContext fetcher,
                      UpdateListener listener) {
    this.remoteConfig = remoteConfig;
    this.fetcher = fetcher;
    this.listener = listener;
  }

  @Override
  public final void onResult(Object firebaseConfigResponse) {
    CallContext fetcher = this.fetcher;
    UpdateListener listener = this.listener;
    ConfigSnapshot result = (ConfigSnapshot) firebaseConfigResponse;
    DispatchContext remoteConfig = this.remoteConfig;
    remoteConfig.getClass();

    // If getLatest or create throws FirebaseRemoteConfigException, the listener is not called.
    try {
      ConfigSnapshot config =
              (ConfigSnapshot) fetcher.getLatest();
      // With no snapshot, nothing is dispatched.
      if (config != null) {
        ConfigUpdate parsedFirebaseRemoteConfigFetchResponse =
                ((UpdateFactory) remoteConfig.handler).create(config);
        Executor executor = (Executor) remoteConfig.executor;
        // The listener runs on the remote config executor, not on the calling thread.
        executor.execute(new ListenerTask(listener, parsedFirebaseRemoteConfigFetchResponse, 1));
      }
    } catch (FirebaseRemoteConfigException e) {
    }
  }
}
