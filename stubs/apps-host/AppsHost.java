// Stand-in for the apps host (apps.example), which can't be had: run from the project's folder as
// `java stubs/apps-host/AppsHost.java PORT`. It listens on 127.0.0.1:PORT, where the app's HTTP
// goes through the JVM's proxy settings, so a request's URI may be absolute: only its path counts.
// king/apps.php answers a JSON array of {"appname", "icon"}, one object per file in
// stubs/apps-host/icons (the name is the file's name without its ending); king/icons/FILE answers
// that file's bytes.

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

public class AppsHost {
    static final File ICONS = new File("stubs/apps-host/icons");

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            File icon = new File(ICONS, path.substring(path.lastIndexOf('/') + 1));
            byte[] body;
            if (path.equals("/king/apps.php")) {
                String[] names = ICONS.list();
                Arrays.sort(names);
                StringBuilder json = new StringBuilder("[");
                for (String name : names) {
                    json.append(json.length() > 1 ? "," : "").append("{\"appname\":\"")
                            .append(name.replaceFirst("\\.[^.]*$", "")).append("\",\"icon\":\"king/icons/").append(name).append("\"}");
                }
                body = json.append("]").toString().getBytes("UTF-8");
            } else if (path.startsWith("/king/icons/") && icon.isFile()) {
                body = Files.readAllBytes(icon.toPath());
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("apps host stand-in on 127.0.0.1:" + args[0]);
    }
}
