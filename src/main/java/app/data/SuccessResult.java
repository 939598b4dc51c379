/*
 * Carries a loaded value of any type; receivers cast data to the type they asked for.
 */
package app.data;

public final class SuccessResult extends common.Result {
    public final Object data;

    public SuccessResult(Object data) {
        this.data = data;
    }
}
