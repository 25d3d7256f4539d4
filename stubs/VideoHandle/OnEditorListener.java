// Replacement for the EpEditor library's VideoHandle.OnEditorListener (not served by any registry).
package VideoHandle;

/**
 * Told how an EpEditor job ended; called on the job's background thread.
 */
public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
