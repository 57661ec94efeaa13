/*
 * A one-argument function whose invoke picks its work by label, which each constructor fixes:
 * label 0 fills a score dialog, and label 1 turns a widget provider into a widget entry. The
 * generic fields hold different types for each label, and invoke casts them to match the branch.
 * In the dialog branch the high-score flag chooses the title and button, and the formatted score
 * goes into the content. In the widget branch the provider's label, package, class, user serial
 * and height in cells go into a WidgetEntry that is handed to the callback.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.os.UserHandle;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.EntityException;

public final class ScoreLambda extends LambdaBase implements DatabaseMigration {
    /**
     * The score constructor sets 0 and the widget constructor sets 1; the switch treats any value
     * other than 0 as the widget case.
     */
    public final int label;
    public final Object payload;
    public final int scoreValue;
    public final Object source;
    /**
     * For scores, whether a new high score was reached; for widgets, it decides whether 128 or 0
     * is passed to WidgetEntry.
     */
    public final boolean highScore;

    public ScoreLambda(boolean z, ScoreSource scoreSource, int score, String str) {
        super(1);
        this.label = 0;
        this.highScore = z;
        this.source = scoreSource;
        this.scoreValue = score;
        this.payload = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.payload;
        Object obj3 = this.source;
        boolean z = this.highScore;
        int i = this.scoreValue;
        switch (this.label) {
            case 0:
                EmailDialog dialog = (EmailDialog) obj;
                Context context = dialog.context;
                // A new high score gets the dedicated title and button; otherwise the title is
                // formatted from the score itself and the button reads okay.
                if (z) {
                    dialog.setContent(0, ErrorReporter.buildDialog(context, R.string.concatenation_space, 0, R.string.arcade_game_dialog_new_high_score_title, ScoreSource.formatScore(i), null, 18));
                    DialogHelper.setPositiveButton(dialog, context.getText(R.string.arcade_game_dialog_new_high_score_button), null, 0);
                } else {
                    dialog.setContent(0, ErrorReporter.buildDialog(context, R.string.concatenation_space, 0, 0, ScoreSource.formatScore(i), context.getString(R.string.arcade_game_dialog_no_new_high_score_title, Integer.valueOf(i)), 6));
                    DialogHelper.setPositiveButton(dialog, context.getText(R.string.button_okay), null, 0);
                }
                // The payload string becomes the dialog message in both cases.
                DialogHelper.setMessage(dialog, (String) obj2, false, false, 6);
                return CoroutineSingletons2.INSTANCE;
            default:
                DataCallback d = (DataCallback) obj;
                int i2 = z ? 128 : 0;
                WidgetEnvironment environment = ((WidgetRequest) obj3).environment;
                UserSource userSource = environment.user;
                AppWidgetProviderInfo info = (AppWidgetProviderInfo) obj2;
                int i3 = i;
                ComponentName componentName = info.provider;
                if (componentName != null) {
                    String provider = info.loadLabel(environment.appContext.getPackageManager());
                    UserHandle profile = info.getProfile();
                    UserInfoProvider userInfoProvider = (UserInfoProvider) userSource;
                    // A null label becomes empty and is not badged; a non-null label is badged
                    // only when the provider has a profile.
                    if (provider == null) {
                        provider = "";
                    } else if (profile != null) {
                        provider = userInfoProvider.packageManager.getUserBadgedLabel(provider, profile).toString();
                    }
                    int compute = LauncherUtils.computeMinHeight(info, environment.context);
                    String packageName1 = componentName.getPackageName();
                    String className = componentName.getClassName();
                    long serial = userInfoProvider.serialOf(info.getProfile());
                    // A serial of -1 means no usable serial for the profile, so no entry is built
                    // and an exception is thrown.
                    if (serial == -1) {
                        throw new EntityException("serial number invalid", null);
                    }
                    ComponentRegistry registry = (ComponentRegistry) environment.registry;
                    // Height in cells is the minimum height divided by cell height, rounded: 250 / 100
                    // gives 3.
                    int roundUp = JobUtils.roundToInt((float) compute / registry.cellHeight);
                    LabelFormatter labelFormatter = (LabelFormatter) environment.labelFormatter;
                    FormattedLabel format = labelFormatter.format(provider);
                    String shortLabel = labelFormatter.shortLabel(provider);
                    // The entry is stamped with the current time and gets a fixed width of 100,
                    // with the score argument i in the sixth position.
                    long currentTimeMillis = System.currentTimeMillis();
                    int width = 100;
                    return d.onResult(new WidgetEntry(0, packageName1, className, serial, currentTimeMillis, i3, provider, format, shortLabel, width, roundUp, i2));
                }
                // Reached only when the provider component is null.
                throw new EntityException("provider null", null);
        }
    }

    /**
     * Widget variant: label 1, with the request as source and the provider info as payload.
     */
    public ScoreLambda(boolean z, WidgetRequest request, AppWidgetProviderInfo providerInfo, int i) {
        super(1);
        this.label = 1;
        this.highScore = z;
        this.source = request;
        this.payload = providerInfo;
        this.scoreValue = i;
    }
}
