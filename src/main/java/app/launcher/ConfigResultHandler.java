package app.launcher;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.concurrent.Executor;

/**
 * Gets the latest config snapshot and, if there is one, passes the parsed update to the listener.
 */
public final class ConfigResultHandler implements SuccessListener {

  public final ConfigDispatch remoteConfig;
  public final ConfigCache fetcher;
  public final UpdateListener listener;

  public ConfigResultHandler(ConfigDispatch remoteConfig, ConfigCache fetcher,
                      UpdateListener listener) {
    this.remoteConfig = remoteConfig;
    this.fetcher = fetcher;
    this.listener = listener;
  }

  @Override
  public final void onResult(Object firebaseConfigResponse) {
    ConfigCache fetcher = this.fetcher;
    UpdateListener listener = this.listener;
    ConfigSnapshot result = (ConfigSnapshot) firebaseConfigResponse;
    ConfigDispatch remoteConfig = this.remoteConfig;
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
