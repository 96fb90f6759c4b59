// Stand-in for the image host i.postimg.cc: an HTTPS server on this machine that serves the PNG
// files of a folder under /dp/.
package imagehost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * GET /dp/NAME.png and GET /dp/NAME both answer with FOLDER/NAME.png as image/png; anything else is
 * 404. The certificate (for i.postimg.cc) comes from a JKS key store.
 */
public final class ImageHostServer {
    private final File folder;
    private final File keyStore;
    private final String password;
    private HttpsServer server;

    public ImageHostServer(File folder, File keyStore, String password) {
        this.folder = folder;
        this.keyStore = keyStore;
        this.password = password;
    }

    /** Starts serving on 127.0.0.1 at the given port (443 for the URLs the app builds). */
    public void start(int port) throws IOException, GeneralSecurityException {
        KeyStore keys = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, password.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/dp/", this::serve);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/dp/".length());
        if (name.endsWith(".png")) {
            name = name.substring(0, name.length() - ".png".length());
        }
        File file = new File(folder, name + ".png");
        if (!exchange.getRequestMethod().equals("GET") || name.isEmpty() || name.contains("/")
                || name.contains("\\") || name.startsWith(".") || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server until the process ends: FOLDER KEYSTORE PASSWORD PORT. */
    public static void main(String[] args) throws Exception {
        new ImageHostServer(new File(args[0]), new File(args[1]), args[2]).start(Integer.parseInt(args[3]));
    }
}
