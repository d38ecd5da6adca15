/**
 * Base class for all the packets.
 * <p>
 * Every packet is associated to a type.
 */
public abstract class Packet{
	//the type of the packet
	public byte type;
}
