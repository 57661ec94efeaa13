package app.launcher;

import java.io.IOException;
import java.io.UncheckedIOException;

import dralalio.launcher.niagarald.AccessDeniedException;
import dralalio.launcher.niagarald.AccountClient;
import dralalio.launcher.niagarald.EmailVerificationException;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Sends an account request and decodes the reply; 403 means an unverified address, 401 a refused account. */
public final class RequestExecutor {
    public static Object execute(AccountClient.Connection connection, AccountRequest request, ResponseDeserializer deserializer) {
        // Empty when the body has no email field, so the exceptions below always get a non-null
        // address.
        String email = request.body.has("email") ? request.body.get("email").getAsString() : "";
        Request http = new Request.Builder()
                .url(connection.baseUrl + request.path)
                .post(RequestBody.create(request.body.toString(), MediaType.get("application/json")))
                .build();
        try (Response response = connection.http.newCall(http).execute()) {
            // The body is read before the status checks. Try-with-resources closes the response on
            // every path.
            String body = response.body() == null ? "" : response.body().string();
            // 403 and 401 are checked before the generic failure. Any other non-2xx code becomes
            // an IOException.
            if (response.code() == 403) throw new EmailVerificationException(email);
            if (response.code() == 401) throw new AccessDeniedException(email);
            if (!response.isSuccessful()) throw new IOException("account server: HTTP " + response.code());
            return deserializer.decode(body);
        } catch (IOException e) {
            // Callers receive I/O failures as an unchecked exception.
            throw new UncheckedIOException(e);
        }
    }
}
