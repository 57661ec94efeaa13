package common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import dralalio.launcher.theming.wallpapers.WallpaperCollectionManifest
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException

/**
 * Wallpaper store: downloads collection manifests ("<baseUrl>/<path>/manifest.json") and images,
 * on the calling thread. A manifest: {"name", "author", "wallpapers": [{"name", "category", "url",
 * "thumbnail"}]}, with image paths relative to the manifest.
 */
class StoreProvider(private val baseUrl: String) {
    fun fetchManifest(collection: CollectionType): WallpaperCollectionManifest {
        // The trailing slash lets manifest paths resolve by plain concatenation: "thumb.png" in
        // collection "a" becomes "<baseUrl>/a/thumb.png".
        val base = "$baseUrl/${collection.path}/"
        val json = try {
            // Kotlin's String(ByteArray) decodes the body as UTF-8.
            JSONObject(String(download(base + "manifest.json")))
        } catch (e: JSONException) {
            // Malformed JSON is reported as a server fault, not as a parse error.
            throw ServerConnectionException("Invalid manifest", e)
        }
        val list = json.getJSONArray("wallpapers")
        val wallpapers = (0 until list.length()).map {
            val wallpaper = list.getJSONObject(it)
            // name, url and thumbnail are required, since getString throws when they are absent;
            // category is optional.
            WallpaperCollectionManifest.Wallpaper(wallpaper.getString("name"),
                base + wallpaper.getString("url"), base + wallpaper.getString("thumbnail"),
                wallpaper.optString("category"))
        }
        return WallpaperCollectionManifest(wallpapers,
            WallpaperCollectionManifest.CollectionInfo(json.optString("name"), json.optString("author")))
    }

    /**
     * Blocks on the network; callers run it off the main thread.
     */
    fun loadBitmap(url: String): Bitmap {
        val bytes = download(url)
        // decodeByteArray returns null when the bytes are not an image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw ServerConnectionException("Invalid image $url", null)
    }

    private fun download(url: String): ByteArray {
        val connection = try {
            (URL(url).openConnection() as HttpURLConnection).apply { connect() }
        } catch (e: IOException) {
            // Failures to reach the host become ServerUnreachableException, so the screen can show
            // an unreachable message instead of a server error.
            throw if (e is UnknownHostException || e is ConnectException || e is SocketTimeoutException)
                ServerUnreachableException("Cannot reach $url", e) else ServerConnectionException("Cannot load $url", e)
        }
        try {
            // Any status but 200 fails, including other 2xx codes.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw ServerConnectionException("HTTP ${connection.responseCode} for $url", null)
            }
            return connection.inputStream.use { it.readBytes() }
        } catch (e: IOException) {
            throw ServerConnectionException("Cannot load $url", e)
        } finally {
            // Runs after both success and failure, so the connection is always released.
            connection.disconnect()
        }
    }
}
