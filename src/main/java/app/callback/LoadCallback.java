/*
 * Callback contract for a load: string result, float progress, coded errors, finish and dismissal.
 */
package app.callback;

public interface LoadCallback {
    void onSuccess(String result);
    void onFinish();
    void onProgress(float progress); 
    void onError(int code, String message);
    void onDismiss();
}
