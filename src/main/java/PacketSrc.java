/**
 * Each value is a distinct bit, so flags OR-combine, e.g. 1|8=9.
 */
public class PacketSrc {
	// Remember to use a source when adding a packet
	// The server will check the packet source and will know where to forward it
	public static final byte fromServer = 1;
	public static final byte toServer = 2;
	
	public static final byte fromRPi = 4;
	public static final byte toRPi = 8;
	
	public static final byte fromClient = 16;
	public static final byte toClient = 32;
}
