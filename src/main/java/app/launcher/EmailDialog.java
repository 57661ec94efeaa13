package app.launcher;

import android.content.Context;

/**
 * A bottom-sheet dialog as it is being built: title, message, content, button and purchase gate.
 */
public class EmailDialog {
    public final Context context;
    public CharSequence title;
    public CharSequence subtitle;
    public boolean boldTitle;
    public boolean allCaps;
    public boolean dismissOnTap;
    public DialogCallback onClick;
    public CharSequence message;
    public boolean centered;
    public boolean selectable;
    public boolean textInput;
    public boolean purchaseFlow;
    public DialogCallback defaultAction;
    public CharSequence buttonText;
    public boolean buttonDismisses;
    public DialogCallback buttonCallback;
    public CharSequence negativeText;
    public DialogCallback negativeCallback;
    public kotlin.jvm.functions.Function0 dismissAction;
    public int contentLayout;
    public Object content;
    public PurchaseManager purchaseManager;
    public boolean showPurchaseScreen;
    public Object dialogTag;
    public final java.util.List<Object> items = new java.util.ArrayList<>();
    public final State state = new State();

    /** Whether the dialog takes input and can be dismissed. */
    public static final class State {
        public boolean enabled = true;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void addItem(Object item) {
        // Items keep the order they were added in; duplicates are kept.
        items.add(item);
    }

    public EmailDialog(Context context) {
        this.context = context;
    }

    public void setDialogTag(Object tag) {
        this.dialogTag = tag;
    }

    public void setDefaultAction(DialogCallback action) {
        this.defaultAction = action;
    }

    public void setButton(CharSequence text, boolean keepOpen, DialogCallback callback) {
        this.buttonText = text;
        // keepOpen is stored inverted, so buttonDismisses says whether a tap on the button closes
        // the dialog.
        this.buttonDismisses = !keepOpen;
        this.buttonCallback = callback;
    }

    /** Runs when the dialog goes away, by either button or by a tap outside. */
    public void onDismiss(kotlin.jvm.functions.Function0 action) {
        this.dismissAction = action;
    }

    public void setContent(int layoutId, Object content) {
        // Replaces any earlier layout and content; only the last call counts.
        this.contentLayout = layoutId;
        this.content = content;
    }

    public void setSingleChoice(boolean dismissOnTap, boolean adapter, SingleChoiceContent content) {
        this.dismissOnTap = dismissOnTap;
        // Content is set with layout id 0, which is never a valid resource id.
        setContent(0, content);
    }

    /** With the feature unlocked, the button confirms the choice at once. */
    public void showDirect(boolean enable, FactoryHandler envelopeFactory, DialogCallback onClick) {
        // Null text and keepOpen false, so a tap closes the dialog; the ConfirmAction gets the
        // enable flag, the callback and the factory.
        setButton(null, false, new ConfirmAction(enable, onClick, envelopeFactory, null, 2));
    }

    /** Without it, the dialog asks for the purchase first. */
    public void requestPurchase(PurchaseManager purchaseManager, boolean showPurchaseScreen) {
        // Recorded for when the dialog is shown; calling this again replaces both values.
        this.purchaseManager = purchaseManager;
        this.showPurchaseScreen = showPurchaseScreen;
    }
}
