package app.launcher;

import android.widget.TextView;

public final class TextViewHolder extends ooOwKtYZYdjTkYpQLqF6ypHE {
    /**
     * Kept alongside the superclass reference for direct typed access.
     */
    public final TextView $this_with;

    public TextViewHolder(TextView textView) {
        super(textView);
        this.$this_with = textView;
    }
}
