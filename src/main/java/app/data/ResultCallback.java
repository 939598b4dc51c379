/*
 * Receives each loader's outcome: SuccessResult with data, or ErrorResult.
 */
package app.data;

public interface ResultCallback {

    void onResult(common.Result pair);
}
