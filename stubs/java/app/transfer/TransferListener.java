// Stand-in for a Cast SDK listener of message progress and events (obfuscated as app.transfer.TransferListener).
package app.transfer;

public interface TransferListener {
    void onProgress(String eventName, long sequenceNumber, long count, long total);

    void onEventReceived(String eventName, long sequenceNumber, int eventCode, TransferEvent event, long count, long total);
}
