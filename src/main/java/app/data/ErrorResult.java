/*
 * Marks a failed load for ResultCallback; it carries no data of its own.
 */
package app.data;

public final class ErrorResult extends common.Result {
}
