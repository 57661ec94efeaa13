package dralalio.launcher.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.launcher.AccessDeniedActivityCompanion;
import app.launcher.AccessDeniedClickListener;
import dralalio.launcher.R;

/** Shown when the account server refuses the account: retry the sign-in, or open the settings. */
public final class AccessDeniedActivity extends AppCompatActivity {
    public static final AccessDeniedActivityCompanion Companion = new AccessDeniedActivityCompanion();

    public String email;
    public TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.access_denied_activity);
        // With no EXTRA_EMAIL extra, email is null and the message shows the word null.
        email = getIntent().getStringExtra(AccessDeniedActivityCompanion.EXTRA_EMAIL);
        message = findViewById(R.id.access_denied_message);
        message.setText(getString(R.string.access_denied_message, email));
        // The index tells the shared listener which button it serves: 0 retries the sign-in, 1
        // opens the settings.
        findViewById(R.id.access_denied_retry).setOnClickListener(new AccessDeniedClickListener(this, 0));
        findViewById(R.id.access_denied_settings).setOnClickListener(new AccessDeniedClickListener(this, 1));
    }
}
