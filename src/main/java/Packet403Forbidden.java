/**
 * This packet is sent to signal that an attempt of accessing forbidden data has been made.
 */
class Packet403Forbidden extends Packet{
	
}
