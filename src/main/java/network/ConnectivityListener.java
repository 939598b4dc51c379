package network;

/**
 * Told the network status when connectivity changes: 1 OK, 2 NO_NETWORK, 3 NO_WIFI, 4 SURE (see
 * player.PlayerState.getStatus).
 */
public interface ConnectivityListener {
    void onConnectivityChanged(int status);
}
