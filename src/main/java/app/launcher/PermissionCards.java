package app.launcher;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Cards among the search results that ask for a permission: a title, a button and an icon; a title or button text stands for its string. */
public final class PermissionCards {
    public final Context context;
    public final int title;
    public final int button;
    public final CharSequence titleText;
    public final CharSequence buttonText;
    public final int icon;
    public final Function0 action;

    public PermissionCards(Context context, int title, CharSequence titleText, int button, CharSequence buttonText, int icon, Function0 action) {
        this.context = context;
        this.title = title;
        this.button = button;
        this.titleText = titleText;
        this.buttonText = buttonText;
        this.icon = icon;
        this.action = action;
    }

    /** A card for the owner's screen; a tap on it runs the action (asks for the permission). */
    public static PermissionCards create(SearchOwner owner, int title, CharSequence titleText, int subtitle,
                                         int button, CharSequence buttonText, int secondButton, int icon,
                                         Object iconTint, Object image, boolean dismissible, Object tag, long id,
                                         Function0 action, int defaults) {
        // The owner's activity becomes the context that getLabel uses for string lookups.
        return new PermissionCards(owner.activity, title, titleText, button, buttonText, icon, action);
    }

    public CharSequence getLabel() {
        // Text wins over its resource id. For example, a null titleText with buttonText "Allow"
        // gives the title's string, a newline, then Allow. A null text needs a valid string id, or
        // getString throws.
        return (titleText != null ? titleText : context.getString(title)) + "\n" + (buttonText != null ? buttonText : context.getString(button));
    }
}
