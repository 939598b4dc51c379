/*
 * An immutable key made of a qualifier class and a type class, with equality and hashing over
 * both, so it works as a key in hash-based maps.
 */
package app.typekey;

public final class ClassPair {
  public final Class qualifier;
  public final Class type;

  public ClassPair(Class qualifier, Class type) {
    this.qualifier = qualifier;
    this.type = type;
  }

  /**
   * DefaultMarker stands as the qualifier for unqualified types, and toString then prints only the
   * type name.
   */
  public static ClassPair forType(Class type) {
    return new ClassPair(DefaultMarker.class, type);
  }

  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    // An exact class comparison is used rather than instanceof, so only ClassPair instances can be
    // equal.
    if (o == null || o.getClass() != getClass()) return false;
    final ClassPair that = (ClassPair) o;
    if (!type.equals(that.type)) return false;
    return qualifier.equals(that.qualifier);
  }

  @Override public final int hashCode() {
    return 31 * type.hashCode() + qualifier.hashCode();
  }

  @Override public final String toString() {
    if (qualifier == DefaultMarker.class) {
      return type.getName();
    }
    return "@" + qualifier.getName() + " " + type.getName();
  }
}
