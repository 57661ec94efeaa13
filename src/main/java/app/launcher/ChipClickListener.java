package app.launcher;

import android.view.View;

import com.google.android.material.chip.Chip;

/** A click on a reply chip (type 2): the chip's text is sent as the reply. */
public final class ChipClickListener implements View.OnClickListener {
    public final NotificationHost host;
    public final NotificationAction action;
    public final Chip chip;
    public final int type;

    public ChipClickListener(NotificationHost host, NotificationAction action, Chip chip, int type) {
        this.host = host;
        this.action = action;
        this.chip = chip;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Reads the chip's text at click time. type is not consulted here.
        host.sendReply(action, chip.getText());
    }
}
