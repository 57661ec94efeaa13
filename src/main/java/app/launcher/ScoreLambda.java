package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.os.UserHandle;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.EntityException;

/**
 * One lambda type with two bodies chosen by label: 0 fills the arcade score dialog, 1 turns widget
 * provider info into a WidgetEntry. Each constructor fixes the label and what source and payload
 * hold.
 */
public final class ScoreLambda extends LambdaBase implements DatabaseMigration {
    public final int label;
    public final Object payload;
    public final int scoreValue;
    public final Object source;
    public final boolean highScore;

    public ScoreLambda(boolean highScore, ScoreSource scoreSource, int score, String message) {
        super(1);
        this.label = 0;
        this.highScore = highScore;
        this.source = scoreSource;
        this.scoreValue = score;
        this.payload = message;
    }

    @Override
    public final Object invoke(Object obj) {
        Object payload = this.payload;
        Object source = this.source;
        boolean highScore = this.highScore;
        int score = this.scoreValue;
        switch (this.label) {
            case 0:
                EmailDialog dialog = (EmailDialog) obj;
                Context context = dialog.context;
                // A new high score shows the score as the title; otherwise the title is a
                // formatted no-new-high-score string containing the score.
                if (highScore) {
                    dialog.setContent(0, ErrorReporter.buildDialog(context, R.string.concatenation_space, 0, R.string.arcade_game_dialog_new_high_score_title, ScoreSource.formatScore(score), null, 18));
                    DialogHelper.setPositiveButton(dialog, context.getText(R.string.arcade_game_dialog_new_high_score_button), null, 0);
                } else {
                    dialog.setContent(0, ErrorReporter.buildDialog(context, R.string.concatenation_space, 0, 0, ScoreSource.formatScore(score), context.getString(R.string.arcade_game_dialog_no_new_high_score_title, Integer.valueOf(score)), 6));
                    DialogHelper.setPositiveButton(dialog, context.getText(R.string.button_okay), null, 0);
                }
                DialogHelper.setMessage(dialog, (String) payload, false, false, 6);
                return CoroutineSingletons2.INSTANCE;
            default:
                DataCallback callback = (DataCallback) obj;
                // Flag value 128 is set only when highScore is true in the widget branch.
                int flags = highScore ? 128 : 0;
                WidgetEnvironment environment = ((WidgetRequest) source).environment;
                UserSource userSource = environment.user;
                AppWidgetProviderInfo info = (AppWidgetProviderInfo) payload;
                ComponentName componentName = info.provider;
                if (componentName != null) {
                    String label = info.loadLabel(environment.appContext.getPackageManager());
                    UserHandle profile = info.getProfile();
                    UserInfoProvider userInfoProvider = (UserInfoProvider) userSource;
                    // A null label becomes an empty string and skips badging; a non-null label is
                    // badged for the provider's profile when that profile is known.
                    if (label == null) {
                        label = "";
                    } else if (profile != null) {
                        label = userInfoProvider.packageManager.getUserBadgedLabel(label, profile).toString();
                    }
                    int minHeight = LauncherUtils.computeMinHeight(info, environment.context);
                    String packageName = componentName.getPackageName();
                    String className = componentName.getClassName();
                    long serial = userInfoProvider.serialOf(info.getProfile());
                    // -1 means the profile has no serial number, and the entry cannot be stored
                    // without one.
                    if (serial == -1) {
                        throw new EntityException("serial number invalid", null);
                    }
                    ComponentRegistry registry = (ComponentRegistry) environment.registry;
                    // Height in cells is the minimum height divided by cell height, rounded: 250 / 100
                    // gives 3.
                    int roundUp = JobUtils.roundToInt((float) minHeight / registry.cellHeight);
                    LabelFormatter labelFormatter = (LabelFormatter) environment.labelFormatter;
                    FormattedLabel format = labelFormatter.format(label);
                    String shortLabel = labelFormatter.shortLabel(label);
                    long currentTimeMillis = System.currentTimeMillis();
                    int width = 100;
                    return callback.onResult(new WidgetEntry(0, packageName, className, serial, currentTimeMillis, score, label, format, shortLabel, width, roundUp, flags));
                }
                // Info without a provider component cannot be keyed by package and class, so it
                // fails.
                throw new EntityException("provider null", null);
        }
    }

    public ScoreLambda(boolean highScore, WidgetRequest request, AppWidgetProviderInfo providerInfo, int appWidgetId) {
        super(1);
        this.label = 1;
        this.highScore = highScore;
        this.source = request;
        this.payload = providerInfo;
        this.scoreValue = appWidgetId;
    }
}
