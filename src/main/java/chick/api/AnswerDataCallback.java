/*
 * Receives either the parsed reply or the failure message of one request.
 */
package chick.api;

/**
 * Result of one {@link ChickApi} request: the parsed reply goes to onSuccess, the failure message
 * to onFailure.
 */
public interface AnswerDataCallback<T> {

    void onSuccess(T data);

    void onFailure(String message);
}
