/*
 * Stand-in for the licence-check service that VerificationResult asks: an HTTP server on loopback
 * that looks each check up in its records (records.csv beside it: licence number, date of birth,
 * first issuance date). GET /check?licenceNumber=...&dateOfBirth=DD/MM/YYYY answers JSON: status 2
 * with the first issuance date for a record with that number and date of birth, status 1 for any
 * other; a check without a number or with a malformed date gets HTTP 400.
 * Start it on its own with: java stubs/licencecheck/LicenceCheckServer.java [port] [records file]
 */
package licencecheck;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LicenceCheckServer {

    private LicenceCheckServer() {
    }

    public static HttpServer start(int port, Path recordsFile) throws IOException {
        List<String> records = Files.readAllLines(recordsFile, StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/check", exchange -> check(exchange, records));
        server.start();
        return server;
    }

    private static void check(HttpExchange exchange, List<String> records) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
        String licenceNumber = query.get("licenceNumber");
        String dateOfBirth = query.get("dateOfBirth");
        int code = 200;
        String answer = "{\"status\":1,\"message\":\"No licence with this number and date of birth\"}";
        if (licenceNumber == null || licenceNumber.isEmpty() || dateOfBirth == null
                || !dateOfBirth.matches("\\d{2}/\\d{2}/\\d{4}")) {
            code = 400;
            answer = "malformed check";
        } else {
            for (String record : records) {
                String[] columns = record.split(",");
                if (columns.length == 3 && columns[0].equals(licenceNumber) && columns[1].equals(dateOfBirth)) {
                    answer = "{\"status\":2,\"message\":\"The licence is valid\",\"firstIssuanceDate\":\""
                            + columns[2] + "\"}";
                    break;
                }
            }
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path records = Paths.get(args.length > 1 ? args[1] : "stubs/licencecheck/records.csv");
        start(port, records);
        System.out.println("Licence-check stand-in on http://localhost:" + port + "/check, records " + records);
    }
}
