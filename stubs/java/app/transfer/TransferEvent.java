// Stand-in for a Cast SDK message event handed to transfer listeners (obfuscated as
// app.transfer.TransferEvent); nothing is called on it.
package app.transfer;

public class TransferEvent {
}
