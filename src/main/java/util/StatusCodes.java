package util;

/**
 * The network status codes 1 OK, 2 NO_NETWORK, 3 NO_WIFI, 4 SURE as the positions 0 to 3 that a
 * switch on the status uses.
 */
public final class StatusCodes {
    public static int ordinal(int status) {
        return status - 1;
    }
}
