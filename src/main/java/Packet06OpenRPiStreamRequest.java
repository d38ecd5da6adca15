/**
 * This packet is sent by the client to indicate which data it is interested in
 * streaming.
 */
class Packet06OpenRPiStreamRequest extends Packet{

	/**
	 * The ID of the RPi sending the data
	 */
	public int RPiID;
	
	/**
	 * An array containing the labels of the requested data
	 */
	public String[] requestedData;
	
}
