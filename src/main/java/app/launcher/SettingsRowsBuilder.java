/*
 * Fills settings sheets and dialogs from one object whose kind field picks the branch and stays
 * fixed after construction. invoke is the entry point: it hands its argument to buildRows as a
 * RefreshTarget, except for kind 2, where it fills an EmailDialog itself. The five Object fields
 * are untyped slots whose meaning changes with kind, and each branch casts them to the types it
 * needs. The constructor's argument order must therefore match the branch that will read them.
 * invoke always returns Unit.INSTANCE.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.AccountClient;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;

// Fills settings sheets; kind 0 is the icon pack picker, 1 the anycons customization,
// 2 the email dialog and any other value the membership management sheet.
public final class SettingsRowsBuilder extends LambdaBase implements DatabaseMigration {
    /**
     * Both buildRows and invoke switch on this value, so one builder always produces the same
     * sheet.
     */
    public final int kind;
    /**
     * Holds the LauncherItem for kind 0, AnyconsSettings for kind 1, the existing email String for
     * kind 2, and otherwise an AccountRecord that may be null.
     */
    public final Object state;
    /**
     * Holds the IconPickerScreen for kind 0, the CompletableDeferred for kind 1, the AccountClient
     * for kind 2, and otherwise the PlanType.
     */
    public final Object host;
    /**
     * Holds the current icon pack name (nullable) for kind 0, a DatabaseMigration callback for
     * kind 1, the dialog title for kind 2, and otherwise a value that may be a kotlin
     * Result.Failure.
     */
    public final Object title;
    /**
     * Holds the IconPack collection for kind 0, a Collection for kind 1, the EmailScreen for kind
     * 2, and otherwise the MembershipController.
     */
    public final Object owner;
    /**
     * Holds the HomeState for kind 0, the CustomizeHost for kind 1, the EmailResultHandler for
     * kind 2, and otherwise the MembershipHost.
     */
    public final Object callback;

    /**
     * No type checks happen here, so a mismatched argument fails only later, as a
     * ClassCastException, when a branch casts its slot.
     */
    public SettingsRowsBuilder(Object state, Object host, Object title, Object owner, Object callback, int kind) {
        // The 1 passed to the base is the number of arguments invoke takes.
        super(1);
        this.kind = kind;
        this.state = state;
        this.host = host;
        this.title = title;
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * Called directly with kind 2, this falls into the membership branch, so the email dialog is
     * reached only through invoke.
     */
    public final void buildRows(RefreshTarget target) {
        switch (kind) {
            case 0: {
                LauncherItem item = (LauncherItem) this.state;
                Context context = target.context;
                target.setTitle(context.getString(R.string.change_app_icon, new Object[]{item.owner}));
                target.tag = "selectMoreCustomIcons";
                target.category = "ICON_PACK";
                // The reset row is offered only for items with a serial number, and it fires
                // ClickAction code 5 on the picker.
                if (item.hasSerialNumber()) {
                    LauncherEnvironment instance = LauncherUtils.instance;
                    CharSequence text = context.getText(R.string.edit_reset_icon);
                    IconPickerScreen picker = (IconPickerScreen) this.host;
                    DialogButtons.addRow(target, instance, text, null, IconPickerScreen.actionIcon(picker, R.drawable.ic_ip_act_replay), new ClickAction(picker, 5, item), false, false, 100);
                }
                String currentIconPack = (String) this.title;
                // The default-pack row, an IconPackRow with no pack, is added only when a current
                // pack name was given.
                if (currentIconPack != null) {
                    DialogButtons.addRow(target, new IconPackRow(null), context.getText(R.string.option_default), null, IconPickerScreen.actionIcon((IconPickerScreen) this.host, R.drawable.ic_ip_act_squircle), null, false, false, 116);
                }
                Iterable iterable = (Collection) this.owner;
                ArrayList builtIn = new ArrayList();
                ArrayList installed = new ArrayList();
                // Splitting keeps the input order within each group, and each group is listed
                // under its own header. Both headers are added even when a group is empty.
                for (Object pack : iterable) {
                    if (((IconPack) pack).isBuiltIn) {
                        builtIn.add(pack);
                    } else {
                        installed.add(pack);
                    }
                }
                DialogButtons.addHeader(target, context.getText(R.string.anycons));
                IconPickerScreen listPicker = (IconPickerScreen) this.host;
                Iterator it = builtIn.iterator();
                while (it.hasNext()) {
                    IconPack pack = (IconPack) it.next();
                    DialogButtons.addRow(target, new IconPackRow(pack), pack.name, null, new IconPackPreview(listPicker, pack, null, 1), null, false, false, 116);
                }
                DialogButtons.addHeader(target, context.getText(R.string.installed_icon_packs));
                for (IconPack pack : (ArrayList<IconPack>) installed) {
                    IconPickerScreen rowPicker = (IconPickerScreen) this.host;
                    DialogButtons.addRow(target, new IconPackRow(pack), pack.name, null, new IconPackPreview(rowPicker, pack, null, 1), null, false, false, 116);
                    // rowPicker and listPicker are both casts of host, so the footer gets the same
                    // picker whether or not any installed packs exist.
                    listPicker = rowPicker;
                }
                // The reset footer receives the pack name even when it is null.
                DialogButtons.addFooter(target, new ResetAction(item, listPicker, currentIconPack, (HomeState) this.callback));
                return;
            }
            case 1: {
                AnyconsSettings settings = (AnyconsSettings) this.state;
                CompletableDeferred promise = (CompletableDeferred) this.host;
                // The same AnimationState feeds the preview carousel and ClickAction code 7, so
                // both work on one shared animation state.
                AnimationState animation = new AnimationState(new AppServices(settings, (Collection) this.owner, promise, null));
                Context context = target.context;
                target.setTitle(context.getText(R.string.anycons_customize_title));
                target.sectionHeader = true;
                // The sheet cannot be dismissed by cancelling and opens expanded.
                target.cancelable = false;
                target.expanded = true;
                LauncherUtils.showIconPreviewCarousel(target, animation, settings.previewItems);
                CustomizeDialog customizeDialog = new CustomizeDialog(target, promise, new ClickAction(promise, 7, animation));
                ((DatabaseMigration) this.title).invoke(customizeDialog);
                // With the feature enabled a continue button is added; otherwise the reset button
                // identified by settings.resetButtonId is hidden and no continue button appears.
                if (((FeatureStore) settings.check).isEnabled().flag) {
                    DialogButtons.addButton(target, context.getText(R.string.button_continue), new HostAction((CustomizeHost) this.callback, 3), 2);
                    return;
                } else {
                    target.setVisible(settings.resetButtonId, false);
                    return;
                }
            }
            default: {
                target.setTitle(target.context.getText(R.string.manage_membership));
                AccountRecord accountRecord = (AccountRecord) this.state;
                // A null account gives a null source here, so the organization note is skipped
                // without a null dereference.
                if ((accountRecord != null ? accountRecord.getSource() : null) == PurchaseSource.ORGANIZATION) {
                    Context context = target.context;
                    Drawable drawable = DrawableLoader.load(context, R.drawable.ic_ip_act_organization);
                    IconSpan iconSpan = new IconSpan(drawable, 1.8f, true);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // The icon span covers a single space character, and the second space
                    // separates the icon from the text.
                    spannableStringBuilder.append(" ", iconSpan, 0);
                    spannableStringBuilder.append(" ");
                    spannableStringBuilder.append(target.context.getText(R.string.purchase_member_through_organization));
                    DialogButtons.addSpannedRow(target, spannableStringBuilder, false, false, 14);
                }
                // i is the position given to the next action row
                int i = 0;
                // The Google Play row always takes position 0 when present, which is why the
                // counter becomes 1 afterwards.
                if (((PlanType) this.host).isPrimary) {
                    ActionIcon icon = target.getIcon(R.drawable.ic_ip_act_launch);
                    DialogButtons.addRow(target, 0, target.context.getText(R.string.purchase_button_manage_on_google_play), target.context.getText(R.string.purchase_button_manage_on_google_play_description), icon, new EmailAction((MembershipController) this.owner, 3), false, false, 96);
                    i = 1;
                }
                PlanType planType = (PlanType) this.host;
                if (planType == PlanType.SUB_MONTHLY || planType == PlanType.SUB_YEARLY) {
                    int ordinal = planType.ordinal();
                    int labelRes = R.string.sub_button_downgrade_to_monthly;
                    // The label follows the ordinal, not the constant: ordinal 1 keeps the
                    // downgrade-to-monthly label, ordinal 2 switches to upgrade-to-yearly, and any
                    // other ordinal throws SwitchCaseException. SUB_MONTHLY and SUB_YEARLY must
                    // therefore stay at ordinals 1 and 2 in PlanType.
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            labelRes = R.string.sub_button_upgrade_to_yearly;
                        } else {
                            throw new SwitchCaseException((PlanType) this.host);
                        }
                    }
                    ActionIcon icon = target.getIcon(R.drawable.ic_ip_act_calendar);
                    DialogButtons.addRow(target, i, target.context.getText(labelRes), null, icon, new PurchaseAction((MembershipHost) this.callback, (MembershipController) this.owner, 0), false, false, 100);
                    i++;
                }
                AccountRecord account = (AccountRecord) this.state;
                // With no account, the purchase, email and remove rows are all skipped, and help
                // follows the plan rows directly.
                if (account != null) {
                    String email = account.email;
                    PurchaseSource source = account.getSource();
                    if (source == PurchaseSource.EXTERNAL_PURCHASE) {
                        ActionIcon icon = target.getIcon(R.drawable.ic_ip_act_credit_card);
                        DialogButtons.addRow(target, i, target.context.getText(R.string.purchase_manage), null, icon, new ExternalPurchaseAction((MembershipHost) this.callback, (MembershipController) this.owner, (AccountRecord) this.state, 5), false, false, 100);
                        i++;
                    }
                    // Without an email the row offers to add one; with an email it offers to
                    // change it and shows the address as its subtitle.
                    if (email == null) {
                        ActionIcon icon = target.getIcon(R.drawable.ic_ip_act_mail);
                        DialogButtons.addRow(target, i, target.context.getText(R.string.account_add_email), target.context.getText(R.string.purchase_button_add_email_description), icon, new PurchaseAction((MembershipHost) this.callback, (MembershipController) this.owner, 1), false, false, 96);
                        i++;
                    } else {
                        ActionIcon icon = target.getIcon(R.drawable.ic_ip_act_mail);
                        DialogButtons.addRow(target, i, target.context.getText(R.string.account_change_email), email, icon, new EmailAction((MembershipController) this.owner, 4), false, false, 96);
                        int next = i + 1;
                        // A Result.Failure counts as no collection, so sign-out appears only when
                        // a successful result is an empty collection.
                        Collection results = (Collection) (this.title instanceof Result.Failure ? null : this.title);
                        if (results != null && results.isEmpty()) {
                            ActionIcon signOutIcon = target.getIcon(R.drawable.ic_ip_act_sign_out);
                            DialogButtons.addRow(target, next, target.context.getText(R.string.account_sign_out), null, signOutIcon, new PurchaseAction((MembershipHost) this.callback, (MembershipController) this.owner, 2), false, false, 100);
                            next++;
                        }
                        // The counter catches up with next. For example, a primary monthly plan
                        // with an email and an empty result puts Play at 0, the plan row at 1,
                        // change email at 2 and sign-out at 3, leaving 4 for the next row.
                        i = next;
                    }
                    // Removing the email is offered only for Play purchases that have an email,
                    // and any flag value not equal to Boolean.TRUE leaves the row in.
                    if (email != null && source == PurchaseSource.PLAY_PURCHASE) {
                        Boolean bool = Boolean.TRUE;
                        Object flagValue = ((FlagStore) ((MembershipController) this.owner).launcherId.instance).get("disallow_delete_niagarald_account");
                        if (!AppServices.areEqual(flagValue, bool)) {
                            ActionIcon icon = target.getIcon(R.drawable.ic_ip_act_delete);
                            DialogButtons.addRow(target, i, target.context.getText(R.string.account_remove_email), null, icon, new PurchaseAction((MembershipHost) this.callback, (MembershipController) this.owner, 3), false, false, 100);
                            i++;
                        }
                    }
                }
                // Help is added in every case and always takes the last position reached by the
                // counter.
                ActionIcon helpIcon = target.getIcon(R.drawable.ic_ip_act_help);
                DialogButtons.addRow(target, i, target.context.getText(R.string.button_help), null, helpIcon, new CallbackAction(16, (MembershipHost) this.callback), false, false, 100);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0, 1 and any value other than 2 all delegate to buildRows, whose own switch picks
        // the sheet.
        switch (kind) {
            case 0: {
                buildRows((RefreshTarget) obj);
                break;
            }
            case 1: {
                buildRows((RefreshTarget) obj);
                break;
            }
            case 2: {
                EmailDialog emailDialog = (EmailDialog) obj;
                emailDialog.setTitle((String) this.title);
                String existingEmail = (String) this.state;
                // With no existing email the prompt asks for the user's email; otherwise it asks
                // for a new one.
                int promptRes = existingEmail == null ? R.string.account_your_email : R.string.account_your_new_email;
                Context context = emailDialog.context;
                // The existing email pre-fills the field, and submitting builds an
                // EmailChangeAction from the client, screen, existing email and result handler.
                DialogButtons.showEmailDialog(emailDialog, existingEmail, context.getString(promptRes), null, R.drawable.ic_ip_act_mail, 33, true, context.getText(R.string.button_submit), null, new EmailChangeAction((AccountClient) this.host, (EmailScreen) this.owner, existingEmail, (EmailResultHandler) this.callback), ResultCodes.kind, 268);
                break;
            }
            default: {
                buildRows((RefreshTarget) obj);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor always sets kind 2, and it stores currentEmail in title and existingEmail
     * in state, the layout invoke expects for the email dialog.
     */
    public SettingsRowsBuilder(String currentEmail, String existingEmail, AccountClient accountClient, EmailScreen emailScreen, EmailResultHandler resultHandler) {
        super(1);
        this.kind = 2;
        this.title = currentEmail;
        this.state = existingEmail;
        this.host = accountClient;
        this.owner = emailScreen;
        this.callback = resultHandler;
    }
}
