/*
 * A shared three-argument function that ignores its first two arguments and, on Oreo or later per
 * SdkVersions, marks the third, an EditText, for email-address autofill, then returns VoidResult.
 */
package app.launcher;

import android.widget.EditText;

public final class EmailAutofillHintSetter extends LambdaBase implements TriFunction {
    public static final EmailAutofillHintSetter INSTANCE = new EmailAutofillHintSetter(3);

    public EmailAutofillHintSetter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        if (SdkVersions.isAtLeastOreo) {
            ((EditText) obj3).setAutofillHints("emailAddress");
        }
        return VoidResult.INSTANCE;
    }
}
