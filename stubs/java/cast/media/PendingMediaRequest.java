// Stand-in for the Cast SDK's pending media request (a BasePendingResult): its client and result.
package cast.media;

public class PendingMediaRequest {
    public MediaClient client;
    public MediaResult result;

    public void setResult(MediaResult result) {
        if (this.result != null) {
            throw new IllegalStateException("Result has already been set");
        }
        this.result = result;
    }
}
