/**
 * This is the packet that is sent first by a connecting RPi.
 */
class Packet01RPiAuthentication extends Packet{
	/**
	 * No default is assigned, so authKey stays null until set.
	 */
	public String authKey;
}
