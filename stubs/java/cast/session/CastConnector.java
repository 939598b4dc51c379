// Stand-in for the Cast SDK's connector (status-code mapping holder): no members called.
package cast.session;

public class CastConnector {
}
