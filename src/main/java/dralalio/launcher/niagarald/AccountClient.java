package dralalio.launcher.niagarald;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.backend.account.model.AuthenticationResponse;
import okhttp3.OkHttpClient;

/** The client of the program's account backend; its address is the setting KEY_SERVER_URL. */
public final class AccountClient {
    public static final String KEY_SERVER_URL = "dralalio.launcher.key.ACCOUNT_SERVER_URL";
    public final Connection connection;
    public final SharedPreferences account;

    public AccountClient(Context context, SharedPreferences settings) {
        // A stored server URL overrides the built-in account_server_url.
        String url = settings.getString(KEY_SERVER_URL, context.getString(R.string.account_server_url));
        this.connection = new Connection(new OkHttpClient(), url);
        // Account data lives in its own private "account" file, apart from the settings.
        this.account = context.getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    /** Keeps the signed-in account. */
    public void signIn(AuthenticationResponse response) {
        // apply writes asynchronously, so the write may not be on disk when this returns.
        account.edit().putString("email", response.getEmail()).putString("token", response.getToken()).apply();
    }

    public String signedInEmail() {
        // Null while no one is signed in.
        return account.getString("email", null);
    }

    /** The HTTP client and the server's base address. */
    public static final class Connection {
        public final OkHttpClient http;
        public final String baseUrl;

        public Connection(OkHttpClient http, String baseUrl) {
            this.http = http;
            this.baseUrl = baseUrl;
        }
    }
}
