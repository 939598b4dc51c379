// Stand-in for Guava's Supplier (com.google.common.base.Supplier).
package function;

public interface ValueSupplier {
    Object get();
}
