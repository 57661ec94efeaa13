/*
 * Reacts to a finished config fetch by pushing the newest cached snapshot to a single listener.
 * The update factory turns that snapshot into a ConfigUpdate, and the update is delivered on the
 * dispatch's executor.
 */
package app.launcher;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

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
    ConfigSnapshot result = (ConfigSnapshot) firebaseConfigResponse;
    remoteConfig.getClass();

    try {
      ConfigSnapshot config = fetcher.getLatest();
      // A null snapshot means there is nothing to report, so the listener is not called.
      if (config != null) {
        ConfigUpdate update = remoteConfig.updateFactory.create(config);
        remoteConfig.executor.execute(new ListenerTask(listener, update, 1));
      }
    } catch (FirebaseRemoteConfigException e) {
    }
  }
}
