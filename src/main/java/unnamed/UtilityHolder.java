/*
 * Empty final class with a private constructor, so it cannot be instantiated.
 */
package unnamed;

public final class UtilityHolder {

  private UtilityHolder() {}

}
