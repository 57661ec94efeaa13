package app.launcher;

import java.util.Random;

public final class SampleAccumulator {

  /**
   * Stays 0; the static accumulateError uses neither total nor random.
   */
  public final float total;
  public final Random random;

  public SampleAccumulator(Random random) {
    this.random = random;
    total = 0f;
  }

  /**
   * Folds each element pair of the {@code predicted} and {@code expected} arrays, together with
   * their difference, into a running value and returns it.
   */
  public static float accumulateError(float[] predicted, float[] expected) {
    // The length comes from predicted, so expected must be at least as long. Empty arrays return
    // 0.
    int length = predicted.length;
    float error = 0;
    for (int i = 0; i < length; i++) {
      float difference = predicted[i] - expected[i];
      error = FloatMath.accumulate(predicted[i], expected[i], difference, error);
    }
    return error;
  }

}
