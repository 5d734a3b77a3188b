package migrate;

import app.migrate.Endpoint;

/**
 * Formats a migration endpoint for the result list of the device migrate screen.
 */
public final class EndpointFormatter {

    private EndpointFormatter() {
    }

    /** Returns the endpoint as "host:port". */
    public static String format(Endpoint endpoint) {
        return endpoint.host + ":" + endpoint.port;
    }
}
