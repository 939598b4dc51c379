package common;

/**
 * A loader's outcome: app.data.SuccessResult carries the data, app.data.ErrorResult marks a failure.
 */
public abstract class Result {
}
