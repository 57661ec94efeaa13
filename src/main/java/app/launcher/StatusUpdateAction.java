package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.ProfileProvider;

/**
 * Kind selects the behaviour: 0 builds the gesture-navigation dialog, 1 and 3 set the state true
 * or false, 2 and kinds above 4 dispatch a share decision, and 4 applies conditional rules.
 */
public final class StatusUpdateAction extends LambdaBase implements DatabaseMigration {
    public final int kind;
    public final StatusOwner owner;

    public StatusUpdateAction(StatusOwner statusOwner, int i) {
        super(1);
        this.kind = i;
        this.owner = statusOwner;
    }

    public final void handle(long j) {
        switch (this.kind) {
            case 1:
                this.owner.setState(true, j);
                break;
            case 2: {
                ShareDecision shareDecision = this.owner.createDecision(j);
                this.owner.dispatcher.dispatch(shareDecision, this.owner);
                break;
            }
            case 3:
                this.owner.setState(false, j);
                break;
            case 4:
                // Flag 32768 clears only when a current account exists.
                if (j == 32768L) {
                    if (((DefaultAccountSource) Functions.getContainer().registry.rootScope.lookup(null, ClassKeyFactory.keyOf(AccountSource.class), null)).current() != null) {
                        this.owner.setState(false, j);
                    }
                } else if (j == 65536L) {
                    Boolean showTipFlag = ((FlagStore) this.owner.flags).getBoolean("show_link_email_tip");
                    boolean showTip = showTipFlag != null ? showTipFlag.booleanValue() : false;
                    UserProfile profile = ((ProfileProvider) this.owner.profiles).getProfile();
                    if ((profile != null ? profile.email : null) == null && showTip) {
                        this.owner.setState(false, j);
                    }
                } else {
                    // Any other flag clears unconditionally.
                    this.owner.setState(false, j);
                }
                break;
            default: {
                ShareDecision shareDecision = this.owner.createDecision(j);
                this.owner.dispatcher.dispatch(shareDecision, this.owner);
                break;
            }
        }
    }

    @Override // app.launcher.DatabaseMigration
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DialogScope dialogScope = (DialogScope) obj;
                Context context = dialogScope.context;
                DialogDsl.content(dialogScope, Helpers.titledMessage(context, R.string.dialog_gesture_navigation_title, dialogScope, R.string.dialog_xiaomi_gesture_navigation_message), false, false, 6);
                DialogDsl.positiveButton(dialogScope, context.getText(R.string.button_learn_more), null, false, false, false, new LearnMoreAction(2, null), 30);
                DialogDsl.negativeButton(dialogScope, context.getText(R.string.button_dismiss), null, 6);
                dialogScope.onDismiss(new OwnerCallback(this.owner, 15));
                return CoroutineSingletons2.UNIT;
            }
            default:
                // Every kind except 0 expects a Number holding the flag value.
                handle(((Number) obj).longValue());
                return CoroutineSingletons2.UNIT;
        }
    }
}
