// Stand-in for the Cast SDK's request result data: no members called.
package cast.requests;

public class RequestData {
}
