package app.launcher;

import android.view.View;

/** A customization sheet button: hands its action to the host. */
public final class HostAction implements View.OnClickListener {
    public final CustomizeHost host;
    public final int action;

    public HostAction(CustomizeHost host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // The action code is fixed when the button is made; the host decides what each code does.
        host.onCustomizeAction(action);
    }
}
