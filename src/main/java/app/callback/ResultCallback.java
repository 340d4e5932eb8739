/*
 * Declares a single callback that receives one result of any type.
 */
package app.callback;

/**
 * 结果回调
 */
public interface ResultCallback {
    void onResult(Object result);
}
