/*
 * Base contract of every registered service: getName is the key ServiceManager stores it under.
 */
package app.service;

/**
 * 服务接口
 */
public interface Service2 {

    String getName();

    String getVersion();

}
