// Stands in for the wallpaper store, the outside HTTP backend that StoreProvider downloads collection
// manifests and images from: a local server on 127.0.0.1 (at a port it picks) serving the files of
// the directory it is given, so "<url>/<collection>/manifest.json" is that collection's manifest.
package dralalio.launcher;

import android.content.Context;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class WallpaperStore implements AutoCloseable {
    /** The store's base address, as the wallpaper_store_url setting holds it. */
    public final String url;
    private final HttpServer server;
    private final File root;

    public WallpaperStore(File root) throws IOException {
        this(root, 0);
    }

    /** port 0 lets the system pick one. */
    public WallpaperStore(File root, int port) throws IOException {
        this.root = root.getCanonicalFile();
        // Listens on loopback only. A backlog of 0 lets HttpServer use the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // The trailing slash means only paths under "/wallpapers/" reach serve.
        server.createContext("/wallpapers/", this::serve);
        server.start();
        // The URL is built from the port actually bound, so with port 0 it holds the port the
        // system picked. It has no trailing slash: "<url>/a/manifest.json" arrives as
        // "/wallpapers/a/manifest.json".
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/wallpapers";
    }

    /** Points the app's wallpaper_store_url setting at this store. */
    public WallpaperStore pointSettingAt(Context context) {
        // Writes to the "<package>_preferences" file, under the resource entry name of
        // wallpaper_store_url. commit() writes synchronously, so a read made right after sees the
        // URL.
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putString(context.getResources().getResourceEntryName(R.string.wallpaper_store_url), url).commit();
        return this;
    }

    private void serve(HttpExchange exchange) throws IOException {
        // Canonicalising resolves ".." before the root check below. For example,
        // "/wallpapers/a/manifest.json" maps to root/a/manifest.json.
        File file = new File(root, exchange.getRequestURI().getPath().substring("/wallpapers/".length())).getCanonicalFile();
        // The exchange is closed on every path, including the 404 path.
        try (exchange) {
            // Each answer closes its connection, so a stopped store is unreachable at once.
            exchange.getResponseHeaders().set("Connection", "close");
            // Non-GET requests, paths that resolve outside root, and directories or missing files
            // all get a 404 with no body (-1).
            if (!"GET".equals(exchange.getRequestMethod()) || !file.toPath().startsWith(root.toPath()) || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            String name = file.getName();
            exchange.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json" : name.endsWith(".png") ? "image/png" : "application/octet-stream");
            byte[] body = Files.readAllBytes(file.toPath());
            // In HttpServer a length of 0 means chunked transfer, so an empty file is sent chunked
            // with no bytes.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    @Override
    public void close() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }
}
