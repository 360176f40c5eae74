/*
 * Single-method check of whether a string matches; usable as a lambda.
 */
package app.sdkutil;

public interface StringMatcher {
    boolean matches(String input);
}
