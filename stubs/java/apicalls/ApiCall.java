// Stand-in for a Play-services remote call interface (the Cast status-code mapping step).
package apicalls;

public interface ApiCall {
    void mapCastStatusCodes(Object result);
}
