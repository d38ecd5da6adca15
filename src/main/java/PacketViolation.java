/**
 * Checked exception for packet rule breaches; every message gets a "[Packet]" prefix.
 */
public class PacketViolation extends Exception{
	private static final long serialVersionUID = -3807621260284217242L;
	
	public PacketViolation(String msg){
		super("[Packet]"+msg);
	}
}
