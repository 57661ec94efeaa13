package app.launcher;

import com.google.gson.JsonObject;

/** A request to the account backend: its path and JSON body. */
public final class AccountRequest {
    public final String path;
    public final JsonObject body;

    public AccountRequest(String path, JsonObject body) {
        this.path = path;
        this.body = body;
    }

    /**
     * Builds {"email": email, "device": device} for path v1/auth; Gson adds a null value as JSON
     * null.
     */
    public static AccountRequest signIn(String email, String device) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("device", device);
        return new AccountRequest("v1/auth", body);
    }
}
