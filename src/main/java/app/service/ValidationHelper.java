/*
 * Stateless helpers returning a fixed key string and a fixed false, whatever the input.
 */
package app.service;

public final class ValidationHelper {

    public static String buildKey(String name, long spaceAvailable, long spaceTotal){

        return "slnmyaxgnx";
    }

    public static boolean isValid(float indexNumber){

        return false;
    }
}
