/*
 * Declares an empty class with only the implicit constructor and nothing else.
 */
package unnamed;

public class EmptyPlaceholder {
}
