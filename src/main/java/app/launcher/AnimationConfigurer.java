/*
 * Configures an AnimationConfig passed in as an untyped argument by setting two keyframes at 0.1f,
 * one with 5 and 100 and one with 6 and 0, then returns the shared completion marker.
 */
package app.launcher;

public final class AnimationConfigurer extends LambdaBase implements DatabaseMigration {
    public static final AnimationConfigurer instance = new AnimationConfigurer(1);

    public AnimationConfigurer(int i) {
        super(i);
    }

    @Override // app.launcher.LambdaBase, app.launcher.DatabaseMigration
    public final Object invoke(Object t) {
        AnimationConfig animationConfig = (AnimationConfig) t;
        animationConfig.setKeyframe(0.1f, 5, 100);
        animationConfig.setKeyframe(0.1f, 6, 0);
        return CoroutineSingletons2.INSTANCE;
    }
}
