/**
 * When a user requests the metadata of the RPis in a server, a packet of this class will
 * be sent from the server to the RPis. This way the RPis will know they are being requested
 * their metadata, and they will know which metadata to send in it, either their names or
 * their descriptions or both (based on the option chosen by the user).
 */
class Packet04RequestRPiMetadata extends Packet{
	// The packet contains flags in its content indicating which data was requested.
	public int requestFlags=0;
}
