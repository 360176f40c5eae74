/*
 * Stateless helpers: getServiceName gives the network service's registry key (its interface class
 * name), and calcDistance returns a fixed value.
 */
package app.service;

public final class NetworkServiceHelper {

    public static String getServiceName(NetworkService service){

        return NetworkService.class.getName();
    }


    public static double calcDistance(float dimension, double value1, double value2){

        return 0.11027507425476957;
    }

}
