/*
 * Kind code selects the behaviour. Kind 0 fills in a gesture navigation dialog passed to invoke.
 * Any other kind reads the argument as a Number and sends its long value to handle. Depending on
 * the kind, handle sets or clears that flag in the owner's stateFlags or dispatches a decision
 * built from it. Kind 4 clears two particular flags only under account conditions. invoke returns
 * CoroutineSingletons2.INSTANCE.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.AccountClient;

import org.koin.core.context.GlobalContext;

public final class StatusUpdateAction extends LambdaBase implements DatabaseMigration {
    public final int kind;
    public final StateHost owner;

    public StatusUpdateAction(StateHost owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 1 sets the flag, kind 3 clears it, and kind 2 and any unlisted kind dispatch a decision
     * for it.
     */
    public final void handle(long flag) {
        switch (this.kind) {
            case 1:
                this.owner.stateFlags.setFlag(true, flag);
                break;
            case 2: {
                StateHost.Decision shareDecision = this.owner.createDecision(flag);
                this.owner.dispatcher.dispatch(shareDecision, this.owner);
                break;
            }
            case 3:
                this.owner.stateFlags.setFlag(false, flag);
                break;
            case 4:
                // Flag 32768 is cleared only when the AccountClient from the root Koin scope
                // reports a signed-in email.
                if (flag == 32768L) {
                    if (((AccountClient) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(ClassKeyFactory.keyOf(AccountClient.class), null, null)).signedInEmail() != null) {
                        this.owner.stateFlags.setFlag(false, flag);
                    }
                } else if (flag == 65536L) {
                    // Flag 65536 is cleared only when there is no signed-in email and the
                    // show_link_email_tip preference is true; it defaults to false.
                    boolean showTip = this.owner.preferences.getBoolean("show_link_email_tip", false);
                    if (this.owner.account.signedInEmail() == null && showTip) {
                        this.owner.stateFlags.setFlag(false, flag);
                    }
                } else {
                    // Any other flag under kind 4 is cleared unconditionally.
                    this.owner.stateFlags.setFlag(false, flag);
                }
                break;
            default: {
                StateHost.Decision shareDecision = this.owner.createDecision(flag);
                this.owner.dispatcher.dispatch(shareDecision, this.owner);
                break;
            }
        }
    }

    @Override // app.launcher.DatabaseMigration
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                EmailDialog dialogScope = (EmailDialog) obj;
                Context context = dialogScope.context;
                // The message is set first; then the learn-more and dismiss buttons are added.
                DialogHelper.setMessage(dialogScope, MessageDialogs.showMessage(context, R.string.dialog_gesture_navigation_title, dialogScope, R.string.dialog_xiaomi_gesture_navigation_message), false, false, 6);
                DialogHelper.setPositiveButton(dialogScope, context.getText(R.string.button_learn_more), new LearnMoreAction(2, null), 0);
                DialogHelper.setNegativeButton(dialogScope, context.getText(R.string.button_dismiss), null, 6);
                // Dismissing the dialog runs a callback built from the owner with code 15.
                dialogScope.onDismiss(new OwnerCallback(this.owner, 15));
                return CoroutineSingletons2.INSTANCE;
            }
            default:
                // The argument must be a Number, or the cast throws.
                handle(((Number) obj).longValue());
                return CoroutineSingletons2.INSTANCE;
        }
    }
}
