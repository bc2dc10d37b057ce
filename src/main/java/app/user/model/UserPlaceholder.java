/*
 * Declares an empty class with no fields, constructors or methods.
 */
package app.user.model;

public class UserPlaceholder {
}
