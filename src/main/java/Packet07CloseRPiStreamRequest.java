/**
 * This packet is sent by the client to indicate which data it wishes to stop
 * streaming.
 */
class Packet07CloseRPiStreamRequest extends Packet{

	/**
	 * The ID of the RPi sending the data
	 */
	public int RPiID;
	
	/**
	 * An array containing the labels of the not-requested data
	 */
	public String[] requestedData;
	
}
