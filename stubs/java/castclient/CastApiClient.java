// Stand-in for the Cast SDK's client implementation (zzx role): its service interface.
package castclient;

public class CastApiClient {
    public Object service = new DeviceController();

    public Object getService() {
        return service;
    }
}
