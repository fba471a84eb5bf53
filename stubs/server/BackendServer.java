// Stands in for the app's backend: answers the four playstore/*.php GET paths of RadioApi
// with the JSON held in a data folder. Run: java stubs/server/BackendServer.java <dataDir> [port]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

public class BackendServer {

    // Request path -> file in the data folder.
    private static final Map<String, String> FILES = Map.of(
            "/playstore/ghRadioList.php", "ghRadioList.json",
            "/playstore/radioMessages.php", "radioMessages.json",
            "/playstore/ghanaRadioAppVersion.php", "ghanaRadioAppVersion.json",
            "/playstore/usaLocationList.php", "usaLocationList.json");

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java BackendServer.java <dataDir> [port]");
            System.exit(2);
        }
        Path dataDir = Paths.get(args[0]);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, dataDir));
        server.start();
        System.out.println("BackendServer serving " + dataDir + " on http://127.0.0.1:" + port + "/");
    }

    private static void answer(HttpExchange exchange, Path dataDir) throws IOException {
        String file = FILES.get(exchange.getRequestURI().getPath());
        byte[] body;
        int status;
        if (file == null) {
            status = 404;
            body = "not found".getBytes();
        } else {
            status = 200;
            body = Files.readAllBytes(dataDir.resolve(file));
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
