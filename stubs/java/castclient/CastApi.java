// Stand-in for the Cast SDK's CastApi: no members called.
package castclient;

public class CastApi {
}
