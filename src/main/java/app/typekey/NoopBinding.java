/*
 * Implements Binding without adding any members or behaviour of its own.
 */
package app.typekey;

import app.binding.Binding;

public final class NoopBinding implements Binding {
}
